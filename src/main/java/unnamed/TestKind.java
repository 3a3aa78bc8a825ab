/*
 * Kind named and keyed "test" at level 1, so its full name is "test_1".
 */
package unnamed;

public class TestKind extends Kind
{
    TestKind()
    {
        super("test", "test", 1);
    }

    @Override
    public String getDisplayName()
    {
        return "Test Kind";
    }

    @Override
    public String getKey()
    {
        return "test";
    }
}
