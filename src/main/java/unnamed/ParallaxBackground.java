/*
 * Layered backdrop for the login screen whose layers drift against a pointer position to give a
 * parallax effect. Actors are added back to front, with the vignette on top. setSize scales the
 * four image layers to scaleFactor of the group and the vignette to the exact size. moveLayers
 * animates only the four entries in layers, so the vignette stays fixed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

class ParallaxBackground extends DebugGroup {
    private TextureImage backgroundMain;
    private TextureImage smoke;
    private TextureImage vinet;
    private TextureImage bg02;
    private TextureImage bg04;
    private ActorMoveEntry[] layers;

    /**
     * The 10% oversize leaves a 5% margin on each side. With the pointer at the left edge, bg04's
     * shift is 0.1 * width/2, which exactly uses up that 5% margin.
     */
    private float scaleFactor = 1.1f;

    ParallaxBackground() {
      backgroundMain = new TextureImage("ui/lgscreen/bg.jpg");
      addActor(backgroundMain);
      backgroundMain.setScaling(Scaling.fill);
      backgroundMain.setEnabled(false);

      bg02 = new TextureImage("ui/lgscreen/bg_02.png");
      addActor(bg02);

      smoke = new TextureImage("ui/lgscreen/smoke.png");
      addActor(smoke);

      bg04 = new TextureImage("ui/lgscreen/bg_04.png");
      addActor(bg04);

      vinet = new TextureImage("vinet.png");
      addActor(vinet);

      smoke.setScaling(Scaling.fillX);
      bg02.setScaling(Scaling.fill);
      bg04.setScaling(Scaling.fill);
      vinet.setScaling(Scaling.fill);

      // Each layer is shifted by its own factor for the parallax effect.
      layers = new ActorMoveEntry[] {
          new ActorMoveEntry(backgroundMain, 0.03f),
          new ActorMoveEntry(bg02, 0.04f),
          new ActorMoveEntry(smoke, 0.05f),
          new ActorMoveEntry(bg04, 0.1f),
      };
    }

    /**
     * Each call cancels a layer's previous move, so a new pointer position replaces the old motion
     * instead of stacking on it. Each layer then glides for 0.2 s toward the centre, offset away
     * from the pointer.
     */
    void moveLayers(float x, float y) {
      for (var entry : layers) {
        var toMove = entry.actor;
        if (entry.moveAction != null) {
          toMove.removeAction(entry.moveAction);
        }

        MoveToAction action = new MoveToAction();
        // The entry's duration is used as a distance multiplier, not a time. For example, with
        // width 1000, height 800, pointer (600, 300) and factor 0.1, dstX is -10 and dstY is 10,
        // so the target centre is (490, 410).
        float dstX = (getWidth() / 2 - x) * entry.duration;
        float dstY = (getHeight() / 2 - y) * entry.duration;
        action.setPosition(getWidth() / 2 + dstX, getHeight() / 2 + dstY, Align.center);

        action.setDuration(0.2f);
        toMove.addAction(action);
        entry.moveAction = action;
      }
    }

    @Override
    public void setSize(float width, float height) {
      super.setSize(width, height);

      backgroundMain.setSize(getWidth() * scaleFactor, getHeight() * scaleFactor);
      backgroundMain.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

      // bg02 and bg04 are resized but not repositioned here; their position comes only from
      // moveLayers.
      bg02.setSize(getWidth() * scaleFactor, getHeight() * scaleFactor);
      bg04.setSize(getWidth() * scaleFactor, getHeight() * scaleFactor);
      vinet.setSize(getWidth(), getHeight());
      vinet.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

      smoke.setSize(getWidth() * scaleFactor, getHeight() * scaleFactor);
      smoke.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }
  }
