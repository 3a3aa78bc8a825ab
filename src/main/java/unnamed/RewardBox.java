/*
 * Base for reward boxes, passing category reward and key rbox up.
 */
package unnamed;

public abstract class RewardBox extends BoxBase {
    RewardBox(Integer level) { super("reward", "rbox", level); }
}
