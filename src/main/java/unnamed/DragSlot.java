/*
 * Holds a row, column, count, value array and config for its Floor1 owner.
 */
package unnamed;

class DragSlot {
	int row;
	int column;
	int count;
	int[] values;
	ReadState config;
	Pointer options;
	final Floor1 owner;

	DragSlot(Floor1 owner) {
		this.owner = owner;
		options = new Pointer();
	}
}
