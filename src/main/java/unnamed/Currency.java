/*
 * Base for currencies, passing category currency and key cur with the level.
 */
package unnamed;

public abstract class Currency extends Kind {
    protected Currency(Integer level) { super("currency", "cur", level); }
}
