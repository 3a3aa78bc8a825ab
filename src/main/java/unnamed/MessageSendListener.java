/*
 * Callback that receives a message string when one is sent.
 */
package unnamed;

interface MessageSendListener {
    void onMessageSend(String message);
}
