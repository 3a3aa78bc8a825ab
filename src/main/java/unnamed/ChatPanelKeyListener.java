/*
 * Handles Escape on the chat input bar by closing the HUD chat frame and clearing the stage's
 * keyboard focus. Every key event is reported as handled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.Input;

class ChatPanelKeyListener extends InputListener {
    final ChatPanel panel;
    final ChatWindow panelScreen;

    ChatPanelKeyListener(ChatPanel chatPanel, ChatWindow chatWindow) {
        panel = chatPanel;
        panelScreen = chatWindow;
    }

    @Override
    public boolean keyDown(InputEvent event, int value) {
        if (value == Input.Keys.ESCAPE) {
            panelScreen.getContext().hud.tabs.chatFrame.close();
            // Clearing focus stops later key presses from reaching the chat input after it closes.
            panel.getStage().setKeyboardFocus(null);
        }

        return true;
    }
}
