/*
 * A straight-flying shot from one ship to another. launch() resets state and shows the shot, or
 * postpones it by a delay. act() counts down the delay, moves the shot along the heading fixed by
 * aim(), fades it near the target, and reports one collision on arrival. Any shot still alive five
 * seconds after launch is removed.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class Missile extends WorldActor {

  /**
   * These vectors are reused as scratch space so that aiming and moving allocate nothing.
   */
  private final Vector2 targetPosition = new Vector2();
  private final Vector2 direction = new Vector2();
  private final Vector2 missilePosition = new Vector2();
  private final Vector2 offset = new Vector2();

  private long launchTime;
  private boolean arrived;
  private boolean fired;
  /**
   * When true, the next moving frame is skipped after the shot appears.
   */
  private boolean firstFrame = true;

  /**
   * Remaining wait before the shot appears, in seconds.
   */
  private float delay;

  private final Image image = new Image();
  private final TextureRegion region;
  private final TextureRegionDrawable drawable;

  /**
   * Starts at -1 so that the first launch always loads a texture.
   */
  private int textureId = -1;

  private MissileData data;

  public Missile() {
    setTouchable(Touchable.disabled);

    this.region = new TextureRegion();
    this.drawable = new TextureRegionDrawable();

    image.setDrawable(drawable);
    image.setFillParent(true);

    addActor(image);
  }

  public void launch(MissileData data) {
    this.data = data;

    // Stays hidden until show() runs, either immediately or when the delay runs out.
    setVisible(false);

    launchTime = Clock.now();
    arrived = false;
    fired = false;
    firstFrame = true;

    // Milliseconds to seconds, e.g. 250 becomes 0.25.
    delay = data.delay / 1000f;

    // The texture and size are rebuilt only when the type differs from the previous launch.
    if (textureId != data.type) {
      textureId = data.type;

      Texture tex = GameAssets.getTexture(getTexturePath(textureId));
      region.setTexture(tex);
      region.setRegion(0, 0, tex.getWidth(), tex.getHeight());
      drawable.setRegion(region);
      image.setDrawable(drawable);

      image.invalidateHierarchy();
      setSize(image.getPrefWidth(), image.getPrefHeight());
      // A left origin makes rotation pivot about the tail.
      setOrigin(Align.left);
    }

    // Restores full opacity after a previous flight faded the shot to zero.
    getColor().a = 1F;
    image.getColor().a = getColor().a;

    if (delay == 0) {
      show();
    }
  }

  private void show() {
    setVisible(true);

    aim();
    hideIfOnTarget();

    if (data.homing) {
      playShotSound();
    }

    // A slot of -1 or below means no turret slot is marked.
    if (data.slot > -1) {
      data.owner.indicator.body.turret.markSlotUsed(data.owner, data.slot);
    }
  }

  private void playShotSound() {
    // Types above 100 use the alien announcement and the rest use lasers, e.g. 110 gives
    // ALIEN_MISSILES and 4 gives LASERS.
    if (data.type > 100) {
      AppContext.soundManager
          .playWithAt(Announcement.ALIEN_MISSILES.toString(), data.type, missilePosition);
    } else {
      AppContext.soundManager.playWithAt(Announcement.LASERS.toString(), data.type, missilePosition);
    }
  }


  /**
   * The start point is the owner's centre plus an offset. With a targetObject, the offset comes
   * from sampled cells times scale. Otherwise it is the stored offset rotated by the body's
   * rotation, so (10, 0) at 90° becomes (0, 10).
   */
  private void aim() {
    // get target position
    targetPosition.set(data.target.getX(Align.center), data.target.getY(Align.center));

    if (data.targetObject != null) {
      int[] position = data.owner.indicator.body.sampleCells(data.targetObject);
      offset.set(position[0], position[1]);
      offset.scl(data.scale);
    } else {
      offset.set(data.offset);
      offset.rotateDeg(data.owner.indicator.body.getRotation());
    }

    // calculate source position from ship and specified offset
    missilePosition
        .set(data.owner.getX(Align.center) + offset.x, data.owner.getY(Align.center) + offset.y);

    // Positions the tail without updating the stored world position.
    setAnchoredPosition(missilePosition, Align.left);

    // point rotation at target
    if (missilePosition.dst(targetPosition) < getHitRadius()) {
      arrived = true;
    } else {
      direction.set(targetPosition.x, targetPosition.y).sub(getX(Align.left), getY(Align.center));
      setRotation(direction.angleDeg());
    }
  }

  /**
   * Ends the flight if the owner has dropped or switched its target, or is no longer controlled.
   */
  private void checkTargetAlive() {
    if (data.owner.getTarget() == null
        || data.owner.getTarget() != data.target
        || !data.owner.isControlled()) {
      arrived = true;
    }
  }

  private void hideIfOnTarget() {
    if (missilePosition.dst(targetPosition) < getHitRadius()) {
      getColor().a = 0F;
    }
  }

  @Override
  public void act(float delta) {
    if (Clock.hasElapsed(5000, launchTime)) {
      // drop missiles that are still alive after five seconds
      remove();
    } else {
      if (delay > 0) {
        delay -= delta;

        if (delay <= 0) {
          // Checks the target again before appearing, because it may have changed during the
          // delay.
          checkTargetAlive();

          if (!arrived) {
            show();
          }
        }
      } else {
        if (!arrived) {
          if (firstFrame) { // the first frame after launch does not move
            firstFrame = false;
          } else {
            // For example, delta 0.016, speed 6000 and scale 1 give a 96-unit step.
            float moveAmount = delta * data.speed * MapStage.scale;

            // Distance from the tail minus the width, which approximates the distance from the
            // nose.
            float distanceToTarget =
                targetPosition.dst(getX(Align.left), getY(Align.center)) - getWidth();

            // Arrives when the next step would reach the target or the shot is within hit radius.
            if (distanceToTarget <= moveAmount || distanceToTarget < getHitRadius()) {
              getColor().a = 0F;
              arrived = true;
            } else if (distanceToTarget < 150) {
              // Fades linearly over the last 150 units, e.g. 75 units left gives alpha 0.5.
              getColor().a = distanceToTarget / 150;
              image.getColor().a = getColor().a;
            }

            float angle = direction.angleRad();

            float vx = (float) (moveAmount * Math.cos(angle));
            float vy = (float) (moveAmount * Math.sin(angle));

            // Align.left anchors the vertical centre of the left edge, which is the same point
            // aim() set.
            setPosition(getX(Align.left) + vx, getY(Align.left) + vy, Align.left);
          }

          // Child actions run only while the shot is flying.
          super.act(delta);
        } else {
          // A collision is reported once, only if the target still exists, and it carries the
          // owner's position.
          if (!data.target.isDestroyed() && !fired) {
            data.target.notifyCollision(new PositionMessage(data.owner.getX(), data.owner.getY()));
            fired = true;
          }

          remove();
        }
      }
    }
  }

  private String getTexturePath(int textureId) {
    switch (textureId) {
      case 1:
        return "objects/missiles/laser1.png";
      case 2:
        return "objects/missiles/laser2.png";
      case 3:
        return "objects/missiles/laser3.png";
      case 4:
        return "objects/missiles/laser4.png";
      case 6:
        return "objects/missiles/laser6.png";
      case 110:
        return "objects/missiles/hydro.png";
      case 120:
        return "objects/missiles/jenta.png";
      case 130:
        return "objects/missiles/mali.png";
      case 140:
        return "objects/missiles/plarion.png";
      case 150:
        return "objects/missiles/xeon.png";
      case 160:
        return "objects/missiles/bangoliour.png";
      case 170:
        return "objects/missiles/zavientos.png";
      case 190:
        return "objects/missiles/magmius.png";
      case 220:
        return "objects/missiles/tark.png";
      // Unlisted types fall back to the first laser sprite.
      default:
        return "objects/missiles/laser1.png";
    }
  }

  private float getHitRadius() {
    // For example, a width of 40 gives a radius of 60.
    return getWidth() * 1.5f;
  }
}
