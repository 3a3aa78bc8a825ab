/*
 * Groups mutable integer counters, a 16-entry slot array and the owner passed in.
 */
package unnamed;

class ReadState {
    int position;
    int limit;
    int flags;
    int mark;
    int offset;
    int length;
    int[] slots;
    final Floor1 owner;

    ReadState(Floor1 owner) {
        this.owner = owner;
        this.slots = new int[16];
    }
}
