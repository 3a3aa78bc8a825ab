/*
 * Collapsible info panel showing experience, level, honor, two currency kinds and a cargo bar. The
 * constructor lays the cells out as three rows of four, each a label followed by its value, and
 * sizes the panel from the same width and height fields. Each act calls refreshValues, which
 * compares every session value with its cached copy and rewrites a label only when the value
 * changed. The cargo bar changes only when updateProgress is called, and the panel hides while the
 * eagle mode setting is true.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class StatsPanel extends CompactCollapsiblePanel {
    ShipState profile;
    int rowHeight = 16;
    int labelWidth = 30;
    int valueWidth = 100;
    int padding = 10;
    int smallPadding = 5;
    Color accentColor = Color.valueOf("76b1f5FF");
    Color highlightColor = Color.valueOf("e1b727FF");
    ZmSession stats;
    Label kind1Title;
    Label kind2Title;
    Label cargoTitle;
    Label experienceTitle;
    Label honorTitle;
    Label levelTitle;
    Label kind1Value;
    Label kind2Value;
    Label experienceValue;
    Label honorValue;
    Label levelValue;
    FillBar progressBar;
    long unusedCachedC = -1L;
    long unusedCachedD = -1L;
    long cachedKind2;
    long cachedKind1;
    long cachedExperience;
    long cachedHonor;
    Table table;

    public StatsPanel(ZmSession stats, ShipState profile) {
        super(new SettingsWindow("info"), S.G.INFO.toUpperCase(), "info");
        // Starting every cache at -1 makes the first refresh fill each label, unless a value is
        // itself -1.
        cachedKind1 = cachedKind2 = cachedExperience = cachedHonor = -1L;
        this.stats = stats;
        this.profile = profile;
        table = new Table();
        addActor(table);
        table.setFillParent(true);
        table.padTop(5);
        LabelStyle labelStyle = new LabelStyle();
        labelStyle.font = BitmapFontLoader.loadFont("roboto12b.ttf");
        labelStyle.fontColor = Color.valueOf("b3d2e6FF");
        kind1Title = new Label(S.K.getKindShortTitle(Bitcoin.class).toUpperCase(), labelStyle);
        kind2Title = new Label(S.K.getKindShortTitle(Platinum.class).toUpperCase(), labelStyle);
        cargoTitle = new Label(S.G.CARGO_SHORT.toUpperCase(), labelStyle);
        experienceTitle = new Label(S.G.EXPERIENCE_SHORT.toUpperCase(), labelStyle);
        honorTitle = new Label(S.G.HONOR_SHORT.toUpperCase(), labelStyle);
        levelTitle = new Label(S.G.LEVEL_SHORT.toUpperCase(), labelStyle);
        LabelStyle valueStyle = UiStyles.labelStyleRoboto14;
        kind1Value = new Label("", valueStyle);
        kind2Value = new Label("", valueStyle);
        experienceValue = new Label("", valueStyle);
        honorValue = new Label("", valueStyle);
        levelValue = new Label("", valueStyle);
        progressBar = new FillBar();
        progressBar.setBackgroundColor(accentColor);
        progressBar.setFillColor(highlightColor);
        progressBar.getColor().a = 0.7f;
        addLabelCell(experienceTitle);
        addActorCell(experienceValue);
        addLabelCell(kind1Title);
        addActorCell(kind1Value);
        table.row();
        addLabelCell(honorTitle);
        addActorCell(honorValue);
        addLabelCell(kind2Title);
        addActorCell(kind2Value);
        table.row();
        addLabelCell(levelTitle);
        addActorCell(levelValue);
        addLabelCell(cargoTitle);
        addActorCell(progressBar).fill().padTop(1).padRight(5);
        // Width is two label/value pairs plus the header and padding, 2*(30+100)+header+20. Height
        // is 3*16+2*10+2*5 = 78.
        setSize(2 * (labelWidth + valueWidth) + getHeaderWidth() + 2 * padding, 3 * rowHeight + 2 * padding + 2 * smallPadding);
        ((PreferenceValue<Boolean>) Settings.eagleMode).addListener((oldValue, newValue) -> setVisible(!newValue));
    }

    Cell<Label> addLabelCell(Label label) {
        label.setAlignment(Align.topRight);
        // Titles are right-aligned in a 30 px column, with a 3 px gap before the value.
        return table.add(label).align(Align.topRight).width(labelWidth).padRight(3);
    }

    Cell<Actor> addActorCell(Actor actor) {
        // Values are left-aligned in 100 px columns, and the bottom pad spaces the rows apart.
        return table.add(actor).left().width(valueWidth).padBottom(smallPadding);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        refreshValues();
    }

    void refreshValues() {
        // Each value is read twice, once to compare and once to store.
        if (cachedKind1 != stats.bitcoin.getValue()) {
            cachedKind1 = stats.bitcoin.getValue();
            kind1Value.setText(formatNumber(cachedKind1));
        }
        if (cachedKind2 != stats.platinum.getValue()) {
            cachedKind2 = stats.platinum.getValue();
            kind2Value.setText(formatNumber(cachedKind2));
        }
        if (cachedExperience != stats.experience.getValue()) {
            cachedExperience = stats.experience.getValue();
            experienceValue.setText(formatNumber(cachedExperience));
            int level;
            try {
                // The level is recomputed only when experience changes, by passing the experience
                // value to LevelThresholds.
                level = LevelThresholds.levelForValue(stats.experience.getValue());
            } catch (ArrayIndexOutOfBoundsException ignored) {
                // When the lookup throws ArrayIndexOutOfBoundsException, the level shown is 24.
                level = 24;
            }
            levelValue.setText(level + "");
        }
        if (cachedHonor != stats.honor.getValue()) {
            cachedHonor = stats.honor.getValue();
            honorValue.setText(formatNumber(cachedHonor));
        }
    }

    /**
     * The bar shows cargo/cargo capacity, for example 30/120 = 0.25. A capacity of 0 shows an
     * empty bar instead of dividing by zero.
     */
    public void updateProgress() {
        int progressMax;
        int progressValue = profile.cargo.getValue().intValue();
        progressMax = profile.cargoCapacity.getValue().intValue();
        float progress = progressMax == 0 ? 0 : (float) progressValue / (float) progressMax;
        progressBar.setFraction(progress);
    }

    String formatNumber(long value) {
        String sep = " ";
        String string = "";
        String text = value + "";
        // Walks the digits from the right and puts a space before every third one: 1234567 gives
        // "1 234 567", and 1234 gives "1 234".
        for (int index = text.length() - 1; index >= 0; --index) {
            if ((text.length() - index - 1) % 3 == 0 && index != text.length() - 1) {
                string = sep + string;
            }
            string = text.charAt(index) + string;
        }
        return string;
    }
}
