package unnamed;

import com.badlogic.gdx.Net;

/**
 * Http request with a 5 second timeout.
 */
public class TimedHttpRequest extends Net.HttpRequest {

    public TimedHttpRequest(String method, String url) {
        setMethod(method);
        setUrl(url);
        // The libGDX timeout is in milliseconds; 5000 ms is five seconds.
        setTimeOut(5000);
    }
}
