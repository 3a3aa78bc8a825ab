/*
 * Callback run by ConfirmDialog3.confirm before the dialog is removed.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm();
}
