/*
 * Ship type with constant display name and key; its constructor passes 82 to ShipType.
 */
package unnamed;

public class CaviarLambdaMk2Type extends ShipType {
    CaviarLambdaMk2Type() {
      super(82);
    }

    @Override
    public String getDisplayName() {
      return "Caviar-λ Mk.II";
    }

    @Override
    public String getKey() {
      return "caviarlmk2";
    }
}
