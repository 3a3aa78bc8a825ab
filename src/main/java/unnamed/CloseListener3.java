/*
 * Callback run by ModalDialog.dismiss just before the dialog removes itself.
 */
package unnamed;

public interface CloseListener3 {
    void onClose();
}
