/*
 * SpeedGen at level 3; naming comes from the SpeedGen base.
 */
package unnamed;

public final class SpeedGen3 extends SpeedGen { SpeedGen3() { super(3); } }
