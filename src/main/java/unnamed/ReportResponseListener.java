/*
 * Handles replies to analytics report requests by logging. Non-200 statuses, transport failures
 * and cancellations are logged, success is silent, and nothing is retried.
 */
package unnamed;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;

class ReportResponseListener implements Net.HttpResponseListener {
    final DevToDevClient client;

    ReportResponseListener(DevToDevClient client) {
        this.client = client;
    }

    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse) {
        // The body is read before the status check so that error logs include the server's
        // response text.
        final String statusResult = httpResponse.getResultAsString();
        final HttpStatus httpStatus = httpResponse.getStatus();

        // Any status other than exactly 200, including other 2xx codes, is logged as an error.
        if (httpStatus.getStatusCode() != 200) {
            AppContext.logInternal("[DTD Desktop] http request [Error]: " + httpStatus.getStatusCode() + " " + statusResult);
        }
    }

    @Override
    public void failed(Throwable t) {
        AppContext.logInternal("[DTD Desktop] http request [Error]: " + t.getLocalizedMessage());
    }

    @Override
    public void cancelled() {
        AppContext.logInternal("[DTD Desktop] http request [canceled]");
    }
}
