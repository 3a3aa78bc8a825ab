/*
 * Parses a codebook header from a bit stream and expands its vector lookup table into floats.
 * decode reads a sync pattern, the dimensions and entry count, the codeword lengths in either the
 * ordered or the unordered layout, and then the lookup parameters and multiplicands. It returns 0
 * on success and -1 when a value is rejected or a read fails. unpackValues reads the fields decode
 * fills, so it gives meaningful output only after a successful decode.
 */
package unnamed;

class Codebook {
    int dimensions, entries;
    int[] codewordLengths;
    int lookupType;
    // The following fields are only used in vector lookup
    int minValue, deltaValue;

    // packed float 32
    int valueBits;

    // 1 bit
    int sequenceP;

    // The size of this array depends on lookup type
    int[] multiplicands;

    /**
     * A result of -1 from readBits is treated as a failed read throughout this method.
     */
    int decode(BitReader b) {
        // check sync pattern
        int sync = b.readBits(24);
        if (sync != 0x564342) {
            markError();
            return -1;
        }

        // read codebook dimensions and entries
        dimensions = b.readBits(16);
        entries = b.readBits(24);
        // Rejects headers whose two bit lengths add up to more than 24. For example, 2 dimensions
        // (2 bits) and 256 entries (9 bits) add up to 11 and pass.
        if (entries == -1 || BitUtils.bitLength(dimensions) + BitUtils.bitLength(entries) > 24) {
            markError();
            return -1;
        }

        // read codeword lengths
        switch (b.readBits(1)) {
            case 0: // ordered
                codewordLengths = new int[entries];
                // A sparse list spends one flag bit per entry, and an entry whose flag is off
                // keeps length 0.
                boolean isSparse = b.readBits(1) != 0;

                if (isSparse) {
                    for (int a = 0; a < entries; a++) {
                        if (b.readBits(1) != 0) {
                            int len = b.readBits(5);
                            if (len == -1) {
                                markError();
                                return -1;
                            }
                            // Lengths are stored minus one, so a stored 0 means length 1.
                            codewordLengths[a] = len + 1;
                        } else {
                            codewordLengths[a] = 0;
                        }
                    }
                } else {
                    for (int a = 0; a < entries; a++) {
                        int len = b.readBits(5);
                        if (len == -1) {
                            markError();
                            return -1;
                        }
                        codewordLengths[a] = len + 1;
                    }
                }
                break;

            case 1: // unordered
                // Unordered lengths come as runs of rising length. With 5 entries and a start
                // length of 3, a count of 2 gives entries 0 and 1 length 3, then a count of 3
                // gives entries 2 to 4 length 4.
                int len = b.readBits(5) + 1;
                codewordLengths = new int[entries];
                for (int a = 0; a < entries;) {
                    // The count field is just wide enough for the entries still unassigned; 5
                    // remaining entries need 3 bits.
                    int num = b.readBits(BitUtils.bitLength(entries - a));
                    if (num == -1 || num > entries - a) {
                        markError();
                        return -1;
                    }
                    for (int i = 0; i < num; i++) {
                        codewordLengths[a++] = len;
                    }
                    len++;
                }
                break;
            default:
                return -1;
        }
        // read lookup table
        lookupType = b.readBits(4);
        switch (lookupType) {
            case 0: // no lookup table
                break;

            case 1: // implicitly populated values from quantvals
            case 2: // explicitly populated values from quantvals
                // A lookup table needs at least one entry and one dimension, and unpackValues
                // relies on both being nonzero.
                if (dimensions == 0 || entries == 0) {
                    markError();
                    return -1;
                }
                minValue = b.readBits(32);
                deltaValue = b.readBits(32);
                // The stored width is one less than the real one, so multiplicands span 1 to 16
                // bits.
                valueBits = b.readBits(4) + 1;
                sequenceP = b.readBits(1);
                int lookupValues = 0;
                switch (lookupType) {
                    case 1:
                        lookupValues = computeLookupSize();
                        break;
                    case 2:
                        // Type 2 stores one multiplicand for every dimension of every entry, while
                        // type 1 shares a smaller grid of values between entries.
                        lookupValues = entries * dimensions;
                        break;
                }
                multiplicands = new int[lookupValues];
                for (int a = 0; a < lookupValues; a++) {
                    multiplicands[a] = b.readBits(valueBits);
                }
                // The final multiplicand is checked for the -1 failed-read value.
                if (multiplicands[lookupValues - 1] == -1) {
                    markError();
                    return -1;
                }
                break;

            default:
                markError();
                return -1;
        }
        return 0;
    }

