package com.telnetia.commons.api.iapstore;

/**
 * Seconds until the free pack can be taken; zero or less when it can be taken now.
 */
public class IapStoreFreePackStateResponse {
    /**
     * Negative values also mean the pack can be taken now, so test with <= 0, not == 0.
     */
    private long freePackAvailableInSeconds;

    public IapStoreFreePackStateResponse() {
    }

    public IapStoreFreePackStateResponse(long freePackAvailableInSeconds) {
        this.freePackAvailableInSeconds = freePackAvailableInSeconds;
    }

    public long getFreePackAvailableInSeconds() {
        return freePackAvailableInSeconds;
    }
}
