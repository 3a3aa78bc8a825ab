package com.telnetia.commons.api;

/**
 * The answer to an ApiRequestPacket: its request id and URI, an ApiResponseInfo as JSON and the
 * endpoint's response data as JSON.
 */
public class ApiResponsePacket {
    /**
     * Copied from the request so the answer finds its caller; the URI picks the response class to
     * decode with.
     */
    private int requestId;
    private String uri;
    /**
     * Decodes to ApiResponseInfo, read first to learn whether responseDataJson is usable.
     */
    private String responseInfoJson;
    private String responseDataJson;

    public ApiResponsePacket() {
    }

    public ApiResponsePacket(int requestId, String uri, String responseInfoJson, String responseDataJson) {
        this.requestId = requestId;
        this.uri = uri;
        this.responseInfoJson = responseInfoJson;
        this.responseDataJson = responseDataJson;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getUri() {
        return uri;
    }

    public String getResponseInfoJson() {
        return responseInfoJson;
    }

    public String getResponseDataJson() {
        return responseDataJson;
    }
}
