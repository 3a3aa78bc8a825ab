/*
 * A script action that adds frame time in update and reports elapsed time over duration, capped at
 * 1. It is done once the cap is reached; for example, 2.5 s of a 2 s timer reads 1.
 */
package unnamed;

abstract class ProgressTimer extends ScriptAction {

  private float duration;
  private float elapsed;

  private float progress;

  ProgressTimer(float duration) {
    this.duration = duration;
  }

  @Override
  boolean isDone() {
    return getProgress() == 1f;
  }

  public float getProgress() {
    progress = elapsed / duration;
    if (progress > 1f) {
      progress = 1f;
    }
    return progress;
  }

  @Override
  void update(float delta) {
    elapsed += delta;
  }
}
