/*
 * A close button whose only visual is a cross texture, added as a plain child rather than as a
 * face, and stretched with fit scaling over the button's full size, with a preferred size of 18 by
 * 19.
 */
package unnamed;

import com.badlogic.gdx.utils.Scaling;

public class CrossButton extends BaseButton2 {

    private final TextureImage crossImage;

    public CrossButton() {

        this.crossImage = new TextureImage("ui/lgscreen/auth/cross_btn.png");
        // The load listener invalidates the button, so the next layout pass sizes the image again.
        crossImage.setLoadListener(this::invalidate);
        crossImage.setScaling(Scaling.fit);
        addActor(crossImage);
    }

    @Override
    public float getPrefWidth() {
        return 18f;
    }

    @Override
    public float getPrefHeight() {
        return 19f;
    }

    @Override
    public void layout() {
        super.layout();

        crossImage.setSize(getWidth(), getHeight());
        crossImage.setPosition(0f, 0f);
    }
}
