/*
 * Base for all kinds: holds a name, key and level and precomputes a full name and full key as
 * value, underscore, level, which toString also returns.
 */
package unnamed;

public abstract class Kind
{
    private final String name;
    protected final String key;
    private final Integer level;

    private final String fullName;
    private final String fullKey;

    protected Kind(String name, String key, Integer level)
    {
        this.name = name;
        this.key = key;
        this.level = level;

        // Built from the key passed in, not from the overridable getKey(); for example TestKind
        // ("test", level 1) gets "test_1" for both.
        fullName = this.name + "_" + getLevel();
        fullKey = this.key + "_" + getLevel();
    }

    public abstract String getDisplayName();

    public abstract String getKey();

    public final String getFullName()
    {
        return fullName;
    }

    public final String getFullKey()
    {
        return fullKey;
    }

    public Integer getLevel()
    {
        return level;
    }

    @Override
    public String toString()
    {
        return getFullName();
    }
}
