/*
 * A plain holder of per-player session figures: observable timestamps, level and deadline starting
 * at -1, a ready flag starting false, and plain counters for combat results and elapsed time.
 */
package unnamed;

public class PlayerStats {
    public boolean enabled;

    public ObservableValue<Long> startTime = new ObservableValue<>(-1L);
    public ObservableValue<Long> endTime = new ObservableValue<>(-1L);
    public ObservableValue<Long> pausedAt = new ObservableValue<>(-1L);
    public ObservableValue<Long> resumedAt = new ObservableValue<>(-1L);
    public ObservableValue<Long> lastUpdate = new ObservableValue<>(-1L);

    public IntValue level = new IntValue(-1);
    public ObservableValue<Long> deadline = new ObservableValue<>(-1L);
    public BooleanValue ready = new BooleanValue(false);

    public int score;
    public int kills;
    public int deaths;
    public int assists;
    public int rank;
    public int points;

    public int shots;
    public int hits;
    public int misses;
    public int streak;
    public int bestStreak;

    public int damage;
    public int healing;
    public int bonus;

    public long elapsed;
}
