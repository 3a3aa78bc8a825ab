/*
 * Plain game server entry from meta-info; ServerSelector matches entries by id and reads host and
 * port from the selected one.
 */
package unnamed;

public class GameServer
{
    public String id;
    public String host;
    public int port;
    public String displayName;

    public GameServer(String id, String host, int port, String displayName)
    {
        this.id = id;
        this.host = host;
        this.port = port;
        this.displayName = displayName;
    }
}
