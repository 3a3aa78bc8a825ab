/*
 * Stores a point and prepares its tracker with twice the x value.
 */
package unnamed;

class Pointer {
    Counter tracker = new Counter();
    int pointX, pointY;

    void setPoint(int x, int y) {
        pointX = x;
        pointY = y;
        tracker.prepare(x * 2);
    }
}
