/*
 * SpeedGen at level 4; naming comes from the SpeedGen base.
 */
package unnamed;

public final class SpeedGen4 extends SpeedGen { SpeedGen4() { super(4); } }
