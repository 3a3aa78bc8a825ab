/*
 * Turns a compact int-array loadout into Drone objects and hands it to the ship only when it
 * differs from the loadout the ship already holds. A null array clears an existing loadout. An
 * array of the same length as the current one is compared slot by slot on type and cover subtype,
 * and any mismatch replaces the whole loadout.
 */
package unnamed;

import com.telnetia.commons.packets.equip.Ares;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.DroneCover;
import com.telnetia.commons.packets.equip.Nimbus;

public class DroneLoadout {
	/**
	 * @param cloak
	 *            format is int[x][2]. First number is type of drone, second is cover
	 */
	public static void applyDroneLoadout(ShipActor member, int[][] cloak) {
		Drone[] current = member.settings.droneLoadout.getValue();
		if (current != null && cloak == null) {
			member.setDrones((Drone[]) null);
		}
		if (cloak == null) {
			return;
		}
		Drone[] next = new Drone[cloak.length];
		for (int i = 0; i < cloak.length; i++) {
			// Type code 1 gives an Ares; every other code, including 0, gives a Nimbus.
			next[i] = cloak[i][0] == 1 ? new Ares() : new Nimbus();
			// cloak[i][1] is type of cover
			if (cloak[i][1] != 0) {
				next[i].cover = new DroneCover(cloak[i][1]);
			}
		}
		if (current != null && current.length == next.length) {
			boolean update = false;
			for (int i = 0; i < next.length; i++) {
				if (next[i].type != current[i].type) {
					update = true;
					continue;
				}
				// A missing cover counts as subtype 0, so a slot with no cover matches another
				// slot with no cover.
				int subtype1 = current[i].cover != null ? current[i].cover.subtype : 0;
				int subtype2 = next[i].cover != null ? next[i].cover.subtype : 0;
				if (subtype1 != subtype2) {
					update = true;
					continue;
				}
			}
			if (!update) {
				return;
			}
		}
		member.setDrones(next);
	}
}
