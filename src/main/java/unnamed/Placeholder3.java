/*
 * Empty class that declares no members at all.
 */
package unnamed;

class Placeholder3 {
}
