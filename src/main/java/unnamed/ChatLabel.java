/*
 * Formats one ChatMessage as a wrapping, left-aligned label in which the sender's name is colored
 * by message type. Type 1 is red, type 2 is yellow and any other type is sky blue.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool.Poolable;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Responsible for styling and setting content for any ChatMessage
 *
 */
class ChatLabel extends NotifyingLabel implements Poolable {
    private static final Label.LabelStyle style = new ChatLabelStyle();
    private String errorColor = "#fc4646";
    private String highlightColor = "#FFF000";
    /**
     * Color.toString yields RRGGBBAA hex, so prefixing "#" forms a markup color tag.
     */
    private String defaultColor = "#" + Color.SKY;

    ChatLabel() {
        super("", style);
        setWrap(true);
        setAlignment(Align.left);
    }

    void setMessage(ChatMessage message) {
        String color = "";
        if (message.type == 1) {
            color = errorColor;
        } else if (message.type == 2) {
            color = highlightColor;
        } else {
            color = defaultColor;
        }
        String text;
        // A type-2 message whose text is exactly "&&W" is shown as the localized welcome text
        // instead.
        if (message.type == 2 &&
            "&&W".equals(message.text)) {
            text = S.HUD.CHAT_WELCOME_MESSAGE;
        } else {
            text = message.text;
        }
        // Example: sender "Bob", type 1, text "hi" gives "[#fc4646]Bob:[] hi"; the empty "[]" pops
        // the color, so the text uses the label's own color.
        String content = "[" + color + "]" + message.sender + ":[] " + text;
        // Without markup enabled the color tags would be drawn literally; the flag sits on the
        // shared style font, so every label using that font is affected.
        getStyle().font.getData().markupEnabled = true;
        setText(content);
    }

    @Override public void reset() {

    }
}
