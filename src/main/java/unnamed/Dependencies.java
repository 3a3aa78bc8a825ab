/*
 * Gathers the platform hooks, each filled with a default implementation. AppContext's constructor
 * copies these public fields, so any replacement must happen before MainGame.create. initialize
 * must run after that constructor, because it registers AppContext.abTest on the event bus.
 * dispose flushes analytics.
 */
package unnamed;

public class Dependencies {
    public DataStore dataStore;

    public AnalyticsBackend bundle;
    public AdRewardProvider adRewards;

    public StoreApi store;

    public LogSink logSink;

    public StartStopListener startStop;

    public PermissionProvider permissions;
    public VersionChecker versionChecker;

    public AbTestConfig dispatcher;

    public GameServiceListener gameServiceListener;

    public JarDeviceIdentifier deviceIdentifier;

    public LocalNotifications notifications;

    public Dependencies() {
        dataStore = new DefaultDataStore();

        adRewards = new NoopAdRewardProvider();

        bundle = new LazyAnalyticsBackend();
        store = new StoreProducts();

        logSink = new NullLogSink();

        startStop = new NoOpStartStopListener();

        permissions = new UnavailableTrackingPermission();

        versionChecker = new WebsiteVersionChecker();

        dispatcher = new AdRewardStub();

        gameServiceListener = new DesktopGameServiceStub();

        deviceIdentifier = new JarDeviceIdentifier();

        notifications = new NoLocalNotifications();
    }

    public JarDeviceIdentifier getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void initialize() {
        bundle.init();

        // AppContext.abTest is null until AppContext is constructed, so calling this earlier would
        // pass null to the bus.
        AppContext.eventBus.register(AppContext.abTest);
    }

    public void dispose() {
        bundle.flush();
    }
}
