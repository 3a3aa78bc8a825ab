/*
 * Stores a world position next to the stage position, dividing by or multiplying by MapStage.scale
 * to convert between them. It also dispatches collision messages to registered handlers.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

// whole purpose of this class is to make it support a custom "position" and allow it to update automatically with the MapStage scaling
public class WorldActor extends DebugGroup {

  private final Vector2 worldPosition = new Vector2();

  private Array<TypedHandler<?>> collisionListeners = new Array<>();

  @Override
  public void setPosition(float x, float y) {
    super.setPosition(x, y);

    // For example, a scale of 2 and x = 300 store a world x of 150.
    worldPosition.set(x / MapStage.scale, y / MapStage.scale);
  }

  @Override
  public void setPosition(float x, float y, int alignment) {
    super.setPosition(x, y, alignment);

    // Records the centre, whereas the two-argument form records the given bottom-left point.
    worldPosition
        .set(getX(Align.center) / MapStage.scale, getY(Align.center) / MapStage.scale);
  }

  public void setAnchoredPosition(Vector2 position, int alignment) {
    // Leaves worldPosition unchanged.
    super.setPosition(position.x, position.y, alignment);
  }

  public void setWorldPosition(float x, float y) {
    // World coordinates are multiplied by the scale to get stage coordinates, e.g. 150 at scale 2
    // becomes 300.
    super.setPosition(x * MapStage.scale, y * MapStage.scale);

    worldPosition.set(x, y);
  }

  public float getWorldX() {
    return worldPosition.x;
  }

  public float getWorldY() {
    return worldPosition.y;
  }

  public Vector2 getWorldPosition() {
    // Returns the internal vector itself, so changes to it alter the stored position.
    return worldPosition;
  }

  public void addCollider(TypedHandler<?> handler) {
    collisionListeners.add(handler);
  }

  public void notifyCollision(Message m) {
    // Every handler whose matches() accepts the message handles it, so several handlers can react
    // to one collision.
    for (TypedHandler c : collisionListeners) {
      if (c.matches(m)) {
        c.handle(m);
      }
    }
  }
}
