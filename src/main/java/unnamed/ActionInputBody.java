/*
 * Builds the body of an input dialog: the inherited message label, then a row with a text field
 * and a 29-pixel help button whose callback is the given action; the owning dialog reads the text
 * and hides the keyboard through this body.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter;

class ActionInputBody extends MessageBody {
    final ActionInputDialog owner3;
    private final BracketFreeTextField input;

    ActionInputBody(ActionInputDialog actionInputDialog, String str, String initialText, int maxLength, TextFieldFilter textFieldFilter, Runnable action) {
        super(actionInputDialog, str);
        this.input = new BracketFreeTextField();
        this.owner3 = actionInputDialog;
        this.input.setMaxLength(maxLength);
        this.input.setText(initialText);
        // Puts the caret after the initial text; initialText must not be null, and the dialog
        // builds this body only when it is not.
        this.input.setCursorPosition(initialText.length());
        this.input.setTextFieldFilter(textFieldFilter);
        HelpButton helpButton = new HelpButton(false);
        helpButton.setCallback(action);
        Table table = new Table();
        table.defaults().center().spaceBottom(8.0f);
        table.add(this.input).spaceRight(8.0f);
        table.add(helpButton).size(29.0f);
        addActor(table);
    }

    final String getText() {
        return this.input.getText();
    }

    final void hideKeyboard() {
        this.input.getOnscreenKeyboard().show(false);
    }
}
