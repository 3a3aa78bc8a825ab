/*
 * Holds one gun's firing delay and its 72 two-value positions.
 */
package unnamed;

public class GunConfig
{
    int[][] positions = new int[72][2];
    int delay;
}
