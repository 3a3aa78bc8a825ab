/*
 * Drone-cover preview resolver bound to DroneCoverDamage; constructed only within the package.
 */
package unnamed;

public class DrcoverPreviewResolver1 extends DrcoverPreviewTextureResolver<DroneCoverDamage> {
    DrcoverPreviewResolver1() {
        super(DroneCoverDamage.class);
    }
}
