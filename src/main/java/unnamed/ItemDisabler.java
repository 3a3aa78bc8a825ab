/*
 * Callback that disables a given LinkedAccountRow; usable as a lambda.
 */
package unnamed;

@FunctionalInterface
interface ItemDisabler {
    void disable(LinkedAccountRow button);
}
