/*
 * A subclass that adds no members of its own, so it behaves exactly as AbTestConfig.
 */
package unnamed;

public class AdRewardStub extends AbTestConfig {
}
