/*
 * ShieldGen at level 3; naming comes from the ShieldGen base.
 */
package unnamed;

public final class ShieldGen3 extends ShieldGen { ShieldGen3() { super(3); } }
