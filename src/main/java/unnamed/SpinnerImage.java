/*
 * Image actor that shows rotation with one pre-rendered frame per direction: a requested angle
 * picks the nearest frame and the actor turns only by the leftover. setAnimation must run before
 * setRotation, which reads the frames and the angle per frame.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class SpinnerImage extends Image {
    private float frameAngle;
    protected Animation animation;
    private float angle;

    protected SpinnerImage() {
    }

    protected void setAnimation(Animation animation) {
        setDrawable(new TextureRegionDrawable((TextureRegion) animation.getKeyFrame(0)));
        setScaling(Scaling.stretch);
        setAlign(Align.center);
        setSize(getPrefWidth(), getPrefHeight());

        this.animation = animation;
        setTouchable(Touchable.disabled);
        // E.g. 8 frames give 45 degrees each.
        frameAngle = 360f / animation.getKeyFrames().length;
    }

    // picks the frame closest to the angle and rotates only by the remainder
    @Override
    public void setRotation(float degrees) {
        this.angle = degrees;
        // The +90 makes -90 degrees land mid frame 0, and half a slice centres each frame on its
        // angle; with 45-degree frames, 30 gives 142.5.
        degrees = (degrees + 90 + frameAngle / 2) % 360;
        if (degrees < 0) degrees = 360 + degrees;
        int frame = (int) (degrees / frameAngle);
        // Rounding can yield exactly 360; then drawable and rotation stay unchanged, though angle
        // already holds the new value.
        if (frame >= 0 && frame < animation.getKeyFrames().length) {
            ((TextureRegionDrawable) getDrawable()).setRegion((TextureRegion) animation.getKeyFrames()[frame]);
        } else {
            return;
        }
        degrees %= frameAngle;
        // Continuing 30 degrees: frame 3, remainder 7.5, actor rotation -15.
        super.setRotation(degrees - frameAngle / 2);
    }

    public float getAngle() {
        return angle;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, 1f);
    }

}
