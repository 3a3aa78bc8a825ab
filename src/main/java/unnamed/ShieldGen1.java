/*
 * ShieldGen at level 1; naming comes from the ShieldGen base.
 */
package unnamed;

public final class ShieldGen1 extends ShieldGen { ShieldGen1() { super(1); } }
