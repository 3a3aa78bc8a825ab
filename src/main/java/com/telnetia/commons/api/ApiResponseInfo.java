package com.telnetia.commons.api;

/**
 * How an API call went on the server side; only SUCCESSFUL responses carry usable data.
 */
public class ApiResponseInfo {
    /**
     * Read before responseDataJson, since anything but SUCCESSFUL leaves that data unusable.
     */
    private ApiResponseNetStatus netStatus;

    public ApiResponseInfo() {
    }

    public ApiResponseInfo(ApiResponseNetStatus netStatus) {
        this.netStatus = netStatus;
    }

    public ApiResponseNetStatus getNetStatus() {
        return netStatus;
    }

    @Override
    public String toString() {
        // Shows the status in log output.
        return "ApiResponseInfo{netStatus=" + netStatus + "}";
    }
}
