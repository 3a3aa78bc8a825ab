/*
 * Pins RegaliaTier.forRank: ranks 1 and 3 each get their own tier, ranks 4 through 10 share
 * TOP_10_REGALIA, and rank 11 gets null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class RegaliaTierTest {

    @Test
    void theFirstThreeClansHaveTheirOwnRegaliaAndTheRestOfTheTopTenShareOne() {
        assertEquals(RegaliaTier.TOP_1_REGALIA, RegaliaTier.forRank(1));
        assertEquals(RegaliaTier.TOP_3_REGALIA, RegaliaTier.forRank(3));
        assertEquals(RegaliaTier.TOP_10_REGALIA, RegaliaTier.forRank(4));
        assertEquals(RegaliaTier.TOP_10_REGALIA, RegaliaTier.forRank(10));
        assertNull(RegaliaTier.forRank(11));
    }
}
