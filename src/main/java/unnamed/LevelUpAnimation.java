/*
 * Animation image that, each time its base finish() runs, tells the owning LevelUpEffect to place
 * its parts and start the label sequence.
 */
package unnamed;

class LevelUpAnimation extends TimedAnimationImage {
    final LevelUpEffect owner;

    LevelUpAnimation(LevelUpEffect owner, AtlasAnimation anim, boolean looping) {
        super(anim, looping);
        this.owner = owner;
    }

    @Override
    public void finish() {
        super.finish();
        owner.startAnimation();
    }
}
