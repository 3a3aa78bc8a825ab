/*
 * Checks that TrackerHub reports an ammo level only for the selected slot, both when a slot's
 * value changes and when the selection moves, with each reported level kept in order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TrackerHubTest {

    @Test
    void primaryAmountsFollowTheSelectedLaserOnly() {
        TrackerHub user = new TrackerHub();
        List<AmountLevel> levels = new ArrayList<>();
        user.primaryAmounts.addListener(levels::add);

        // Nothing is selected yet, so the first report is for no ammo at all.
        user.primaryValues.updateValue(2, 500);
        // Selecting slot 2, which already holds 500, reports MEDIUM.
        user.primarySetting.setValue(2);
        // Another laser's ammo leaves the selected one's level alone.
        user.primaryValues.updateValue(3, 0);
        // 100 for the selected slot drops it to FEW; selecting slot 3, set to 0, then reports
        // EMPTY.
        user.primaryValues.updateValue(2, 100);
        user.primarySetting.setValue(3);

        assertEquals(List.of(AmountLevel.EMPTY, AmountLevel.MEDIUM, AmountLevel.FEW, AmountLevel.EMPTY),
                levels);
    }

    @Test
    void secondaryAmountsCountAgainstFiftyRockets() {
        TrackerHub user = new TrackerHub();
        List<AmountLevel> levels = new ArrayList<>();
        user.secondaryAmounts.addListener(levels::add);

        // Selecting slot 1 before it has a value reports EMPTY; 51 rockets then give LOT and 40
        // give ENOUGH.
        user.secondarySetting.setValue(1);
        user.secondaryValues.updateValue(1, 51);
        user.secondaryValues.updateValue(1, 40);

        assertEquals(List.of(AmountLevel.EMPTY, AmountLevel.LOT, AmountLevel.ENOUGH), levels);
    }
}
