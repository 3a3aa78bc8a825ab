/*
 * Plain mutable holder for four integer margins, all zero by default.
 */
package unnamed;

class IntMargins {
    int left, top, right, bottom;
}
