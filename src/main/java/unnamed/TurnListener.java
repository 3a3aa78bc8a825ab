package unnamed;

/**
 * Shows a ship's clan tag on its indicator; an empty tag removes it.
 */
class TurnListener implements ChangeListener2<String> {
    private final DroneWidget2 display;

    TurnListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(String oldValue, String newValue) {
        // The tag is passed on as is, empty included; setCountText decides what an empty tag does.
        display.setCountText(newValue);
    }
}
