/*
 * Enumerates sound effects, each holding a relative path string that toString returns instead of
 * the constant name.
 */
package unnamed;

public enum SoundEffect {
    EMP("emp"),
    /**
     * NUCLEAR_BOMB has the same path as EXPLOSION, so both resolve to the same string.
     */
    NUCLEAR_BOMB("explosion"),
    EXPLOSION("explosion"),
    PLAYER_EXPLOSION("player_explosion"),
    MINE_EXPLOSION("mine_explosion"),
    MOTRON_EXPLOSION("motron_explosion"),
    COLLECTING("collecting"),
    TELEPORTATION("teleportation"),
    DEATH_SCREEN("death"),
    UI_CLICK("ui/click"),
	UI_CLICK_CANCEL("ui/click_cancel"),
    CPANEL_OPEN("ui/cpanel_open");

    private final String path;
    SoundEffect(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
