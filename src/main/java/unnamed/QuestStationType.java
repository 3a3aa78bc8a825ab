/*
 * Sprite paths for the three quest station variants, which QuestStation selects by map id.
 */
package unnamed;

enum QuestStationType {
  VEGA("objects/quest_stations/queststation_vega.png"),
  SOLAR("objects/quest_stations/queststation_solar.png"),
  ORION("objects/quest_stations/queststation_orion.png");

  private final String path;

  final public String getPath() {
    return path;
  }

  QuestStationType(String path) {
    this.path = path;
  }
}
