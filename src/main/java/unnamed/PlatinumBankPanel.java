/*
 * Displays the platinum accumulated in the bank as a title, a "current / max" line and a thin
 * progress bar. updateInfo fills the labels from a PlatinumBankInfo and sets the bar to the ratio
 * of current to maximum. layout keeps the table's height equal to its preferred height.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class PlatinumBankPanel extends PlainTable {
    private final NotifyingLabel currentLabel;
    private final NotifyingLabel maxLabel;
    private final ProgressBar progressBar;
    /**
     * Fill drawable for the bar, created on the first update that needs it and reused afterwards.
     */
    private NinePatchDrawable foregroundDrawable;

    public PlatinumBankPanel() {
        String titleText = S.K.getKindShortTitle(Platinum.class).toUpperCase() + " " + S.INFO.ACCUMULATED;

        Label.LabelStyle titleStyle = new Label.LabelStyle();
        titleStyle.font = BitmapFontLoader.loadFont("osans16.ttf");
        titleStyle.fontColor = Color.valueOf("fdbe2b");

        NotifyingLabel titleLabel = new NotifyingLabel(titleText, titleStyle);

        Table centerTable = new Table();
        currentLabel = new NotifyingLabel("", UiStyles.labelStyleOsans16);
        NotifyingLabel slashLabel = new NotifyingLabel(" / ", UiStyles.labelStyleOsans16);
        maxLabel = new NotifyingLabel("", UiStyles.labelStyleOsans16);

        centerTable.add(currentLabel);
        centerTable.add(slashLabel);
        centerTable.add(maxLabel);

        ProgressBar.ProgressBarStyle progressBarStyle = new ProgressBar.ProgressBarStyle();
        NinePatch background = new NinePatch(new Texture("ui/store/platinum_bank/progress_bar_background.png"), 3, 3, 0, 0);
        background.setPadding(1, 1, 0, 0);
        progressBarStyle.background = new NinePatchDrawable(background);
        // The range runs from 0 to 1 in steps of 0.001, so the bar takes the current-to-maximum
        // ratio directly.
        progressBar = new ProgressBar(0F, 1F, 0.001F, false, progressBarStyle);

        // Every row is left-aligned and sized to a uniform width.
        defaults().align(Align.left).uniformX();

        add(titleLabel).row();
        add(centerTable).padTop(11).row();
        add(progressBar).padTop(9).height(5).growX().row();
    }

    public void updateInfo(PlatinumBankInfo info) {
        currentLabel.setText(AppContext.localization.formatNumber(info.getCurrent()));
        maxLabel.setText(AppContext.localization.formatNumber(info.getMax()));
        // Example: 250 of 1000 gives 0.25 and the bar is filled; 5 of 1000 gives 0.005, under the
        // 0.01 cutoff, so no fill drawable is set and only the background shows.
        progressBar.setValue((float) info.getCurrent() / (float) info.getMax());
        if (progressBar.getValue() > 0.01f) {
            if (foregroundDrawable == null) {
                NinePatch foreground = new NinePatch(new Texture("ui/store/platinum_bank/progress_bar.png"), 2, 2, 0, 0);
                foregroundDrawable = new NinePatchDrawable(foreground);
            }
            // getStyle returns the style built in the constructor, so setting knobBefore here
            // changes what the bar draws.
            progressBar.getStyle().knobBefore = foregroundDrawable;
        } else {
            progressBar.getStyle().knobBefore = null;
        }
    }

    @Override
    public void layout() {
        super.layout();
        // After each layout the height follows the preferred height, so the panel grows or shrinks
        // with its rows.
        setHeight(getPrefHeight());
    }
}
