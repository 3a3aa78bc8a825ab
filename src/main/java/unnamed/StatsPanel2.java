/*
 * A two-row table of counters read from a ZmSession. The first row shows experience, the first
 * currency kind and honor. The second row shows the second kind, the level and a cargo bar. act
 * calls refresh on every frame, and refresh rewrites a value label only when its number differs
 * from the cached one. updateBar is separate: act does not call it, so the cargo bar changes only
 * when updateBar is called.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Contains data about player status and progression
 */
public class StatsPanel2 extends EmptyWidgetGroup {

    ShipState data;

    int rowHeight = 16;
    int labelWidth = 30;
    int valueWidth = 100;

    int columnGap = 10;
    int rowGap = 5;

    Color goodColor = Color.valueOf("76b1f5FF");
    Color badColor = Color.valueOf("e1b727FF");

    ZmSession source;

    Label kind1Label;
    Label kind2Label;
    Label cargoLabel;

    Label experienceLabel;
    Label honorLabel;
    Label levelLabel;

    Label kind1Value;
    Label kind2Value;
    Label experienceValue;
    Label honorValue;
    Label levelValue;

    FillBar progressBar;

    Table table;

    /**
     * Caches start at -1, so the first refresh fills in every value that is not -1.
     */
    long kind1Cache = -1;
    long kind2Cache = -1;
    long experienceCache = -1;
    long honorCache = -1;
    long cargoCache = -1;
    long levelCache = -1;

    public StatsPanel2(ZmSession counters, ShipState ship) {
        this.source = counters;
        this.data = ship;

        this.table = new Table();
        this.addActor(table);
        this.table.setFillParent(true);
        this.table.padTop(5f);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = BitmapFontLoader.loadFont("roboto12b.ttf");
        labelStyle.fontColor = Color.valueOf("b3d2e6FF");

        kind1Label = new Label(S.K.getKindShortTitle(Bitcoin.class).toUpperCase(), labelStyle);
        kind2Label = new Label(S.K.getKindShortTitle(Platinum.class).toUpperCase(), labelStyle);
        cargoLabel = new Label(S.G.CARGO_SHORT.toUpperCase(), labelStyle);

        experienceLabel = new Label(S.G.EXPERIENCE_SHORT.toUpperCase(), labelStyle);
        honorLabel = new Label(S.G.HONOR_SHORT.toUpperCase(), labelStyle);
        levelLabel = new Label(S.G.LEVEL_SHORT.toUpperCase(), labelStyle);

        Label.LabelStyle valueLabelStyle = UiStyles.labelStyleRoboto14;

        kind1Value = new Label("", valueLabelStyle);
        kind2Value = new Label("", valueLabelStyle);
        experienceValue = new Label("", valueLabelStyle);
        honorValue = new Label("", valueLabelStyle);
        levelValue = new Label("", valueLabelStyle);

        progressBar = new FillBar();
        progressBar.setBackgroundColor(goodColor);
        // The bar's background uses goodColor and its filled part uses badColor, at 0.7 alpha.
        progressBar.setFillColor(badColor);
        progressBar.getColor().a = 0.7f;

        addLabelCell(experienceLabel); addValueCell(experienceValue);
        addLabelCell(kind1Label); addValueCell(kind1Value);
        addLabelCell(honorLabel); addValueCell(honorValue);

        table.row();

        addLabelCell(kind2Label); addValueCell(kind2Value);
        addLabelCell(levelLabel); addValueCell(levelValue);
        // The cargo cell holds the cargo bar instead of a label.
        addLabelCell(cargoLabel); addValueCell(progressBar).fill().padTop(1f).padRight(5f);

        // Example: width (30 + 100) × 3 + 10 × 2 = 410, and height 16 × 2 + 10 × 2 + 5 × 2 = 62.
        setSize(((labelWidth + valueWidth) * 3) + columnGap * 2, rowHeight * 2 + columnGap * 2  + rowGap * 2);
    }

    Cell<Label> addLabelCell(Label label) {
        label.setAlignment(Align.topRight);
        // Labels sit right-aligned in 30-wide cells, 3 units left of their values.
        return table.add(label).align(Align.topRight).width(labelWidth).padRight(3f);
    }

    Cell<Actor> addValueCell(Actor label) {
        // Values sit left-aligned in 100-wide cells. padBottom with rowGap spaces out the rows.
        return table.add(label).left().width(valueWidth).padBottom(rowGap);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        refresh();
    }

    void refresh() {
        // Each counter is checked on its own, so only labels whose number changed are rewritten.
        if (kind1Cache != source.bitcoin.getValue()) {
            kind1Cache = source.bitcoin.getValue();
            kind1Value.setText(formatNumber(kind1Cache));
        }
        if (kind2Cache != source.platinum.getValue()) {
            kind2Cache = source.platinum.getValue();
            kind2Value.setText(formatNumber(kind2Cache));
        }
        if (experienceCache != source.experience.getValue()) {
            experienceCache = source.experience.getValue();
            experienceValue.setText(formatNumber(experienceCache));
            int level;
            try {
                // The level is derived from experience, so it updates only when experience
                // changes.
                level = LevelThresholds.levelForValue(source.experience.getValue());
            } catch (ArrayIndexOutOfBoundsException e){
                // When the level lookup throws ArrayIndexOutOfBoundsException, the level shows 24.
                level = 24;
            }
            levelValue.setText(level + "");
        }
        if (honorCache != source.honor.getValue()) {
            honorCache = source.honor.getValue();
            honorValue.setText(formatNumber(honorCache));
        }
    }

    /**
     * Cargo as a fraction of cargo capacity. Zero capacity gives 0 instead of dividing by zero.
     * Example: cargo 30, capacity 120 gives 0.25.
     */
    public void updateBar() {
        int cargo = data.cargo.getValue();
        int cargoCapacity = data.cargoCapacity.getValue();

        float value = cargoCapacity == 0  ? 0 : (float) cargo / (float) cargoCapacity;
        progressBar.setFraction(value);
    }

    /**
     * Groups digits in threes from the right, separated by spaces. Example: 1234567 becomes "1 234
     * 567". A space goes in front of each digit that sits a nonzero multiple of three places from
     * the right end.
     */
    String formatNumber(long value) {
        String spaceSeparator = " ";
        String val = "" + value;

        String chunk = "";
        for (int i = val.length() - 1; i >= 0; i--) {
            if ((val.length() - i - 1) % 3 == 0 && i != val.length() - 1) {
                chunk = spaceSeparator + chunk;
            }
            chunk = val.charAt(i) + chunk;
        }
        return chunk;
    }
}
