/*
 * Animated engine flame that loads the atlas named by its engine spec's flame style and exposes
 * the spec's cell rows through ShapedActor. When the animation finishes, the actor is fitted to 40
 * by 40.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;

public class EngineFlameActor extends TimedAnimationImage implements ShapedActor {
    public final EngineSpec spec;

    public EngineFlameActor(EngineSpec spec) {
        super(new AtlasAnimation(1 / 32f, spec.getFlameStyle().getAtlasPath(),Animation.PlayMode.NORMAL));
        this.spec=spec;
    }

    @Override
    public void finish() {
        super.finish();
        UiStyles.fitImage(this, 40f,40f);
        // The origin is horizontally centered and 10 units below the top edge, so rotations pivot
        // there.
        setOrigin(this.getWidth()/2f,this.getHeight()-10);
    }

    @Override
    public int[] getRow(int row) {
        return spec.getRow(row);
    }

    @Override
    public int getRowCount() {
        return spec.rowCount();
    }
}
