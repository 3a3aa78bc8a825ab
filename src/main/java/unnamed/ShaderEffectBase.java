/*
 * Wraps a shader program behind an enabled flag: getShader returns the program only while the
 * effect is enabled, and null otherwise. Effects start disabled, so setEnabled(true) must be
 * called before the program is handed out.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

abstract class ShaderEffectBase implements Copyable {
  ShaderProgram shader;

  ShaderEffectBase(String vertexShader, String fragmentShader) {
    // Both paths are resolved as internal files, and the program is built at construction.
    this(new ShaderProgram(Gdx.files.internal(vertexShader),
        Gdx.files.internal(fragmentShader)));
  }

  ShaderEffectBase(ShaderProgram shader) {
    this.shader = shader;
  }

  private boolean enabled;

  public ShaderProgram getShader() {
    if (enabled) {
      return shader;
    }
    return null;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void reset() {
  }

  public boolean isEnabled() {
    return enabled;
  }
}
