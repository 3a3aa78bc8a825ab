package unnamed;

/**
 * The player's account values for one world session, filled from user info packets. WorldScreen
 * creates a fresh one for every screen it builds.
 */
public class ZmSession {

    /**
     * Set when the screen was built after a teleport.
     */
    public boolean teleported;
    public boolean firstSession;

    /**
     * Owner id sent by the server; -1 until it arrives.
     */
    public long userId = -1;

    /**
     * -1 until the first experience value sets it, so the first level shows no level-up.
     */
    public final IntValue level = new IntValue(-1);
    /**
     * -1 until the server sends it, so the first value always differs and sets the level.
     */
    public final ObservableValue<Long> experience = new ObservableValue<>(-1L);
    public final LongValue expValue = new LongValue();
    public final LongValue honor = new LongValue();
    /**
     * A plain field: nothing is notified when it changes, unlike the value holders.
     */
    public int rank;
    public final LongValue keys = new LongValue();
    /**
     * A plain long, so setting it notifies nobody.
     */
    public long premiumMillis;

    /**
     * Currencies by level: bitcoin is the standard one, platinum the elite one, then gold.
     */
    public final LongValue bitcoin = new LongValue();
    public final LongValue platinum = new LongValue();
    public final LongValue gold = new LongValue();

    /**
     * Drives the special offer badges. The store, free pack and starter pack replies write it.
     */
    public final BooleanValue hasSpecialOffer = new BooleanValue();

    /**
     * Ammo counts by type and subtype: lasers 1 to 6, rockets 1 to 3, energy 1 to 4.
     */
    public int laserAmmo1, laserAmmo2, laserAmmo3, laserAmmo4, laserAmmo5, laserAmmo6;
    public int rocketAmmo1, rocketAmmo2, rocketAmmo3;
    public int energyAmmo1, energyAmmo2, energyAmmo3, energyAmmo4;

    /**
     * The keys section opens once the account holds any keys.
     */
    public boolean isKeysUnlocked() {
        // A count of zero or below keeps the section closed.
        return keys.getValue() > 0;
    }
}
