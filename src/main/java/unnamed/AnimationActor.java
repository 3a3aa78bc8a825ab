/*
 * A world actor that shows a TimedAnimationImage child and removes itself once that animation
 * reports it has finished.
 */
package unnamed;

public class AnimationActor extends WorldActor {

    private TimedAnimationImage image;

    public AnimationActor()
    {
        image = new TimedAnimationImage();
        addActor(image);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        // This check runs after super.act has advanced the child, so removal happens in the same
        // frame the animation ends.
        if (image.isAnimationFinished())
        {
            remove();
        }
    }

    protected void setAnimation(AtlasAnimation animation)
    {
        image.setFrames(animation);
    }
}
