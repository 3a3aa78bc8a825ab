/*
 * Once the image has loaded, sizes the owner to the image, centers its origin for rotation, and
 * re-centers the owner on the point its lower-left corner held.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

class MapObjectLoadListener implements LoadListener {
	final MapObjectActor owner;

	MapObjectLoadListener(MapObjectActor owner) {
		this.owner = owner;
	}

	@Override
	public void loadEnd() {
		owner.setSize(owner.image.getWidth(), owner.image.getHeight());
		owner.setOrigin(Align.center);
		owner.image.setPosition(0, 0, Align.left | Align.bottom);
		owner.setPosition(owner.getX(Align.left | Align.bottom), owner.getY(Align.left | Align.bottom), Align.center);
	}
}
