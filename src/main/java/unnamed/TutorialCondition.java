/*
 * One-method test reporting whether a condition is done.
 */
package unnamed;

public interface TutorialCondition {
    boolean isConditionDone();
}
