package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Region drawn turned by its own angle, on top of any rotation it is drawn with, and tinted; the
 * batch's alpha is kept.
 */
public class RotatingDrawable extends TextureRegionDrawable {
    private float angle;
    /**
     * setTint copies into this Color, so later changes to the caller's Color do not reach it.
     */
    private final Color tint = new Color(Color.WHITE);

    public RotatingDrawable(TextureRegion region) {
        super(region);
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setTint(Color tint) {
        this.tint.set(tint);
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // Turns about the center.
        draw(batch, x, y, width / 2f, height / 2f, width, height, 1f, 1f, 0f);
    }

    @Override
    public void draw(Batch batch, float x, float y, float originX, float originY, float width, float height,
                     float scaleX, float scaleY, float rotation) {
        // Saved packed so the batch's colour is restored exactly after this draw.
        float oldColor = batch.getPackedColor();
        // Alpha comes from the batch, so a fading parent still fades this region.
        batch.setColor(tint.r, tint.g, tint.b, batch.getColor().a);
        // The angle adds to the rotation: drawn at 45 with angle 30, the region turns 75.
        super.draw(batch, x, y, originX, originY, width, height, scaleX, scaleY, rotation + angle);
        batch.setPackedColor(oldColor);
    }
}
