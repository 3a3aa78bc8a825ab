/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public class CaviarLambdaType extends ShipType {
    CaviarLambdaType() {
      super(81);
    }

    @Override
    public String getDisplayName() {
      return "Caviar-λ";
    }

    @Override
    public String getKey() {
      return "caviarl";
    }
}
