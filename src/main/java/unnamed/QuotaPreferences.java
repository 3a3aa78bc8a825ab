/*
 * Persisted settings for one quota, keyed by the quota's type so each type keeps its own values.
 */
package unnamed;

class QuotaPreferences
{
    //region Declarations
    final StringSetting lastActivation;
    final StringSetting reload;
    final BooleanSetting ready;
    final BooleanSetting eventReady;
    //endregion

    QuotaPreferences(Quota quota)
    {
        ready = new BooleanSetting("Q_" + quota.getType() + "_" + "ready", false);
        // The reload defaults to the cooldown read at construction; lastActivation defaults to 0.
        reload = new StringSetting("Q_" + quota.getType() + "_" + "reload", quota.getCooldownMillis() + "");
        lastActivation = new StringSetting("Q_" + quota.getType() + "_" + "lastActivation", "0");
        eventReady = new BooleanSetting("Q_" + quota.getType() + "" + "eventReady", false);
    }
}
