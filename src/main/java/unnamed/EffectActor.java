/*
 * Base for animated effects that EffectManager2 starts and stops; overlay selects the group above
 * the ship.
 */
package unnamed;

public abstract class EffectActor extends TimedAnimationImage{
    public boolean overlay;

    public EffectActor(AtlasAnimation atlasAnimation) {
        super(atlasAnimation);
    }


    public abstract void start();

    public abstract void stop();
}
