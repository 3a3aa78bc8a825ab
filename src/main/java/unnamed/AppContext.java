/*
 * Acts as the app-wide holder of services. The constructor fills the static fields from a
 * Dependencies instance and from newly built subsystems, then registers itself on the event bus.
 * After that, update ticks the subsystems once per frame, the log methods write to standard output
 * and to in-memory buffers, and the two packet handlers move the login screen through faction
 * choice and login results. Almost everything is static, so update and the service fields can be
 * used only after one instance has been constructed.
 */
package unnamed;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Input.Peripheral;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.profiling.GLProfiler;
import com.badlogic.gdx.utils.Disposable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telnetia.commons.json.GsonForceNull.ForceNullTypeAdapterFactory;
import com.telnetia.commons.packets.auth.AuthAnswerPacket;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import com.telnetia.wu.appwu.i18n.S;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

import lombok.SneakyThrows;

import org.greenrobot.eventbus.Subscribe;

public class AppContext implements Disposable, PermanentSubscriber {
    /**
     * Exists from class load, so a crash report at any point of the start can walk it; dropped on
     * mobile. It keeps the 100 most recent log messages.
     */
    public static ArrayList<Object> logBuffer = new ArrayList<>();

    public static EventBusManager eventBus = new EventBusManager();

    public static ConfigLoader config;

    public static GameAssets assets;

    public static Playlist2 playlist;

    public static SoundManager soundManager;

    public static ChatCommandHandler chatHandler;

    public static HeightScaler heightScaler = new HeightScaler();

    // analytics
    public static AnalyticsEvents analytics;

    public static Logger logger;

    public static PurchaseView purchaseView;

    public static StartStopCallback startStop;

    public static PermissionSource permissions;

    public static GameServiceController gameService;

    public static RenderSettings renderSettings;

    public static NetworkService network;

    public static Localization localization = new LocalizationImpl();

    public static GLProfiler profiler;

    public static RateLimiters rateLimiters;

    public static ShaderLookup shaderLookup;

    public static AbTestConfig abTest;

    private static BuildType buildType;

    public static AppGame appGame;

    public static AdRewardProvider adRewards;

    public static Extras extras;

    public static VersionChecker versionChecker;

    /**
     * The platform hooks the context was built with; null until an instance is constructed.
     */
    public static Dependencies platform;

