/*
 * Builds the map and interface tab in three sections. The map section has an object scale stepper
 * and a teleport button box, plus any items added by the role callback. The interface section has
 * scale, HUD and minimap options, and the last section has chat options. The group field is reused
 * for each section in turn and ends on the chat one.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.wu.appwu.i18n.S.G;
import com.telnetia.wu.appwu.i18n.S.SETTINGS;

public class MapSettingsPanel extends SettingsTab {
    VerticalSection group = new VerticalSection(G.MAP);

    MapSettingsPanel(CPanel owner) {
        super(owner, 5);

        // g keeps hold of the map section because group is reassigned below, while the role
        // callback is handed this section.
        VerticalSection g = group;
        addContent(group);

        // Fades the owner panel to 0.2 alpha over 0.27 s, holds for 1.5 s, then returns to full
        // alpha over 0.4 s. Clearing actions first restarts the blink on rapid steps instead of
        // stacking sequences.
        Runnable blinkMap = () -> {
            owner.clearActions();
            owner.addAction(Actions.sequence(
                    Actions.alpha(0.2f, 0.27f, Interpolation.linear),
                    Actions.delay(1.5f),
                    Actions.alpha(1f, 0.4f, Interpolation.smooth2)
            ));
        };

        ValueStepper mapObjectsStepper = new ValueStepper(
                Settings.mapScale, SETTINGS.MAP_OBJECTS_SCALE,
                0.5f, 2.0f,
                0.1f, 1f, false
        ).setOnIncrement(blinkMap).setOnDecrement(blinkMap).setOnReset(blinkMap);

        g.addItem(mapObjectsStepper);

        CheckBoxOption addTpButton = new CheckBoxOption(Settings.tpBtnVisibleOnMap, SETTINGS.TELEPORT_BUTTON_ON_MAP);
        addTpButton.addListener(new TeleportToggleListener(this, addTpButton));
        g.addItem(addTpButton);

        // The reply goes to EagleModeRoleCallback, which receives the owner and the map section g.
        AppContext.network.sendApiRequest(WuApi.PLAYER_ROLE, new ApiEmptyRequest(), new EagleModeRoleCallback(this, owner, g));

        group = new VerticalSection(G.INTERFACE);
        addContent(group);

        group.addItem(new ValueStepper(Settings.uiScale, SETTINGS.INTERFACE_SCALE, 0.5f, 2f, 0.1f, 1f, false));
        group.addItem(new FieldVisibilityToggle(this, Settings.hudTpBtn, SETTINGS.ADDITIONAL_TELEPORT_BUTTON, owner));
        group.addItem(new SectionToggle(this, Settings.oldExtsPanelOn, SETTINGS.OLD_EXTENSIONS_PANEL, owner));
        group.addItem(new DualSystemToggle(this, Settings.transparentPanelsBackground, SETTINGS.TRANSPARENT_PANELS_BACKGROUND, owner));
        group.addItem(new CheckBoxOption(Settings.minimapBgEnabled, SETTINGS.MINIMAP_BACKGROUND));
        group.addItem(new CheckBoxOption(Settings.minimapGrid, SETTINGS.MINIMAP_GRID));
        group.addItem(new PlainToggle(this, Settings.hudEnhancedMobileInterface, SETTINGS.ENHANCED_MOBILE_INTERFACE));

        group = new VerticalSection(G.CHAT);
        addContent(group);

        group.addItem(new CheckBoxOption(Settings.chatRememberLastRoom, SETTINGS.REMEMBER_LAST_ROOM));
        group.addItem(new CheckBoxOption(Settings.chatWrMsgInLog, SETTINGS.MSGS_IN_LOG_IF_CHAT_MINIMIZED));
        group.addItem(new CheckBoxOption(Settings.chatWrMsgInLogCurTabOnly, SETTINGS.MSGS_IN_LOG_FROM_CUR_CHAT_ONLY));
        group.addItem(new CheckBoxOption(Settings.chatOld, SETTINGS.CHAT_AS_PANEL));
    }
}
