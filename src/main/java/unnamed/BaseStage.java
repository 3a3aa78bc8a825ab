/*
 * Stage built on a ScaledViewport that re-applies the current window size whenever the UI scale
 * setting changes. dispose removes that listener.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class BaseStage extends Stage {
    protected ValueChangeListener<Float> resizeListener;

    protected BaseStage() {
        this(new ScaledViewport());
    }

    protected BaseStage(ScaledViewport viewport) {
        super(viewport);

        registerResizeListener();
    }

    public void resize(final int width, final int height) {
        // Passing true recenters the camera on the resized viewport.
        getViewport().update(width, height, true);
    }

    protected void registerResizeListener() {
        // The listener ignores the old and new scale values and resizes to the current backbuffer
        // size.
        this.resizeListener = (oldValue, newValue) -> resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        Settings.uiScale.addListener(resizeListener, false);
    }

    protected void unregisterResizeListener() {
        Settings.uiScale.removeListener(resizeListener);
    }

    @Override
    public void dispose() {
        super.dispose();

        // Without this removal, the settings listener would keep calling resize on the disposed
        // stage.
        unregisterResizeListener();
    }
}
