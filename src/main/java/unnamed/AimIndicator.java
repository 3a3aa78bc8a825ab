/*
 * Shows a crosshair sized from a ship spec and tinted by an integer state: 0 hides it, 1 tints it
 * red and 2 tints it orange. The crosshair image is created on the first non-zero state, and
 * setSize keeps its fit size in step with the group once it exists.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Scaling;

public class AimIndicator extends DebugGroup {

    TextureImage crosshair;
    private static final Color warnColor = Color.valueOf("ff0000");
    private static final Color lockColor = Color.ORANGE;

    public void fitToSpec(ShipSpec spec) {
        // Each side is aimSize × 1.4 × hitScale; with the default spec values of 140 and 1.0 that
        // gives 196.
        this.setSize(spec.aimSize * 1.4F * spec.hitScale, spec.aimSize * 1.4F * spec.hitScale);
    }

    @Override
    public void setSize(float w, float h) {
        super.setSize(w, h);
        if (this.crosshair != null)
            this.crosshair.setFitSize(getWidth(), getHeight());
    }

    public void setState(int mode) {
        if (mode == 0) {
            hide();
        } else {
            ensureCrosshair();
            this.crosshair.setVisible(true);
            // A mode other than 0, 1 or 2 shows the crosshair but keeps whatever tint it already
            // had.
            if (mode == 1) {
                showWarning();
            } else if (mode == 2) {
                showLock();
            }
        }
    }

    private void showWarning() {
        this.crosshair.setColor(warnColor);
    }

    private void showLock() {
        this.crosshair.setColor(lockColor);
    }


    private void hide() {
        if (this.crosshair != null)
            this.crosshair.setVisible(false);
    }

    private void ensureCrosshair() {
        if (this.crosshair == null) {
            this.crosshair = new TextureImage("hud/aim.png");
            addActor(this.crosshair);
            // The crosshair starts at the group's current size, so a size set before the first
            // show still applies.
            this.crosshair.setSize(getWidth(), getHeight());
            this.crosshair.setScaling(Scaling.fit);

        }
    }


}
