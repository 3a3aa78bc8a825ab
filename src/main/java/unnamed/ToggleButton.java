/*
 * A HUD button, 54 pixels square, that shows an orange icon over a panel-button background turned
 * 180 degrees, with a pulsing badge near its top right. Clicks go to ButtonClickListener. The
 * badge is on while the session's special-offer flag is true, and the whole button hides while
 * eagle mode is on. Both texture images invalidate the button when they finish loading, so layout
 * runs again with their real sizes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class ToggleButton extends BaseButton2 {
    private final TextureImage icon;
    private final TextureImage background;
    private final PulsingIcon badge;

    public ToggleButton() {
        background = new TextureImage("hud/panel_btn.png");
        background.setLoadListener(this::invalidate);
        // The images ignore touches, so clicks reach the button's own listener.
        background.setTouchable(Touchable.disabled);
        addActor(background);

        icon = new TextureImage("icons/sob_icon.png");
        icon.setLoadListener(this::invalidate);
        icon.setColor(UiStyles.orange);
        icon.setTouchable(Touchable.disabled);
        addActor(icon);

        badge = new PulsingIcon();
        addActor(badge);

        addListener(new ButtonClickListener(this));

        WorldScreen.sessionData.hasSpecialOffer.addChangeListener((oldValue, newValue) -> {
            badge.setActive(newValue);
        });

        Settings.eagleMode.addListener((oldValue, newValue) -> {
            setVisible(!newValue);
        });
    }

    @Override
    public float getPrefWidth() {
        return 54;
    }

    @Override
    public float getPrefHeight() {
        return 54;
    }

    @Override
    public void layout() {
        super.layout();

        // The origin is set to the centre before scaling and rotating, so both turn around the
        // middle.
        background.setOrigin(background.getWidth() / 2, background.getHeight() / 2);
        float buttonSize = 43;
        // The background is scaled to 43 pixels wide; for example, an 86-wide texture gets a scale
        // of 0.5.
        background.setScale(buttonSize / background.getWidth());
        background.setRotation(180);
        background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        float arrowSize = 26;
        // The icon size is scaled by preferred size over actual size, so at the preferred 54 the
        // icon is 26 pixels, and at 108 wide it is 13.
        icon.setSize(arrowSize * getPrefWidth() / getWidth(), arrowSize * getPrefHeight() / getHeight());
        icon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        badge.setSize(badge.getPrefWidth(), badge.getPrefHeight());
        // The badge centre is 18 pixels right of and 10 pixels above the button's centre.
        badge.setPosition(getWidth() / 2 + 18, getHeight() / 2 + 10, Align.center);
    }
}
