package com.telnetia.commons.api.equipment.settings;

/**
 * Settings of one piece of equipment, stored by the server as JSON under an EquipmentSettingsType.
 */
public interface EquipmentSettings {
}
