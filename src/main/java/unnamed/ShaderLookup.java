/*
 * Looks up a shader effect by key by delegating to a ShaderRegistry.
 */
package unnamed;

public class ShaderLookup {
  private ShaderRegistry source;

  public ShaderLookup(ShaderRegistry source) {
    this.source = source;
  }

  public Copyable load(String key) {
    return source.getShader(key);
  }
}
