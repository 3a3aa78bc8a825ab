/*
 * Plain meta-info entry that pairs a game server id with a base URL.
 */
package unnamed;

public class LoginServer
{
    public String gameServerId;
    public String baseUrl;
}
