/*
 * Catalog entry built as ("experience", "exp", 1), shown as "Experience", with key "exp".
 */
package unnamed;

public final class ExperienceItem extends Kind
{
    ExperienceItem()
    {
        super("experience", "exp", 1);
    }

    @Override
    public String getDisplayName()
    {
        return "Experience";
    }

    @Override
    public String getKey()
    {
        return "exp";
    }
}
