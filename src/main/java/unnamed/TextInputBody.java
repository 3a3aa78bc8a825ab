/*
 * Extends a message body with one text field, limited to a maximum length and filtered, placed
 * under the label with the caret after the initial text; the owning TextInputDialog reads the text
 * and hides the keyboard through it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter;

class TextInputBody extends MessageBody {
    final TextInputDialog owner2;
    private final BracketFreeTextField input;

    TextInputBody(TextInputDialog textInputDialog, String str, String initialText, int maxLength, TextFieldFilter textFieldFilter) {
        super(textInputDialog, str);
        this.input = new BracketFreeTextField();
        this.owner2 = textInputDialog;
        this.input.setMaxLength(maxLength);
        this.input.setText(initialText);
        this.input.setCursorPosition(initialText.length());
        this.input.setTextFieldFilter(textFieldFilter);
        addActor(this.input);
    }

    final String getText() {
        return this.input.getText();
    }

    final void hideKeyboard() {
        this.input.getOnscreenKeyboard().show(false);
    }
}
