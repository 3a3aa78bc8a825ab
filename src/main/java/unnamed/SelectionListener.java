/*
 * A callback interface with one method that receives the index of the chosen item.
 */
package unnamed;

public interface SelectionListener {
    void select(int index);
}
