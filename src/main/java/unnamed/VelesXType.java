/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class VelesXType extends ShipType {
    VelesXType() {
      super(41);
    }

    @Override
    public String getDisplayName() {
      return "Veles-X";
    }

    @Override
    public String getKey() {
      return "velesx";
    }
}
