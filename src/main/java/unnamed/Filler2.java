/*
 * Empty package-private class with no fields, methods or declared constructor.
 */
package unnamed;

class Filler2 {
}
