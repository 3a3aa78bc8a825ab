/*
 * Ship type with constant display name and key; its constructor passes 94 to ShipType.
 */
package unnamed;

public class HyperionLambdaType extends ShipType {
    HyperionLambdaType() {
      super(94);
    }

    @Override
    public String getDisplayName() {
      return "Hyperion-λ";
    }

    @Override
    public String getKey() {
      return "hypl";
    }
}
