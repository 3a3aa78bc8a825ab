/*
 * Parses one map's JSON entry into identity fields, size and scale, plus an ordered list of layer
 * configs. When hasMainBackground is set, a background layer comes first. Each entry of the
 * "layers" array follows, either resolved against a named predefined layer from layers1 or placed
 * under basePath. Layer settings are applied from predefined data first and from the map's own
 * layer JSON last, so the map's own values win.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MapConfig {
    int id;
    String name;
    String alias;
    boolean hasMainBackground = true;
    boolean debugBorder;
    int width = 1600;
    int height = 1000;
    float scale = 1.0f;
    Array<LayerConfig> layers = new Array();

    void parseMap(Array<JSONObject> layers1, JSONObject jsonObject, String basePath) throws JSONException {
        // id, name and alias are required: getInt and getString throw JSONException when they are
        // missing, and parseMap passes it on to its caller.
        this.id = jsonObject.getInt("id");
        this.name = jsonObject.getString("name");
        this.alias = jsonObject.getString("alias");
        this.hasMainBackground = jsonObject.optBoolean("hasMainBackground", this.hasMainBackground);
        this.debugBorder = jsonObject.optBoolean("debugBorder", this.debugBorder);
        this.width = jsonObject.optInt("width", this.width);
        this.height = jsonObject.optInt("height", this.height);
        this.scale = (float) jsonObject.optDouble("scale", this.scale);
        DebugFlags.mapsData.log("Map parsed: " + this.id + " : " + this.name + " : " + this.alias);
        if (this.hasMainBackground) {
            LayerConfig mainBackgroundLayer = new LayerConfig();
            mainBackgroundLayer.filePathPrefix = basePath + mainBackgroundLayer.filePathPrefix;
            // The background keeps layerIndex 0, path alias/, name bg and ext jpg, with a fixed
            // offsetRatio of -0.6.
            mainBackgroundLayer.path = this.alias + "/";
            mainBackgroundLayer.name = "bg";
            mainBackgroundLayer.ext = "jpg";
            mainBackgroundLayer.scale = (float) jsonObject.optDouble("mainBackgroundScale", mainBackgroundLayer.scale);
            mainBackgroundLayer.offsetRatio = -0.6f;
            this.addLayer(mainBackgroundLayer);
        }
        if (!jsonObject.isNull("layers")) {
            JSONArray layersArray = jsonObject.getJSONArray("layers");
            for (int i = 0; i < layersArray.length(); ++i) {
                LayerConfig layer = new LayerConfig();
                // Array layers are numbered from 1, leaving 0 to the background, and unnamed
                // layers take that number as their name; for example, the third entry gets the
                // name "3".
                layer.layerIndex = i + 1;
                JSONObject layerJson = layersArray.getJSONObject(i);
                layer.name = layerJson.optString("name", layer.layerIndex + "");
                layer.path = layerJson.optString("path", this.alias + "/");
                if (!layerJson.isNull("predefined")) {
                    String name = layerJson.getString("predefined");
                    boolean foundName = false;
                    for (JSONObject predefinedData : layers1) {
                        if (predefinedData.getString("name").equals(name)) {
                            layer.name = name;
                            String filePathPrefix = predefinedData.optString("filePathPrefix", "");
                            // Predefined layers do not get basePath; their own filePathPrefix, or
                            // an empty one, goes in front of maps/.
                            layer.filePathPrefix = filePathPrefix + layer.filePathPrefix;
                            layer.path = predefinedData.getString("path");
                            layer.loadFromJson(predefinedData);
                            foundName = true;
                            break;
                        }
                    }
                    if (!foundName) {
                        // A missing predefined name is reported but the layer is still added, with
                        // the default name and path set above and the prefix maps/.
                        AppContext.handleException(new Exception("Predefined layer with name \"" + name + "\" not found"));
                    }
                } else {
                    layer.filePathPrefix = basePath + layer.filePathPrefix;
                }
                layer.loadFromJson(layerJson);
                this.addLayer(layer);
            }
        }
    }

    private void addLayer(LayerConfig layer) {
        DebugFlags.mapsData.log("Layer " + layer.layerIndex + " assigned. Path: " + layer.path + " Name: " + layer.name);
        this.layers.add(layer);
    }
}
