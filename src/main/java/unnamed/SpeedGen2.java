/*
 * SpeedGen at level 2; naming comes from the SpeedGen base.
 */
package unnamed;

public final class SpeedGen2 extends SpeedGen { SpeedGen2() { super(2); } }
