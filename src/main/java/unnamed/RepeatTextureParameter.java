/*
 * Texture load settings with linear filtering that also repeat the texture along both axes, so it
 * tiles instead of clamping at its edges.
 */
package unnamed;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

class RepeatTextureParameter extends TextureLoader.TextureParameter {
    RepeatTextureParameter() {
        this.magFilter = Texture.TextureFilter.Linear;
        this.minFilter = Texture.TextureFilter.Linear;
        this.wrapU = Texture.TextureWrap.Repeat;
        this.wrapV = Texture.TextureWrap.Repeat;
    }
}
