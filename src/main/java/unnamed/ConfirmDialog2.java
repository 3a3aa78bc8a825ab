/*
 * Confirmation dialog that overrides message building to show content holding the message plus a
 * cancel entry and a confirm entry.
 */
package unnamed;

public class ConfirmDialog2 extends ConfirmDialog3 {
    public ConfirmDialog2(String message, String confirmText) {
        super(message, confirmText);
    }

    @Override
    protected void buildMessage(String message, String confirmText) {
        // Build the content of the MessageDialog.
        ConfirmDialogContent content = new ConfirmDialogContent(this, message);
        content.addButtons(confirmText);
        this.content.setContent(content);
    }
}
