/*
 * Round HUD button built from three stacked frame images for the normal, hover and pressed states,
 * held in an enlarged inner group, with an optional icon on top. Hover and press changes arrive
 * through refresh, which fades the hover frame and switches the pressed frame on or off. On each
 * frame, act recolors the whole button from HotkeyPanel.mode and keeps its current alpha. Clicks
 * go to CircleButtonListener.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class CircleButton extends HoverableBase {
    DebugGroup inner;
    TextureImage normal;
    TextureImage hover;
    TextureImage active;
    protected TextureImage icon;
    final float iconScale = 0.75f;

    public CircleButton(WorldScreen screen) {
        inner = new DebugGroup();
        addActor(inner);

        addImage(normal = new TextureImage("hud/circlebtn.png"));
        addImage(hover = new TextureImage("hud/circlebtn_hover.png"));
        addImage(active = new TextureImage("hud/circlebtn_active.png"));

        // The hover and pressed frames start invisible. Only their alpha changes later, so all
        // three frames stay in the group.
        hover.getColor().a = 0;
        active.getColor().a = 0;

        addListener(new CircleButtonListener(this, screen));
        setSize(50, 50);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // setColor below replaces alpha too, so alpha is saved here and restored afterwards. Mode
        // 2 gives orange, mode 1 red, and any other mode turquoise.
        float a = getColor().a;
        if (
HotkeyPanel.mode.getValue().equals (2)) {
            setColor(UiStyles.orange);
        }
        else if (
                HotkeyPanel.mode.getValue().equals(1)) {
            setColor(UiStyles.red);
        } else {
            setColor(UiStyles.turquoise);
        }
        getColor().a = a;
    }

    public void setIcon(String imgPath) {
        if (icon != null) {
            icon.remove();
        }

        icon = new TextureImage(imgPath);
        icon.setColor(getColor());
        addActor(icon);
        // Re-applying the current size fits the new icon to 75% of the button and centers it.
        setSize(getWidth(), getHeight());
    }

    private void addImage(Image image) {
        inner.addActor(image);
        image.setFillParent(true);
        image.setScaling(Scaling.fit);
    }

    @Override
    public void setColor(Color color) {
        super.setColor(color);
        if (icon != null) {
            icon.setColor(color);
        }
    }

    @Override
    protected void refresh() {
        if (hovered) {
            hover.addAction(new HoverFadeAction(this));

        } else {
            hover.addAction(new QuickFadeAction(this));

        }

        if (pressed) {
            active.getColor().a = 1;

        } else {
            active.getColor().a = 0;

        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        // The frame group is 1.3 times the button and centered on it. At 50x50 the group is 65x65
        // with its corner at -7.5,-7.5, so the ring overhangs the button bounds.
        inner.setSize(
                getWidth() * 1.3f,
                getHeight() * 1.3f
        );
        inner.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

        if (icon != null) {
            icon.setFitSize(getWidth() * iconScale, getHeight() * iconScale);
            icon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        }
    }
}
