package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class AmmoKindsTest {

    /**
     * Equipment packets name ammunition by type and subtype, the shop by item kind id; both lead to
     * the same kind. The shop prices lasers per ten units (ItemKindI), rockets by the packet ratio
     * (ItemKindJ) and energy per unit.
     */
    @Test
    void packetAndShopIdsNameTheSameAmmunition() {
        // Subtype counts for type 1 lasers, 2 rockets and 3 energy, matching the ammo fields in
        // ZmSession.
        int[] subtypes = {6, 3, 4};
        for (int type = 1; type <= 3; type++) {
            for (int subtype = 1; subtype <= subtypes[type - 1]; subtype++) {
                Kind kind = KindRegistry.get(DroneTypes.getEventClass(type, subtype));
                assertSame(kind, KindRegistry.getByName(kind.getFullName()));
                assertEquals(subtype, kind.getLevel());
                assertEquals(type == 1, kind instanceof ItemKindI);
                assertEquals(type == 2, kind instanceof ItemKindJ);
            }
        }
        // One past the rocket range gives no kind.
        assertNull(DroneTypes.getEventClass(2, 4));
    }
}
