/*
 * Fetches meta-info from a fixed set of endpoints on a background thread and applies the best
 * result. Endpoints are tried in random order, at most two per round. Response listeners fill
 * metaInfos and increment completedCount, and the thread compares that count with activeCount
 * every 10 ms. When a round ends with any result, the highest-version meta-info goes to
 * onMetaInfoLoaded on the application thread. When every endpoint has failed, a failed
 * MetaInfoStatus is posted instead.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class MetaInfoLoader
{
    private final ServerSelector serverList;
    private final String[] urls;
    /**
     * Endpoints not yet requested; sendRequests removes each URL it uses, so every URL is
     * requested at most once per loadMetaInfo call.
     */
    private final List<String> pendingUrls = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Written from response callbacks on other threads, hence the concurrent list and the atomic
     * counter.
     */
    final List<MetaInfo> metaInfos = new CopyOnWriteArrayList<>();
    final AtomicInteger completedCount = new AtomicInteger();

    /**
     * Number of requests sent in the current round; the round is over once completedCount reaches
     * it.
     */
    private int activeCount;
    private boolean loaded;

    public MetaInfoLoader(ServerSelector serverList)
    {
        this.serverList = serverList;

        if (AppContext.isRelease())
        {
            urls = new String[]
                {
                    "https://dev1.api.gamehost.example/meta-info",
                    "https://dev2.api.gamehost.example/meta-info",
                    "https://gd.api.gamehost.example/meta-info",
                    "https://stage.api.gamehost.example/meta-info"
                };
        }
        else
        {
            urls = new String[]
                {
                    "https://eu.api.gamehost.example/meta-info",
                    "https://na.api.gamehost.example/meta-info",
                    "https://tr.api.gamehost.example/meta-info",
                    "https://demo.api.gamehost.example/meta-info"
                };
        }
    }

    public void loadMetaInfo()
    {
        AppContext.logInternal("[net]: requesting servers meta-info...");
        for (int i = 0; i < urls.length; i++)
        {
            pendingUrls.add(urls[i]);
        }

        new Thread(() ->
        {
            sendRequests();

            while (true)
            {
                if (activeCount == completedCount.get())
                {
                    // Any result ends the search. For example, with four URLs, if one request in
                    // round one succeeds, the other two URLs are never requested.
                    if (metaInfos.size() > 0)
                    {
                        // pick the meta-info with the highest version
                        MetaInfo result;
                        // Only a strictly higher version replaces the current best, so on a tie
                        // the earliest result added wins.
                        if (metaInfos.size() > 1)
                        {
                            MetaInfo best = metaInfos.get(0);
                            long meta = best.metaInfoVersion;
                            for (int i = 1; i < metaInfos.size(); i++)
                            {
                                MetaInfo candidate = metaInfos.get(i);
                                if (candidate.metaInfoVersion > meta)
                                {
                                    meta = candidate.metaInfoVersion;
                                    best = candidate;
                                }
                            }
                            result = best;
                        }
                        else
                        {
                            result = metaInfos.get(0);
                        }

                        Gdx.app.postRunnable(() -> onMetaInfoLoaded(result));
                        return;
                    }
                    else if (pendingUrls.size() > 0)
                    {
                        // The counter starts again from zero so it can count up to the new
                        // activeCount. For example, two failures give 2 == 2, two URLs remain, and
                        // two more requests go out.
                        completedCount.set(0);
                        sendRequests();
                    }
                    else
                    {
                        Gdx.app.postRunnable(() -> AppContext.eventBus.post(new MetaInfoStatus(false)));
                        return;
                    }
                }
                try
                {
                    Thread.sleep(10);
                }
                catch (InterruptedException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }, "Meta info thread").start();
    }

    private void sendRequests()
    {
        // Sends two randomly chosen URLs per round, or fewer when fewer remain.
        activeCount = Math.min(pendingUrls.size(), 2);
        for (int i = 0; i < activeCount; i++)
        {
            final Net.HttpRequest request = createRequest(pendingUrls.remove(random.nextInt(pendingUrls.size())));
            Gdx.net.sendHttpRequest(request, new MetaInfoResponseListener(this, request));
        }
    }

    /**
     * Runs on the application thread through postRunnable. Login servers are set before the
     * selector sees the meta-info, and loaded becomes true only after the success event is posted.
     */
    private void onMetaInfoLoaded(MetaInfo metaInfo)
    {
        AppContext.gameService.setLoginServers(metaInfo.loginServers);
        serverList.applyMetaInfo(metaInfo);
        AppContext.eventBus.post(new MetaInfoStatus(true));
        loaded = true;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    private Net.HttpRequest createRequest(String url)
    {
        // The wu.servers setting points a run at other servers: it takes the place of the host.
        String servers = System.getProperty("wu.servers");
        // The pattern replaces only the scheme and host and keeps the path, so a property value H
        // turns each endpoint into H followed by that endpoint's original path.
        return new MetaInfoRequest(this, servers == null ? url : url.replaceFirst("^https?://[^/]+", servers));
    }
}
