/*
 * Enter in the password field runs the same copy, validate and submit steps as the create button.
 * Other keys get the inherited default handling.
 */
package unnamed;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.telnetia.wu.appwu.i18n.S;

class SignUpKeyListener extends ClickListener {
    final SignUpScreen screen;

    SignUpKeyListener(SignUpScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean keyDown(final InputEvent event, final int keycode) {
        if (keycode == Keys.ENTER) {
            this.screen.username = this.screen.usernameField.getText();
            this.screen.password = this.screen.passwordField.getText();
            if (!InputValidator.isValidUsername(this.screen.username)
                    || !InputValidator.isValidPassword(this.screen.password)) {
                this.screen.loginScreen.showNotice(S.G.CREDENTIAL_REQUIREMENTS,
                        MessageType.Danger);
            } else {
                this.screen.submit();
            }
            // Returns true for Enter whether or not validation passed, marking the key handled.
            return true;
        }
        // ClickListener does not override keyDown, so this reaches InputListener's version, which
        // returns false.
        return super.keyDown(event, keycode);
    }
}
