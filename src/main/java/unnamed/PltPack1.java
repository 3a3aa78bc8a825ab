/*
 * PLT pack at level 100; naming comes from the PltIap base.
 */
package unnamed;

public final class PltPack1 extends PltIap { PltPack1() { super(100); } }
