/*
 * A mutable timer record with an active flag, a positive (green) or negative (red) phase, from/to
 * times in milliseconds for each phase, and a start time taken from Clock.now. setAll stamps a new
 * start time, and copyFrom copies the start time as well. equals compares every field including
 * the start time; CountdownBar relies on this to notice a new timer.
 */
package unnamed;

public class TimerState {
    
    public boolean active;
    public boolean positive;
    public int greenFrom;
    public int greenTo;
    public int redFrom;
    public int redTo;

    private long startTime;

    /**
     * Sets a red-only, non-positive timer. Note that setAll takes the "to" values before the
     * "from" values: greenTo, redTo, greenFrom, redFrom.
     */
    public void setTimes(boolean active, int redTo, int redFrom) {
        setAll(active, false, 0, redTo, 0, redFrom);
    }

    public void setAll(boolean active, boolean positive, int greenTo, int redTo, int greenFrom, int redFrom) {
        this.positive = positive;
        this.active = active;
        this.greenTo = greenTo;
        this.redTo = redTo;
        this.greenFrom = greenFrom;
        this.redFrom = redFrom;
        // Every setAll stamps a fresh start time, so repeating the same values still counts as a
        // change unless Clock.now() returns the same value.
        this.startTime = Clock.now();
    }

    public TimerState copyFrom(TimerState other) {
        this.active = other.active;
        this.positive = other.positive;
        this.redTo = other.redTo;
        this.greenTo = other.greenTo;
        this.redFrom = other.redFrom;
        this.greenFrom = other.greenFrom;
        this.startTime = other.startTime;
        return this;
    }

    public TimerState reset() {
        this.active = false;
        this.positive = false;
        this.redTo = 0;
        this.greenTo = 0;
        this.redFrom = 0;
        this.greenFrom = 0;
        // A reset state has start time 0, so it equals any other reset state.
        this.startTime = 0;
        return this;

    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimerState that = (TimerState) o;

        if (active != that.active) return false;
        if (positive != that.positive) return false;
        if (greenFrom != that.greenFrom) return false;
        if (greenTo != that.greenTo) return false;
        if (redFrom != that.redFrom) return false;
        if (redTo != that.redTo) return false;
        return startTime == that.startTime;
    }
}
