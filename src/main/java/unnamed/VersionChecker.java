/*
 * On an event, compares the app version with the server's minimum and latest client versions.
 * Below the minimum, a closable danger dialog appears whose close opens the download address and
 * exits the app, and the callback is never run. Below the latest, a confirm dialog offers the
 * update, and either confirm or close then runs the callback. Otherwise the callback runs at once.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import org.greenrobot.eventbus.Subscribe;

public abstract class VersionChecker {
    @Subscribe
    public void checkNewVersion(Runnable callback, BaseStage stage) {
        String minVersion = AppContext.network.getServerList().getMinimalClientVersion();
        String latestVersion = AppContext.network.getServerList().getLastClientVersion();

        // Returning here leaves the callback unrun, so nothing after this check proceeds past a
        // forced update.
        if (enforceMinVersion(minVersion, () -> {
            MessageDialog3 force = new MessageDialog3(MessageType.Danger, S.LGSCREEN.APP_UPDATE_NECESSARY);
            force.setClosable(true);
            force.setCloseListener(() -> {
                Gdx.net.openURI(getDownloadUrl());
                Gdx.app.exit();
            });

            stage.addActor(force);
            // Sizing the dialog to the whole stage before centering it on the stage midpoint makes
            // it cover the stage.
            force.setSize(stage.getWidth(), stage.getHeight());
            force.setPosition(stage.getWidth() / 2f, stage.getHeight() / 2f, Align.center);
        })) {
            return;
        }

        // The latest version reuses the minimum check: a true result means an update dialog was
        // shown, and that dialog now owns the callback.
        if (!enforceMinVersion(latestVersion, () -> {
            ConfirmDialog3 e = new ConfirmDialog3(S.LGSCREEN.APP_UPDATE_AVAILABLE, S.G.UPDATE);
            e.setConfirmListener((ConfirmListener) () -> {
                Gdx.net.openURI(getDownloadUrl());
                callback.run();
            });
            e.setCloseListener((CloseListener3) callback::run);

            stage.addActor(e);
            e.setSize(stage.getWidth(), stage.getHeight());
            e.setPosition(stage.getWidth() / 2f, stage.getHeight() / 2f, Align.center);
        })) {
            callback.run();
        }
    }

    // Runs the action and returns true when the app version is older than the given "major.minor.patch" one.
    private boolean enforceMinVersion(String minVersion, Runnable runnable) {
        // Needs at least three dot-separated integers. Against 1.4.2, app 1.5.0 returns false at
        // minor 5 > 4 and app 1.3.9 returns true at minor 3 < 4; equal versions fall through to
        // false.
        String[] min = minVersion.split("\\.");
        int minMajor = Integer.parseInt(min[0]);
        int minMinor = Integer.parseInt(min[1]);
        int minPatch = Integer.parseInt(min[2]);

        if (MainGame.screenTransitions.getMajor() < minMajor) {
            runnable.run();
            return true;
        } else if (MainGame.screenTransitions.getMajor() > minMajor) {
            return false;
        }

        if (MainGame.screenTransitions.getMinor() < minMinor) {
            runnable.run();
            return true;
        } else if (MainGame.screenTransitions.getMinor() > minMinor) {
            return false;
        }

        if (MainGame.screenTransitions.getPatch() < minPatch) {
            runnable.run();
            return true;
        } else if (MainGame.screenTransitions.getPatch() > minPatch) {
            return false;
        }

        return false;
    }

    protected abstract String getDownloadUrl();

}
