package unnamed;

/**
 * Vorbis floor type 1: a piecewise linear curve in the dB domain through posts read per packet.
 * DecodeTables holds the setup (partitions, classes, post list), ScanlineBuffers the per-mode
 * lookup: buffer0 posts in x order, buffer1 their list index, buffer2 the reverse, buffer3 and
 * buffer4 each post's high and low neighbour; cursorA the post count, cursorB the curve length,
 * cursorC the value range.
 */
class Floor0 extends Visitor {
    /** Floor value to linear factor: 140 dB over 256 steps, 255 giving 1.0. */
    static final float[] FROM_DB = new float[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Each step is 0.546875 dB: 255 gives 10^0 = 1.0, and 0 gives 10^(-139.45/20), about
            // 1e-7.
            FROM_DB[i] = (float) Math.pow(10.0, (i - 255) * 0.546875 / 20.0);
        }
    }

    @Override
    Object evaluate(ModeTable modeTable, BitReader reader) {
        DecodeTables info = new DecodeTables(this);
        int maxClass = -1;
        // Partition count, 0 to 31; each partition's class follows in 4 bits.
        info.bitCount = reader.readBits(5);
        for (int j = 0; j < info.bitCount; j++) {
            info.codeLengths[j] = reader.readBits(4);
            if (maxClass < info.codeLengths[j]) {
                maxClass = info.codeLengths[j];
            }
        }
        // Every class from 0 up to the highest one used gets its dimensions, subclass bits and
        // books.
        for (int j = 0; j < maxClass + 1; j++) {
            // Dimensions run from 1 to 8.
            info.lengthTable[j] = reader.readBits(3) + 1;
            info.distTable[j] = reader.readBits(2);
            if (info.distTable[j] < 0) {
                info.release();
                return null;
            }
            // A master book is read only when the class has subclasses.
            if (info.distTable[j] != 0) {
                info.codeCounts[j] = reader.readBits(8);
            }
            // The master book must index one of the residueDecoderCount books, or the setup is
            // rejected.
            if (info.codeCounts[j] < 0 || info.codeCounts[j] >= modeTable.residueDecoderCount) {
                info.release();
                return null;
            }
            for (int k = 0; k < (1 << info.distTable[j]); k++) {
                // Stored plus one, so -1 means the subclass codes no value.
                info.subTables[j][k] = reader.readBits(8) - 1;
                if (info.subTables[j][k] < -1 || info.subTables[j][k] >= modeTable.residueDecoderCount) {
                    info.release();
                    return null;
                }
            }
        }

        // The multiplier runs from 1 to 4.
        info.bitsUsed = reader.readBits(2) + 1;
        int rangeBits = reader.readBits(4);
        // Posts from index 2 on; more than 63 in all is rejected, so with the two end posts there
        // are at most 65.
        for (int j = 0, k = 0, count = 0; j < info.bitCount; j++) {
            count += info.lengthTable[info.codeLengths[j]];
            if (count > 63) {
                info.release();
                return null;
            }
            for (; k < count; k++) {
                int x = info.offsets[k + 2] = reader.readBits(rangeBits);
                if (x < 0 || x >= (1 << rangeBits)) {
                    info.release();
                    return null;
                }
            }
        }
        // Posts 0 and 1 are the curve's ends, at x 0 and at 2^rangeBits; rangeBits 7 gives 128.
        info.offsets[0] = 0;
        info.offsets[1] = 1 << rangeBits;
        return info;
    }

    @Override
    Object evaluateWith(StreamDecoder decoder, Mode mode, Object state) {
        DecodeTables info = (DecodeTables) state;
        ScanlineBuffers look = new ScanlineBuffers(this);
        look.owner = info;
        // The curve spans x from 0 to 2^rangeBits.
        look.cursorB = info.offsets[1];

        int posts = 2;
        for (int j = 0; j < info.bitCount; j++) {
            posts += info.lengthTable[info.codeLengths[j]];
        }
        look.cursorA = posts;

        // sort the posts by x
        int[] sorted = new int[posts];
        for (int j = 0; j < posts; j++) {
            sorted[j] = j;
        }
        // A plain exchange sort is enough for at most 65 posts, and equal x values are never
        // swapped.
        for (int j = 0; j < posts - 1; j++) {
            for (int k = j; k < posts; k++) {
                if (info.offsets[sorted[j]] > info.offsets[sorted[k]]) {
                    int swap = sorted[k];
                    sorted[k] = sorted[j];
                    sorted[j] = swap;
                }
            }
        }
        // buffer1 maps a sorted position to its list index, and buffer2 maps back.
        for (int j = 0; j < posts; j++) {
            look.buffer1[j] = sorted[j];
            look.buffer2[sorted[j]] = j;
            look.buffer0[j] = info.offsets[sorted[j]];
        }

        // multiplier 1, 2, 3, 4 gives the value ranges 256, 128, 86, 64
        look.cursorC = new int[] {256, 128, 86, 64}[info.bitsUsed - 1];

        // each post's neighbours: the closest earlier posts below and above it in x
        for (int j = 0; j < posts - 2; j++) {
            // Starts from the end posts: 0 at x 0 and 1 at the curve length.
            int lo = 0;
            int hi = 1;
            int lx = 0;
            int hx = look.cursorB;
            int currentX = info.offsets[j + 2];
            // Only posts earlier in list order are candidates, because each post is predicted from
            // posts already decoded.
            for (int k = 0; k < j + 2; k++) {
                int x = info.offsets[k];
                if (x > lx && x < currentX) {
                    lo = k;
                    lx = x;
                }
                if (x < hx && x > currentX) {
                    hi = k;
                    hx = x;
                }
            }
            // Indexed by post minus 2, as the end posts have no neighbours.
            look.buffer4[j] = lo;
            look.buffer3[j] = hi;
        }
        return look;
    }

    @Override
    void apply(Object state) {
    }

    /**
     * Reads the packet's post values and unwraps each against the line through its neighbours.
     * A post flagged 0x8000 was not coded and is only predicted. Null when the floor is unused
     * in this packet or the packet ends early.
     */
    @Override
    Object compute(PacketDecoder decoder, Object info, Object memo) {
        ScanlineBuffers look = (ScanlineBuffers) info;
        DecodeTables tables = look.owner;
        VorbisResidueDecoder[] books = decoder.config.channels;
        BitReader reader = decoder.bitReader;

        // A 0 bit means the floor is unused in this packet, and computeInto then zeroes the
        // output.
        if (reader.readBits(1) != 1) {
            return null;
        }
        // memo is reused when it is large enough, and cleared so that no value from an earlier
        // packet remains.
        int[] values = memo instanceof int[] ? (int[]) memo : null;
        if (values == null || values.length < look.cursorA) {
            values = new int[look.cursorA];
        } else {
            java.util.Arrays.fill(values, 0);
        }
        // Enough bits for values below the range: 256 needs 8, 128 and 86 need 7, and 64 needs 6.
        int valueBits = BitUtils.bitLength(look.cursorC - 1);
        values[0] = reader.readBits(valueBits);
        values[1] = reader.readBits(valueBits);

        for (int i = 0, j = 2; i < tables.bitCount; i++) {
            int partitionClass = tables.codeLengths[i];
            int dimensions = tables.lengthTable[partitionClass];
            int subBits = tables.distTable[partitionClass];
            int subMask = (1 << subBits) - 1;
            // cascade holds each dimension's subclass, subBits bits apiece, low bits first.
            int cascade = 0;
            if (subBits != 0) {
                cascade = books[tables.codeCounts[partitionClass]].decodeEntry(reader);
                // A -1 entry from decodeEntry abandons the floor for this packet.
                if (cascade == -1) {
                    return null;
                }
            }
            for (int k = 0; k < dimensions; k++) {
                int book = tables.subTables[partitionClass][cascade & subMask];
                cascade >>>= subBits;
                // Book -1 codes nothing; the 0 left here means the post is only predicted.
                if (book >= 0) {
                    if ((values[j + k] = books[book].decodeEntry(reader)) == -1) {
                        return null;
                    }
                } else {
                    values[j + k] = 0;
                }
            }
            j += dimensions;
        }

        // Posts are taken in list order, so both neighbours are already final.
        for (int i = 2; i < look.cursorA; i++) {
            int lo = look.buffer4[i - 2];
            int hi = look.buffer3[i - 2];
            int predicted = renderPoint(tables.offsets[lo], tables.offsets[hi], values[lo], values[hi], tables.offsets[i]);
            // The distances from the prediction to the top and to the bottom of the range.
            int hiRoom = look.cursorC - predicted;
            int loRoom = predicted;
            // Values below room alternate in sign around the prediction; from room up, only the
            // wider side is left.
            int room = (hiRoom < loRoom ? hiRoom : loRoom) << 1;
            int value = values[i];
            if (value != 0) {
                if (value >= room) {
                    // Example: with range 256 and prediction 200, hiRoom is 56 and room is 112, so
                    // 120 gives -1 - 64 = -65, and the final value is 135.
                    value = hiRoom > loRoom ? value - loRoom : -1 - (value - hiRoom);
                } else {
                    // 1 gives -1, 2 gives +1, 3 gives -2, 4 gives +2.
                    value = (value & 1) != 0 ? -((value + 1) >>> 1) : value >> 1;
                }
                values[i] = value + predicted;
                // Clearing 0x8000 marks both neighbours of a coded post as drawn.
                values[lo] &= 0x7fff;
                values[hi] &= 0x7fff;
            } else {
                // Uncoded posts keep the prediction, flagged 0x8000 unless a later post clears the
                // flag.
                values[i] = predicted | 0x8000;
            }
        }
        return values;
    }

    /** The y at x on the line from (x0, y0) to (x1, y1), rounded toward y0. */
    static int renderPoint(int x0, int x1, int y0, int y1, int x) {
        // The flags are masked off, so the line runs through the plain post values.
        y0 &= 0x7fff;
        y1 &= 0x7fff;
        int dy = y1 - y0;
        int adx = x1 - x0;
        // Truncating the magnitude rounds toward y0: from (0, 10) to (4, 0) at x 1, off is 2,
        // giving 8 rather than 7.5.
        int off = Math.abs(dy) * (x - x0) / adx;
        return dy < 0 ? y0 - off : y0 + off;
    }

    /**
     * Multiplies the first half block of out by the curve through the coded posts; with no
     * posts it is zeroed and 0 returned.
     */
    @Override
    int computeInto(PacketDecoder decoder, Object info, Object memo, float[] out) {
        ScanlineBuffers look = (ScanlineBuffers) info;
        DecodeTables tables = look.owner;
        // n is half the current block size, the number of spectral values.
        int n = decoder.config.info.blockSizes[decoder.floorIndex] / 2;

        if (memo == null) {
            for (int j = 0; j < n; j++) {
                out[j] = 0.0f;
            }
            return 0;
        }
        int[] values = (int[]) memo;
        int hx = 0;
        int lx = 0;
        // The values times the multiplier stay within FROM_DB: 85 × 3 = 255, 127 × 2 = 254, 63 × 4
        // = 252.
        int ly = values[0] * tables.bitsUsed;
        // Walks the posts in x order and draws only to those without the 0x8000 flag.
        for (int j = 1; j < look.cursorA; j++) {
            int current = look.buffer1[j];
            int hy = values[current] & 0x7fff;
            // hy equals the raw value only when the flag is clear.
            if (hy == values[current]) {
                hy *= tables.bitsUsed;
                hx = tables.offsets[current];
                renderLine(lx, hx, ly, hy, out, n);
                lx = hx;
                ly = hy;
            }
        }
        // Past the last drawn post, the last y holds to the end of the block.
        for (int j = hx; j < n; j++) {
            out[j] *= FROM_DB[ly];
        }
        return 1;
    }

    /**
     * Bresenham line from (x0, y0) toward (x1, y1), multiplying out[x0..x1) by its values; no
     * entry at or past limit is touched.
     */
    static void renderLine(int x0, int x1, int y0, int y1, float[] out, int limit) {
        int dy = y1 - y0;
        int adx = x1 - x0;
        // base is the whole step per x, and ady is the remainder that the error term spreads: dy 7
        // over adx 3 gives base 2, sy 3 and ady 1.
        int base = dy / adx;
        int sy = dy < 0 ? base - 1 : base + 1;
        int ady = Math.abs(dy) - Math.abs(base * adx);
        int x = x0;
        int y = y0;
        int err = 0;
        // Clamped so that a curve longer than the half block writes nothing past it.
        int end = Math.min(x1, limit);
        // The first point takes y0 exactly.
        if (x < end) {
            out[x] *= FROM_DB[y];
        }
        while (++x < end) {
            err += ady;
            if (err >= adx) {
                err -= adx;
                y += sy;
            } else {
                y += base;
            }
            out[x] *= FROM_DB[y];
        }
    }
}
