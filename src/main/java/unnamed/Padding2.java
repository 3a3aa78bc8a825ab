/*
 * Integer padding for four sides, with constructors for all four sides, for vertical and
 * horizontal pairs, or for one uniform value, plus totals per axis.
 */
package unnamed;

public class Padding2 {
    private int top;
    private int right;
    private int bottom;
    private int left;

    /**
     * Arguments come in top, right, bottom, left order, the same order copy passes them back.
     */
    public Padding2(int top, int right, int bottom, int left) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The first value sets top and bottom, the second left and right; new Padding2(11, 20) gives a
     * vertical total of 22 and a horizontal total of 40.
     */
    public Padding2(int top, int left) {
        this.top = top;
        this.bottom = top;
        this.left = left;
        this.right = left;
    }

    public Padding2(int top) {
        this.top = top;
        this.bottom = top;
        this.left = top;
        this.right = top;
    }

    public Padding2() {
    }

    public void setPadding(int top, int left) {
        this.top = top;
        this.bottom = top;
        this.left = left;
        this.right = left;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getVerticalTotal() {
        return this.top + this.bottom;
    }

    public int getHorizontalTotal() {
        return this.left + this.right;
    }

    public Padding2 copy() {
        return new Padding2(top, right, bottom, left);
    }
}
