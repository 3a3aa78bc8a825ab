package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * The guns of a ship body. A gun that fires shows a muzzle flash on its cell for the frame the body
 * shows; the flash follows the body as it turns and goes once its animation has played.
 */
public class Turret extends Group {
    private ShotSpec[] weapons = new ShotSpec[0];
    /**
     * Parallel to weapons: flashes[i] is the flash of gun i, or null when none is showing.
     */
    private ShotActor[] flashes = new ShotActor[0];
    private ShipBodyBase body;
    private int offsetX;
    private int offsetY;
    private int reach;
    private int angleOffset;
    private final Vector2 tmp = new Vector2();

    public Turret() {
        // Neither the turret nor its flashes take touches, so taps reach what lies below.
        setTouchable(Touchable.disabled);
    }

    /**
     * Replaces the guns; flashes still showing go with the old ones.
     */
    public void setWeapons(ShotSpec[] weapons) {
        clearChildren();
        this.weapons = weapons;
        this.flashes = new ShotActor[weapons.length];
    }

    /**
     * Places the flashes on the body: each sits on its gun's cell shifted by (dx, dy), reach units
     * further along the heading, and is turned to the heading plus angleOffset. The values are kept
     * for flashes that start later.
     */
    public void attachTo(ShipBodyBase body, int dx, int dy, int reach, int angleOffset) {
        this.body = body;
        this.offsetX = dx;
        this.offsetY = dy;
        this.reach = reach;
        this.angleOffset = angleOffset;
        for (ShotActor flash : flashes) {
            if (flash != null) place(flash);
        }
    }

    /**
     * Shows a flash at gun slot; a flash still showing there starts over. Slots without a gun are
     * ignored.
     */
    public void markSlotUsed(ShipActor owner, int slot) {
        if (slot < 0 || slot >= weapons.length) return;
        // The old flash is removed first, so a slot never shows two at once.
        if (flashes[slot] != null) flashes[slot].remove();
        ShotActor flash = new ShotActor(weapons[slot], new FlashEnd(this, slot));
        flashes[slot] = flash;
        addActor(flash);
        place(flash);
    }

    private void place(ShotActor flash) {
        // Nothing to place until attachTo has given a body, or when the flash has no rows.
        if (body == null || flash.getRowCount() == 0) return;
        // The row is the one for the frame the body shows, so the cell matches the body's pose.
        int[] cell = flash.getRow(body.rowFor(flash));
        // Example: reach 10 at heading 90 gives (0, 10), ten units straight up.
        tmp.set(reach, 0).rotateDeg(body.getRotation());
        // Cells are in unscaled body units, so they are scaled before the offsets are added.
        flash.setPosition(cell[0] * body.getScaleX() + offsetX + tmp.x,
                cell[1] * body.getScaleY() + offsetY + tmp.y, Align.center);
        flash.setRotation(body.getRotation() + angleOffset);
    }

    void flashEnded(int slot) {
        // The bound check covers a flash that ends after setWeapons has given a shorter array.
        if (slot < flashes.length) flashes[slot] = null;
    }

    /**
     * Frees the slot once its flash has left the turret.
     */
    private static class FlashEnd implements Runnable {
        private final Turret turret;
        private final int slot;

        FlashEnd(Turret turret, int slot) {
            this.turret = turret;
            this.slot = slot;
        }

        @Override
        public void run() {
            turret.flashEnded(slot);
        }
    }
}
