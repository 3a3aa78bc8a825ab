/*
 * Turns each map event of a packet into a visual on the stage. The three explosion kinds add an
 * effect object at the event's coordinates, and the EMP kind adds a marker. Other types, and a
 * null array, do nothing.
 */
package unnamed;

import com.telnetia.commons.packets.MapEvent;

class MapEventHandler {

	private final WorldScreen context;

	MapEventHandler(WorldScreen context) {
		this.context = context;
	}

	void handleEvents(MapEvent[] events) {
		if (events == null) {
			return;
		}
		for (final MapEvent event : events) {
			final int ex = event.x;
			final int ey = event.y;
			if (event.type == MapEvent.MOTRON_BOMB_EXPLOSION) {
				context.stage.addToObjectLayer(new MotronBombExplosion(ex, ey));
			} else if (event.type == MapEvent.NBOMB_EXPLOSION) {
				context.stage.addToObjectLayer(new NuclearBomb(ex, ey));
			} else if (event.type == MapEvent.MINE_EXPLOSION) {
				context.stage.addToObjectLayer(new MineExplosion(ex, ey));
			} else if (event.type == MapEvent.EMP_EXPLOSION) {
				context.stage.addMarker(ex, ey);
			}
		}
	}
}
