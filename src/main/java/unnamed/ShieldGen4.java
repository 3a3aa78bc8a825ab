/*
 * ShieldGen at level 4; naming comes from the ShieldGen base.
 */
package unnamed;

public final class ShieldGen4 extends ShieldGen { ShieldGen4() { super(4); } }
