/*
 * Builds an alert badge from three stacked images: a base image kept at a fixed size, a background
 * layer chosen by message type, and a matching icon. Each frame act fades the background layer's
 * alpha up and down between 0 and maxAlpha, reversing direction at each end, so that layer pulses
 * while the base and icon stay steady.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class AlertWidget extends EmptyWidgetGroup {

    private final TextureImage pulseImage;
    private final TextureImage baseImage;
    /**
     * Direction of the fade; it flips each time alpha is clamped at either end.
     */
    boolean pulsingUp;
    float maxAlpha = 1;

    public AlertWidget(MessageType type) {
        baseImage = new TextureImage("ui/elements/alert/bg.png");
        addActor(baseImage);

        // Danger is the fallback, so Danger, None and any type not matched below all use the
        // danger assets.
        String level = "danger";
        if (type == MessageType.Info) {
            level = "info";
        }
        else  if (type == MessageType.Success) {
            level = "success";
        }
        else  if (type == MessageType.Confirm) {
            level = "confirm";
        }

        pulseImage = new TextureImage("ui/elements/alert/bg_" + level + ".png");
        pulseImage.setFillParent(true);
        addActor(pulseImage);

        TextureImage iconImage = new TextureImage("ui/elements/alert/icon_" + level + ".png");
        iconImage.setFillParent(true);
        addActor(iconImage);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Alpha moves by delta per second, so a full fade from 0 to 1 takes about one second. For
        // example, rising from 0.98 with delta 0.05 gives 1.03, which is clamped to maxAlpha 1 and
        // reverses the direction.
        pulseImage.getColor().a += ((pulsingUp) ? 1:-1)*delta;
        if (pulseImage.getColor().a>maxAlpha) {
            pulseImage.getColor().a=maxAlpha;
            pulsingUp=!pulsingUp;
        } else if  (pulseImage.getColor().a<0) {
            pulseImage.getColor().a=0;
            pulsingUp=!pulsingUp;

        }
    }

    @Override
    public void layout() {
        super.layout();

        // The base image is fitted to a 192 box centred in the widget, which is larger than the
        // 128 preferred size reported below.
        baseImage.setFitSize(192, 192);
        baseImage.setPosition(getWidth() / 2, getHeight()/2, Align.center);
    }

    /**
     * The preferred size is fixed and does not depend on the loaded textures.
     */
    @Override
    public float getPrefWidth() {
        return 128;
    }

    @Override
    public float getPrefHeight() {
        return 128;
    }
}
