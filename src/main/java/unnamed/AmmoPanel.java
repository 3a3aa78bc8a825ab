/*
 * Builds the ammunition overview from three titled AmmoSection rows. The laser row holds six
 * AmmoItem cards, the rocket row three and the energy row four, each card built from a fresh ammo
 * object with its subtype number. Sections size themselves as items are added, so the panel only
 * positions them. Every setSize pins laser at the top-left, puts rocket directly below it and
 * places energy to rocket's right.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.EnergyAmmo;
import com.telnetia.commons.packets.equip.LaserAmmo;
import com.telnetia.commons.packets.equip.RocketAmmo;
import com.telnetia.wu.appwu.i18n.S;

public class AmmoPanel extends HideableGroup {

    private final AmmoSection laserSection;
    private final AmmoSection rocketSection;
    private final AmmoSection energySection;

    public AmmoPanel() {
        laserSection = new AmmoSection(S.G.LASER_AMMUNITION);
        addActor(laserSection);
        // Laser subtypes 1 to 6 match the six laser fields that AmmoItem.refreshQuantity reads.
        laserSection.addItems(new AmmoItem(new LaserAmmo(1)));
        laserSection.addItems(new AmmoItem(new LaserAmmo(2)));
        laserSection.addItems(new AmmoItem(new LaserAmmo(3)));
        laserSection.addItems(new AmmoItem(new LaserAmmo(4)));
        laserSection.addItems(new AmmoItem(new LaserAmmo(5)));
        laserSection.addItems(new AmmoItem(new LaserAmmo(6)));

        rocketSection = new AmmoSection(S.G.ROCKET_AMMUNITION);
        addActor(rocketSection);
        rocketSection.addItems(
                new AmmoItem(new RocketAmmo(1)),
                new AmmoItem(new RocketAmmo(2)),
                new AmmoItem(new RocketAmmo(3)));

        energySection = new AmmoSection(S.G.ENERGY_AMMUNITION);
        addActor(energySection);
        // Energy subtypes 1 to 4 match the four energy fields that AmmoItem reads.
        energySection.addItems(
                new AmmoItem(new EnergyAmmo(1)),
                new AmmoItem(new EnergyAmmo(2)),
                new AmmoItem(new EnergyAmmo(3)),
                new AmmoItem(new EnergyAmmo(4)));
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        layoutSections();
    }

    private void layoutSections() {
        // With y = getHeight() and topLeft alignment, the section's top edge sits on the panel's
        // top in y-up coordinates.
        laserSection.setPosition(0, getHeight(), Align.topLeft);
        rocketSection.setPosition(0, laserSection.getY(Align.bottom), Align.topLeft);
        // Align.left places energy's left-middle point at rocket's right edge and at rocket's
        // bottom y, so energy is vertically centred on rocket's bottom edge.
        energySection.setPosition(rocketSection.getX(Align.right), rocketSection.getY(), Align.left);
    }
}
