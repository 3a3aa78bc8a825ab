package unnamed;

public final class SvarogType extends ShipType {
    SvarogType() {
      // Passes 70 to ShipType; the key is the lowercase display name.
      super(70);
    }

    @Override
    public String getDisplayName() {
      return "Svarog";
    }

    @Override
    public String getKey() {
      return "svarog";
    }
}
