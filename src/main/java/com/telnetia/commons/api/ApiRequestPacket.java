package com.telnetia.commons.api;

/**
 * An API call sent over the game connection: the request id the answer carries back, the
 * endpoint's URI and the request encoded as JSON.
 */
public class ApiRequestPacket {
    /**
     * Echoed in the ApiResponsePacket, so calls in flight need distinct ids to pair each answer
     * with its request.
     */
    private int requestId;
    private String uri;
    private String requestJson;

    public ApiRequestPacket() {
    }

    public ApiRequestPacket(int requestId, String uri, String requestJson) {
        this.requestId = requestId;
        this.uri = uri;
        this.requestJson = requestJson;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getUri() {
        return uri;
    }

    public String getRequestJson() {
        return requestJson;
    }
}
