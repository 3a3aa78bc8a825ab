/*
 * When the station's sprite finishes loading, moves the sprite to the station's origin and sizes
 * the station to match. It then recentres the station on its former bottom-left corner.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class QuestStationLoadListener implements LoadListener {

  final QuestStation station;

  QuestStationLoadListener(QuestStation station) {

    this.station = station;
  }

  @Override
  public void loadEnd() {
    station.sprite.setPosition(0, 0, Align.bottomLeft);
    station.setSize(station.sprite.getWidth(), station.sprite.getHeight());
    station.setPosition(station.getX(Align.bottomLeft), station.getY(Align.bottomLeft), Align.center);
  }
}
