/*
 * Holds the graphics quality and gate set and switches libGDX between fullscreen and windowed
 * mode. The constructor applies the stored graphics level and fullscreen flag from Settings.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer20;

public class RenderSettingsImpl implements RenderSettings {
    /**
     * No normals, with vertex colours and one texture coordinate set.
     */
    private final ImmediateModeRenderer20 renderer = new ImmediateModeRenderer20(false, true, 1);

    private Quality quality = Quality.HIGHEST;
    private final QualityGates gates = new QualityGates();

    public RenderSettingsImpl() {
        setQuality(Settings.graphicsLevel.getValue());
        setFullscreen(Settings.fullscreen.getValue());
    }

    @Override
    public void setQuality(Quality quality) {
        this.quality = quality;
    }

    @Override
    public Quality getQuality() {
        return quality;
    }

    @Override
    public QualityGates getGates() {
        return gates;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Does nothing when the display is already in the requested mode.
        if (Gdx.graphics.isFullscreen() == fullscreen) return;
        // Fullscreen uses the current display mode; windowed uses the saved window size.
        if (fullscreen) Gdx.graphics.setFullscreenMode(Gdx.graphics.getDisplayMode());
        else Gdx.graphics.setWindowedMode(Settings.windowWidth.getValue(), Settings.windowHeight.getValue());
    }

    @Override
    public ImmediateModeRenderer20 getRenderer() {
        return renderer;
    }

    @Override
    public void dispose() {
        renderer.dispose();
    }
}
