/*
 * Parses the fixed version string into major, minor and patch at construction. It formats them,
 * adding the release-candidate postfix when AppContext.isRelease says so.
 */
package unnamed;

public class AppVersion {
    public final String releaseCandidate = "rc1";
    public final String channel = "release";
    public final String buildHash = "ecc77e8a-aa1f-0c5f-820c-85d3120f9d2c";

    private final String versionString = "1.233.0";
    private final int major;
    private final int minor;
    private final int patch;

    AppVersion() {
        // split takes a regex, so the dot is escaped. "1.233.0" yields 1, 233 and 0, and any
        // string with fewer than three parts throws at s[2].
        String[] s = versionString.split("\\.");
        major = Integer.parseInt(s[0]);
        minor = Integer.parseInt(s[1]);
        patch = Integer.parseInt(s[2]);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    /**
     * Returns the same patch number as getPatch.
     */
    public int getRevision() {
        return patch;
    }

    public int[] toIntArray() {
        return new int[]{major, minor, patch};
    }

    public String getFullVersion() {
        return formatVersion(AppContext.isRelease());
    }

    public String formatVersion(boolean addPostfix) {
        // With releaseCandidate "rc1", passing true gives "1.233.0-rc1" and passing false gives
        // "1.233.0".
        return major + "." + minor + "." + patch + (addPostfix ? "-" + releaseCandidate : "");
    }

    @Override
    public String toString() {
        return getFullVersion();
    }
}
