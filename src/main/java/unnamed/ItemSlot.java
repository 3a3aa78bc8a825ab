/*
 * Square slot frame made of three layered images: a translucent turquoise background, a turquoise
 * border, and an orange highlight that stays hidden until flash plays. setSize fits the background
 * first and sizes the other two layers from the background's resulting size, so all layers line
 * up.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.utils.Scaling;

public class ItemSlot extends DebugGroup {
    public final TextureImage background = new TextureImage("ui/equip/item_slot_bg.png", 35, 35, 35, 35);
    public final TextureImage bounds;
    public final TextureImage activeImage;

    public ItemSlot() {
        this(null);
    }

    public ItemSlot(Scaling scaling) {
        addActor(background);
        background.setColor(UiStyles.turquoise);
        background.getColor().a = 0.75f;

        bounds = new TextureImage("ui/equip/item_slot_bounds.png", 35, 35, 35, 35);
        addActor(bounds);
        bounds.setColor(UiStyles.turquoise);

        activeImage = new TextureImage("ui/equip/item_slot_active.png", 35, 35, 35, 35);
        addActor(activeImage);
        activeImage.setColor(UiStyles.orange);
        activeImage.setVisible(false);

        // A null scaling leaves each image's default scaling in place.
        if (scaling != null) {
            background.setScaling(scaling);
            bounds.setScaling(scaling);
            activeImage.setScaling(scaling);
        }
    }

    public void flash() {
        VisibleAction appear = new VisibleAction();
        appear.setVisible(true);

        AlphaAction fadein = new AlphaAction();
        fadein.setAlpha(1);
        fadein.setDuration(0.1f);

        AlphaAction fadeout = new AlphaAction();
        fadeout.setDuration(0.5f);
        fadeout.setAlpha(0);

        VisibleAction hide = new VisibleAction();
        hide.setVisible(false);

        SequenceAction sequence = new SequenceAction(
                appear, fadein, fadeout, hide
        );
        // Clearing first makes a new flash restart the sequence instead of running alongside one
        // already in progress. The highlight becomes visible, fades in over 0.1 s, fades out over
        // 0.5 s, then hides.
        activeImage.clearActions();
        activeImage.addAction(sequence);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        background.setFitSize(width, height);

        // Uses the background's resulting size rather than width and height, because fitting may
        // leave one side smaller.
        activeImage.setFitSize(background.getWidth(), background.getHeight());
        bounds.setFitSize(background.getWidth(), background.getHeight());
    }
}
