package com.telnetia.commons.api;

public enum ApiResponseNetStatus {
    /**
     * The only status whose data decodes to the endpoint's response class.
     */
    SUCCESSFUL,
    /** The request JSON did not decode to the endpoint's request class. */
    BAD_REQUEST,
    /** No endpoint has the request's URI. */
    NOT_FOUND,
    /** The server failed while handling the request. */
    INTERNAL_ERROR
}
