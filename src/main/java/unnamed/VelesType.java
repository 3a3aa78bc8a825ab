/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class VelesType extends ShipType {
    VelesType() {
      super(40);
    }

    @Override
    public String getDisplayName() {
      return "Veles";
    }

    @Override
    public String getKey() {
      return "veles";
    }
}
