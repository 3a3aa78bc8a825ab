/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class HyperionGType extends ShipType {
    HyperionGType() {
      super(93);
    }

    @Override
    public String getDisplayName() {
      return "Hyperion-G";
    }

    @Override
    public String getKey() {
      return "hypg";
    }
}
