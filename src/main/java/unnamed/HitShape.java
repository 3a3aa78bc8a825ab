/*
 * Grid of integer rows read by index, where an index past either end wraps to the opposite end.
 */
package unnamed;

public abstract class HitShape {

    protected int[][] cells = new int[0][];

    public HitShape() {
    }

    public int rowCount() {
        return cells.length;
    }

    public int[] getRow(int row) {
        // A negative index gives the last row and an index at or past the length gives row 0; with
        // 3 rows, -1 → 2 and 3 → 0. An empty grid throws on any access.
        if (row < 0) {
            row = cells.length - 1;
        } else if (row >= cells.length) {
            row = 0;
        }
        return cells[row];
    }

    public void setCells(int[][] cells) {
        this.cells = cells;
    }
}
