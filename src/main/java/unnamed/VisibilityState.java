/*
 * The two states FocusPopup uses to ignore repeated show or hide calls.
 */
package unnamed;

public enum VisibilityState
{
    SHOWING,
    HIDDEN
}
