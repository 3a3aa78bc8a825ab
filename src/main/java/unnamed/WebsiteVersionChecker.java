/*
 * Supplies the fixed download address that VersionChecker's update dialogs open.
 */
package unnamed;

public class WebsiteVersionChecker extends VersionChecker {
    @Override
    protected String getDownloadUrl()
    {
        return "https://game.example/download";
    }
}
