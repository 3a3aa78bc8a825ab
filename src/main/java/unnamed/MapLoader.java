/*
 * Holds every parsed map config. The list is filled at construction, when MapLoader2 reads maps/
 * and modified/maps/ and calls addMap; lookups scan it in order.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

class MapLoader {
    private final Array<MapConfig> maps;

    MapLoader() {
        this.maps = new Array();
        MetricCase scope = TimeMetrics.startCase("Maps parsing");
        DebugFlags.mapsData.log("Data parsing started");
        MapLoader2 mapLoader = new MapLoader2(this);
        mapLoader.loadMaps("maps/", "modified/maps/");
        scope.addEntry("Maps parsed");
    }

    MapConfig getMapById(int id) {
        for (MapConfig m : this.maps) {
            if (m.id == id) {
                return m;
            }
        }
        // An unknown id falls back to the first map; with no maps loaded, this get throws.
        return this.maps.get(0);
    }

    boolean hasMapId(int id) {
        for (MapConfig m : this.maps) {
            if (m.id == id) {
                return true;
            }
        }
        return false;
    }

    void addMap(MapConfig map) {
        maps.add(map);
    }
}
