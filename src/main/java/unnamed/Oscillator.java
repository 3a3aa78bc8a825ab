/*
 * Produces a triangle wave. Each callback moves the offset by elapsed time × speed, clamps it at
 * ±maxOffset and reverses direction. Callers read getOffset().
 */
package unnamed;

// swings an offset back and forth between -maxOffset and maxOffset
public class Oscillator implements FloatCallback {

  /**
   * Stored as an int, but getMaxOffset returns it as a float.
   */
  private int maxOffset = 4;
  private float offset;
  private float speed = 1.5F;
  private boolean rising = true;

  // advances the offset by the elapsed time, reversing direction at the limits
  @Override
  public void onValue(float value) {
    if (rising) {
      // For example, at speed 1.5 an offset of 3 with a value of 2 reaches 6, then clamps to 4 and
      // starts falling.
      offset += value * speed;

      if (offset > maxOffset) {
        offset = maxOffset;
        rising = false;
      }
    } else {
      offset -= value * speed;

      if (offset < -maxOffset) {
        offset = -maxOffset;
        rising = true;
      }
    }
  }

  public float getOffset() {
    return offset;
  }

  public float getMaxOffset() {
    return maxOffset;
  }

  public float getSpeed() {
    return speed;
  }

  public void setOffset(float offset) {
    this.offset = offset;
  }

  public void setMaxOffset(int maxOffset) {
    this.maxOffset = maxOffset;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public void setRising(boolean rising) {
    this.rising = rising;
  }

  public void randomize() {
    this.rising = Math.random() > .5D;
    // The magnitude falls in [0, maxOffset) and its sign follows the direction, e.g. falling with
    // max 4 gives a value in (-4, 0].
    this.offset = (float) Math.random() * (float) this.maxOffset * (float) (this.rising ? 1 : -1);
  }
}
