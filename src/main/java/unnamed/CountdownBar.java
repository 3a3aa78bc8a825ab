/*
 * A reload-style spinner that shows a module's timer counting down. updateFromStatus copies in a
 * changed TimerState, picks green or red, and sets the duration and total time in seconds. act
 * then works out the remaining time from the state's start time and shows remaining over duration
 * as progress. It hides itself once the time has run out.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class CountdownBar extends ReloadSpinner {

    private double duration;
    private double totalSeconds;
    private double timeLeft;
    final TimerState state = new TimerState();

    @Override
    public void act(float delta) {
        super.act(delta);
        if (totalSeconds > 0) {
            // Clock.now() minus the start time is divided by 1000 to get seconds. Example: a total
            // of 10 s started 4000 units ago leaves 6 s; with a duration of 10 the progress is
            // 0.6.
            timeLeft = totalSeconds - (Clock.now() - state.getStartTime()) / 1000.0;
        }
        if (timeLeft < 0) {
            timeLeft = 0;
            totalSeconds = 0;
            setVisible(false);
        } else {
            float f = (float) (timeLeft / duration);
            // When duration and timeLeft are both 0 the fraction is NaN. In that case, or when it
            // is not positive, the progress is set to the smallest positive float instead.
            if (Float.isNaN(f) || f <= 0) {
                setProgress(Float.MIN_VALUE);
            } else {
                setProgress(f);
            }
        }
    }

    public void updateFromStatus(Module module) {
        // TimerState.equals compares every field, including the start time. An unchanged state
        // leaves color, range and visibility as they are.
        if (!state.equals(module.getStats())) {
            state.copyFrom(module.getStats());
            if (module.getStats().active) {
                setVisible(true);
                if (module.getStats().positive) {
                    showPositive(module.getStats());
                } else {
                    showNegative(module.getStats());
                }
            } else {
                setVisible(false);
            }
        }
    }

    public void showPositive(TimerState timerData) {
        setColor(Color.GREEN);
        // The values are stored in milliseconds. The "from" value becomes the duration and the
        // "to" value becomes the total seconds.
        setRange((float) timerData.greenFrom / 1000f, (float) timerData.greenTo / 1000f);
    }

    public void showNegative(TimerState timerData) {
        setColor(Color.RED);
        setRange((float) timerData.redFrom / 1000f, (float) timerData.redTo / 1000f);
    }

    private void setRange(double duration, double totalSeconds) {
        this.duration = duration;
        this.totalSeconds = totalSeconds;
        // timeLeft stays 0 until the next act recomputes it from the start time.
        this.timeLeft = 0;
    }

    public boolean isDone(){
        // Done when the timer is inactive or its total has been cleared by expiry.
        return !state.active || totalSeconds == 0;
    }

    public TimerState getState() {
        return state;
    }
}
