/*
 * Takes a pooled rocket trail, rocket smoke or explosion actor and initialises it from a rocket or
 * a point. It registers the actor with the inherited manager, which frees it back to its pool once
 * it is detached. The trail goes to the object layer and the other two go to the overlay.
 */
package unnamed;

import com.badlogic.gdx.utils.Pools;

public class EffectSpawner extends ActorManager {

  EffectSpawner(MapStage world) { super(world); }

  public void spawnRocketTrail( Rocket rocket ) {
    RocketTrail trail = Pools.get(RocketTrail.class ).obtain();
    trail.init( rocket );
    addActor( trail );
    getWorld().addToObjectLayer(trail);
  }

  public void spawnRocketSmoke( Rocket rocket ) {
    RocketExplosion smoke = Pools.get(RocketExplosion.class ).obtain();
    smoke.init( rocket );
    addActor( smoke );
    getWorld().addToOverlay(smoke);
  }

  public void spawnExplosion( float x, float y ) {
    Explosion explosion = Pools.get(Explosion.class ).obtain();
    explosion.init(x,y);
    addActor( explosion );
    getWorld().addToOverlay(explosion);
  }
}
