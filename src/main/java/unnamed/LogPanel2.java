/*
 * Full-screen panel that shows the app log text in a wrapping label that scrolls vertically, with
 * refresh, copy and exit buttons beneath it. Text is loaded only by refreshLog, from
 * AppContext.logText, so the panel shows a snapshot. The button listeners reach the scroll pane
 * and label through package-private fields.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class LogPanel2 extends WidgetGroup {
    private final Table rootTable = new Table();
    final FocusScrollPane scrollPane;
    final Label logLabel;

    private final HorizontalGroup buttonRow;

    public LogPanel2() {
        rootTable.background(new TextureRegionDrawable(GameAssets.getTexture(
                "ui/missions_bg.jpg")));

        buttonRow = new HorizontalGroup();
        buttonRow.space(15f);

        logLabel = new LogLabel(this, "", UiStyles.labelStyleOsans18Cyan);
        logLabel.setAlignment(Align.top | Align.left);
        logLabel.setWrap(true);

        TextDot closeDot = new TextDot("exit");
        closeDot.addListener(new ExitClickListener(this));

        TextDot copyDot = new TextDot("copy");
        copyDot.addListener(new CopyClickListener(this));

        TextDot reloadDot = new TextDot("refresh");
        reloadDot.addListener(new RefreshClickListener2(this));

        // The order of adding places the buttons left to right as refresh, copy, exit.
        buttonRow.addActor(reloadDot);
        buttonRow.addActor(copyDot);
        buttonRow.addActor(closeDot);

        // Horizontal scrolling is turned off so long lines wrap; LogLabel subtracts this 16-unit
        // padding from its width.
        scrollPane = new FocusScrollPane(new Container<Label>(logLabel).pad(16));
        scrollPane.setScrollingDisabled(true, false);

        rootTable.add(scrollPane).expand().padBottom(15f).row();
        rootTable.add(buttonRow).top();

        addActor(rootTable);
    }

    @Override
    public void layout() {
        // The stage's viewport must be a ScaledViewport, or this cast fails.
        ScaledViewport viewport = ((ScaledViewport) getStage().getViewport());
        float safeLeft = viewport.getSafeInsetLeftScaled();
        float safeRight = viewport.getSafeInsetRightScaled();
        float safeBottom = viewport.getSafeInsetBottomScaled();

        this.rootTable.setSize(getWidth(), getHeight());
        // The height leaves 50 for the button row and 15 for the gap below the pane, plus the
        // bottom inset; for example a height of 720 with an inset of 0 leaves 655.
        this.scrollPane.setSize(getWidth() - (safeLeft + safeRight),
                getHeight() - ((50 + 15) + safeBottom));

        this.logLabel.setWidth(scrollPane.getWidth());
        this.buttonRow.setHeight(50 + safeBottom);
    }

    public void refreshLog() {
        this.logLabel.setText(AppContext.logText.toString());
        // Scrolls to the bottom, where the newest lines are.
        scrollPane.setScrollPercentY(100);
    }
}
