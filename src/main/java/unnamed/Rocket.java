/*
 * A rocket that accelerates toward a ship and re-aims every 100 ms. It freezes its aim point once
 * the target is destroyed. Type 3 also gets a decaying sideways push. When a step would pass the
 * target, the rocket snaps there, spawns smoke if quality allows, and is removed on the next
 * frame.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class Rocket extends WorldActor {

  /**
   * The current speed, raised by 1000 per second up to maxSpeed.
   */
  private float speed;
  private int maxSpeed;
  private float turnAngle;
  /**
   * Used both as a countdown in milliseconds and as the magnitude of the sideways push.
   */
  private int boostFrames;

  private final Vector2 position = new Vector2();
  private final Vector2 targetPosition = new Vector2();
  private final Vector2 velocity = new Vector2();

  private ShipActor targetShip;
  private boolean detonated;
  private boolean hitReported;
  /**
   * While true, retarget() keeps the last target position instead of reading the ship.
   */
  private boolean tracking;
  private long lastRetarget;
  private long lastTrail;
  private final Image image = new Image();
  private final TextureRegionDrawable drawable;
  private final TextureRegion region;

  /**
   * Starts at -1 so that the first launch loads a texture.
   */
  private int type = -1;
  /**
   * When null, trails and smoke are skipped.
   */
  private MapStage world;

  public Rocket() {
    setTouchable(Touchable.disabled);

    this.region = new TextureRegion();
    this.drawable = new TextureRegionDrawable();

    image.setDrawable(drawable);
    image.setFillParent(true);

    addActor(image);
  }

  /**
   * tracking starts false on every launch; act sets it once the target is destroyed
   */
  public void launch(MapStage world, int type, ShipActor source, ShipActor target, boolean tracking) {
    this.world = world;
    this.targetShip = target;

    detonated = false;
    hitReported = false;
    this.tracking = false;
    lastRetarget = 0;
    lastTrail = 0;



    // The texture is reloaded only when the type changes.
    if (this.type != type) {
      this.type = type;

      Texture tex = RocketData.getTexture(type);
      region.setTexture(tex);
      region.setRegion(0, 0, tex.getWidth(), tex.getHeight());
      drawable.setRegion(region);

      image.setDrawable(drawable);

      image.invalidateHierarchy();
      setSize(image.getPrefWidth(), image.getPrefHeight());
      setOrigin(Align.center);
    }

    // The two-argument setPosition places the rocket's bottom-left corner on the source's centre.
    setPosition(source.getX(Align.center), source.getY(Align.center));
    // Must run before the type 3 setup, which reads the velocity set here.
    retarget();

    // Types 1 and 3 start at 0 and accelerate; other types start at ammo speed.
    speed = RocketData.getMoveSpeed(type);
    maxSpeed = RocketData.getAmmoSpeed(type);

    if (type == 3) {
      // Picks a push angle from a half-circle centred on the heading, taken modulo 2π.
      turnAngle = (float) ((velocity.angleRad() - Math.PI / 2 + Math.random() * Math.PI) % (Math.PI * 2));
      // Between 70% and 130% of maxSpeed, e.g. 1000 gives 700 to 1299.
      boostFrames = (int) (maxSpeed * (.7d + Math.random() * .6d));
    }

    AppContext.soundManager.playWithAt(Announcement.ROCKETS, type, getPosition());
  }

  private void retarget() {
    lastRetarget = Clock.now();

    if (!tracking) {
      targetPosition.set(targetShip.getX(Align.center), targetShip.getY(Align.center));
    }

    faceTarget();
  }

  private void faceTarget() {
    velocity.set(targetPosition).sub(getX(Align.center), getY(Align.center)).nor();

    // The -90 makes the actor's upward axis, not +x, follow the velocity.
    setRotation(velocity.angle() - 90);
  }

  @Override
  public void act(float delta) {
    if (targetShip.isDestroyed()) {
      tracking = true;
    }

    if (!detonated) {
      if (Clock.hasElapsed(100, lastRetarget)) {
        retarget();
      }

      speed += delta * 1_000F;

      if (speed > maxSpeed) {
        speed = maxSpeed;
      }

      float speedAmount = delta * speed * MapStage.scale;
      position.set(getX(Align.center), getY(Align.center));

      // step along the current heading
      float angle = velocity.angleRad();

      float vx = (float) (speedAmount * Math.cos(angle));
      float vy = (float) (speedAmount * Math.sin(angle));

      if (boostFrames > 0) {
        // The push magnitude equals the remaining boostFrames, so it weakens as the countdown
        // falls.
        speedAmount = delta * boostFrames * MapStage.scale;

        vx += (float) (speedAmount * Math.cos(turnAngle));
        vy += (float) (speedAmount * Math.sin(turnAngle));

        // A compound assignment to an int truncates, e.g. 800 - 16.6 gives 783.
        boostFrames -= delta * 1_000F;

        if (boostFrames < 0) {
          boostFrames = 0;
          // Once the push ends, the rocket re-faces the target from its displaced position.
          faceTarget();
        }
      }

      position.add(vx, vy);

      // Measured from the centre before this frame's move.
      float dst = targetPosition.dst(getX(Align.center), getY(Align.center));

      // The hit is reported once, when the centre is within half the target's width of the aim
      // point.
      if (!hitReported && targetShip != null && dst < targetShip.getWidth() / 2) {
        targetShip.notifyCollision(new PositionMessage(getX(), getY()));
        hitReported = true;
      }

      // If the remaining distance is no greater than the new point's distance from the current
      // position, the rocket snaps its centre onto the target.
      if (dst <= position.dst(getX(), getY())) { // if moved past or reached target
        detonated = true;
        setPosition(targetPosition.x, targetPosition.y, Align.center);
      } else {
        setPosition(position.x, position.y, Align.center);
      }

      // trails only from NORMAL graphics quality, and emitTrail limits them to one per 40 ms
      if (AppContext.renderSettings.getGates().fxGate.meetsThreshold()) {
        emitTrail();
      }
    } else {
      // smoke only from LOW graphics quality; the rocket is removed either way
      if (AppContext.renderSettings.getGates().lowGate.meetsThreshold()) {
        notifyDetonate();
      }

      remove();
    }
  }

  public int getType() {
    return type;
  }

  private void emitTrail() {
    // At most one trail every 40 ms.
    if (Clock.hasElapsed(40, lastTrail)) {
      if (world != null) {
        world.touchHandler.spawnRocketTrail(this);
      }

      lastTrail = Clock.now();
    }
  }

  private void notifyDetonate() {
    if (world != null) {
      world.touchHandler.spawnRocketSmoke(this);
    }
  }

}
