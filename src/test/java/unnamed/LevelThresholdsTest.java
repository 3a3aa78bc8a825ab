/*
 * Pins LevelThresholds.levelForValue: level 2 starts only above 10000, not at 10000, and even
 * Long.MAX_VALUE gives no more than level 24.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LevelThresholdsTest {

    @Test
    void experienceMustExceedTheThresholdStrictly() {
        assertEquals(1, LevelThresholds.levelForValue(0));
        assertEquals(1, LevelThresholds.levelForValue(10000));
        assertEquals(2, LevelThresholds.levelForValue(10001));
        assertEquals(24, LevelThresholds.levelForValue(Long.MAX_VALUE));
    }
}
