package unnamed;

public class ShipOverviewScript extends ProgressTimer {
    @Override boolean isDone() {
        return getProgress() == 1f || WorldScreen.playerShip.isDisabled();
    }

    @Override
    void update(float delta) {
        super.update(delta);
        // Full progress turns the image 390 degrees, one full turn plus 30.
        WorldScreen.playerShip.indicator.body.setRotation(getProgress()*390f);
    }
}
