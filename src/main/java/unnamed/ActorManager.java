package unnamed;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

// keeps track of actors attached to the world and returns them to their pools once removed
public class ActorManager implements FloatCallback {

  // reference to world
  private final MapStage world;

  // actors attached to the world
  private Array<WorldActor> actors = new Array<>();

  // sets world reference
  protected ActorManager(MapStage world) {
    this.world = world;
  }

  // performs operations on objects in the world upon world callback
  @Override
  public void onValue(float value) {

    // check all objects in the world
    Array.ArrayIterator<WorldActor> iterator = actors.iterator();
    // leaving the stage is what ends an actor; once freed it can be handed out again, so nothing
    // should hold it after remove
    while (iterator.hasNext()) {
      WorldActor actor = iterator.next();

      // remove any with no parents and reset them
      if (!actor.hasParent()) {
        Pools.free(actor);
        iterator.remove();
      }
    }
  }

  // getter for world
  protected MapStage getWorld() {
    return world;
  }

  // to add actors to the array
  protected void addActor(WorldActor actor) {
    // the caller must also attach the actor to the stage, or the next callback frees it at once
    actors.add(actor);
  }
}
