/*
 * Disconnects a player who stays idle while connected. The constructor registers the monitor on
 * the event bus and starts the timer, every NetStat event restarts it, and WorldScreen.actStages
 * polls onValue each frame when the monitor exists.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

public class IdleKickMonitor implements FloatCallback {
    private long lastActionTime;

    public IdleKickMonitor() {
        AppContext.eventBus.register(this);
        resetTimer();
    }

    @Subscribe
    public void onPlayerPerformAction(NetStat event) {
        resetTimer();
    }

    public void resetTimer() {
        this.lastActionTime = Clock.now();
    }

    // Disconnects once 1185 seconds have passed without a player action
    @Override
    public void onValue(float delta) {
        // No disconnect happens while sessionData.userId is -1.
        if (AppContext.network.isConnected() && Clock.hasElapsed(1185000L, this.lastActionTime) && WorldScreen.sessionData.userId != -1) {
            AppContext.network.disconnect();
        }
    }
}
