/*
 * Ship type with constant display name and key; its constructor passes 95 to ShipType.
 */
package unnamed;

public class HyperionLambdaMk2Type extends ShipType {
    HyperionLambdaMk2Type() {
      super(95);
    }

    @Override
    public String getDisplayName() {
      return "Hyperion-λ Mk.II";
    }

    @Override
    public String getKey() {
      return "hyplmk2";
    }
}
