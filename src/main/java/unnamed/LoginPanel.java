/*
 * Base for the panels that LoginStage switches between. Panels start hidden. show makes a panel
 * visible, marks it active, reports its slide offset to the screen and fades it in after a 0.25
 * second delay. hide clears the flag and fades out before hiding. Only the active panel moves the
 * header message, through updatePosition, which also runs on every setSize.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

public abstract class LoginPanel extends WidgetGroup implements Disposable {
    private final ScreenId screenId;
    protected LoginScreen loginScreen;
    private float offsetY;
    protected boolean active;

    protected LoginPanel(ScreenId screenId, LoginScreen loginScreen) {
        this.screenId = screenId;
        this.loginScreen = loginScreen;
        setVisible(false);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        updatePosition();
    }

    protected AuthController getScreenContext() {
        return loginScreen.getScreenContext();
    }

    public void show() {
        setVisible(true);
        active = true;
        updatePosition();
        fadeIn();
    }

    public void hide() {
        active = false;
        fadeOut();
    }

    public void updatePosition() {
        // Inactive panels skip this, so a panel that is being resized or fading out can't move the
        // message; for example, height 720 with offsetY 0 slides it to 360.
        if (active) {
            loginScreen.setSlideOffset(getHeight() / 2.0f + offsetY);
        }
    }

    protected void showMessage(String text) {
        loginScreen.showMessage(text);
    }

    protected void fadeIn() {
        // The delay equals the fade-out length, so the outgoing panel finishes fading before this
        // one starts.
        addAction(new SequenceAction(new DelayAction(0.25f), new FadeInAction2(this)));
    }

    protected void fadeOut() {
        addAction(new SequenceAction(new FadeOutAction3(this), new HidePanelAction(this)));
    }

    @Override
    public void dispose() {
    }

    public ScreenId getScreenId() {
        return this.screenId;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
