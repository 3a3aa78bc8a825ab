/*
 * Builds a 5000 ms GET request to a meta-info URL with the stored uid added as the local
 * parameter; baseUrl keeps the URL without the query.
 */
package unnamed;

import com.badlogic.gdx.Net;

class MetaInfoRequest extends Net.HttpRequest
{
    final String baseUrl;
    final MetaInfoLoader loader;

    MetaInfoRequest(MetaInfoLoader loader, String url)
    {
        this.loader = loader;
        baseUrl = url;
        setMethod(Net.HttpMethods.GET);
        String queryUrl = baseUrl + "?" + "local=" + (Settings.uid.getValue());
        setUrl(queryUrl);
        setTimeOut(5000);
    }
}
