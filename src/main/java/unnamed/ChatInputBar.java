/*
 * Lays out the chat input row: a gray overlay, a 1-unit divider line, a text field capped at 190
 * characters and a square send icon. ChatInputKeyListener calls sendMessage on Enter, which trims
 * the text and passes any non-blank message to messageSendListener. The key listener also reads
 * roomSelectListener on Tab. On each layout pass the button becomes a square as tall as the bar,
 * pinned to the right edge, and the text field gets the remaining width.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;

class ChatInputBar extends EmptyWidgetGroup {
    private ColorDot background;
    private ColorDot divider;
    BracketFreeTextField textField;
    private ImageButton sendButton;
    /**
     * Called by sendMessage with the trimmed text. If it is null, the field is still cleared and
     * the text goes nowhere.
     */
    MessageSendListener messageSendListener;
    /**
     * Read by ChatInputKeyListener on Tab. If it is null, Tab is consumed without switching rooms.
     */
    NextRoomListener roomSelectListener;

    ChatInputBar() {
        background = new GrayOverlay();
        addActor(background);

        divider = new ColorDot();
        addActor(divider);

        TextField.TextFieldStyle baseStyle = GameAssets.getSkin("uiskin.json").get(TextField.TextFieldStyle.class);
        // Copies the skin's style so that replacing the font and background below leaves other
        // text fields that use the skin style unchanged.
        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle(baseStyle);
        textFieldStyle.font = BitmapFontLoader.loadFont("osans12.ttf");
        textFieldStyle.background = new ChatInputBackground(this);
        textField = new BracketFreeTextField("", textFieldStyle);
        addActor(textField);
        textField.addListener(new HandCursorListener());
        textField.setMaxLength(190);

        textField.addListener(new ChatInputKeyListener(this));
        textField.setNextEnabled(false);

        ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle();
        Sprite buttonUpSprite = new Sprite(GameAssets.getTexture("icons/send.png"));
        buttonUpSprite.setColor(Color.SKY);
        buttonStyle.imageUp = new SpriteDrawable(buttonUpSprite);
        Sprite buttonOverSprite = new Sprite(GameAssets.getTexture("icons/send.png"));
        buttonOverSprite.setColor(0.3828125f, 0.76171875f, 0.9375f, 1.0f);
        buttonStyle.imageOver = new SpriteDrawable(buttonOverSprite);
        Sprite buttonDownSprite = new Sprite(GameAssets.getTexture("icons/send.png"));
        buttonDownSprite.setColor(0.63671875f, 0.2578125f, 0.2578125f, 1.0f);
        buttonStyle.imageDown = new SpriteDrawable(buttonDownSprite);
        sendButton = new ImageButton(buttonStyle);
        sendButton.addListener(new HandCursorListener());
        // Sets an initial square size from the text field's height. layout later resizes the
        // button to the bar's height.
        sendButton.setSize(textField.getHeight(), textField.getHeight());
        addActor(sendButton);

        sendButton.addListener(new ClickCloseListener(this));
    }

    /**
     * Trimming first means whitespace-only input such as "   " counts as empty and leaves the
     * field as it was. The field is cleared before the listener runs, so the listener gets text
     * the field no longer shows.
     */
    final void sendMessage() {
        String message = textField.getText().trim();
        if (message.length() > 0) {
            textField.setText("");
            if (messageSendListener != null)
                messageSendListener.onMessageSend(message);
        }
    }

    Actor getInputActor() {
        return textField;
    }

    void clearText() {
        textField.setText("");
    }

    @Override
    public void layout() {
        super.layout();
        background.setSize(getWidth(), getHeight());
        divider.setSize(getWidth(), 1);
        sendButton.setSize(getHeight(), getHeight());
        // Align.right puts the button's right edge at the bar's width and its vertical center at
        // half the height. For example, a 600x30 bar gets a 30x30 button spanning x 570 to 600.
        sendButton.setPosition(getWidth(), getHeight() / 2f, Align.right);
        // The text field takes whatever width is left after the button, e.g. 570 of a 600-wide
        // bar.
        textField.setSize(getWidth() - sendButton.getWidth(), getHeight());
    }

    @Override
    public float getMinWidth() {
        return textField.getMinWidth();
    }

    @Override
    public float getMinHeight() {
        return textField.getMinHeight();
    }
}
