package com.telnetia.commons.api.hangar;

public class HangarCostResponse {
    private int cost;

    public HangarCostResponse() {
    }

    public HangarCostResponse(int cost) {
        this.cost = cost;
    }

    public int getCost() {
        return cost;
    }
}
