/*
 * On sprite load, sizes the station to the sprite's preferred size and moves the sprite to the
 * origin. It centres the scale origin so the 0.9 scale shrinks about the middle. It then recentres
 * the station on its former bottom-left corner.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class SpaceStationLoadListener implements LoadListener {

  final SpaceStation station;

  SpaceStationLoadListener(SpaceStation station) {

    this.station = station;
  }

  @Override
  public void loadEnd() {
    station.setSize(station.sprite.getPrefWidth(), station.sprite.getPrefHeight());
    station.sprite.setPosition(0, 0, Align.bottomLeft);
    station.setOrigin(station.getWidth() / 2, station.getHeight() / 2);
    station.setPosition(station.getX(Align.bottomLeft), station.getY(Align.bottomLeft), Align.center);
  }
}
