/*
 * A looping bomb animation, scaled ×2, placed at a world point with its sound played there. The
 * actor removes itself once the animation no longer has a parent.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class NuclearBomb extends WorldActor {

  private TimedAnimationImage bombAnimation;

  public NuclearBomb(int x, int y) {
    setWorldPosition(x, y);
    setTouchable(Touchable.disabled);

    bombAnimation =
        new TimedAnimationImage(
            new AtlasAnimation(0.03f, "anims/nbomb.atlas", PlayMode.LOOP), true);
    bombAnimation.setScale(2);
    addActor(bombAnimation);

    AppContext.soundManager.playAt(SoundEffect.NUCLEAR_BOMB, getPosition());
  }

  @Override
  public void act(float delta) {
    super.act(delta);

    if (!bombAnimation.hasParent()) {
      remove();
    }
  }

}
