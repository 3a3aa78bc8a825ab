/*
 * Keeps the preload stage's actors centred. Layout runs on every resize and again through
 * BackgroundLoadListener once the background texture has loaded.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

/**
 * Stage shown while the game preloads: a background image and a loading spinner.
 */
class LoaderStage extends BaseStage {
  private LoadingSpinner spinner;
  TextureImage background;

  LoaderStage() {
    background = new TextureImage("ui/lgscreen/bg.jpg");
    background.setEnabled(false);
    background.setLoadListener(new BackgroundLoadListener(this));
    addActor(background);

    GameAssets.loadTexture("loader-bg.png");
    GameAssets.loadTexture("loader-fg.png");

    spinner = new LoadingSpinner();
    addActor(spinner);
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
    updateLayout();
  }

  final void updateLayout() {
    // The 1.1 factor leaves a 5% overhang on each side. For example, an 800x600 stage gives an
    // 880x660 image with its corner at (-40, -30).
    background.setSize(getWidth() * 1.1f, getHeight() * 1.1f);
    background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

    spinner.setPosition(getWidth() / 2, getHeight() / 2);
  }
}
