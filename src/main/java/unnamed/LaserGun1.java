package unnamed;

/**
 * Laser gun at level 1; naming comes from the LaserGun base.
 */
public final class LaserGun1 extends LaserGun { public LaserGun1() { super(1); } }
