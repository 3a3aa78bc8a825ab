/*
 * Equipment texture resolver bound to AutomaticCompressorKind; only package code constructs it.
 */
package unnamed;

public class EquipmentResolver2 extends EquipmentTextureResolver<AutomaticCompressorKind> {
    EquipmentResolver2() {super(AutomaticCompressorKind.class);}
}
