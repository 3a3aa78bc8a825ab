/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class CalipsoType extends ShipType {
    CalipsoType() {
      super(50);
    }

    @Override
    public String getDisplayName() {
      return "Calipso";
    }

    @Override
    public String getKey() {
      return "calipso";
    }
}
