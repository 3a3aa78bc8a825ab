/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public class HyperionVType extends ShipType {
    HyperionVType() {
      super(96);
    }

    @Override
    public String getDisplayName() {
      return "Hyperion-V";
    }

    @Override
    public String getKey() {
      return "hypv";
    }
}
