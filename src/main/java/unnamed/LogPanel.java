/*
 * Info panel with a title, a separator and a scrolling text log that keeps the most recent lines.
 * addLine only records text; refreshLog rebuilds the label from the stored lines and scrolls to
 * the newest one. The two calls are separate, so a caller must call refreshLog after adding lines
 * for them to appear. setSize stacks title, separator and log from the top down.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

/**
 * "Log" info panel
 */
class LogPanel extends DebugGroup {

    private ScrollPane logScrollPane;
    private ScalableDot separator;
    private Label titleLabel;
    private Label logLabel;

    /**
     * Oldest line first, so the newest line ends up at the bottom of the label.
     */
    Array<String> logLines = new Array<String>();
    /**
     * The cap is 30 lines on mobile and 50 otherwise, fixed when the panel is created.
     */
    int maxLines = AppContext.isMobile() ? 30 : 50;

    LogPanel() {
        titleLabel = new Label(S.INFO.LOG, UiStyles.labelStyleOsans16);
        addActor(titleLabel);

        separator = new ScalableDot(1);
        this.addActor(separator);

        logScrollPane = new ScrollPane(null, GameAssets.getSkin("uiskin.json"));
        this.addActor(logScrollPane);
        logScrollPane.setFadeScrollBars(false);

        logLabel = new Label("", UiStyles.labelStyleRoboto14);
        logLabel.setWrap(true);
        logLabel.setAlignment(Align.top | Align.left);
        logScrollPane.setActor(logLabel);
    }

    public void addLine(String n) {
        logLines.add(n);

        if (logLines.size > maxLines) {
            logLines.removeIndex(0);
        }
    }

    void refreshLog() {
        // An empty log shows the localized no-data text instead of a blank label.
        if (logLines.size == 0) {
            logLabel.setText(S.G.NO_DATA);
        } else {
            // Lines are joined with newlines between them and no trailing newline, so ["a","b"]
            // becomes "a\nb".
            StringBuilder ss = new StringBuilder();
            boolean first = true;
            for (String s : logLines) {
                if (!first) {
                    ss.append('\n');
                }
                if (first) {
                    first = false;
                }

                ss.append(s);
            }

            logLabel.setText(ss.toString());
        }

        // Both are validated first so the pane knows the new text height before the scroll
        // position is set; otherwise the 100 percent target would be based on the old height.
        logLabel.validate();
        logScrollPane.validate();

        // we need to reset scroll position to bottom
        logScrollPane.setScrollPercentY(100);
        // Applies the target at once instead of letting the pane animate toward it.
        logScrollPane.updateVisualScroll();
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        separator.setWidth(getWidth());

        titleLabel.setPosition(0, getHeight(), Align.topLeft);
        separator.setPosition(titleLabel.getX(Align.left), titleLabel.getY(Align.bottom) - 10, Align.topLeft);

        // The pane fills from the bottom edge up to 10 px below the separator.
        logScrollPane.setSize(getWidth(), separator.getY(Align.bottom) - 10);

        // The scroll bar width is subtracted so the wrapped text does not run underneath the bar.
        logLabel.setWidth(logScrollPane.getWidth() - logScrollPane.getScrollBarWidth());
    }
}
