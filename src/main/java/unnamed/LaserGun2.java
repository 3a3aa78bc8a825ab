package unnamed;

/**
 * Laser gun at level 2; naming comes from the LaserGun base.
 */
public final class LaserGun2 extends LaserGun { public LaserGun2() { super(2); } }
