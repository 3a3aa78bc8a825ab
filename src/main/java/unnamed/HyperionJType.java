/*
 * Ship type with constant display name and key; ShipTypeRegistry keeps one instance of it.
 */
package unnamed;

public final class HyperionJType extends ShipType {
    HyperionJType() {
      super(91);
    }

    @Override
    public String getDisplayName() {
      return "Hyperion-J";
    }

    @Override
    public String getKey() {
      return "hypj";
    }
}
