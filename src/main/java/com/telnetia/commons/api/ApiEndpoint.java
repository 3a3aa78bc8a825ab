package com.telnetia.commons.api;

/**
 * One API call: the URI it is sent to, the class its request JSON holds and the class its
 * response JSON decodes to.
 */
public class ApiEndpoint<T, V> {
    /**
     * Identifies the endpoint: a request whose URI no endpoint has is answered with NOT_FOUND.
     */
    private final String uri;
    /**
     * The request JSON must decode to this class, or the answer is BAD_REQUEST.
     */
    private final Class<T> requestClass;
    private final Class<V> responseClass;

    public ApiEndpoint(String uri, Class<T> requestClass, Class<V> responseClass) {
        this.uri = uri;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
    }

    public String getUri() {
        return uri;
    }

    public Class<T> getRequestClass() {
        return requestClass;
    }

    public Class<V> getResponseClass() {
        return responseClass;
    }

    /**
     * The URI, so that log lines naming an endpoint show where it goes.
     */
    @Override
    public String toString() {
        return uri;
    }
}
