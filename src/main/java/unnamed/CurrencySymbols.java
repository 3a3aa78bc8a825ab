/*
 * Keeps a fixed list of Unicode currency signs and checks strings against it. The checks report
 * whether a string contains any listed sign and whether a found sign has a glyph in
 * GlyphSets.allGlyphs.
 */
package unnamed;

import java.util.ArrayList;

public final class CurrencySymbols {
    /**
     * The order of this list matters because isAllowedString stops at the first listed sign it
     * finds.
     */
    private static final ArrayList<Character> symbols = new ArrayList();

    static {
        symbols.add('₠');
        symbols.add('₡');
        symbols.add('₢');
        symbols.add('₣');
        symbols.add('₤');
        symbols.add('₥');
        symbols.add('₦');
        symbols.add('₧');
        symbols.add('₨');
        symbols.add('₩');
        symbols.add('₪');
        symbols.add('₫');
        symbols.add('€');
        symbols.add('₭');
        symbols.add('₮');
        symbols.add('₯');
        symbols.add('₰');
        symbols.add('₱');
        symbols.add('₲');
        symbols.add('₳');
        symbols.add('₴');
        symbols.add('₵');
        symbols.add('₶');
        symbols.add('₷');
        symbols.add('₸');
        symbols.add('₹');
        symbols.add('₺');
        symbols.add('₻');
        symbols.add('₼');
        symbols.add('₽');
        symbols.add('₾');
        symbols.add('₿');
    }

    public static boolean isAllowedChar(char ch) {
        return GlyphSets.allGlyphs.contains(ch);
    }

    /**
     * Only the first listed sign found is checked. A string holding two signs where only the later
     * one lacks a glyph still passes, and a string with no listed sign returns true.
     */
    public static boolean isAllowedString(String str) {
        for (Character sym : symbols) {
            // Appending an empty string turns the char into a one-character String for contains.
            if (str.contains(sym + "")) {
                return isAllowedChar(sym);
            }
        }
        return true;
    }

    public static boolean containsSymbol(String str) {
        for (Character sym : symbols) {
            if (str.contains(sym + "")) {
                return true;
            }
        }
        return false;
    }
}
