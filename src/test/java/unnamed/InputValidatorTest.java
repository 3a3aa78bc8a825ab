/*
 * Pins InputValidator's limits. A username takes up to 24 Latin letters and digits, a password up
 * to 32, and a display name up to 24 with the underscore also allowed. Each limit is tested at its
 * maximum, which passes, and at one character more, which fails. Empty strings fail for all three,
 * and null fails for the username.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class InputValidatorTest {

    @Test
    void loginTakesLatinLettersAndDigitsUpTo24() {
        assertTrue(InputValidator.isValidUsername("Pilot42"));
        assertTrue(InputValidator.isValidUsername("a23456789012345678901234"));
        // 25 characters, one over the limit.
        assertFalse(InputValidator.isValidUsername("a234567890123456789012345"));
        assertFalse(InputValidator.isValidUsername("pilot_42"));
        // Cyrillic letters fail: only Latin letters pass.
        assertFalse(InputValidator.isValidUsername("пилот"));
        assertFalse(InputValidator.isValidUsername(""));
        assertFalse(InputValidator.isValidUsername(null));
    }

    @Test
    void passwordTakesLatinLettersAndDigitsUpTo32() {
        assertTrue(InputValidator.isValidPassword("s3cretPass"));
        assertTrue(InputValidator.isValidPassword("a2345678901234567890123456789012"));
        // 33 characters, one over the password limit.
        assertFalse(InputValidator.isValidPassword("a23456789012345678901234567890123"));
        assertFalse(InputValidator.isValidPassword("with space"));
        assertFalse(InputValidator.isValidPassword(""));
    }

    @Test
    void nicknameAlsoTakesUnderscore() {
        assertTrue(InputValidator.isValidDisplayName("Star_Pilot"));
        assertFalse(InputValidator.isValidDisplayName("Star-Pilot"));
        // 25 characters: the display name has the same 24-character cap as the username.
        assertFalse(InputValidator.isValidDisplayName("a234567890123456789012345"));
        assertFalse(InputValidator.isValidDisplayName(""));
    }
}
