/*
 * The five segment pieces, left to right; setSegments indexes them by this order.
 */
package unnamed;

enum PanelPart {
    SIDE_LEFT,
    REPEAT_LEFT,
    CENTER,
    REPEAT_RIGHT,
    SIDE_RIGHT
}
