/*
 * Builds the body of the automatic refinement dialog: a title, a wrapped hint, two backing boxes,
 * one check box per resource kind and a confirm button. The constructor fills the panel's shared
 * kinds array and gives each box a KindClickListener. It then asks the server for the compressor
 * settings, and SettingsLoadCallback fills the settings field from the reply.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.equipment.EquipmentSettingsGetRequest;
import com.telnetia.commons.api.equipment.EquipmentSettingsType;
import com.telnetia.commons.api.equipment.settings.AutomaticCompressorSettings;
import com.telnetia.wu.appwu.i18n.S;

class AutoRefineWidget extends WidgetGroup {
    private NotifyingLabel titleLabel = new NotifyingLabel(S.RESES.AUTOMATIC_REFINEMENT, UiStyles.labelStyleOsans16);
    private NotifyingLabel hintLabel = new NotifyingLabel(S.RESES.SELECT_RES_FOR_AUTOREFINEMENT, UiStyles.labelStyleOsans16);
    private DimmedActor leftBox;
    private DimmedActor rightBox;
    private TextDot confirmButton;
    AutomaticCompressorSettings settings;

    final AutoRefinePanel panel;

    public AutoRefineWidget(final AutoRefinePanel panel) {
        super();
        this.panel = panel;

        hintLabel.setAlignment(Align.center);

        leftBox = new DimmedActor();
        rightBox = new DimmedActor();

        leftBox.setWidth(titleLabel.getWidth() + 30);
        // This is measured before setWrap(true) below, because a wrapping libGDX Label reports a
        // preferred width of zero. The box is the hint's width plus 30, capped at 330 to match the
        // 300-wide wrapped hint.
        rightBox.setWidth(hintLabel.getPrefWidth() > 300 ? 330 : (hintLabel.getPrefWidth() + 30));
        hintLabel.setWrap(true);
        hintLabel.setWidth(300);

        addActor(titleLabel);
        addActor(hintLabel);
        addActor(leftBox);
        addActor(rightBox);

        // Replaces panel.kinds on each construction. The layout places indices 0 to 8 by hand, so
        // ItemCount.COUNT must be at least 9.
        panel.kinds = new CheckBox2[ItemCount.COUNT];
        // Kinds 0 to 3 are shown disabled and KindClickListener ignores them, so only kinds 4 to 8
        // can be toggled.
        for (int i = 0; i < panel.kinds.length; i++) {
            String title = S.K.getKindTitle(DroneTypes.getRewardClass(i));
            CheckBox2 cb2 = new CheckBox2(i > 3);
            cb2.setAlpha(0);
            addActor(cb2);
            panel.kinds[i] = cb2;
            cb2.setHeaderText(title.toUpperCase());
            if (i <= 3)
                cb2.setDisabled(true);
            cb2.setHeaderIconPath(GameAssets.getResourcePreviewPath(i));
            cb2.setTint(Color.valueOf(panel.kindColors[i]));
            final CheckBox2 cb22 = cb2;
            final int i2 = i;
            cb2.addListener(new KindClickListener(this, panel, cb22, i2));
        }

        // Until the reply sets this.settings it is null, and every check box click is ignored; a
        // failed request leaves it null for good.
        AppContext.network.sendApiRequest(WuApi.EQUIPMENT_SETTINGS_GET, new EquipmentSettingsGetRequest(EquipmentSettingsType.AUTOMATIC_COMPRESSOR), new SettingsLoadCallback(this, panel));

        confirmButton = new TextDot(S.G.CONFIRM, new PanelColors(panel));
        confirmButton.addListener(new SaveCompressorListener(this, panel));
        addActor(confirmButton);
    }

    @Override
    public float getPrefHeight() {
        return 560f;
    }

    @Override
    public void layout() {
        super.layout();
        // ww is the horizontal gap between boxes: 115 / 2.5 = 46 with the default PREF_WIDTH. Each
        // box is placed from the one before it, so these calls must stay in this order.
        float ww = DenominationBar.PREF_WIDTH / 2.5f;
        float vGap = 30;
        panel.kinds[0].setPosition(0, getHeight() - 50, Align.topLeft);
        panel.kinds[1].setPosition(panel.kinds[0].getX(Align.right) + ww, panel.kinds[0].getY(Align.top), Align.topLeft);
        panel.kinds[2].setPosition(panel.kinds[1].getX(Align.right) + ww, panel.kinds[1].getY(Align.top), Align.topLeft);
        panel.kinds[3].setPosition(panel.kinds[2].getX(Align.right) + ww, panel.kinds[2].getY(Align.top), Align.topLeft);

        // Top-centre alignment puts kinds[4] in the middle of the gap between kinds[0] and
        // kinds[1], 30 below row one. With equal box widths, kinds[5] and kinds[6] then fall under
        // the next two gaps, and row three repeats the pattern under row two.
        panel.kinds[4].setPosition(panel.kinds[0].getX(Align.right) + (ww / 2), panel.kinds[0].getY(Align.bottom) - vGap, Align.top);
        panel.kinds[5].setPosition(panel.kinds[4].getX(Align.right) + ww, panel.kinds[4].getY(Align.top), Align.topLeft);
        panel.kinds[6].setPosition(panel.kinds[5].getX(Align.right) + ww, panel.kinds[5].getY(Align.top), Align.topLeft);

        panel.kinds[7].setPosition(panel.kinds[4].getX(Align.right) + (ww / 2), panel.kinds[4].getY(Align.bottom) - vGap, Align.top);
        panel.kinds[8].setPosition(panel.kinds[7].getX(Align.right) + ww, panel.kinds[7].getY(Align.top), Align.topLeft);

        titleLabel.setPosition(getWidth() / 2, getHeight(), Align.center);
        leftBox.setPosition(getWidth() / 2, titleLabel.getY(Align.bottom) - 2, Align.center);

        // The height comes from the preferred height, which for a wrapping label depends on its
        // 300 width. The label is then centred at half its height, so its bottom edge sits at y 0.
        hintLabel.setHeight(hintLabel.getPrefHeight());
        hintLabel.setPosition(getWidth() / 2, hintLabel.getHeight() / 2, Align.center);

        rightBox.setPosition(getWidth() / 2, hintLabel.getY(Align.bottom), Align.center);

        confirmButton.setPosition(getWidth(), 0, Align.bottomRight);
    }
}
