package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ZlUserTest {

    @Test
    void laserAmmoLevelFollowsTheSelectedLaserOnly() {
        ZlUser user = new ZlUser();
        List<AmountLevel> levels = new ArrayList<>();
        user.laserAmmoLevel.addListener(levels::add);

        // Nothing is selected yet, so the first report is for no ammo at all.
        user.primaryCounters.updateValue(2, 500);
        user.selectedLaser.setValue(2);
        // Another laser's ammo leaves the selected one's level alone.
        user.primaryCounters.updateValue(3, 0);
        user.primaryCounters.updateValue(2, 100);
        user.selectedLaser.setValue(3);

        assertEquals(List.of(AmountLevel.EMPTY, AmountLevel.MEDIUM, AmountLevel.FEW, AmountLevel.EMPTY),
                levels);
    }

    @Test
    void rocketAmmoLevelCountsAgainstFiftyRockets() {
        ZlUser user = new ZlUser();
        List<AmountLevel> levels = new ArrayList<>();
        user.rocketAmmoLevel.addListener(levels::add);

        user.selectedRocket.setValue(1);
        user.secondaryCounters.updateValue(1, 51);
        user.secondaryCounters.updateValue(1, 40);

        assertEquals(List.of(AmountLevel.EMPTY, AmountLevel.LOT, AmountLevel.ENOUGH), levels);
    }
}
