/*
 * Handles the settings reply for the automatic refinement widget. It parses the JSON with the
 * panel's Json instance and, when that gives compressor settings, stores them and ticks check
 * boxes 4 to 8 to match.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.equipment.EquipmentSettingsGetResponse;
import com.telnetia.commons.api.equipment.EquipmentSettingsType;
import com.telnetia.commons.api.equipment.settings.AutomaticCompressorSettings;
import com.telnetia.commons.api.equipment.settings.EquipmentSettings;

class SettingsLoadCallback implements ApiCallback<EquipmentSettingsGetResponse> {
    final AutoRefinePanel panel;
    final AutoRefineWidget owner;

    SettingsLoadCallback(AutoRefineWidget owner, AutoRefinePanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onSuccess(EquipmentSettingsGetResponse response) {
        EquipmentSettings settings = owner.panel.json.fromJson(EquipmentSettingsType.AUTOMATIC_COMPRESSOR.getClazz(), response.getEquipmentSettingsJson());
        // If parsing gives another type or null, instanceof is false, settings stays null and box
        // clicks keep being ignored.
        if (settings instanceof AutomaticCompressorSettings) {
            owner.settings = (AutomaticCompressorSettings) settings;
            owner.panel.kinds[4].setChecked(owner.settings.isDarkonit());
            owner.panel.kinds[5].setChecked(owner.settings.isUranit());
            owner.panel.kinds[6].setChecked(owner.settings.isAzurit());
            owner.panel.kinds[7].setChecked(owner.settings.isDungid());
            owner.panel.kinds[8].setChecked(owner.settings.isXureon());
        }
        // Both the success and the error path hide the flash overlay.
        HudOverlay.hideFlash();
    }

    @Override
    public void onError(ApiResponseInfo error) {
        HudOverlay.hideFlash();
    }
}
