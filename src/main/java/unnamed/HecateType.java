/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class HecateType extends ShipType {
    HecateType() {
      super(60);
    }

    @Override
    public String getDisplayName() {
      return "Hecate";
    }

    @Override
    public String getKey() {
      return "hecate";
    }
}
