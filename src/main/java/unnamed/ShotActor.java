/*
 * Animated shot that plays the shot atlas, exposes its shot spec's cell rows and runs a callback
 * when removed. After the animation finishes it is fitted to 24 by 24, with its origin at the
 * middle of its right edge.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;

public class ShotActor extends TimedAnimationImage implements ShapedActor {
    public final ShotSpec spec;
    private final Runnable onRemove;

    public ShotActor(ShotSpec spec, Runnable onRemove) {
        super(new AtlasAnimation(1 / 20f, "anims/shot.atlas", Animation.PlayMode.NORMAL),true);
        this.spec = spec;
        this.onRemove = onRemove;
    }

    @Override
    public void finish() {
        super.finish();
        UiStyles.fitImage(this, 24f,24f);
        setOrigin(this.getWidth(),this.getHeight()/2);
    }

    @Override
    public int[] getRow(int row) {
        return this.spec.getRow(row);
    }

    @Override
    public int getRowCount() {
        return spec.rowCount();
    }

    @Override
    public boolean remove() {
        // The callback runs only when the actor was actually detached, so a second remove call
        // does not run it again.
        boolean result = super.remove();
        if (result) {
            this.onRemove.run();
        }
        return result;
    }
}
