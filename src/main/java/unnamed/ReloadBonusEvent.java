package unnamed;

/**
 * Lengthens the review quota window by the given number of days.
 */
public class ReloadBonusEvent {
    private final int days;

    public ReloadBonusEvent(int days) {
        // In days, unlike the milliseconds of QuotaAdditionalTimeEvent.
        this.days = days;
    }

    public int getDays() {
        return days;
    }
}
