/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class CaviarType extends ShipType {
    CaviarType() {
      super(80);
    }

    @Override
    public String getDisplayName() {
      return "Caviar";
    }

    @Override
    public String getKey() {
      return "cavi";
    }
}
