package unnamed;

public final class RecentEntry {
    /**
     * Entry name, matched case-insensitively
     */
    public String name = "";
    /**
     * Written after the name; a ';' or newline inside breaks parsing.
     */
    public String value = "";

    RecentEntry() {
    }
}