    // Json-like format converter
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new ForceNullTypeAdapterFactory()) // serialize null values
            .create();

    /**
     * Every message logged while Gdx.graphics exists is appended here with a timestamp, so the
     * text keeps growing for the whole run.
     */
    public static StringBuilder logText = new StringBuilder();

    private static int playerId;

    private MainGame game;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy 'at (UTC)' HH:mm:ss.SSS");

    public AppContext(MainGame game, BuildType buildType, Dependencies dependencies) {
        this.game = game;
        AppContext.buildType = buildType;
        platform = dependencies;
        // Setting abTest here lets Dependencies.initialize, which MainGame.create runs later,
        // register this same object on the event bus.
        abTest = dependencies.dispatcher;

        logger = new StatsLogger(dependencies.logSink);

        startStop = new ActionAdapter(dependencies.startStop);

        profiler = new GLProfiler(Gdx.graphics);
        // Profiling is switched on at startup, so GL call counts accumulate from the first frame
        // onward.
        profiler.enable();

        config = new ConfigLoader();

        // On mobile logBuffer is null, and logInternal then skips the in-memory copy.
        if (isMobile()) {
            logBuffer = null;
        }

        // Runs after config and logger exist and before any service that might read the id.
        ensureUuid();

        assets = new GameAssets();

        playlist = MusicPlaylistManager.getInstance();

        soundManager = new SoundManager();

        renderSettings = new RenderSettingsImpl();

        network = new NetworkImpl();

        chatHandler = new ChatCommandHandler();

        analytics = new AnalyticsLogger(dependencies.bundle);

        permissions = new TrackingPermissionDelegate(dependencies.permissions);

        purchaseView = new StorePurchaseView(dependencies.store);

        rateLimiters = new RateLimiters();

        appGame = new AppGame(game);

        shaderLookup = new ShaderLookup(new ShaderRegistry());

        logSystemInfo();

        // Catching the back key lets a back press reach the input processors instead of leaving
        // the app.
        Gdx.input.setCatchKey(Keys.BACK, true);

        adRewards = dependencies.adRewards;
        extras = new Extras();

        gameService = new AuthService(dependencies.gameServiceListener);

        versionChecker = dependencies.versionChecker;

        // Registration comes last, once every field the packet handlers read is in place.
        eventBus.register(this);
    }

    private void ensureUuid() {
        // An empty stored uid is replaced with a random UUID, which is then kept on later starts.
        if (((String) Settings.uid.getValue()).isEmpty()) {
            Settings.uid.setValue(UUID.randomUUID().toString());
        }
    }

    /**
     * MainGame.render calls this before the screen renders. Every field used here is set only by
     * the constructor, so a call made earlier fails with a NullPointerException.
     */
    public static void update(float delta) {
        assets.onValue(delta);
        playlist.onValue(delta);
        soundManager.onValue(delta);
        network.onValue(delta);
        purchaseView.onValue(delta);

        rateLimiters.onValue(delta);

        logger.logStats();

        appGame.onValue(delta);
    }

    public static void log(Object message) {
        logInternal(message);
    }

    public static void logInternal(Object message) {
        // Before the libGDX backend exists, Gdx.graphics is null, so the message goes only to
        // standard output, with no frame id, timestamp or buffer copy.
        if (Gdx.graphics != null) {
            System.out.println(Gdx.graphics.getFrameId() + "|   " + message);

            Calendar xcalendar = Clock.calendar();
            logText
                    .append(dateFormat.format(xcalendar.getTime()))
                    .append("   :>>   ")
                    .append(message)
                    .append(System.lineSeparator());

            // The constructor nulls logBuffer on mobile, so this copy is made only on other
            // platforms, or on mobile before construction.
            if (logBuffer != null) {
                logBuffer.add(message);
                if (logBuffer.size() > 100) {
                    logBuffer.remove(0);
                }
            }
        } else {
            System.out.println(message);
        }
    }

    /**
     * MainGame passes BuildType.RELEASE, so isDebug is false and these messages are dropped.
     */
    public static void logDebug(Object message) {
        if (isDebug()) {
            logInternal(message);
        }
    }

    public static void logError(Object message) {
        logInternal("++++++ ERROR ++++++\n" + message + "\n++++++++++++");
    }

    public static void logWarning(Object message) {
        logInternal("------ WARNING ------\n" + message + "\n------------");
    }

    private static void logSystemInfo() {
        logInternal("OS: " + System.getProperty("os.name"));
        logInternal("System Locale: " + localization.systemLocale());
        logInternal("Resolution: " + Gdx.graphics.getWidth() + " x " + Gdx.graphics.getHeight() + "\t" +
                "Density: " + Gdx.graphics.getDensity());
    }

    public static boolean isMobile() {
        return Gdx.app.getType() == ApplicationType.iOS
                || Gdx.app.getType() == ApplicationType.Android;
    }

    public static boolean isAndroid() {
        return Gdx.app.getType() == ApplicationType.Android;
    }

    public static boolean isIOS() {
        return Gdx.app.getType() == ApplicationType.iOS;
    }

    public static boolean isDesktop() {
        return Gdx.app.getType() == ApplicationType.Desktop;
    }

    /**
     * @return true if app runs on windows os<br>
     * false otherwise.
     */
    public static boolean isWindows() {
        return AppContext.isDesktop() && System.getProperty("os.name").startsWith("Windows");
    }

    public static boolean hasAccelerometer() {
        return Gdx.input.isPeripheralAvailable(Peripheral.Accelerometer);
    }

    // rethrows the given throwable as is, checked or not
    @SneakyThrows
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e, Object context) throws T {
        // An unchecked cast to the erased type parameter lets a checked throwable leave without a
        // throws clause, because T is inferred as an unchecked type where this is called.
        throw (T) e;
    }

    public static void handleException(Throwable e) {
        // Never returns normally: e is always rethrown, so the caller stops at this call.
        rethrow(e, null);
    }

    @Subscribe
    public void onEvent(AuthFractionRequestPacket pkg) {
        Screen currentScreen = game.getScreen();

        if (currentScreen instanceof LoginScreen) {
            ((LoginScreen) currentScreen).showScreen(ScreenId.FACTION_CHOOSE);
            ((LoginScreen) currentScreen).hideStatus();
        } else {
            // Outside the login screen, showAuthScene installs a new LoginScreen as the current
            // screen, which is what makes the cast on the next line hold.
            game.showAuthScene();
            ((LoginScreen) game.getScreen()).showScreen(ScreenId.FACTION_CHOOSE);
        }
    }

    @Subscribe
    public void onMessageEvent(AuthAnswerPacket event) {
        if (event.success) {
            Screen currentScreen = game.getScreen();

            if (currentScreen instanceof LoginScreen) {
                LoginScreen loginScreen = (LoginScreen) currentScreen;
                // Whether the player was on the faction panel is passed to switchToGame as its
                // flag.
                if (loginScreen.getStage().getCurrentPanel().getScreenId() == ScreenId.FACTION_CHOOSE) {
                    loginScreen.switchToGame(true);
                } else {
                    loginScreen.switchToGame(false);
                }
            }
        } else {
            Screen currentScreen = game.getScreen();

            if (currentScreen instanceof LoginScreen) {
                LoginScreen loginScreen = (LoginScreen) currentScreen;

                if (loginScreen.getStage().getCurrentPanel().getScreenId() == ScreenId.FACTION_CHOOSE) {
                    // A failed answer during faction choice shows the generic error text, and
                    // closing that notice returns to the auth panel. Elsewhere the status is
                    // hidden and the server's errorMsg is shown instead.
                    loginScreen.showNotice(S.G.ERROR, MessageType.Danger).setCloseListener(() -> loginScreen.showScreen(ScreenId.AUTH_SCENE));
                } else {
                    loginScreen.hideStatus();
                    loginScreen.showNotice(event.errorMsg, MessageType.Danger);
                }
            } else {
                // A failed answer that arrives while another screen is shown replaces that screen
                // with a new login screen opened on the auth panel.
                game.showAuthScene();
                ((LoginScreen) game.getScreen()).showScreen(ScreenId.AUTH_SCENE);
            }
        }
    }

    /**
     * MainGame calls this and onPause only when an instance exists; the pair resumes or pauses
     * just the playlist and the network.
     */
    public void onResume() {
        playlist.play();
        network.resume2();
    }

    public void onPause() {
        playlist.pause();
        network.pause2();
    }

    @Override
    public void dispose() {
        // Only renderSettings, playlist and network are released here; the other static services
        // stay as they are.
        renderSettings.dispose();
        playlist.dispose();
        network.dispose();
    }

    public static boolean isDebug() {
        // Before construction buildType is null, so this returns false.
        return buildType == BuildType.DEBUG;
    }

    public static boolean isRelease() {
        // True only when the version channel equals this fixed literal. AppVersion.getFullVersion
        // uses it to decide whether to add the release-candidate suffix.
        return "kpbuLDs2v4se".equals(MainGame.screenTransitions.channel);
    }

    public static int getPlayerId() {
        return playerId;
    }

    public static void setPlayerId(int playerId) {
        AppContext.playerId = playerId;
    }
}
