/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class HyperionType extends ShipType {
    HyperionType() {
      super(90);
    }

    @Override
    public String getDisplayName() {
      return "Hyperion";
    }

    @Override
    public String getKey() {
      return "hyp";
    }
}
