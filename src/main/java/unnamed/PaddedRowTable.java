/*
 * A table that places added actors side by side in one row, with spacing as left padding before
 * each actor after the first.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class PaddedRowTable extends PlainTable {
	private final int spacing;
	private int addedCount;

	public PaddedRowTable(int spacing) {
		super();
		this.spacing = spacing;
	}

	@Override
	public Cell<Actor> add(Actor actor) {
		Cell<Actor> cell;
		// addedCount is zero only on the first add, which gets no padding.
		if (addedCount == 0) {
			cell = super.add(actor);
		} else {
			cell = super.add(actor).padLeft(spacing);
		}
		addedCount++;
		return cell;
	}
}
