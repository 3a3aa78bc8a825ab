/*
 * Manages the legacy chat window (cursorView) and a 16x16 turquoise handle beside it, which
 * MapCursorDragListener uses to resize the window. Both actors are added to or removed from the
 * desktop HUD as Settings.chatOld changes. The dock callback shows or hides the handle next to the
 * window with a half-second fade. Chat messages and room updates go to both the host frame's chat
 * content and the legacy window. Show, close and send requests reach the host only when
 * isChatAvailable allows. updateCursorPosition pulls the window back to the bottom-left, with its
 * size capped, once its center leaves the HUD.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.telnetia.commons.json.GsonForceNull;

import java.util.Map;

public class MapCursorController implements Disposable {
    ChatPanel2 cursorView;
    private TexturedImage cursorImage;
    PlainTable cursorContainer;
    private final ChatFrame host;
    private final WorldScreen gameContext;
    private final MapCursorDragListener dragListener;
    /**
     * Fractions of screen width and height that cap the window size. For example, on a 1280x720
     * screen the cap is 640x576.
     */
    final Vector2 anchor = new Vector2(0.5f, 0.8f);
    private final DesktopHud hud;
    private final Vector2 tempPosition = new Vector2();
    /**
     * True until the first updateCursorPosition call, so that first call never moves the window.
     */
    private boolean pendingReposition = true;
    /**
     * Set while the backbuffer reports zero width or height. The first update after that recovers
     * without repositioning.
     */
    private boolean viewportInvalid;

    public MapCursorController(ChatFrame host, DesktopHud hud, WorldScreen gameContext) {
        this.host = host;
        this.gameContext = gameContext;
        this.hud = hud;
        cursorImage = new TexturedImage(GameAssets.getTexture("map_cursor.png"));
        cursorImage.setSize(16, 16);
        // The centered origin makes the 45-degree rotation turn the image in place.
        cursorImage.setOrigin(Align.center);
        cursorImage.setRotation(45);
        cursorImage.setColor(UiStyles.turquoise);
        // The image ignores touches so that only the container receives drags.
        cursorImage.setTouchable(Touchable.disabled);
        cursorContainer = new PlainTable();
        cursorContainer.setSize(16, 16);
        cursorContainer.add(cursorImage);
        cursorContainer.setTouchable(Touchable.enabled);
        dragListener = new MapCursorDragListener(this, cursorContainer);
        cursorContainer.addListener(dragListener);
        cursorContainer.addListener(new HandCursorListener());
        cursorView = new ChatPanel2(cursorContainer);
        hud.dock.showWithCallback(cursorView, show -> {
            cursorContainer.setVisible(show);
            // The handle's top-left goes 4 units right of and 4 below the corner at center plus
            // half width, center minus half height.
            cursorContainer.setPosition(cursorView.getX() + cursorView.getWidth() / 2 + 4, cursorView.getY() - cursorView.getHeight() / 2 - 4, Align.topLeft);
            if (show) {
                cursorContainer.addAction(Actions.fadeIn(0.5f));
            } else {
                cursorContainer.addAction(Actions.fadeOut(0.5f));
            }
        });
        // The log panel's message icon shows only when the old chat is off; the chatOld listener
        // keeps this in sync.
        hud.logPanel.setMessageIconVisible(!Settings.chatOld.getValue());

        // Keeps the window background in step with the transparency setting. The call below
        // applies the current value once at construction.
        Settings.transparentPanelsBackground.addListener((oldV, newV) -> setCursorTransparent(newV), false);
        setCursorTransparent(Settings.transparentPanelsBackground.getValue());

        // With the old chat on, both actors join the HUD now. The listener below adds or removes
        // them on later changes.
        if (Settings.chatOld.getValue()) {
            hud.addActor(cursorView);
            hud.addActor(cursorContainer);
        }
        Settings.chatOld.addListener((oldV, newV) -> {
            if (newV) {
                hud.addActor(cursorView);
                hud.addActor(cursorContainer);
            } else {
                cursorView.remove();
                cursorContainer.remove();
            }
            hud.logPanel.setMessageIconVisible(!newV);
        }, false);
    }

    public void updateCursorPosition(float screenWidth, float screenHeight) {
        // A zero-sized backbuffer gives no usable bounds, so the call only records that the
        // viewport is invalid.
        if (Gdx.graphics.getWidth() == 0 || Gdx.graphics.getHeight() == 0) {
            viewportInvalid = true;
            return;
        }

        // Rectangle.tmp is a shared scratch rectangle, so these bounds are only good until other
        // code reuses it.
        Rectangle screenBounds = Rectangle.tmp.set(0, 0, hud.getWidth(), hud.getHeight());

        // Starts from the center of the body in its own coordinates.
        tempPosition.set(cursorView.body.getWidth() / 2, cursorView.body.getHeight() / 2);
        Vector2 coordinates;
        try {
            // localToAscendantCoordinates overwrites tempPosition with the HUD-space point and
            // returns it.
            coordinates = cursorView.body.localToAscendantCoordinates(hud, tempPosition);
        } catch (IllegalArgumentException e) {
            return;
        } // body is not a descendant of the hud

        // Repositions only when the body's center is outside the HUD rectangle and this is neither
        // the first call nor the first call after a zero-sized backbuffer.
        if (!screenBounds.contains(coordinates) && !pendingReposition && !viewportInvalid) {
            float maxWidth = anchor.x * screenWidth;
            float maxHeight = anchor.y * screenHeight;

            // Drag limits follow the new screen size, so later manual resizing keeps the same cap.
            dragListener.setMaxBounds(new Vector2(maxWidth, maxHeight));

            // Clamps each dimension to the cap. For example, a 700-wide window on a 1280-wide
            // screen becomes 640 wide.
            float targetWidth = maxWidth < cursorView.getWidth() ? maxWidth : cursorView.getWidth();
            float targetHeight = maxHeight < cursorView.getHeight() ? maxHeight : cursorView.getHeight();
            cursorView.setSavedSize(targetWidth, targetHeight);

            if (hud.getStage() != null) {
                // The left bound is the scaled left safe inset plus 20; the lines below add
                // another 5.
                float leftBound = (((ScaledViewport) hud.getStage().getViewport()).getSafeInsetLeftScaled()) + 20;
                // Places the window's center at x = 5 + leftBound + width/2 and y = bottom bar
                // height minus half the window height.
                cursorView.setAlignedPosition(5 + leftBound + cursorView.getWidth() / 2, hud.bottomBar.getHeight() - cursorView.getHeight() / 2, Align.center);
                cursorContainer.setPosition(5 + leftBound + cursorView.getWidth() + 4, hud.bottomBar.getHeight() - cursorView.getHeight() - 4, Align.topLeft);
            }
        }

        pendingReposition = false;
        if (Gdx.graphics.getWidth() != 0 && Gdx.graphics.getHeight() != 0) {
            viewportInvalid = false;
        }
    }

    public void setCursorTransparent(boolean transparent) {
        cursorView.setBackgroundTransparent(transparent);
    }

    public void onChatMessage(String roomName, String sender, String message, int index) {
        // With the old chat, a popup counts when the legacy window is closed. With the new chat,
        // it counts when the host's chat content is not SHOWING.
        boolean showPopup = Settings.chatOld.getValue() ? !cursorView.isOpen() : host.getChatContent().getState() != VisibilityState.SHOWING;
        // Notifications also need the log-message setting on.
        boolean showNotifications = showPopup & Settings.chatWrMsgInLog.getValue();
        host.getChatContent().addMessage(roomName, sender, message, index, showNotifications);
        cursorView.addMessage(roomName, sender, message, index);
    }

    public void onChannelsUpdate(Map<String, GsonForceNull<RoomData>> channels, boolean isOpen) {
        host.getChatContent().updateRooms(channels, isOpen);
        cursorView.updateRooms(channels, isOpen);
    }

    public void setChatVisible(boolean visible) {
        if (isChatAvailable()) {
            host.setChatVisible(visible);
        }
    }

    public void showChat() {
        // Goes through setChatVisible, so it is subject to the same availability check.
        setChatVisible(true);
    }

    public void closeChat() {
        if (isChatAvailable()) {
            host.close();
        }
    }

    public void sendChatMessage() {
        if (isChatAvailable()) {
            host.getChatContent().sendMessage();
        }
    }

    /**
     * Chat actions are always allowed with the new chat; with the old chat only while the active
     * HUD is layer 0, the mobile HUD.
     */
    boolean isChatAvailable() {
        return !Settings.chatOld.getValue() || gameContext.hud.getSelectedCount() == 0;
    }


    public boolean isCursorEvent(InputEvent event) {
        // True only with the old chat on and the event aimed directly at the legacy input or send
        // button, not at their children.
        return Settings.chatOld.getValue() && (event.getTarget() == cursorView.messageInput || event.getTarget() == cursorView.sendButton);

    }

    @Override
    public void dispose() {
        cursorView.dispose();
    }
}
