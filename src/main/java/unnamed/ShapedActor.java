/*
 * Contract for actors that expose a grid of cell rows and can be placed, rotated and removed.
 */
package unnamed;

public interface ShapedActor {
    int[] getRow(int row);
    int getRowCount();
    void setPosition(float x, float y, int align);

    void setRotation(float rotation);

    boolean remove();
}
