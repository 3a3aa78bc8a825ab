/*
 * Receives the result of one API request: decoded data on success, status info on failure.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;

public interface ApiCallback<V> {

    void onSuccess(V response);

    void onError(ApiResponseInfo error);
}
