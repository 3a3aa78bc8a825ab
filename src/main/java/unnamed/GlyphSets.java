/*
 * Builds, once in the static initializer, a character set for each Alphabet. It then unions some
 * of these sets into shared sets for usernames, plain text, general text and names. Last, it joins
 * every glyph of every alphabet into allGlyphString. The sets are public, mutable HashSets, so a
 * change made by any caller is seen by all others. Characters shared by several alphabets appear
 * once in each union.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GlyphSets {

    /**
     * Union of every alphabet in glyphsByAlphabet, including the LIBGDX range and the space from
     * CLAN_NAME.
     */
    public static final Set<Character> allGlyphs = new HashSet<>();
    /**
     * basicGlyphs, usernameGlyphs and plainGlyphs start with the same contents, Latin letters and
     * digits, but are separate sets, so editing one leaves the others unchanged.
     */
    public static final Set<Character> basicGlyphs = new HashSet<>();
    public static final Set<Character> usernameGlyphs = new HashSet<>();
    public static final Set<Character> plainGlyphs = new HashSet<>();
    /**
     * Latin, digits, the Russian and listed European accents, and the clan-tag punctuation; it has
     * no space and no Greek, Romanian, Hungarian, Slovak or LIBGDX characters.
     */
    public static final Set<Character> textGlyphs = new HashSet<>();
    public static final Set<Character> nameGlyphs = new HashSet<>();

    /**
     * Assigned only at the end of the static block, after allGlyphs is complete; its character
     * order follows HashSet iteration, not the source strings.
     */
    public static final String allGlyphString;
    /**
     * Declared above the static block because static initializers run in textual order and the
     * block reads this map.
     */
    public static final Map<Alphabet, Set<Character>> glyphsByAlphabet = new HashMap<>();

    static {
        glyphsByAlphabet.put(Alphabet.LATIN, toCharSet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"));
        glyphsByAlphabet.put(Alphabet.DIGITS, toCharSet("0123456789"));
        glyphsByAlphabet.put(Alphabet.SYMBOLS, toCharSet("\"!`?\'.,;:()[]{}<>|/@\\^$€-%+=#_&~*•†₽"));
        // Every character from U+00A0 through U+00FF, written as escapes.
        glyphsByAlphabet.put(Alphabet.LIBGDX, toCharSet("\u00A0\u00A1\u00A2\u00A3\u00A4\u00A5\u00A6\u00A7\u00A8\u00A9\u00AA\u00AB\u00AC\u00AD\u00AE\u00AF" +
                "\u00B0\u00B1\u00B2\u00B3\u00B4\u00B5\u00B6\u00B7\u00B8\u00B9\u00BA\u00BB\u00BC\u00BD\u00BE" +
                "\u00BF\u00C0\u00C1\u00C2\u00C3\u00C4\u00C5\u00C6\u00C7\u00C8\u00C9\u00CA\u00CB\u00CC\u00CD" +
                "\u00CE\u00CF\u00D0\u00D1\u00D2\u00D3\u00D4\u00D5\u00D6\u00D7\u00D8\u00D9\u00DA\u00DB\u00DC" +
                "\u00DD\u00DE\u00DF\u00E0\u00E1\u00E2\u00E3\u00E4\u00E5\u00E6\u00E7\u00E8\u00E9\u00EA\u00EB" +
                "\u00EC\u00ED\u00EE\u00EF\u00F0\u00F1\u00F2\u00F3\u00F4\u00F5\u00F6\u00F7\u00F8\u00F9\u00FA" +
                "\u00FB\u00FC\u00FD\u00FE\u00FF"));
        glyphsByAlphabet.put(Alphabet.RUSSIAN, toCharSet("АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя"));
        glyphsByAlphabet.put(Alphabet.CZECH, toCharSet("áčďéěíňóřšťúůýžÁČĎÉĚÍŇÓŘŠŤÚŮÝŽ"));
        glyphsByAlphabet.put(Alphabet.POLISH, toCharSet("ąćęłńóśźżĄĆĘŁŃÓŚŹŻ"));
        glyphsByAlphabet.put(Alphabet.FRENCH, toCharSet("àâæçéèêëïîôœùûüÿÀÂÆÇÉÈÊËÏÎÔŒ"));
        glyphsByAlphabet.put(Alphabet.GERMAN, toCharSet("äöüßÄÖÜẞ"));
        glyphsByAlphabet.put(Alphabet.TURKISH, toCharSet("âçğıİîöşüûÂÇĞIİÎÖŞÜÛ"));
        glyphsByAlphabet.put(Alphabet.ITALIAN, toCharSet("àèéìòóùÀÈÉÌÒÓÙ"));
        glyphsByAlphabet.put(Alphabet.SPANISH, toCharSet("áéíñóúü¿¡ÁÉÍÑÓÚÜ"));
        glyphsByAlphabet.put(Alphabet.GREEK, toCharSet("\u0391\u0386\u03ac\u03b1\u0392\u03b2\u0393\u03b3\u0394\u03b4\u0395\u0388\u03ad\u03b5\u0396\u03b6\u0397\u0389\u03ae\u03b7\u0398\u03b8\u0399\u038a\u03af\u03b9\u03ca\u039a\u03ba\u039b\u03bb\u039c\u03bc\u039d\u03bd\u039e\u03be\u039f\u038c\u03cc\u03bf\u03a0\u03c0\u03a1\u03c1\u03a3\u03c3\u03c2\u03a4\u03c4\u03a5\u038e\u03cd\u03c5\u03cb\u03a6\u03c6\u03a7\u03c7\u03a8\u03c8\u03a9\u038f\u03ce\u03c9"));
        glyphsByAlphabet.put(Alphabet.ROMANIAN, toCharSet("\u0218\u0219\u0102\u0103\u021a\u021b\u0162\u0163"));
        glyphsByAlphabet.put(Alphabet.HUNGARIAN, toCharSet("ŐőŰű"));
        glyphsByAlphabet.put(Alphabet.SLOVAK, toCharSet("\u013d\u013e"));
        // Unlike SYMBOLS, this set has no double quote, square brackets, backslash or ₽.
        glyphsByAlphabet.put(Alphabet.CLAN_TAG, toCharSet("!`?\'.,;:(){}<>|/@^$€-%+=#_&~*•†"));
        glyphsByAlphabet.put(Alphabet.CLAN_NAME, toCharSet(",.- "));

        basicGlyphs.addAll(glyphsByAlphabet.get(Alphabet.LATIN));
        basicGlyphs.addAll(glyphsByAlphabet.get(Alphabet.DIGITS));
        usernameGlyphs.addAll(glyphsByAlphabet.get(Alphabet.LATIN));
        usernameGlyphs.addAll(glyphsByAlphabet.get(Alphabet.DIGITS));

        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.LATIN));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.DIGITS));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.RUSSIAN));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.CZECH));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.POLISH));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.FRENCH));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.GERMAN));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.ITALIAN));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.SPANISH));
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.TURKISH));
        // CLAN_TAG rather than SYMBOLS supplies the punctuation, so textGlyphs also lacks the
        // characters that CLAN_TAG omits.
        textGlyphs.addAll(glyphsByAlphabet.get(Alphabet.CLAN_TAG));
        // Drops ẞ (U+1E9E), which the GERMAN set added; lowercase ß stays.
        textGlyphs.remove('\u1E9E');

        nameGlyphs.addAll(glyphsByAlphabet.get(Alphabet.LATIN));
        nameGlyphs.addAll(glyphsByAlphabet.get(Alphabet.DIGITS));
        // Adds only comma, period, hyphen and space to letters and digits.
        nameGlyphs.addAll(glyphsByAlphabet.get(Alphabet.CLAN_NAME));

        plainGlyphs.addAll(glyphsByAlphabet.get(Alphabet.LATIN));
        plainGlyphs.addAll(glyphsByAlphabet.get(Alphabet.DIGITS));

        for (Set<Character> set: glyphsByAlphabet.values()) {
            allGlyphs.addAll(set);
        }

        allGlyphString = joinChars(allGlyphs);
    }


    /**
     * Duplicate characters collapse, so "aab" yields the set {a, b}.
     */
    private static Set<Character> toCharSet(String str) {
        Set<Character> set = new HashSet<>();
        char[] chars = str.toCharArray();
        for (char c: chars) {
            set.add(c);
        }
        return set;
    }

    /**
     * Output order is the set's iteration order, which HashSet does not fix.
     */
    private static String joinChars(Set<Character> chars) {
        StringBuilder sb = new StringBuilder();
        for (Character c: chars) {
            sb.append(c);
        }
        return sb.toString();
    }

}
