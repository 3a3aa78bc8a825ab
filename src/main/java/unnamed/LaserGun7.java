package unnamed;

/**
 * Laser gun at level 7; naming comes from the LaserGun base.
 */
public final class LaserGun7 extends LaserGun { public LaserGun7() { super(7); } }
