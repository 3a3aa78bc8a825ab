/*
 * An empty class with no members and no behaviour.
 */
package unnamed;

class PlaceholderMarker {}
