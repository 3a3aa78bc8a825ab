package com.telnetia.commons.api.fraction;

/**
 * A response status code and, when the change was refused, the server's message (empty when it
 * has none).
 */
public class FractionChangeApiResponse {
    /**
     * A plain int code, not an ApiMessageResponseStatus; errorMessage goes with it when the change
     * is refused.
     */
    private int status;
    private String errorMessage;

    public FractionChangeApiResponse() {
    }

    public FractionChangeApiResponse(int status, String errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
