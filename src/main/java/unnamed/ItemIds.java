/*
 * Assigns seven constants the values 1 through 7. Static initialisation runs in declaration order
 * and increments nextId, which starts at 0, so reordering the fields renumbers them.
 */
package unnamed;

public class ItemIds {

    private static int nextId;

    public static final int firstId = ++nextId;
    public static final int secondId = ++nextId;
    public static final int thirdId = ++nextId;
    public static final int fourthId = ++nextId;
    public static final int fifthId = ++nextId;
    public static final int sixthId = ++nextId;
    public static final int seventhId = ++nextId;

}
