/*
 * Create button handler. It copies both fields into the screen and validates them, then either
 * shows the credential requirements notice or calls submit().
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.telnetia.wu.appwu.i18n.S;

class SignUpClickListener2 extends ClickListener {
    final SignUpScreen screen;

    SignUpClickListener2(SignUpScreen owner) {
        this.screen = owner;
    }

    @Override
    public void clicked(final InputEvent event, final float fX, final float fY) {
        // Values are stored on the screen before validation, because submit() and
        // SignUpAuthCallback read them from there.
        this.screen.username = this.screen.usernameField.getText();
        this.screen.password = this.screen.passwordField.getText();
        // Both checks must pass. Either failure shows the same notice, without naming the field.
        if (!InputValidator.isValidUsername(this.screen.username)
                || !InputValidator.isValidPassword(this.screen.password)) {
            this.screen.loginScreen.showNotice(S.G.CREDENTIAL_REQUIREMENTS,
                    MessageType.Danger);
        } else {
            this.screen.submit();
        }
    }
}
