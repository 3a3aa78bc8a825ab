/*
 * Texture image drawn through a RotatingDrawable whose angle and tint follow the actor. A rotation
 * or colour set before the texture loads is kept and applied when load runs.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RotatingTextureImage extends TextureImage {
    RotatingDrawable animDrawable;
    float pendingRotation;

    public RotatingTextureImage(String path) {
        super(path);
    }

    /**
     * Replaces the base load, so no nine-patch, fit layout, load listener or fade-in happen here.
     */
    @Override
    public void load() {
        this.texture = GameAssets.getTexture(path);
        animDrawable = new RotatingDrawable(new TextureRegion(this.texture));
        setDrawable(animDrawable);

        // Reapplies state recorded before the drawable existed.
        setPendingRotation(pendingRotation);
        animDrawable.setTint(getColor());
        setRotation(getRotation());
    }

    public void setPendingRotation(float r) {
        this.pendingRotation = r;
        if (animDrawable == null) return;
        animDrawable.setAngle(r);
    }

    @Override
    public void setColor(Color color) {
        super.setColor(color);
        if (animDrawable == null) return;
        animDrawable.setTint(color);
    }
}
