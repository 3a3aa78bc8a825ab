/*
 * SpeedGen at level 6; naming comes from the SpeedGen base.
 */
package unnamed;

public final class SpeedGen6 extends SpeedGen { SpeedGen6() { super(6); } }
