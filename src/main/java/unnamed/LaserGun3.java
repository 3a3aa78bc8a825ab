package unnamed;

/**
 * Laser gun at level 3; naming comes from the LaserGun base.
 */
public final class LaserGun3 extends LaserGun { public LaserGun3() { super(3); } }
