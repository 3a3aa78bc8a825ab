/*
 * Keeps the game servers from the newest applied meta-info and the currently selected server, and
 * stores the choice in Settings.gameServer. On each apply, a stored server id that is still in the
 * list wins, then the meta-info's preferred server, then the first entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ServerSelector
{
    private List<GameServer> servers = new ArrayList();
    /**
     * Blank placeholder, so host and port return empty values before any meta-info is applied.
     */
    private GameServer selected = new GameServer("", "", 0, "");
    private GameServer chosenServer;
    private MetaInfo metaInfo;

    public void applyMetaInfo(MetaInfo metaInfo)
    {
        // Equal versions are accepted too, so applying the same version again rebuilds the list.
        if (!isNewerMetaInfo(metaInfo)) return;

        servers.clear();
        this.metaInfo = metaInfo;

        // With an empty server list, the old list is already cleared but the previous selection is
        // kept.
        if (metaInfo.gameServers.isEmpty()) return;

        chosenServer = null;

        for (GameServer server : metaInfo.gameServers)
        {
            servers.add(server);
            if (server.id.equals(metaInfo.preferredServer))
                chosenServer = server;
        }

        if (!Settings.gameServer.getValue().isEmpty() && hasServerWithId(Settings.gameServer.getValue()))
            selectServerById(Settings.gameServer.getValue());
        else
            selectServer(chosenServer != null ? chosenServer : servers.get(0));

    }

    private boolean isNewerMetaInfo(MetaInfo newInfo)
    {
        return metaInfo == null || metaInfo.metaInfoVersion <= newInfo.metaInfoVersion;
    }

    public void selectServer(GameServer server)
    {
        selected = server;
        Settings.gameServer.setValue(selected.id);
    }

    public void selectServerById(String id)
    {
        for (GameServer server : servers)
        {
            if (server.id.equals(id))
            {
                selectServer(server);
                return;
            }
        }

        if (servers.isEmpty()) return;
        
        // An unknown id falls back to the first server; with no servers, the selection stays
        // unchanged.
        selectServer(servers.get(0));
    }

    private boolean hasServerWithId(String id)
    {
        for (GameServer server : servers)
        {
            if (server.id.equals(id))
                return true;
        }
        return false;
    }

    public GameServer getSelectedServer()
    {
        return selected;
    }

    public List<GameServer> getServers()
    {
        return servers;
    }

    @Nullable
    public String getHost()
    {
        return selected.host;
    }

    public int getPort()
    {
        return selected.port;
    }

    public String getMinimalClientVersion()
    {
        // Before any meta-info is applied, both version getters return 0.0.0.
        return metaInfo == null ? "0.0.0" : metaInfo.minimalClientVersion;
    }

    public String getLastClientVersion()
    {
        return metaInfo == null ? "0.0.0" : metaInfo.lastClientVersion;
    }
}
