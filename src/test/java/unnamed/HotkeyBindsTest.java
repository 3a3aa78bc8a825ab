/*
 * Checks that BindAction values survive a save and a load through PrefsStore under the "hotkeys"
 * key, and that a bind set back to its default is dropped from the stored string. A headless
 * LibGDX application is started once so that preferences have a directory to write to. After each
 * test every bind is reset to its default and saved, so the shared store starts each test empty.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HotkeyBindsTest {

    @BeforeAll
    static void startGdx() {
        // Gdx.app is static and may already exist from another test class in the same JVM, so a
        // second application is not created.
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = ".prefs-test/";
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
        }
    }

    @AfterEach
    void restoreDefaults() {
        for (BindAction action : BindAction.values()) {
            action.setValue(action.getDefaultValue());
        }
        BindAction.saveAll();
    }

    @Test
    void changedBindIsStoredAndReadBack() {
        BindAction.ATTACK.setValue(Input.Keys.K);
        BindAction.saveAll();
        // Reset in memory before loadAll, so the assertion can only pass if the value came back
        // from the store.
        BindAction.ATTACK.setValue(BindAction.ATTACK.getDefaultValue());
        BindAction.loadAll();

        assertEquals(Input.Keys.K, BindAction.ATTACK.getValue());
        // Only the changed bind appears in the stored string, written in this exact form.
        assertEquals("attack=%" + Input.Keys.K + "=%&#", PrefsStore.getString("hotkeys"));
    }

    @Test
    void bindSetBackToItsDefaultLeavesTheStore() {
        BindAction.ATTACK.setValue(Input.Keys.K);
        BindAction.saveAll();
        BindAction.ATTACK.setValue(BindAction.ATTACK.getDefaultValue());
        BindAction.saveAll();

        // Once the only changed bind is back at its default, saveAll writes an empty string.
        assertEquals("", PrefsStore.getString("hotkeys"));
    }
}
