/*
 * PLT pack at level 800; naming comes from the PltIap base.
 */
package unnamed;

public final class PltPack4 extends PltIap { PltPack4() { super(800); } }
