/*
 * Base for tiers: passes "tier" twice plus the level to Kind, and both the display name and the
 * key read "Tier N".
 */
package unnamed;

public class TierBase extends Kind {
    protected TierBase(Integer level) {
      super("tier", "tier", level);
    }

    @Override
    public String getDisplayName() {
      return "Tier " + getLevel();
    }

    @Override
    public String getKey() {
      return "Tier " + getLevel();
    }
}
