package com.telnetia.commons.api;

/**
 * A response that is only an outcome and a message for the player.
 */
public class ApiMessageResponse {
    private ApiMessageResponseStatus status;
    private String message;

    /**
     * Needed to decode the response JSON, which fills the fields directly, as there are no
     * setters.
     */
    public ApiMessageResponse() {
    }

    public ApiMessageResponse(ApiMessageResponseStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    public ApiMessageResponseStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
