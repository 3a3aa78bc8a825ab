package unnamed;

/**
 * Hub for data trackers: the player's weapon and extension state for one world session. WorldScreen
 * creates a fresh one for every screen it builds.
 */
public class TrackerHub {

    public ValueTracker primaryValues = new ValueTracker();
    public ValueTracker secondaryValues = new ValueTracker();

    /**
     * Selected laser and rocket type; -1 until the server sends one.
     */
    public PositiveIntSetting primarySetting = new PositiveIntSetting(-1);
    public IntValue secondarySetting = new IntValue(-1);
    /**
     * Whether rockets fire automatically.
     */
    public BooleanValue booleanSetting = new BooleanValue();
    /**
     * Time of the last heavy shot; its changes restart the type 6 laser reload.
     */
    public LongValue longSetting = new LongValue();

    public Target target = new Target();

    public ExtensionRegistry extensions = new ExtensionRegistry();

    /**
     * Thresholds are 330/660/1000 for primary amounts and 16/33/50 for secondary ones.
     */
    public AmountTracker primaryAmounts = new AmountTracker(1000);
    public AmountTracker secondaryAmounts = new AmountTracker(50);

    public TrackerHub() {
        registerListeners();
    }

    /**
     * Mirrors value types 1–6 and 1–3 into the amount trackers. The settings decide which type
     * each tracker reports.
     */
    private void registerListeners() {
        int type;
        for (type = 1; type <= 6; type++) {
            // A copy is needed because the loop variable cannot be captured by the lambda.
            final int finalType = type;
            primaryValues.addListener(type, (oldValue, newValue) ->
                    primaryAmounts.setAmount(finalType, newValue)
            );
        }

        for (type = 1; type <= 3; type++) {
            final int finalType = type;
            secondaryValues.addListener(type, (oldValue, newValue) ->
                    secondaryAmounts.setAmount(finalType, newValue)
            );
        }

        primarySetting.addChangeListener((oldValue, newValue) -> primaryAmounts.select(newValue));
        secondarySetting.addChangeListener((oldValue, newValue) -> secondaryAmounts.select(newValue));
    }

    /**
     * What the player aims at: a type and an id, both 0 while nothing is aimed at.
     */
    public static class Target {
        public Integer type = 0;
        public Integer id = 0;

        public Integer getType() {
            return type;
        }

        public Integer getId() {
            return id;
        }
    }
}
