package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClanCharFiltersTest {

    @Test
    void tagTakesSymbolsAndOtherAlphabetsButNoSpace() {
        ClanTagCharFilter tag = new ClanTagCharFilter();
        assertTrue(tag.acceptChar(null, '#'));
        assertTrue(tag.acceptChar(null, 'Ж'));
        assertFalse(tag.acceptChar(null, ' '));
    }

    @Test
    void nameTakesLatinDigitsAndSpaceButNoSymbols() {
        ClanNameCharFilter name = new ClanNameCharFilter();
        assertTrue(name.acceptChar(null, ' '));
        assertTrue(name.acceptChar(null, '7'));
        assertFalse(name.acceptChar(null, '#'));
        assertFalse(name.acceptChar(null, 'Ж'));
    }
}
