/*
 * Shows a countdown: setRemaining sets the milliseconds left, and act subtracts each frame's delta
 * and rewrites the text only when the whole-second count changes. When an update finds the time at
 * or below zero, it shows finishedText.
 */
package unnamed;

public class CountdownLabel extends NotifyingLabel {
  private long remainingMillis;
  private long remainingSeconds;
  private String finishedText;
  
  public CountdownLabel(LabelStyle style) {
    super(" ", style);
    // The finished text defaults to the formatted zero duration.
    finishedText = TimeUtils2.formatDuration(0);
  }

  public CountdownLabel(LabelStyle style, String finishedText) {
    this(style);
    this.finishedText = finishedText; 
  }
  
  public void setRemaining(long remainingMillis) {
    this.remainingMillis = remainingMillis;
    remainingSeconds = remainingMillis / 1000;
    updateText();
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    remainingMillis = (long) (remainingMillis - delta * 1000);
    if (remainingSeconds != remainingMillis / 1000) {
      remainingSeconds = remainingMillis / 1000;
      updateText();
    }
  }

  private void updateText() {
    if (remainingMillis <= 0) {
      setText(finishedText);
    }
    else
      setText(TimeUtils2.formatDuration(remainingMillis / 1000));
  }
  
}
