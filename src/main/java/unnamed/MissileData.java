/*
 * Settings for one missile flight: shooter, target, sprite type, speed, delay in milliseconds,
 * turret slot, and either a target cell spec or a start offset.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class MissileData {
  public int type = 1;
  public float scale;
  public float speed = 6000;
  public boolean homing = true;
  public boolean armed = false;
  public boolean detonated = false;

  final ShipActor owner;
  final ShipActor target;
  public int delay;

  public int slot;
  public ShotSpec targetObject;
  public Vector2 offset;

  public MissileData(ShipActor owner, ShipActor target) {
    this.owner = owner;
    this.target = target;
  }
}
