/*
 * Equipment texture resolver bound to EnergyTransferKind; only package code constructs it.
 */
package unnamed;

public class EquipmentResolver1 extends EquipmentTextureResolver<EnergyTransferKind> {
    EquipmentResolver1() {super(EnergyTransferKind.class);}
}
