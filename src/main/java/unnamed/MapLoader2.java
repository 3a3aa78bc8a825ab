/*
 * Reads maps.json from the assets path and, when the file is present, an override maps.json from
 * the files path, feeding map entries into the shared MapLoader. Predefined layers load base first
 * and override second, so an override layer replaces a base layer of the same name. Map lists load
 * override first, and because ids already in the loader are skipped, override maps win over base
 * maps with the same id. Each layer is tagged with the prefix of the file it came from.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class loads Maps.json
 */
class MapLoader2 {

	private Array<JSONObject> predefinedLayers = new Array<JSONObject>();
	private final MapLoader loader;

	MapLoader2(MapLoader loader) {
		this.loader = loader;
	}

	void loadMaps(String assetsPath, String filesPath) {
		try {
			FileHandle file = Gdx.files.internal(assetsPath + "maps.json");
			JSONObject json = new JSONObject(file.readString());
			loadPredefinedLayers(json, "");
			if (Gdx.files.internal(filesPath + "maps.json").exists()) {
				DebugFlags.mapsData.log("Modified maps.json found");
				FileHandle modifiedFile = Gdx.files.internal(filesPath + "maps.json");
				JSONObject modifiedJson = new JSONObject(modifiedFile.readString());
				DebugFlags.mapsData.log("Parsing Modified maps.json");
				loadPredefinedLayers(modifiedJson, "modified/");
				loadMapList(modifiedJson, "modified/");
			}
			loadMapList(json, "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void loadPredefinedLayers(JSONObject json, String path) throws JSONException {
		// isNull is true both when the key is absent and when it holds JSON null, so either case
		// skips this section.
		if (json.isNull("predefinedLayers")) {
			DebugFlags.mapsData.log("Predefined layers not found");
			return;
		}
		JSONArray layers = json.getJSONArray("predefinedLayers");
		DebugFlags.mapsData.log("Parsing predefined layers. Amount on json file: " + layers.length());
		for (int i = 0; i < layers.length(); i++) {
			JSONObject layer = layers.getJSONObject(i);
			String name = layer.getString("name");
			// The search stops at the first match; since every earlier add already removed its
			// namesake, at most one entry can share the name.
			for (int ii = 0; ii < predefinedLayers.size; ii++) {
				String currentName = predefinedLayers.get(ii).getString("name");
				if (name.equals(currentName)) {
					DebugFlags.mapsData.log("Removing found duplicate: " + name);
					predefinedLayers.removeIndex(ii);
					break;
				}
			}
			// The prefix is empty for the base file and "modified/" for the override, so image
			// paths can be resolved from the right place.
			layer.put("filePathPrefix", path);
			DebugFlags.mapsData.log("Predefined layer added: " + name);
			predefinedLayers.add(layer);
		}
	}

	private void loadMapList(JSONObject json, String filePathPrefix) throws JSONException {
		if (json.isNull("list")) {
			DebugFlags.mapsData.log("Maps List not found");
			return;
		}
		JSONArray mapData = json.getJSONArray("list");
		DebugFlags.mapsData.log("Parsing maps. Amount on json file: " + mapData.length());
		for (int i = 0; i < mapData.length(); i++) {
			JSONObject data = mapData.getJSONObject(i);
			int id = data.getInt("id");
			// The first entry for an id wins: later entries with the same id, in the same file or
			// the other one, are logged and dropped.
			if (!loader.hasMapId(id)) {
				MapConfig appMap = new MapConfig();
				appMap.parseMap(predefinedLayers, data, filePathPrefix);
				loader.addMap(appMap);
			} else {
				DebugFlags.mapsData.log("Map data has not been added, map with same ID already exists: " + id);
			}
		}
	}
}
