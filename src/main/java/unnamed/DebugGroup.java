/*
 * Group whose plain position accessors work on its center, while getPositionAt takes any Align
 * value and debug bounds are still drawn from the bottom-left corner.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

/**
 * Group whose plain position getters and setters use the center (Align.center); getPositionAt
 * accepts any Align value.
 */
public class DebugGroup extends Group {
  private Color debugColor;

  @Override
  public float getX() {
    return getX(Align.center);
  }

  @Override
  public float getY() {
    return getY(Align.center);
  }

  public Vector2 getPosition() {
    // Allocates a new Vector2 on each call.
    return new Vector2(getX(), getY());
  }

  public Vector2 getPositionAt(int alignment) {
    return new Vector2(getX(alignment), getY(alignment));
  }

  @Override
  public void setPosition(float x, float y) {
    setPosition(x, y, Align.center);
  }

  public void setPositionTo(Vector2 position) {
    setPosition(position.x, position.y, Align.center);
  }

  @Override
  public void rotateBy(float amountInDegrees) {
    // A zero amount skips setRotation entirely.
    if (amountInDegrees != 0) setRotation(getRotation() + amountInDegrees);
  }

  public void setDebugColor(Color color) {
    // The color is created on first use and then overwritten in place, so later changes to the
    // caller's Color object do not reach this group.
    if (debugColor == null) debugColor = new Color();
    debugColor.set(color);
  }

  // getX/getY report the center, so the bounds are drawn from the bottom-left corner
  @Override
  protected void drawDebugBounds(ShapeRenderer shapes) {
    if (!getDebug()) return;
    shapes.set(ShapeType.Line);
    // Without a custom color, the stage's debug color is used.
    shapes.setColor(debugColor != null ? debugColor : getStage().getDebugColor());
    shapes.rect(getX(Align.bottomLeft), getY(Align.bottomLeft), getOriginX(), getOriginY(),
        getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
  }

}
