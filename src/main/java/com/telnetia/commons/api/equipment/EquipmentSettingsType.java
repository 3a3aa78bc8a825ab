package com.telnetia.commons.api.equipment;

import com.telnetia.commons.api.equipment.settings.AutomaticCompressorSettings;
import com.telnetia.commons.api.equipment.settings.EquipmentSettings;

/**
 * The kinds of equipment settings and the class each one's JSON holds.
 */
public enum EquipmentSettingsType {
    /**
     * A new settings kind needs a constant here with its class; the constant is what requests
     * carry.
     */
    AUTOMATIC_COMPRESSOR(AutomaticCompressorSettings.class);

    private final Class<? extends EquipmentSettings> clazz;

    EquipmentSettingsType(Class<? extends EquipmentSettings> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends EquipmentSettings> getClazz() {
        return clazz;
    }
}
