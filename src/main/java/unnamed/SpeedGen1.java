/*
 * SpeedGen at level 1; naming comes from the SpeedGen base.
 */
package unnamed;

public final class SpeedGen1 extends SpeedGen { SpeedGen1() { super(1); } }
