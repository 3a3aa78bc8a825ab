/*
 * A square HUD button that opens or closes a CollapsiblePanel. The constructor stacks a background
 * texture and a tinted atlas icon, sizes both through layoutParts, and attaches listeners that
 * drag the panel, show a hand cursor and toggle the panel on click. animateArrow turns the
 * background to 180 or 0 degrees so the button shows whether the panel is open.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class ExpandButton extends HoverableBase {
    TextureImage background;
    Image icon;

    final int iconWidth = 32;
    final int buttonSize = 54;
    final int iconHeight = 32;
    final int iconInset = 30;

    public ExpandButton(CollapsiblePanel model, String region) {
        background = new TextureImage("hud/panel_btn.png");
        addActor(background);

        icon = new Image(GameAssets.getAtlas("icons/hud_icons.atlas").findRegion(region));
        addActor(icon);
        icon.setColor(Color.valueOf("aeeceb"));

        // This must run before setOrigin, because it sets the 54 by 54 size that the origin is
        // taken from (27, 27).
        layoutParts();

        addListener(new DragMoveListener(model));
        addListener(new HandCursorListener());

        addListener(new ToggleClickListener(this, model));

        setOrigin(getWidth() / 2, getHeight() / 2);
        setScale(1);
    }

    /**
     * The icon is fitted into a 30 by 30 box. The background fills the button, and both parts are
     * centred.
     */
    public void layoutParts() {
        setSize(buttonSize, buttonSize);

        UiStyles.fitImage(icon, iconInset, iconInset);

        background.setFitSize(getWidth(), getHeight());
        background.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        // The icon sits one pixel above the true centre.
        icon.setPosition(getWidth() / 2, getHeight() / 2 + 1, Align.center);
    }

    protected void animateArrow(boolean open) {
        // A new toggle replaces any rotation still in progress, so two rotate actions do not run
        // on the background at once.
        background.clearActions();
        background.addAction(new ArrowRotateAction(this, open));
    }

    @Override
    protected void refresh() {

    }
}
