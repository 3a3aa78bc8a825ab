/*
 * Carries one flag telling whether the gold sale is on; it is false when built without arguments.
 */
package com.telnetia.commons.api.sales;

public class DiscountInfoResponse {
    private boolean goldSaleEnabled;

    public DiscountInfoResponse() {
    }

    public DiscountInfoResponse(boolean goldSaleEnabled) {
        this.goldSaleEnabled = goldSaleEnabled;
    }

    public boolean isGoldSaleEnabled() {
        return goldSaleEnabled;
    }
}
