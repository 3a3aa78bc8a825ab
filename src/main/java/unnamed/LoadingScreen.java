/*
 * Drives start-up behind LoaderStage's spinner. update() polls once per frame until the asset
 * manager, the UI skin and the network are all ready, then runs one-time setup and posts
 * AssetsLoadedEvent. The @Subscribe handlers then choose the route: the meta-info result leads to
 * first-start handling, automatic sign-in through LoadingAuthCallback, or the auth scene, and a
 * connection result leads to the start screen or an error dialog. Work that needs assets goes
 * through runWhenReady; the meta-info routes also pass through checkVersionThen.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import org.greenrobot.eventbus.Subscribe;

/**
 * The "loading" screen displayed at game start. It checks the connection
 * and shows the authorization screen if needed.
 */
public class LoadingScreen extends BaseScreen {
  private final MainGame game;
  private final AuthCallback authCallback;

  /**
   * Set once, by update(); volatile so every thread sees the write.
   */
  private volatile boolean assetsLoaded;
  /**
   * Holds only the latest action queued before assets were ready; a second runWhenReady call
   * replaces the first.
   */
  private Runnable pendingStart;
  private final LoaderStage loaderStage;

  public LoadingScreen(MainGame game) {
    super("Loading");
    this.game = game;
    addStage(loaderStage = new LoaderStage());

    // The game's stopwatch is restarted here, when the loading screen is built.
    game.stopwatch.restart();
    GameAssets.loadFonts();

    authCallback = new LoadingAuthCallback(this, game);
  }

  @Override
  public void show() {
    super.show();

    GameAssets.loadResources();
    // The 30 FPS limit holds only while this screen is shown; hide() sets the value back to 0.
    Gdx.graphics.setForegroundFPS(30);
    AppContext.network.update();
  }

  @Override
  public void hide() {
    super.hide();
    Gdx.graphics.setForegroundFPS(0);
  }

  @Override
  public void update(float delta) {
    super.update(delta);
    // The checks run in a fixed order. Each early return simply tries again on the next frame, so
    // the skin is requested only after the asset manager's queue has finished.
    if (!GameAssets.getManager().isFinished()) {
      return;
    } else if (!GameAssets.isLoaded("uiskin.json")) {
      GameAssets.loadSkin();
      return;
    } else if (!AppContext.network.isReady()) {
      return;
    } else if (!assetsLoaded) {
      { // Create the UI styles.
        // Styles and font settings are applied before assetsLoaded is set and before the event is
        // posted, so handlers see a ready UI.
        new UiStyles();
      }

      GameAssets.getFont("osans16.ttf").setUseIntegerPositions(true);
      GameAssets.getFont("roboto14.ttf").setUseIntegerPositions(true);

      // The flag is set before posting, so runWhenReady calls made from the handlers run at once
      // instead of being queued.
      assetsLoaded = true;
      AppContext.eventBus.post(new AssetsLoadedEvent());
    }
  }

  @Subscribe
  public void onEvent(AssetsLoadedEvent event) {
    AppContext.logInternal("[logic]: assets loaded.");
    // A queued start takes precedence; the first-start route runs only when nothing was queued.
    if (pendingStart != null) {
      AppContext.logInternal("[logic]: running scheduled game start...");
      pendingStart.run();
    } else if (Settings.firstStart.getValue()) {
      checkVersionThen(game::showAuthScene);
    }
  }

  @Subscribe
  public void onEvent(MetaInfoStatus event) {
    // On first start, sign-in is skipped entirely. Otherwise the autologin setting chooses between
    // signing in with LoadingAuthCallback and showing the auth scene. A failed meta-info request
    // also leads to the auth scene.
    if (event.getSuccess()) {
      if (Settings.firstStart.getValue()) {
        AppContext.logInternal(
          "[auth]: aborting authentication process due to the fisrt game start...");
        runWhenReady(() -> checkVersionThen(game::showAuthScene));
      } else if (Settings.autologinNew.getValue()) {
        AppContext.logInternal("[auth]: starting automatic authentication process...");
        AppContext.gameService.signIn(authCallback);
      } else {
        AppContext.logInternal("[auth]: autologin disabled. Showing auth screen...");
        runWhenReady(() -> checkVersionThen(() -> {
          game.showAuthScene();
          ((LoginScreen) game.getScreen()).showScreen(ScreenId.AUTH_SCENE);
        }));
      }
    } else {
      AppContext.logInternal("[auth]: meta-info request failed!");
      runWhenReady(() ->
        checkVersionThen(() -> {
          game.showAuthScene();
          ((LoginScreen) game.getScreen()).showScreen(ScreenId.AUTH_SCENE);
        }
      ));
    }
  }

  @Subscribe
  public void onEvent(ConnectionState event) {
    // Any state other than CONNECTED shows the error dialog, and closing that dialog opens the
    // auth scene.
    if (ConnectionState.CONNECTED.equals(event)) {
      game.showStartScreen();
    } else {
      AppContext.logInternal("[logic]: unable to automatically connect to the game server!");

      var errorDialog = new MessageDialog3(MessageType.Danger, S.G.UNABLE_TO_CONNECT);
      errorDialog.setCloseListener(() -> game.showAuthScene());
      loaderStage.addActor(errorDialog);
      // The dialog covers the whole loader stage and is centred on it.
      errorDialog.setSize(loaderStage.getWidth(), loaderStage.getHeight());
      errorDialog.setPosition(loaderStage.getWidth() / 2, loaderStage.getHeight() / 2, Align.center);
    }
  }

  /**
   * Runs the lambda after the version check with loaderStage. On mobile with the tutorial
   * unfinished, onSuccess is never called; the tutorial starts in the game screen instead. On
   * other platforms the tutorial is marked done, so onSuccess always runs there.
   */
  void checkVersionThen(Runnable onSuccess) {
    AppContext.versionChecker.checkNewVersion(
      () -> {
        if (AppContext.isMobile()) {
          if (Settings.tutorialDone.getValue()) {
            onSuccess.run();
          } else {
            TutorialSteps.startTutorial();
            game.showGameScreen();
            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_1);
          }
        } else {
          Settings.tutorialDone.setValue(true);
          onSuccess.run();
        }
      },
      loaderStage);
  }

  /**
   * Runs onReady now if assets are loaded; otherwise it is stored for the AssetsLoadedEvent
   * handler.
   */
  void runWhenReady(Runnable onReady) {
    if (assetsLoaded) {
      // Assets already loaded.
      onReady.run();
    } else {
      // Schedule onReady to execute later.
      pendingStart = onReady;
    }
  }
}
