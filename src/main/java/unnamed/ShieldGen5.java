/*
 * ShieldGen at level 5; naming comes from the ShieldGen base.
 */
package unnamed;

public final class ShieldGen5 extends ShieldGen { ShieldGen5() { super(5); } }
