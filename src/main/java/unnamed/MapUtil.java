package unnamed;

import com.badlogic.gdx.math.Vector2;

public class MapUtil {
    public static Vector2 invalidPosition = new Vector2(Float.MAX_VALUE, 0);
    public static String mapName = "MAP_NAME";


    // True while a destination picked on the minimap is still pending.
    public static boolean clearOnMapChange(ShipActor player) {
        boolean reached = !player.controller.isMoving();
        if (reached || !player.isAutoAim()) {
            // Arrival, or auto aim being off, resets the stored pick to the sentinel, so the
            // pending check below stops matching.
            invalidPosition.set(Float.MAX_VALUE, 0);
        }

        return player.controller.destination.equals(invalidPosition) && !reached;

    }}
