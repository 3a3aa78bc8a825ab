/*
 * Callback that enables a given LinkedAccountRow; usable as a lambda.
 */
package unnamed;

@FunctionalInterface
interface ItemEnabler {
    void enable(LinkedAccountRow button);
}
