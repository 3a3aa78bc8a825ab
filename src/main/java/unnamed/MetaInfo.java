/*
 * Meta-info document parsed from JSON with Gson: version, client versions, login and game servers,
 * and the preferred server id.
 */
package unnamed;

import java.util.List;

public class MetaInfo
{
    public long metaInfoVersion;
    public String lastClientVersion;
    public String minimalClientVersion;
    public List<LoginServer> loginServers;
    public List<GameServer> gameServers;
    public String preferredServer;
}
