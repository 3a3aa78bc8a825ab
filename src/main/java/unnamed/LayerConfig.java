/*
 * Holds the settings for one map image layer, with defaults in the field initializers.
 * loadFromJson overwrites only the keys present in a JSON object, so it can be applied in turn
 * over predefined data and then over per-layer data.
 */
package unnamed;

import org.json.JSONObject;

class LayerConfig {
    int layerIndex;
    boolean onTop;
    boolean stretch;
    boolean inPreview = true;
    float offsetRatio;
    float posX = 0.5f;
    float posY = 0.5f;
    boolean debugBorder;
    float scale = 1.0f;
    boolean rotation;
    int rotationSpeed = 4;
    boolean fluctuation;
    int fluctuationSpeed = 2;
    int fluctuationRange = 10;
    /**
     * MapConfig puts either a base path or a predefined prefix in front of this value.
     */
    String filePathPrefix = "maps/";
    String path;
    String name;
    String ext = "png";

    void loadFromJson(JSONObject input) {
        // Each key falls back to the current value, so missing keys keep defaults or values loaded
        // earlier. name, path and filePathPrefix are never read here.
        this.offsetRatio = (float) input.optDouble("offsetRatio", this.offsetRatio);
        this.ext = input.optString("ext", this.ext);
        this.onTop = input.optBoolean("onTop", this.onTop);
        this.stretch = input.optBoolean("stretch", this.stretch);
        this.inPreview = input.optBoolean("inPreview", this.inPreview);
        this.posX = (float) input.optDouble("posX", this.posX);
        this.posY = (float) input.optDouble("posY", this.posY);
        this.debugBorder = input.optBoolean("debugBorder", this.debugBorder);
        this.scale = (float) input.optDouble("scale", this.scale);
        this.rotation = input.optBoolean("rotation", this.rotation);
        this.rotationSpeed = input.optInt("rotationSpeed", this.rotationSpeed);
        this.fluctuation = input.optBoolean("fluctuation", this.fluctuation);
        this.fluctuationSpeed = input.optInt("fluctuationSpeed", this.fluctuationSpeed);
        this.fluctuationRange = input.optInt("fluctuationRange", this.fluctuationRange);
    }
}
