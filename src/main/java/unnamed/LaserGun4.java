package unnamed;

/**
 * Laser gun at level 4; naming comes from the LaserGun base.
 */
public final class LaserGun4 extends LaserGun { public LaserGun4() { super(4); } }
