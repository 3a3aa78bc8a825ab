/*
 * libGDX entry point. create builds AppContext, restores the saved window size, picks the locale,
 * initializes the dependencies and shows the loading screen. render ticks AppContext.update before
 * the current screen renders. Pause, resume and dispose are forwarded to AppContext, guarded
 * against create not having run, and resize stores the windowed size for the next start.
 */
package unnamed;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

import com.telnetia.wu.appwu.i18n.S;

import java.util.Locale;

public class MainGame extends Game {
    /**
     * Built when the class loads, so AppContext.isRelease and version formatting can read it
     * before create runs.
     */
    public final static AppVersion screenTransitions = new AppVersion();
    /**
     * Started at construction, so the first log in create shows the time since the game object was
     * made.
     */
    public Stopwatch stopwatch = new Stopwatch(true);
    private AppContext appContext;
    private final Dependencies dependencies;

    public MainGame() {
        this.dependencies = new Dependencies();
    }

    public MainGame(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void create () {
        AppContext.logInternal("GameClient instance created: " + stopwatch);
        // Resets the lap, so the later "Game client created" log shows how long context and locale
        // setup took.
        stopwatch.lap();

        // Must come before any AppContext.logger call, because the constructor is what sets the
        // logger.
        appContext = new AppContext(this, BuildType.RELEASE, dependencies);

        if (AppContext.isDesktop()) {
            // The saved size is applied only in windowed desktop mode, matching resize, which
            // saves it only when not fullscreen.
            if (!Gdx.graphics.isFullscreen()) {
                Gdx.graphics.setWindowedMode((int) Settings.windowWidth.getValue(), (int) Settings.windowHeight.getValue());
            }
        }

        if ((Boolean) Settings.firstStart.getValue()) {
            Settings.langStr.setValue(AppContext.localization.systemLocale().getLanguage());
            AppContext.logger.info(getClass().getSimpleName() + ": application first start.");
        }
        // Runs on every start. On a first start langStr has just been set to the system language,
        // so that language is used.
        AppContext.localization.setLocale(new Locale((String) Settings.langStr.getValue()));
        AppContext.logInternal("Preferred locale: " + AppContext.localization.getLocale());

        S.refresh();

        AppContext.logInternal("Game client created: " + stopwatch);

        AppContext.logger.writeWithValue("SYSTEM_LOCALE", AppContext.localization.systemLocale().toString());
        AppContext.logger.info(getClass().getSimpleName() + ": application first start.");
        AppContext.logger.writeWithValue("VERSION_META", screenTransitions.releaseCandidate);

        // Placed after AppContext is built, since initialize registers AppContext.abTest, which
        // the constructor sets.
        dependencies.initialize();

        AppContext.logger.info(getClass().getSimpleName() + ": create login screen...");

        setScreen(new LoadingScreen(this));

        AppContext.logger.info(getClass().getSimpleName() + ": loading screen created.");
    }

    @Override
    public void setScreen(Screen screen) {
        // Read before the swap, because super.setScreen calls hide on the old screen, and
        // BaseScreen.hide disposes it.
        Screen oldScreen = getScreen();
        super.setScreen(screen);

        AppContext.logger.info(getClass().getSimpleName() + ": set new screen(" + screen + ") old screen(" + oldScreen + ")");
    }

    public void showAuthScene() {
        setScreen(new LoginScreen(this));
    }

    public void showStartScreen() {
            setScreen(new WorldScreen(this, false));
    }

    public void showGameScreen() {
        setScreen(new WorldScreen(this));
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        if (!Gdx.graphics.isFullscreen()) {
            Settings.windowWidth.setValue(width);
            Settings.windowHeight.setValue(height);
        }
    }

    @Override
    public void render() {
        // Subsystems tick before the screen so that it renders with this frame's state.
        AppContext.update(Gdx.graphics.getDeltaTime());

        super.render();
    }

    @Override
    public void resume () {
        super.resume();

        // appContext is null if create has not finished; AppContext.logger may then also be null,
        // hence the second check.
        if (appContext != null) {
            AppContext.logger.info("GameClient# resume the app.");
            appContext.onResume();
        } else if (AppContext.logger != null) {
            AppContext.logger.error("GameClient# [app] instance is null! Resume app failed!.");
        }
    }

    @Override
    public void pause () {
        super.pause();

        if (appContext != null) {
            AppContext.logger.info("GameClient# app set to pause.");
            appContext.onPause();
        } else if (AppContext.logger != null) {
            AppContext.logger.error("GameClient# [app] instance is null! Set app to pause is failed!.");
        }
    }

    @Override
    public void dispose () {
        // Game.dispose hides the current screen, which in BaseScreen also disposes it, before the
        // context and dependencies are released.
        super.dispose();

        if (appContext != null) {
            AppContext.logger.info("GameClient# dispose the app.");
            appContext.dispose();
        } else if (AppContext.logger != null) {
            AppContext.logger.error("GameClient# [app] instance is null! Dispose app is failed!.");
        }

        dependencies.dispose();
    }

    public Dependencies getDependencies() {
        return dependencies;
    }
}
