package com.telnetia.commons.api.hangar;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiMessageResponseStatus;

/**
 * A message response that, on ERROR, may also say why the purchase was refused.
 */
public class HangarPurchaseWithShipResponse extends ApiMessageResponse {
    /**
     * Stays null after the no-arg constructor, and whenever the sender passes no reason.
     */
    private HangarPurchaseStatus hangarPurchaseStatus;

    public HangarPurchaseWithShipResponse() {
    }

    /**
     * Status and message go to ApiMessageResponse; the reason is kept only here.
     */
    public HangarPurchaseWithShipResponse(ApiMessageResponseStatus status, String message, HangarPurchaseStatus hangarPurchaseStatus) {
        super(status, message);
        this.hangarPurchaseStatus = hangarPurchaseStatus;
    }

    public HangarPurchaseStatus getHangarPurchaseStatus() {
        return hangarPurchaseStatus;
    }
}
