/*
 * Mutable two-value holder; only the second value has a setter, but package code can write either
 * field directly.
 */
package unnamed;

public class Pair<X, Y> {

    X first;
    Y second;

    public Pair(X first, Y second) {
        this.first = first;
        this.second = second;
    }

    public void setSecond(Y value) {
        second = value;
    }

    public X getFirst() {
        return first;
    }

    public Y getSecond() {
        return second;
    }

}
