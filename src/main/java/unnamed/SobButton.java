/*
 * A round HUD button with an orange icon label and a notification dot in its top-right corner.
 * Each click posts a SobClickedEvent through SobClickListener.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class SobButton extends CircleButton3 {

    private final PulsingIcon icon = new PulsingIcon();

    public SobButton(){
        this.addActor(icon);
        addListener(new SobClickListener(this));
        this.setLabel("icons/sob_icon.png");
        setLabelColor(UiStyles.orange);
        // The dot follows the session special offer flag: active while it is true.
        WorldScreen.sessionData.hasSpecialOffer.addChangeListener((oldValue, newValue) -> {
            icon.setActive(newValue);
        });
    }

    @Override
    public void layout() {
        super.layout();
        icon.setSize(16, 16);
        // The dot is centered 7 units in from the button's top-right corner.
        icon.setPosition(getWidth() - 7, getHeight() - 7, Align.center);
    }
}
