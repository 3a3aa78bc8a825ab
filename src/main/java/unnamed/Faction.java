/*
 * Base for factions, passing category faction and key f with the level.
 */
package unnamed;

public abstract class Faction extends Kind {
    protected Faction(Integer level) { super("faction", "f", level); }
}
