package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * Actor whose plain x/y getters and two-argument setPosition use the center (Align.center)
 * rather than the bottom-left corner.
 */
public class DebugActor extends Actor {
  private Color debugColor;

  @Override
  public float getX() {
    return getX(Align.center);
  }

  @Override
  public float getY() {
    return getY(Align.center);
  }

  @Override
  public void setPosition(float x, float y) {
    setPosition(x, y, Align.center);
  }

  // getX/getY report the center, so the bounds are drawn from the bottom-left corner
  @Override
  protected void drawDebugBounds(ShapeRenderer shapes) {
    // Draws nothing unless debug is on for this actor.
    if (!getDebug()) return;
    shapes.set(ShapeType.Line);
    // Falls back to the stage's debug color when none is set.
    shapes.setColor(debugColor != null ? debugColor : getStage().getDebugColor());
    shapes.rect(getX(Align.bottomLeft), getY(Align.bottomLeft), getOriginX(), getOriginY(),
        getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
  }

}
