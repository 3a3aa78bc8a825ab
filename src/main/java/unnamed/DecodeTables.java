/*
 * Groups integer arrays of fixed sizes (31, four of 16, 65, and 16 sub-arrays of 8) for an owning
 * Floor0. release drops every array reference, so indexing any array after it throws
 * NullPointerException.
 */
package unnamed;

class DecodeTables {
    int bitCount;
    int[] codeLengths;
    int[] lengthTable;
    int[] distTable;
    int[] codeCounts;
    int[][] subTables;
    int bitsUsed;
    int[] offsets;

    final Floor0 owner;

    DecodeTables(Floor0 owner) {
        this.owner = owner;
        codeLengths = new int[31];
        lengthTable = new int[16];
        distTable = new int[16];
        codeCounts = new int[16];
        subTables = new int[16][];
        offsets = new int[65];
        for (int i = 0; i < subTables.length; i++) {
            subTables[i] = new int[8];
        }
    }

    void release() {
        codeLengths = null;
        lengthTable = null;
        distTable = null;
        codeCounts = null;
        subTables = null;
        offsets = null;
    }
}
