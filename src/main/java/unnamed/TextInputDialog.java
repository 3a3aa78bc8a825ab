/*
 * Shows a confirm/cancel dialog whose body holds a text field; callers read the entered text
 * through getText, for example from the confirm listener, which runs before the dialog is removed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter;

public class TextInputDialog extends ConfirmDialog3 implements TextProvider {
    private final String initialText;
    private final int maxLength;
    private final TextFieldFilter textFilter;

    public TextInputDialog(String text, String confirm, String initialText2, int maxLength2, TextFieldFilter textFilter2) {
        super(text, confirm);
        this.initialText = initialText2;
        this.maxLength = maxLength2;
        this.textFilter = textFilter2;
        // the super constructor ran before the fields were set, so build again
        buildMessage(text, confirm);
    }

    @Override
    protected void buildMessage(String text, String confirm) {
        // Null during the superclass constructor's call, which therefore builds nothing; the
        // constructor's own call builds the real body.
        if (this.initialText != null) {
            TextInputBody body = new TextInputBody(this, text, this.initialText, this.maxLength, this.textFilter);
            body.addButtons(confirm);
            this.content.setContent(body);
        }
    }

    @Override
    public String getText() {
        return ((TextInputBody) this.content.content).getText();
    }

    @Override
    protected void close() {
        super.close();
        // close removes the dialog first, but the body stays reachable through the content panel,
        // so its keyboard can still be hidden.
        if (this.content.content instanceof TextInputBody) {
            ((TextInputBody) this.content.content).hideKeyboard();
        }
    }

    @Override
    protected void confirm() {
        super.confirm();
        if (this.content.content instanceof TextInputBody) {
            ((TextInputBody) this.content.content).hideKeyboard();
        }
    }
}
