package unnamed;

/**
 * Laser gun at level 6; naming comes from the LaserGun base.
 */
public final class LaserGun6 extends LaserGun { public LaserGun6() { super(6); } }
