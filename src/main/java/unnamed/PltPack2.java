/*
 * PLT pack at level 250; naming comes from the PltIap base.
 */
package unnamed;

public final class PltPack2 extends PltIap { PltPack2() { super(250); } }
