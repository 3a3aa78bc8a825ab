/*
 * Turns one meta-info HTTP response into one of two outcomes for subclasses: a parsed MetaInfo, or
 * a failure that carries the original request. A 200 response is parsed with the shared Gson
 * instance. Any other status, a null parse result, or an exception while reading or parsing counts
 * as a failure. Connection failures reported through failed also reach onRequestFailed, but on the
 * application thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;

abstract class MetaInfoHttpListener implements Net.HttpResponseListener
{
    //region Declarations
    private final Net.HttpRequest request;
    //endregion

    //region Lifecycle
    MetaInfoHttpListener(Net.HttpRequest request)
    {
        this.request = request;
    }
    //endregion

    //region Logic
    abstract void onMetaInfoReceived(MetaInfo metaInfo);

    abstract void onRequestFailed(Net.HttpRequest request);

    private void handleResponse(Net.HttpResponse response)
    {
        if (response.getStatus().getStatusCode() != HttpStatus.SC_OK)
        {
            AppContext.logInternal("[auth]: " + response.getStatus().getStatusCode() + " meta-info HTTP response!");

            AppContext.logger.warning("[net]: server list data is not response: HTTP status " + response.getStatus().getStatusCode());
            onRequestFailed(request);
        }
        else
        {
            String result;
            try
            {
                result = response.getResultAsString();

                MetaInfo metaInfo = AppContext.gson.fromJson(result, MetaInfo.class);
                // Gson returns null rather than throwing when the body is empty, so this check
                // turns a blank response into a failure.
                boolean nullData = metaInfo == null;

                if (nullData)
                {
                    AppContext.logError("[auth]: meta-info JSON parsing failed!");
                    onRequestFailed(request);
                }
                else
                {
                    AppContext.logInternal("[auth]: received meta-info.");
                    onMetaInfoReceived(metaInfo);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();

                AppContext.logError("[auth]: something went wrong when parsing meta-info JSON!");
                AppContext.logError("[auth]: exception: {" + e.getMessage() + "}");

                onRequestFailed(request);
            }
        }
    }
    //endregion

    @Override
    public void handleHttpResponse(Net.HttpResponse response)
    {
        handleResponse(response);
    }

    @Override
    public void failed(Throwable t)
    {
        AppContext.logInternal("[auth]: Throwable: {" + t.getMessage() + "}");
        // Posted with postRunnable, so failure handling on this path runs on the application
        // thread, unlike the response path, which runs on the thread that delivered the response.
        Gdx.app.postRunnable(() -> onRequestFailed(request));
    }

    @Override
    public void cancelled()
    {

    }
}
