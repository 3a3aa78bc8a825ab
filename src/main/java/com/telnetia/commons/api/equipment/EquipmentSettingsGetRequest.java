/*
 * Request of EQUIPMENT_SETTINGS_GET, naming which kind of equipment settings to read back as JSON.
 */
package com.telnetia.commons.api.equipment;

public class EquipmentSettingsGetRequest {
    public EquipmentSettingsType type;

    public EquipmentSettingsGetRequest() {
    }

    public EquipmentSettingsGetRequest(EquipmentSettingsType type) {
        this.type = type;
    }
}
