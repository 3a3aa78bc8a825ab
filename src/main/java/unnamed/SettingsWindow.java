/*
 * A named group of observable settings, always including a maximized flag, that serialises back to
 * JSON. The constructor adds maximized, calls initControls so subclasses can register more values,
 * then loads saved values from Settings.hudPrefs under the window's name. Because of this order,
 * subclass values are restored as well.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsWindow
{

    public String name = "unknown";

    public NamedBooleanValue maximized;

    private Array<ObservableValue> settings = new Array<>();

    public SettingsWindow(String name)
    {
        this(name, true);
    }

    public SettingsWindow(String name, boolean maxByDefault)
    {

        this.name = name;
        maximized = new NamedBooleanValue("maximized", maxByDefault);
        addSetting(maximized);

        // This runs inside the base constructor, before any subclass constructor body or field
        // initialiser.
        initControls();

        loadSettings();

    }

    protected void addSetting(ObservableValue value)
    {
        if(value == null) AppContext.handleException(new Exception());
        settings.add(value);
    }

    protected void initControls()
    {

    }

    private void loadSettings()
    {

        JSONObject settingsJSON = Settings.hudPrefs.getObjectByKey(name);

        for(ObservableValue setting : settings)
        {
            // Keys that are missing or hold JSON null are skipped, so those settings keep their
            // defaults.
            if(settingsJSON.isNull(setting.label)) continue;
            try
            {
                Object loaded = settingsJSON.get(setting.label);
                // Only the listed type pairs are applied, and Double and Integer are converted to
                // float for FloatValue, so a stored 2 becomes 2.0f. Any other pair leaves the
                // default.
                if(loaded instanceof Boolean && setting instanceof BooleanValue) setting.setValue(settingsJSON.get(setting.label));
                else if(loaded instanceof Double && setting instanceof FloatValue) setting.setValue((float) (double) (Double) settingsJSON.get(setting.label));
                else if(loaded instanceof Float && setting instanceof FloatValue) setting.setValue(settingsJSON.get(setting.label));
                else if(loaded instanceof Integer && setting instanceof FloatValue) setting.setValue(((Integer) settingsJSON.get(setting.label)).floatValue());
            }
            catch(Exception e)
            {
                // A failing setting is printed and the remaining settings still load.
                e.printStackTrace();
            }
        }


    }


    public JSONObject toJson() throws JSONException
    {

        JSONObject json = new JSONObject();

        for(ObservableValue setting : settings)
        {
            // Keys are the labels, so if two settings share a label only the later value remains.
            json.put(setting.label, setting.getValue());
        }

        return json;

    }

}
