/*
 * Save listener for automatic compressor settings that serializes the widget's settings to JSON,
 * shows the flash overlay, and sends an equipment settings request. SettingsSaveCallback then
 * hides the flash and reports the outcome.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.equipment.EquipmentSettingsSetRequest;
import com.telnetia.commons.api.equipment.EquipmentSettingsType;
import com.telnetia.commons.api.equipment.settings.AutomaticCompressorSettings;

class SaveCompressorListener extends ClickListener {
	SaveCompressorListener(AutoRefineWidget outerClass, AutoRefinePanel parent) {
		panel = outerClass;
		owner = parent;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Without settings, no request is sent and no flash is shown.
		if (panel.settings == null) {return;}
		// Serializes with AutomaticCompressorSettings as the known type and Boolean as the element
		// type.
		String settingsValue = panel.panel.json.toJson(panel.settings, AutomaticCompressorSettings.class, Boolean.class);
		// The flash stays up until the callback hides it on success or error.
		HudOverlay.showFlash();
		AppContext.network.sendApiRequest(WuApi.EQUIPMENT_SETTINGS_SET, new EquipmentSettingsSetRequest(EquipmentSettingsType.AUTOMATIC_COMPRESSOR, settingsValue), new SettingsSaveCallback(this));
	}

	final AutoRefineWidget panel;
	final AutoRefinePanel owner;
}
