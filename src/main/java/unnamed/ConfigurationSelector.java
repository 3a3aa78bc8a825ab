/*
 * Shows a short label followed by tabs for configuration slots one and two. The selected tab's
 * index decides which configuration EquipmentScreen requests and changes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class ConfigurationSelector extends DebugGroup {
    final TabBar2<ConfigurationOption> modeSelectBox = new TabBar2<>();
    final EquipmentScreen screen;

    ConfigurationSelector(EquipmentScreen screen) {
        this.screen = screen;
        addActor(modeSelectBox);
        modeSelectBox.setSizeToSelected(true);
        modeSelectBox.addTab("1", new ConfigurationOption(ConfigSlot.FIRST));
        modeSelectBox.addTab("2", new ConfigurationOption(ConfigSlot.SECOND));
        // Changing slots reloads equipment for the new slot and closes the info popup once a panel
        // is active.
        modeSelectBox.setTabSwitchListener((prev, next) -> {
            screen.refreshEquipment();
            if (screen.activePanel != null) {
                screen.infoPopup.hide();
            }
        });
        Label label = new Label(S.G.CONFIGURATION_SHORT, UiStyles.labelStyleOsans16);
        addActor(label);
        // The group is sized from the tab bar's extent before the bar is moved to the right of the
        // label.
        setSize(modeSelectBox.getX(Align.right), modeSelectBox.getY(Align.top));
        modeSelectBox.setPosition(label.getX(Align.right) + 5, getHeight(), Align.topLeft);
        label.setY(getHeight() / 2f, Align.center);
        setVisible(false);
    }
}
