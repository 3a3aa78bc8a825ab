/*
 * Public mutable static integers; stateOne and stateOneAlt both start at 1.
 */
package unnamed;

public class StateIds {

    public static int stateNone = 0;
    public static int stateOne = 1;
    public static int stateOneAlt = 1;
    public static int stateTwo = 2;
    public static int stateThree = 3;

}
