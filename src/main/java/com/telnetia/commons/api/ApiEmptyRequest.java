package com.telnetia.commons.api;

/**
 * The request of an endpoint that needs no parameters.
 */
public class ApiEmptyRequest {
    /**
     * Kept public and argument-free so any call without data can send one.
     */
    public ApiEmptyRequest() {
    }
}
