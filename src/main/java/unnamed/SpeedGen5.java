/*
 * SpeedGen at level 5; naming comes from the SpeedGen base.
 */
package unnamed;

public final class SpeedGen5 extends SpeedGen { SpeedGen5() { super(5); } }
