/*
 * Size variants for buttons, from none through tiny to medium.
 */
package unnamed;

public enum ButtonSize {
    NONE,
    TINY,
    MEDIUM;
}
