/*
 * Names the character groups that GlyphSets maps to glyph sets.
 */
package unnamed;

public enum Alphabet {
    LATIN, DIGITS, SYMBOLS, LIBGDX,
    CLAN_TAG, CLAN_NAME, RUSSIAN,
    CZECH, POLISH, FRENCH,
    GERMAN, TURKISH, ITALIAN,
    SPANISH, GREEK, ROMANIAN,
    HUNGARIAN, SLOVAK,
}
