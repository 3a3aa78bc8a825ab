/*
 * Image actor that shows the first frame of a named atlas once the atlas has loaded. The
 * constructor queues the atlas through AtlasAnimation, and act polls advance each frame until the
 * load is seen. layoutFrame then installs frame 0, sizes the actor on first use and works out how
 * many degrees each frame covers. Until then setFrame only records its index.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class AnimatedImage extends Image implements Named {
    public String name;
    int frameIndex;
    protected AtlasAnimation animation;
    int frameCount;
    float frameAngle;
    boolean finished;

    public AnimatedImage(String name) {
        this.animation = new AtlasAnimation(0f, name);
        this.name = name;
        setTouchable(Touchable.disabled);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!isFinished()) advance();
    }

    /**
     * Swaps in key frame value only after loading; value must lie in 0 to frameCount-1, or the
     * array read throws.
     */
    public void setFrame(int value) {
        this.frameIndex = value;
        if (!isFinished()) {
            return;
        }

        Object[] keyFrames = animation.getKeyFrames();
        ((TextureRegionDrawable) getDrawable()).setRegion((TextureRegion) keyFrames[value]);
    }

    public float getFrameAngle() {
        return frameAngle;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void advance() {
        animation.tryLoad();
        // finished turns true only here, so act stops calling advance and layoutFrame runs once
        // from this path.
        if (animation.isLoaded()) {
            finished = true;
            layoutFrame();
        }
    }

    public void layoutFrame() {
        setDrawable(new TextureRegionDrawable(animation.getKeyFrame(0f)));
        // Only an unsized actor is sized: it takes the frame's preferred size and rotates about
        // its centre.
        if (getWidth() == 0) {
            setSize(getPrefWidth(), getPrefHeight());
            setOrigin(getWidth() / 2, getHeight() / 2);
            // Moves back by half the size so the earlier position becomes the centre; at (50,50)
            // with a 20×20 frame it ends at (40,40).
            setPosition(getX(Align.bottomLeft) - getPrefWidth() / 2, getY(Align.bottomLeft) - getPrefHeight() / 2, Align.bottomLeft);
        }
        frameCount = animation.getKeyFrames().length;
        // Each frame covers an equal slice of a full turn, e.g. 36 frames give 10 degrees.
        frameAngle = 360f / frameCount;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        super.draw(batch, parentAlpha);
        // Leaves the batch tinted with the actor's colour at full alpha after drawing.
        batch.setColor(color.r, color.g, color.b, 1f);
    }
}
