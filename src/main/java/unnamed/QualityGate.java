/*
 * Passes when current render quality is at or above its threshold: a NORMAL gate passes at HIGH,
 * fails at LOW.
 */
package unnamed;

public class QualityGate {
    private final Quality threshold;

    QualityGate(Quality threshold) {
        this.threshold = threshold;
    }

    public boolean meetsThreshold() {
        return AppContext.renderSettings.getQuality().getValue() >= threshold.getValue();
    }
}
