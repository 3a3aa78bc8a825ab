/*
 * Key handler that toggles the chat, acting only while HUD input is enabled. Key down resets
 * pressed and hides the chat through the cursor controller. pressed becomes true only when the
 * base class calls shouldHandleActor, which always accepts. On key up the chat is shown if that
 * call happened since key down; otherwise it is closed.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class PushToTalkListener extends KeyPressHandler {
    WorldScreen context;
    private boolean pressed;

    public PushToTalkListener(WorldScreen context) {
        super(41);
        getRepeater().setRepeatDelay(0.5f);
        this.context = context;
    }

    @Override
    public void onKeyDown(InputEvent event) {
        // Acts only while HudOverlay reports input enabled.
        if (!HudOverlay.isInputEnabled()) {
            return;
        }
        pressed = false;
        context.hud.tabs.cursorController.setChatVisible(false);
        super.onKeyDown(event);
    }

    @Override
    public void onKeyUp(InputEvent event) {
        if (!HudOverlay.isInputEnabled()) {
            return;
        }
        if (pressed) {
            context.hud.tabs.cursorController.showChat();
        } else {
            context.hud.tabs.cursorController.closeChat();
        }
        super.onKeyUp(event);
    }

    @Override
    public boolean shouldHandleActor(Actor actor) {
        pressed = true;
        return true;
    }
}
