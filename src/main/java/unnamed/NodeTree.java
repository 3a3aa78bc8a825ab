/*
 * Holds preallocated int arrays for an owning MappingDecoder: values, order and parents have 256
 * entries, while starts, ends, lefts and rights have 16.
 */
package unnamed;

class NodeTree {
    final MappingDecoder owner;
    int count;
    int[] values;

    int[] starts;
    int[] ends;
    int[] lefts;
    int[] rights;
    int depth;

    int[] order;
    int[] parents;

    NodeTree(MappingDecoder owner) {
        this.owner = owner;
        values = new int[256];
        starts = new int[16];
        ends = new int[16];
        lefts = new int[16];
        rights = new int[16];
        order = new int[256];
        parents = new int[256];
    }

    /**
     * Drops every array reference, so any later index access throws NullPointerException until new
     * arrays are assigned.
     */
    void clear() {
        values = null;
        starts = null;
        ends = null;
        lefts = null;
        rights = null;
        order = null;
        parents = null;
    }
}
