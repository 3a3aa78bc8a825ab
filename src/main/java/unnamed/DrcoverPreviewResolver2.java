/*
 * Drone-cover preview resolver bound to DroneCoverShield; constructed only within the package.
 */
package unnamed;

public class DrcoverPreviewResolver2 extends DrcoverPreviewTextureResolver<DroneCoverShield> {
    DrcoverPreviewResolver2() {
        super(DroneCoverShield.class);
    }
}
