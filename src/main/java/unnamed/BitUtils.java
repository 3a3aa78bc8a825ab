/*
 * Small integer bit helpers that shift right without sign extension, so a negative input is
 * treated as its unsigned 32-bit pattern.
 */
package unnamed;

class BitUtils {

    /**
     * Counts the bits needed to hold i: 5 gives 3, 0 gives 0, and any negative value gives 32.
     */
    static int bitLength(int i) {
        int acc = 0;
        while (i != 0) {
            acc++;
            i = i >>> 1;
        }
        return acc;
    }

    /**
     * Gives 10 as 3 and 8 as 3; inputs of 1, 0 or below all give 0.
     */
    static int floorLog2(int i) {
        int acc = 0;
        while (i > 1) {
            i = i >>> 1;
            acc++;
        }
        return acc;
    }

    static int popCount(int i) {
        int acc = 0;
        while (i != 0) {
            acc += i & 1;
            i = i >>> 1;
        }
        return acc;
    }
}
