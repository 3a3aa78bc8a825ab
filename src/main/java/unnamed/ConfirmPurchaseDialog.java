/*
 * Modal confirmation with two exits, confirm and cancel. Each exit runs an optional Runnable
 * supplied by the caller and then removes the dialog; the buttons come from ChoiceButtonGroup.
 */
package unnamed;

public class ConfirmPurchaseDialog extends ModalDialog {

    private Runnable onConfirm;
    private Runnable onCancel;

    public ConfirmPurchaseDialog(String message) {
        super(MessageType.Confirm);
        this.content.setMinContentWidth(475);
        this.content.setContent(new ChoiceButtonGroup(this, message));
    }

    protected void confirm() {
        // An unset callback is skipped, so the dialog still closes.
        if (this.onConfirm != null) {
            this.onConfirm.run();
        }
        this.remove();
    }

    protected void cancel() {
        if (this.onCancel != null) {
            this.onCancel.run();
        }
        remove();
    }

    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setOnCancel(Runnable onCancel) {
        this.onCancel = onCancel;
    }
}
