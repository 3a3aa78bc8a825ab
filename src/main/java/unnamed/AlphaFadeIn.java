/*
 * Alpha action that takes its target to startAlpha over 0.2 seconds; TextureImage.load uses it to
 * fade a newly loaded image back in.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class AlphaFadeIn extends AlphaAction {
    final float startAlpha;
    final TextureImage owner;
    AlphaFadeIn(TextureImage owner, float startAlpha) {
        this.owner = owner;
        this.startAlpha = startAlpha;
        setAlpha(startAlpha);
        setDuration(0.2f);
    }
}
