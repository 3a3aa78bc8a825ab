package unnamed;

/**
 * The small blast of a rocket that reached its target. It plays once where the rocket is and then
 * leaves the map, which returns it to its pool.
 */
public class RocketExplosion extends Explosion {

    public RocketExplosion() {
        super(0.5f);
    }

    public void init(Rocket rocket) {
        // Takes only the rocket's position, not its rotation.
        init(rocket.getX(), rocket.getY());
    }
}
