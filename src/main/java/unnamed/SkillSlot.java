/*
 * Clickable skill tile made of an ItemSlot frame, an icon and a truncated text label. A click runs
 * the subclass's activate with the WorldScreen passed in. setSize lays out the icon and label
 * relative to the slot background.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;

public abstract class SkillSlot extends DebugGroup {
    final ItemSlot slot;
    final TruncatedLabel label;
    final TextureImage icon;
    final CategoryPanel owner;

    public SkillSlot(
            CategoryPanel owner,
            WorldScreen h,
            String imgPath,
            String label
    ) {
        this.owner = owner;

        slot = new ItemSlot();
        addActor(slot);

        icon = new TextureImage(imgPath);
        addActor(icon);

        this.label = new TruncatedLabel(
                "",
                UiStyles.labelStyleOsans16
        );
        addActor(this.label);

        addListener(new SkillSlotListener(this, h));

        this.label.setText(label);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

    }

    void setSlotVisible(boolean visible) {
        // Shows or hides the slot's orange highlight directly, without the flash animation.
        slot.activeImage.setVisible(visible);
    }

    abstract void activate(WorldScreen h);

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        slot.setSize(
                width,
                height
        );

        // The icon is fitted to 42% of the background and centered at 70% of its height, which
        // leaves the lower part for the label.
        icon.setFitSize(
                slot.background.getWidth() * 0.42f,
                slot.background.getHeight() * 0.42f
        );
        icon.setPosition(
                slot.background.getWidth() / 2,
                slot.background.getHeight() * 0.7f,
                Align.center
        );

        label.setSize(getWidth() - 10, label.getPrefHeight());
        label.setMaxWidth(getWidth() - 15);
        label.setAlignment(
                Align.bottom
        );
        // The label's bottom sits 6 units up, centered under the icon. Its maximum width is 15
        // less than the slot, so long text is truncated.
        label.setPosition(
                icon.getX(Align.center),
                6,
                Align.bottom
        );
    }
}
