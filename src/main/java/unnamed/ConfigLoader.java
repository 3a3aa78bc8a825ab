/*
 * Bootstraps settings, the recent list and key bindings, then reads the main JSON config into a
 * static field. It also parses each ship config file into a registry that is validated afterwards.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoader {

    public static JSONObject config;
    public ShipRegistry configSet;

    /**
     * Initializes the settings and loads the configuration files.
     */
    public ConfigLoader() {
        // Settings, the recent list and bindings are created before any config file is read; the
        // created instances are not kept by this class.
        new Settings();
        new RecentList();
        BindAction.loadAll();
        loadConfig();
    }

    private void loadConfig() {
        FileHandle configHandle = Gdx.files.internal("config/config.json");
        FileHandle[] shipConfigFiles = new ShipConfigFiles().shipConfigFiles;

        try {
            // The field is static, so each new loader replaces the JSON seen by every other user
            // of ConfigLoader.config.
            ConfigLoader.config = new JSONObject(configHandle.readString());
            ShipData[] configDataArray = new ShipData[shipConfigFiles.length];
            for (int i = 0; i < shipConfigFiles.length; i++) {
                // Each ship file is parsed with the shared Gson into ShipData, one array slot per
                // file, in the order ShipConfigFiles lists them.
                configDataArray[i] = AppContext.gson.fromJson(shipConfigFiles[i].readString(), ShipData.class);
            }
            configSet = new ShipRegistry(Arrays.asList(configDataArray));
        } catch (JSONException e) {
            AppContext.handleException(e);
        }
        configSet.validate();
    }


}
