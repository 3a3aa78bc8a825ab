package unnamed;

public final class MessageDialog3 extends ModalDialog {

    /**
     * Without an alert type the dialog shows as MessageType.Info.
     */
    public MessageDialog3(String message) {
        this(MessageType.Info, message);
    }

    public MessageDialog3(MessageType alertType, String message) {
        super(alertType);
        // Build the content of the MessageDialog.
        MessageDialogContent content = new MessageDialogContent(this, message);
        // Puts the message and OK button into the inherited content container.
        this.content.setContent(content);
    }
}
