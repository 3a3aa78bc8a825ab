/*
 * Sizes a UI viewport so that its world size is the screen size divided by a scale. update stores
 * the screen size and sets screen bounds rounded up to even numbers. It then derives the scale
 * from the device density and the user setting, capped so the 1200 by 680 base size still fits the
 * safe area, and applies it with the camera centered. The scaled inset getters use the scale from
 * the last update.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ScaledViewport extends Viewport {
  private int screenWidth;
  private int screenHeight;
  private boolean useSafeArea = true;
  private float scale = 1f;

  public ScaledViewport() {
    setCamera(new OrthographicCamera());
  }

  @Override
  public void update(int screenWidth, int screenHeight, boolean centerCamera) {
    this.screenWidth = screenWidth;
    this.screenHeight = screenHeight;
    updateScreenBounds();
    updateWorldSize();
    apply(true);
  }

  protected void updateScreenBounds() {
    // A zero dimension gets a 1 by 1 screen and world instead, so the later divisions do not work
    // from zero sizes.
    if (screenWidth == 0 || screenHeight == 0) {
      setScreenSize(1, 1);
      setWorldSize(1, 1);
      apply();
      return;
    }

    int width = screenWidth;
    int height = screenHeight;

    // Odd sizes round up to even; for example, 1081 becomes 1082, so the bounds can reach one
    // pixel past the screen.
    if (width % 2 != 0) width++;
    if (height % 2 != 0) height++;

    setScreenBounds(0, 0, width, height);
  }

  protected void updateWorldSize() {
    float safeWidth = getSafeWidth();
    float safeHeight = getSafeHeight();

    float widthScale = safeWidth / getBaseWidth();
    float heightScale = safeHeight / getBaseHeight();

    // For example, a 2400 by 1360 screen with no insets gives a maxScale of 2. With density 2 and
    // a user scale of 1.5, the scale becomes 3, is capped to 2, and the world is 1200 by 680.
    float maxScale = Math.min(widthScale, heightScale);

    scale = 1;
    float baseDensity = 1f;
    if (getDensity() > baseDensity) scale = getDensity() / baseDensity;
    if (scale > maxScale) scale = maxScale; // Do not exceed safe area.

    scale *= getUserScale();
    if (scale > maxScale) scale = maxScale; // Do not exceed safe area.

    float worldWidth = getScreenWidth() / scale;
    float worldHeight = getScreenHeight() / scale;
    // Round down to avoid going off safe area.
    worldWidth = (int) worldWidth;
    // For example, 1366 / 1.5 = 910.67 truncates to 910, while an odd result such as 911 then
    // becomes 912.
    worldHeight = (int) worldHeight;

    if (worldWidth % 2 != 0) worldWidth++;
    if (worldHeight % 2 != 0) worldHeight++;

    setWorldSize(worldWidth, worldHeight);
  }

  /** Return the device density. If getDensity() returns a value larger than one tries to scale up
   * the viewport. Return 1 to not scale. */
  protected float getDensity() {
    return Gdx.graphics.getDensity();
  }

  protected int getBaseWidth() {
    return 1200; // 1200 x 680
  }

  protected int getBaseHeight() {
    return 680;
  }

  protected float getUserScale() {
    return Settings.uiScale.getValue();
  }

  public void setUseSafeArea(boolean useSafeArea) {
    this.useSafeArea = useSafeArea;
  }

  /**
   * Subtracts the left and right insets unless setUseSafeArea(false) was called.
   */
  public float getSafeWidth() {
    if (useSafeArea) {
      return getScreenWidth() - Gdx.graphics.getSafeInsetLeft()
          - Gdx.graphics.getSafeInsetRight();
    }
    else return getScreenWidth();
  }

  public float getSafeHeight() {
    if (useSafeArea) {
      return getScreenHeight() - Gdx.graphics.getSafeInsetTop()
          - Gdx.graphics.getSafeInsetBottom();
    }
    else return getScreenHeight();
  }

  /**
   * Converts screen-pixel insets to world units with the current scale, truncating; for example,
   * 90 px at scale 1.5 gives 60.
   */
  public int getSafeInsetLeftScaled() {
    return (int) (Gdx.graphics.getSafeInsetLeft() / scale);
  }

  public int getSafeInsetTopScaled() {
    return (int) (Gdx.graphics.getSafeInsetTop() / scale);
  }

  public int getSafeInsetBottomScaled() {
    return (int) (Gdx.graphics.getSafeInsetBottom() / scale);
  }

  public int getSafeInsetRightScaled() {
    return (int) (Gdx.graphics.getSafeInsetRight() / scale);
  }
}
