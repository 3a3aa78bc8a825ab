/*
 * PLT pack at level 30; naming comes from the PltIap base.
 */
package unnamed;

public final class PltPack3 extends PltIap { PltPack3() { super(30); } }
