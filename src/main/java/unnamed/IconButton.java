package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Icon button used inside {@link InviteButtonRow}, with a fixed 44x44 preferred size.
 */
class IconButton extends CircleBadge {
    /**
     * Owning row.
     */
    final InviteButtonRow owner;

    /**
     * @param owner    owning row
     * @param iconPath path to the icon asset
     * @param tint     badge color
     */
    IconButton(InviteButtonRow owner, String iconPath, Color tint) {
        // The size is fixed at 44x44 whatever the icon's own size. InviteButtonRow relies on the
        // same 44 as its minimum width.
        super(iconPath, tint);
        this.owner = owner;
    }

    /**
     * Fixed preferred width.
     */
    @Override
    public float getPrefWidth() {
        return 44;
    }

    /**
     * Fixed preferred height, equal to the width.
     */
    @Override
    public float getPrefHeight() {
        return 44;
    }
}
