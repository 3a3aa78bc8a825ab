package unnamed;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

/** Applies linear magFilter and minFilter to the loaded assets */
class LinearTextureParameter extends TextureLoader.TextureParameter {
    /**
     * Linear min and mag filtering, shared by every texture loaded through it.
     */
    LinearTextureParameter() {
        this.magFilter = Texture.TextureFilter.Linear;
        this.minFilter = Texture.TextureFilter.Linear;
    }
}
