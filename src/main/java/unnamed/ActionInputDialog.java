/*
 * Shows a confirm/cancel dialog whose body is an ActionInputBody, so the user types text next to a
 * help button whose callback is set to the given action. Callers read the entered text through
 * getText, and confirming or closing also hides the on-screen keyboard.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter;

public class ActionInputDialog extends ConfirmDialog3 implements TextProvider {
    private final String initialText;
    private final int maxLength;
    private final TextFieldFilter textFilter;
    private final Runnable action;

    public ActionInputDialog(String text, String confirm, String initialText2, int maxLength2, TextFieldFilter textFilter2, Runnable action2) {
        super(text, confirm);
        this.initialText = initialText2;
        this.maxLength = maxLength2;
        this.textFilter = textFilter2;
        this.action = action2;
        // the super constructor ran before the fields were set, so build again
        buildMessage(text, confirm);
    }

    @Override
    protected void buildMessage(String text, String confirm) {
        // The fields are still null when the superclass constructor calls this method, so that
        // call builds nothing and the constructor's own call installs the real body.
        if (this.initialText != null) {
            ActionInputBody body = new ActionInputBody(this, text, this.initialText, this.maxLength, this.textFilter, this.action);
            body.addButtons(confirm);
            this.content.setContent(body);
        }
    }

    @Override
    public String getText() {
        // The cast relies on buildMessage having installed the body, which holds once the
        // constructor ran with a non-null initial text.
        return ((ActionInputBody) this.content.content).getText();
    }

    @Override
    protected void close() {
        super.close();
        if (this.content.content instanceof ActionInputBody) {
            ((ActionInputBody) this.content.content).hideKeyboard();
        }
    }

    @Override
    protected void confirm() {
        super.confirm();
        if (this.content.content instanceof ActionInputBody) {
            ((ActionInputBody) this.content.content).hideKeyboard();
        }
    }
}
