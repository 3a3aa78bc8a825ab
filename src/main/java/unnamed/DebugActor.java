package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor whose plain x/y getters and two-argument setPosition use the center (Align.center, 1)
 * rather than the bottom-left corner.
 */
public class DebugActor extends Actor {
  private Color debugColor;

  @Override
  public float getX() {
    return getX(1);
  }

  @Override
  public float getY() {
    return getY(1);
  }

  @Override
  public void setPosition(float x, float y) {
    setPosition(x, y, 1);
  }

  // getX/getY report the center, so the bounds are drawn from the bottom-left corner
  @Override
  protected void drawDebugBounds(ShapeRenderer shapes) {
    // Draws nothing unless debug is on for this actor.
    if (!getDebug()) return;
    shapes.set(ShapeType.Line);
    // Falls back to the stage's debug color when none is set.
    shapes.setColor(debugColor != null ? debugColor : getStage().getDebugColor());
    shapes.rect(getX(12), getY(12), getOriginX(), getOriginY(),
        getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
  }

}
