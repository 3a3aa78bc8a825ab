/*
 * Maps the graphics level setting to a numeric quality value and publishes level changes through
 * an observable. A per-frame onValue call copies the setting into qualityState whenever the two
 * differ. qualityBinding is built on qualityState, so its visibility rules follow the setting
 * within one frame.
 */
package unnamed;

public class GraphicsQualityManager implements FloatCallback {
    private final int lowestValue = 0;
    private final int lowValue = 256;
    private final int normalValue = 1260;
    private final int highValue = 1260;
    private final int highestValue = 8192;
    public ObservableValue<Quality> qualityState = new ObservableValue<Quality>((Quality) Settings.graphicsLevel.getValue());
    private final VisibilityRule qualityBinding = new VisibilityRule(this.qualityState);


    GraphicsQualityManager() {
    }

    /**
     * Reads the setting each call rather than qualityState. For example, HIGHEST gives 8192, and
     * NORMAL and HIGH both give 1260; a value matched by no case gives 0.
     */
    public int getQualityValue() {
        switch ((Quality) Settings.graphicsLevel.getValue()) {
            case LOWEST:
                return this.lowestValue;
            case LOW:
                return this.lowValue;
            case NORMAL:
                return this.normalValue;
            case HIGH:
                return this.highValue;
            case HIGHEST:
                return this.highestValue;
        }

        return this.lowestValue;
    }

    @Override
    public void onValue(float delta) {
        // Setting the value only when it differs keeps observers from firing every frame.
        if (this.qualityState.getValue() != Settings.graphicsLevel.getValue()) {
            this.qualityState.setValue((Quality) Settings.graphicsLevel.getValue());
        }
    }

    public VisibilityRule getQualityBinding() {
        return this.qualityBinding;
    }
}
