package unnamed;

import java.util.HashMap;

public class ShaderRegistry {
    private HashMap<String, Copyable> shaders = new HashMap<>();

    /**
     * Only the invisibility shader is registered.
     */
    public ShaderRegistry() {
        putShader("invisibility", new RayShader("shaders/invis_vert.glsl", "shaders/invis_frag.glsl"));
    }

    // Returns a fresh copy of the registered shader, or null if none is registered under the name
    public Copyable getShader(String name) {
        if (!shaders.containsKey(name)) {
            return null;
        }
        return shaders.get(name).copy();
    }

    /**
     * A name already in use replaces the earlier shader.
     */
    private void putShader(String name, Copyable shaderEffect) {
        shaders.put(name, shaderEffect);
    }
}
