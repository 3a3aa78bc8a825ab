/*
 * On each callback, rebuilds a list of at most nine non-local, live, unstealthed, auto-aim ships
 * with engines, and only at qualities other than LOWEST, LOW and HIGHEST. containsTarget lets
 * callers test membership, and fireAt forwards effect requests to the world.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class TargetFinder implements FloatCallback {

  private final Array<ShipActor> targets = new Array<>();
  private final MapStage world;

  private final Vector2 tmp = new Vector2();

  TargetFinder(MapStage world) {
    this.world = world;
  }

  public void fireAt(float x, float y, EngineSmokeStyle style) {
    world.addEffect(x, y, style);
  }

  public boolean containsTarget(ShipActor ship) {
    // Passing false compares with equals() rather than ==.
    return targets.contains(ship, false);
  }

  @Override
  public void onValue(float value) {
    // Cleared first, so at excluded qualities the list stays empty.
    targets.clear();

    if (AppContext.renderSettings.getQuality() != Quality.LOWEST
        && AppContext.renderSettings.getQuality() != Quality.LOW
        && AppContext.renderSettings.getQuality() != Quality.HIGHEST) {

      for (ShipActor ship : world.game.actors) {
        if (!ship.isLocalPlayer() &&
            !ship.isDestroyed() && !ship.isStealthed() && ship.isAutoAim() &&
            ship.indicator.body.spec.engines.length > 0) {
          // The first nine qualifying ships are taken in iteration order.
          if (targets.size < 9) {
            targets.add(ship);
          } else if (targets.size == 9) {
            // After that, a ship closer to the player ship than some listed ship is inserted
            // before the first such ship.
            tmp.set(ship.getX(), ship.getY());

            float distanceNew = tmp
                .dst(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY());

            for (int i = 0; i < targets.size; i++) {
              tmp.set(targets.get(i).getX(), targets.get(i).getY());

              if (distanceNew < tmp.dst(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY())) {
                targets.insert(i, ship);
                // The entry now at index 8 is dropped to keep the list at nine.
                targets.removeIndex(8);
                break;
              }
            }
          }
        }
      }
    }
  }
}
