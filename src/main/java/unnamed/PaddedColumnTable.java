/*
 * A table that puts every added actor in its own row, padding each actor after the first with
 * spacing above it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class PaddedColumnTable extends PlainTable {
	private final int spacing;
	private int addedCount;

	public PaddedColumnTable(int spacing) {
		super();
		this.spacing = spacing;
	}

	@Override
	public Cell<Actor> add(Actor actor) {
		Cell<Actor> cell;
		// Only the first add gets no top padding; addedCount counts calls to add, not rows.
		if (addedCount == 0) {
			cell = super.add(actor);
			cell.row();
		} else {
			cell = super.add(actor).padTop(spacing);
			cell.row();
		}
		addedCount++;
		return cell;
	}
}
