/*
 * Enumerates announcements, each holding a relative path string that toString returns instead of
 * the constant name.
 */
package unnamed;

public enum Announcement {
    FACTION_GREETING("greeting/faction"),
    LASERS("lasers/lasers"),
    ROCKETS("rockets/rockets"),
    ALIEN_MISSILES("missiles/aliens");

    private final String path;
    Announcement(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
