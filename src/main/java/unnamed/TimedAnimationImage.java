/*
 * Image actor that plays an AtlasAnimation once its atlas has loaded and removes itself when it
 * completes. act polls advance until the frames exist; finish then shows the current frame and
 * sizes the actor, and after that time accumulates only while the actor is visible. setFrames
 * restarts this cycle with new frames.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class TimedAnimationImage extends Image implements Named {
    protected AtlasAnimation frames;
    protected float stateTime;
    private boolean looping;
    private boolean done;
    private float duration;
    private int align = Align.center;

    public TimedAnimationImage() {
        setTouchable(Touchable.disabled);
        setDrawable(new TextureRegionDrawable());
    }

    public TimedAnimationImage(AtlasAnimation frames) {
        this();
        setFrames(frames);
    }

    public TimedAnimationImage(AtlasAnimation frames, boolean looping) {
        this(frames);
        this.looping = looping;
    }

    public void setFrames(AtlasAnimation frames) {
        this.frames = frames;
        done = false;
        stateTime = 0;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (!isDone()) advance();

        // A second check rather than else, so the call that completes loading already counts this
        // delta.
        if (isDone()) {
            if (isVisible()) {
                stateTime += delta;

                // Removal comes when the looping flag is set and the animation reports finished,
                // or when a positive duration has passed; zero duration means no time limit.
                boolean complete = looping && isAnimationFinished();
                complete |= duration > 0 && stateTime > duration;
                if (complete) {
                    remove();
                    return;
                }

                updateFrame();
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Nothing is drawn until the frames are ready.
        if (isDone()) {
            Color color = batch.getColor();
            super.draw(batch, parentAlpha);
            batch.setColor(color);
        }
    }

    public void advance() {
        frames.tryLoad();
        if (frames.isLoaded()) finish();
    }

    public boolean isAnimationFinished() {
        return frames.isAnimationFinished(stateTime);
    }

    /**
     * Passes looping true, so NORMAL play mode wraps instead of holding the last frame.
     */
    private void updateFrame() {
        ((TextureRegionDrawable) getDrawable()).setRegion(frames.getKeyFrame(stateTime, true));
    }

    public void finish() {
        updateFrame();
        done = true;
        // Only an unsized actor is sized, keeping its alignment point (centre by default) where it
        // was.
        if (getWidth() == 0) {
            float x = getX(align);
            float y = getY(align);
            setSize(getPrefWidth(), getPrefHeight());
            setOrigin(getWidth() / 2, getHeight() / 2);
            setPosition(x, y, align);
        }
    }

    public void reset() {
        stateTime = 0;
    }

    public boolean isDone() {
        return done;
    }
}
