package com.telnetia.commons.api.equipment;

/**
 * Stores settings of the given type, given as JSON of the class the type names.
 */
public class EquipmentSettingsSetRequest {
    public EquipmentSettingsType type;
    /**
     * Must be JSON of type.getClazz(); the type and the JSON travel apart, so nothing here checks
     * they agree.
     */
    public String equipmentSettingsJson;

    public EquipmentSettingsSetRequest() {
    }

    public EquipmentSettingsSetRequest(EquipmentSettingsType type, String equipmentSettingsJson) {
        this.type = type;
        this.equipmentSettingsJson = equipmentSettingsJson;
    }
}
