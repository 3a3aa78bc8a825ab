/*
 * Key-capture dialog for a hotkey row. Accepting applies the captured key code to the row, and
 * cancelling resets the binding to its default value.
 */
package unnamed;

class KeyCaptureDialog extends HotkeyCaptureDialog {
    final HotkeyClickListener listener;

    KeyCaptureDialog(HotkeyClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAccept() {
        // 0 means no key was captured
        if (getCapturedKeyCode() == 0) {
            return;
        }
        listener.keyRow.setKey(getCapturedKeyCode());
    }

    @Override
    protected void onCancel() {
        listener.keyRow.setKey(listener.hotkey.getDefaultValue());
    }
}
