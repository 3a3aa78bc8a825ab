/*
 * ShieldGen at level 6; naming comes from the ShieldGen base.
 */
package unnamed;

public final class ShieldGen6 extends ShieldGen { ShieldGen6() { super(6); } }
