/*
 * Builds asset path strings from a number without checking that the files exist; gunImagePath(4)
 * gives objects/equipment/gun4.png, the string GunTextureResolver checks.
 */
package unnamed;

public class EquipmentPathBuilder {
    public String gunImagePath(int i) {
        return "objects/equipment/gun" + i + ".png";
    }

    public String shieldImagePath(int i) {
        return "objects/equipment/shield" + i + ".png";
    }

    public String speedImagePath(int i) {
        return "objects/equipment/speed" + i + ".png";
    }

    public String drcoverPreviewPath(int i) {
        return "objects/equipment/drcover" + i + "_preview.png";
    }
}
