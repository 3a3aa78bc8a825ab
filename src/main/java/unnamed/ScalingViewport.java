/*
 * After each update, sets MapStage.scale to the longer world side divided by 2300, or by 5300 in
 * eagle mode once enableBigZoom has run; toggling eagle mode re-runs update.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

public class ScalingViewport extends ScaledViewport {
    private int zoomOffset;

    ScalingViewport() {
        this.setUseSafeArea(false);
        ((BooleanSetting) Settings.eagleMode).addListener((p1, p2) -> this.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true));
    }

    @Override
    public void update(int width, int height, boolean centerCamera) {
        super.update(width, height, centerCamera);
        float viewWidth = this.getWorldWidth();
        float viewHeight = this.getWorldHeight();
        float aspect = viewWidth / viewHeight;
        if (aspect > 1.0f) {
            // Example: an 1150-wide landscape world gives a scale of 0.5 normally and about 0.217
            // in eagle mode after enableBigZoom.
            MapStage.scale = viewWidth / (2300 + (Settings.eagleMode.getValue() ? this.zoomOffset : 0));
        } else {
            MapStage.scale = viewHeight / (2300 + (Settings.eagleMode.getValue() ? this.zoomOffset : 0));
        }
    }

    void enableBigZoom() {
        // Until this runs, zoomOffset is 0 and eagle mode keeps the 2300 divisor.
        this.zoomOffset = 3000;
        this.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
    }

    @Override
    protected int getBaseWidth() {
        return 800;
    }

    @Override
    protected int getBaseHeight() {
        return 800;
    }

    @Override
    protected float getUserScale() {
        return Settings.mapScale.getValue();
    }
}
