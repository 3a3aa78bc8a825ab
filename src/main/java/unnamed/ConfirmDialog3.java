/*
 * Builds a modal dialog showing a message with confirm and cancel buttons; Enter or the confirm
 * button runs the confirm listener and then removes the dialog.
 */
package unnamed;

public class ConfirmDialog3 extends ModalDialog{
    private ConfirmListener confirmListener;

    public ConfirmDialog3(String text) {
        this(text, "OK");
    }

    public ConfirmDialog3(String text, String confirm) {
        this(text, confirm, MessageType.Confirm);
    }

    public ConfirmDialog3(String text, String confirm, MessageType alertType) {
        super(alertType);
        addListener(new EnterKeyListener(this));
        // This overridable call happens before subclass fields are assigned, so overrides must
        // cope with unset fields.
        buildMessage(text, confirm);
    }

    protected void buildMessage(String text, String confirm) {
        MessageBody body = new MessageBody(this, text);
        body.addButtons(confirm);
        this.content.setContent(body);
    }

    protected void confirm() {
        if (this.confirmListener != null) {
            this.confirmListener.onConfirm();
        }
        // Removal here bypasses dismiss, so a close listener is not notified on confirm.
        remove();
    }

    public ConfirmDialog3 setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
