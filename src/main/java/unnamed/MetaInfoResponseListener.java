/*
 * Reports each meta-info request's outcome to its MetaInfoLoader: a result is logged and stored,
 * and either outcome counts the request as completed.
 */
package unnamed;

import com.badlogic.gdx.Net;

class MetaInfoResponseListener extends MetaInfoHttpListener
{
    final MetaInfoLoader loader;


    MetaInfoResponseListener(MetaInfoLoader loader, Net.HttpRequest request)
    {
        super(request);
        this.loader = loader;
    }


    @Override
    void onMetaInfoReceived(MetaInfo metaInfo)
    {
        AppContext.logInternal("[net]: meta-info received!");
        AppContext.logger.info("[net]: meta-info  has been successfully received.");

        if (metaInfo.gameServers != null)
        {
            AppContext.logInternal("[net]: available servers:");
            for (GameServer gameServerData : metaInfo.gameServers)
            {
                AppContext.logInternal("[net]: >> " + gameServerData.displayName);
            }
        }
        else
        {
            AppContext.logInternal("[net]: no game servers found!");
        }

        // The result is added before the count goes up, because the loader reads metaInfos as soon
        // as completedCount matches. Reversing these two steps could let the loader see the count
        // without the result.
        loader.metaInfos.add(metaInfo);
        loader.completedCount.incrementAndGet();
    }

    @Override
    void onRequestFailed(Net.HttpRequest request)
    {
        AppContext.logInternal("[net]: failed to request {" + request.getUrl() + "}");
        AppContext.logInternal("[net]: meta-info aquisition failed!");
        loader.completedCount.incrementAndGet();
    }
}
