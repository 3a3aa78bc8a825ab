/*
 * Holds the header, a cancelable status backdrop and the login panels, and tracks which panel is
 * current. Panels are kept one per ScreenId, so adding a panel replaces any earlier one with the
 * same id. showPanel ignores a request for the current id. switchTo hides the current panel, sizes
 * the target to the full stage and shows it. The constructor installs a capture listener on the
 * root and a back-key listener.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class LoginStage extends BaseStage {
    LoginHeader header;
    final CancelableDialog backdrop;
    private final ArrayList<LoginPanel> panels = new ArrayList<>();
    private LoginPanel currentPanel;

    LoginStage(CancelCallback cancelHandler) {
        this.header = new LoginHeader(this);
        addActor(this.header);
        this.backdrop = new CancelableDialog(cancelHandler);
        addActor(this.backdrop);
        getRoot().addCaptureListener(new StageTouchListener(this));
        addBackListener();
    }

    private void addBackListener() {
        addListener(new BackKeyListener(this));
    }

    void setHeaderMessage(String message) {
        this.header.setMessage(message);
    }

    void addPanel(LoginPanel panel) {
        // Replacing by id removes the old panel from both the list and the stage, so it stops
        // drawing.
        LoginPanel loginPanel = findPanel(panel.getScreenId());
        if (loginPanel != null) {
            this.panels.remove(loginPanel);
            loginPanel.remove();
        }
        this.panels.add(panel);
        addActor(panel);
    }

    public void showPanel(ScreenId screenId) {
        if (this.currentPanel != null && screenId == this.currentPanel.getScreenId()) {
            return;
        }
        switchTo(screenId);
    }

    void switchTo(ScreenId screenId) {
        if (this.currentPanel != null) {
            this.currentPanel.hide();
        }
        LoginPanel panel = findPanel(screenId);
        // The size is set before show so that the header slide offset is computed from the full
        // stage height.
        panel.setSize(getWidth(), getHeight());
        panel.setPosition(0.0f, 0.0f, Align.bottomLeft);
        panel.show();
        this.currentPanel = panel;
    }

    public <V extends LoginPanel> V findPanel(ScreenId screenId) {
        for (LoginPanel panel : this.panels) {
            if (panel.getScreenId() == screenId) {
                return (V)panel;
            }
        }
        return null;
    }

    @Override
    public void resize(int width, int height) {
        // Centering the camera first makes getWidth and getHeight report the new world size used
        // below.
        getViewport().update(width, height, true);
        float w = getWidth();
        float h = getHeight();
        this.backdrop.setSize(getWidth(), getHeight());
        this.header.setSize(w, h);
        // Only the current panel is resized now; the others get their size when switchTo shows
        // them.
        if (currentPanel != null) {
            this.currentPanel.setSize(w, h);
        }
    }

    void setHeaderVisible(boolean visible) {
        header.setMessageVisible(visible);
    }

    public LoginPanel getCurrentPanel() {
        return currentPanel;
    }
}