    /**
     * Finds the largest a whose dimensions-th power does not exceed entries. Floating-point
     * rounding of the root is corrected by stepping down or up. With 10 entries and 2 dimensions,
     * the root gives 3, and since 9 ≤ 10 < 16 the result is 3.
     */
    private int computeLookupSize() {
        int a = (int) Math.floor(Math.pow(entries, 1.0 / dimensions));
        while (true) {
            int acc = 1;
            int acc1 = 1;
            for (int b = 0; b < dimensions; b++) {
                acc *= a;
                acc1 *= a + 1;
            }
            if (acc <= entries && acc1 > entries) {
                return a;
            } else {
                if (acc > entries) {
                    a--;
                } else {
                    a++;
                }
            }
        }
    }

    void markError() {

    }

    float[] unpackValues() {
        if (lookupType != 1 && lookupType != 2) {
            // For any lookup type other than 1 or 2 there is no table to expand, and the caller
            // gets null.
            return null;
        }
        float[] vals = new float[entries * dimensions];
        // get unpacked values

        // decode vector values (specification 3.2.1)
        float minval = floatFromPacked(minValue);
        float deltaval = floatFromPacked(deltaValue);

        // read vector values (lookup type 1)
        float last, val;
        int vindex, valuesNo;

        switch (lookupType) {
            case 1: // 3.2.1 algorithm (2)
                valuesNo = computeLookupSize();
                for (int a = 0; a < entries; a++) {
                    last = 0.0f;
                    vindex = 1;
                    for (int b = 0; b < dimensions; b++) {
                        // Each entry number is read as digits in base valuesNo, one digit per
                        // dimension. With valuesNo 3 and entry 7, dimension 0 uses index 7 % 3 = 1
                        // and dimension 1 uses (7 / 3) % 3 = 2.
                        val = Math.abs((float) multiplicands[(a / vindex) % valuesNo]) * deltaval + minval + last;
                        // When sequenceP is set, each value is added to the one before it within
                        // the same entry. last is reset for each entry.
                        if (sequenceP != 0) {
                            last = val;
                        }
                        vals[a * dimensions + b] = val;
                        vindex *= valuesNo;
                    }
                }
                break;

            case 2: // 3.2.1 algorithm (1)
                for (int a = 0; a < entries; a++) {
                    last = 0.0f;
                    for (int b = 0; b < dimensions; b++) {
                        // Type 2 reads its multiplicands in order, one per dimension of each
                        // entry.
                        val = Math.abs((float) multiplicands[a * dimensions + b]) * deltaval + minval + last;
                        if (sequenceP != 0) {
                            last = val;
                        }
                        vals[a * dimensions + b] = val;
                    }
                }
                break;
            default:
                break;
        }
        return vals;
    }

    /**
     * The low 21 bits are the mantissa, bits 21 to 30 the exponent and bit 31 the sign. The result
     * is ±mantissa × 2^(exponent − 788), so an exponent field of 788 with mantissa 1 gives 1.0.
     */
    static float floatFromPacked(int p) {
        float mantissa = (float) (p & 0x1fffff);
        float exponent = (float) ((p & 0x7fe00000) >>> 21);
        if ((p & 0x80000000) != 0) {
            mantissa = -mantissa;
        }
        return ldexp(mantissa, ((int) exponent) - 20 - 768);
    }

    static float ldexp(float m, int e) {
        // The product is computed in double and then narrowed, so results beyond float range
        // become infinity or zero.
        return (float) (m * Math.pow(2, e));
    }
}
