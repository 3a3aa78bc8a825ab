package unnamed;

/**
 * Laser gun at level 5; naming comes from the LaserGun base.
 */
public final class LaserGun5 extends LaserGun { public LaserGun5() { super(5); } }
