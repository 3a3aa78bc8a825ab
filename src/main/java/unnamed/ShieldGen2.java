/*
 * ShieldGen at level 2; naming comes from the ShieldGen base.
 */
package unnamed;

public final class ShieldGen2 extends ShieldGen { ShieldGen2() { super(2); } }
