/*
 * Ship type with constant display name and key; its constructor passes 92 to ShipType.
 */
package unnamed;

public final class HyperionAdmJType extends ShipType {
    HyperionAdmJType() {
      super(92);
    }

    @Override
    public String getDisplayName() {
      return "Hyperion-Adm-J";
    }

    @Override
    public String getKey() {
      return "hypadmj";
    }
}
