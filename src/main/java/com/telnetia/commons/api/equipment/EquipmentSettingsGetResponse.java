package com.telnetia.commons.api.equipment;

/**
 * The stored settings as JSON of the class the requested type names.
 */
public class EquipmentSettingsGetResponse {
    /**
     * Decode with getClazz of the type requested, as the JSON itself does not name its class.
     */
    private String equipmentSettingsJson;

    public EquipmentSettingsGetResponse() {
    }

    public EquipmentSettingsGetResponse(String equipmentSettingsJson) {
        this.equipmentSettingsJson = equipmentSettingsJson;
    }

    public String getEquipmentSettingsJson() {
        return equipmentSettingsJson;
    }
}
