package unnamed;

import com.telnetia.commons.packets.chat.ChatMessageData;

/**
 * Decides which received chat messages are not shown. Chat commands ("//name args") run on the
 * client that types them and are never chat text, so a message holding one is dropped.
 */
public class ChatCommandHandler {
    private final ScriptRunner commands = new ScriptRunner();

    public boolean isIgnored(ChatMessageData message) {
        // A null msg is never a command, so such a message is shown and isCommand is not asked.
        return message.msg != null && commands.isCommand(message.msg);
    }
}
