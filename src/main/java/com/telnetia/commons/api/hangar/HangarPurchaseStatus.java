package com.telnetia.commons.api.hangar;

/**
 * Why a purchase with the ship was refused.
 */
public enum HangarPurchaseStatus {
    /**
     * Read through HangarPurchaseWithShipResponse, whose reason field may be null.
     */
    SAFEZONE_REQUIRED,
    REPAIR_REQUIRED,
    NOT_ENOUGH_MONEY
}
