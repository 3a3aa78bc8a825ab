/*
 * API callback for the player-role request. When the reported role is in AdminRoleSet, it adds an
 * eagle-mode checkbox to the given section and keeps that checkbox in step with
 * Settings.eagleMode. Other roles and errors add nothing.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.player.PlayerRoleResponse;
import com.telnetia.wu.appwu.i18n.S;

class EagleModeRoleCallback implements ApiCallback<PlayerRoleResponse> {
    final CPanel screen;
    final VerticalSection section;
    final MapSettingsPanel panel;

    EagleModeRoleCallback(MapSettingsPanel panel, CPanel screen, VerticalSection section) {
        this.panel = panel;
        this.screen = screen;
        this.section = section;
    }

    @Override
    public void onSuccess(PlayerRoleResponse response) {
        if (new AdminRoleSet(this).contains(response.getPlayerRole())) {
            CheckBoxOption eagleModeOption = new CheckBoxOption(Settings.eagleMode, S.SETTINGS.EAGLE_MODE);
            // With programmatic change events off, setChecked from the setting listener below does
            // not fire the checkbox's own change listeners again.
            eagleModeOption.setProgrammaticChangeEvents(false);
            Settings.eagleMode.addListener((oldValue, newValue) -> {
                eagleModeOption.setChecked(newValue);
                if (newValue) {
                    screen.closeNavigator();
                }
            });
            section.addItem(eagleModeOption);
        }
    }

    @Override
    public void onError(ApiResponseInfo info) {
        // No implementation
    }
}
