/*
 * Holds one on/off flag per resource for the automatic compressor and travels as the settings JSON
 * of EQUIPMENT_SETTINGS_GET and EQUIPMENT_SETTINGS_SET under AUTOMATIC_COMPRESSOR. The no-argument
 * constructor and the setters let it be filled in field by field.
 */
package com.telnetia.commons.api.equipment.settings;

/**
 * Which resources the automatic compressor refines.
 */
public class AutomaticCompressorSettings implements EquipmentSettings {
    /**
     * Every flag starts false, so a new instance refines nothing until a setter or the decoded
     * JSON turns a flag on.
     */
    private boolean darkonit;
    private boolean uranit;
    private boolean azurit;
    private boolean dungid;
    private boolean xureon;

    public AutomaticCompressorSettings() {
    }

    public boolean isDarkonit() {
        return darkonit;
    }

    public void setDarkonit(boolean darkonit) {
        this.darkonit = darkonit;
    }

    public boolean isUranit() {
        return uranit;
    }

    public void setUranit(boolean uranit) {
        this.uranit = uranit;
    }

    public boolean isAzurit() {
        return azurit;
    }

    public void setAzurit(boolean azurit) {
        this.azurit = azurit;
    }

    public boolean isDungid() {
        return dungid;
    }

    public void setDungid(boolean dungid) {
        this.dungid = dungid;
    }

    public boolean isXureon() {
        return xureon;
    }

    public void setXureon(boolean xureon) {
        this.xureon = xureon;
    }
}
