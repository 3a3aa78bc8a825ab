/*
 * Holds five int buffers, three of 65 entries and two of 63, plus three cursors starting at 0 and
 * an owner starting null; only source is set at construction.
 */
package unnamed;

class ScanlineBuffers {
    int[] buffer0;
    int[] buffer1;
    int[] buffer2;
    int[] buffer3;
    int[] buffer4;

    int cursorA;
    int cursorB;
    int cursorC;

    DecodeTables owner;

    final Floor0 source;

    ScanlineBuffers(Floor0 source) {
        this.source = source;
        buffer0 = new int[64 + 1];
        buffer1 = new int[64 + 1];
        buffer2 = new int[64 + 1];
        buffer3 = new int[64 - 1];
        buffer4 = new int[64 - 1];
    }
}
