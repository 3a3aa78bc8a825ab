/*
 * Currency at level 4, displayed as Bank Platinum under key bplt.
 */
package unnamed;

public final class BankPlatinum extends Currency {
    BankPlatinum() { super(4); }

    @Override
    public String getDisplayName() { return "Bank Platinum"; }

    @Override
    public String getKey() { return "bplt"; }
}
