/*
 * Two overlaid images: toggling on shows the circle and hides the round one, and toggling off does
 * the reverse. The group takes the circle image's size and starts untoggled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

class ToggleIcon2 extends DebugGroup {

    Image circleImage;
    Image roundImage;

    public ToggleIcon2() {
        circleImage = new Image(GameAssets.getTexture("icons/confi_circle.png"));
        addActor(circleImage);
        roundImage = new Image(GameAssets.getTexture("icons/confi_round.png"));
        addActor(roundImage);

        setSize(circleImage.getWidth(), circleImage.getHeight());

        setToggled(false);
    }

    public void setToggled(boolean toggled) {
        circleImage.setVisible(toggled);
        roundImage.setVisible(!toggled);
    }
}
