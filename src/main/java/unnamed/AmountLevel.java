/*
 * Five fill levels for a tracked amount, from most to none.
 */
package unnamed;

public enum AmountLevel {
    LOT, ENOUGH, MEDIUM, FEW, EMPTY
}
