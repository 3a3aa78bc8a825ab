package unnamed;

import java.util.Set;

/**
 * Checks typed credentials and nicknames before they are sent. Each takes the characters its
 * input field lets through and the field's length limit; an empty or null text fails.
 */
public final class InputValidator {

    private InputValidator() {
    }

    /**
     * Latin letters and digits, at most 24, as the sign-up login field takes.
     */
    public static boolean isValidUsername(String username) {
        return isValid(username, 24, GlyphSets.basicGlyphs);
    }

    /**
     * Latin letters and digits, at most 32, as the password fields take.
     */
    public static boolean isValidPassword(String password) {
        // Example: a 33-char password fails on length alone.
        return isValid(password, 32, GlyphSets.usernameGlyphs);
    }

    /**
     * Latin letters, digits and '_', at most 24, as the nickname field takes.
     */
    public static boolean isValidDisplayName(String name) {
        return isValid(name, 24, NicknameCharFilter.allowedChars);
    }

    private static boolean isValid(String text, int maxLength, Set<Character> allowed) {
        // Length counts Java chars, not code points; null, empty or too long fails before any char
        // is checked.
        if (text == null || text.isEmpty() || text.length() > maxLength) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // One char outside the set rejects the whole text.
            if (!allowed.contains(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
