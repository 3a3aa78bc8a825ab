/*
 * Reads bit fields of up to 32 bits, least significant bit first, from a byte array. setSource or
 * allocate installs the array, the start index and the count of readable bytes. readBits, readBit
 * and readBytes return values and move bytePos, bitPos and bytesConsumed forward together.
 * peekBits returns the same value without moving, and skipBits moves without reading. Reads past
 * the limit yield -1 but still advance.
 */
package unnamed;

public class BitReader {
    /**
     * Entry n has the low n bits set, for n from 0 to 32, and entry 32 is -1 (all bits); a numBits
     * outside 0..32 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] BIT_MASKS = {
        0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047,
        4095, 8191, 16383, 32767, 65535, 131071, 262143, 524287,
        1048575, 2097151, 4194303, 8388607, 16777215, 33554431,
        67108863, 134217727, 268435455, 536870911, 1073741823,
        Integer.MAX_VALUE, -1
    };
    /**
     * Index in buffer of the byte holding the next unread bit.
     */
    int bytePos = 0;
    byte[] buffer = null;
    /**
     * Offset 0..7 within that byte, counted from the least significant bit.
     */
    int bitPos = 0;
    /**
     * Whole bytes advanced since setSource; it is compared with limit, so limit counts bytes from
     * the start position, not an absolute index.
     */
    int bytesConsumed = 0;
    int limit = 0;

    /**
     * New 256-byte array read from index 0, with all 256 bytes readable; bitPos and bytesConsumed
     * keep their values.
     */
    public void allocate() {
        buffer = new byte[256];
        bytePos = 0;
        buffer[0] = 0;
        limit = 256;
    }
    /**
     * Each byte comes from an 8-bit read, so this works at any bit alignment; a read past the
     * limit stores (byte)-1.
     */
    public void readBytes(byte[] bytes, int count) {
        int index = 0;
        while (count-- != 0) {
            bytes[index++] = (byte)readBits(8);
        }

    }
    public void release() {
        buffer = null;
    }
    public void setSource(byte[] buffer, int bytePos, int limit) {
        this.bytePos = bytePos;
        this.buffer = buffer;
        bytesConsumed = 0;
        bitPos = 0;
        this.limit = limit;
    }
    /**
     * The first test passes whenever more than four bytes remain. Otherwise the last byte needed
     * must lie before limit. Example: limit 10, bytesConsumed 8, bitPos 3, numBits 14 gives
     * totalBits 17 and a last byte of 8+2=10, so the result is -1.
     */
    public int peekBits(int numBits) {
        int mask = BIT_MASKS[numBits];
        int totalBits = numBits + bitPos;

        if (bytesConsumed + 4 >= limit && bytesConsumed + (totalBits - 1) / 8 >= limit) {
            return -1;
        } else {
            int value = (buffer[bytePos] & 0xFF) >>> bitPos;
            if (totalBits > 8) {
                // Additive binds tighter than shift, so this is << (8 - bitPos), placing the next
                // byte just above the bits already taken.
                value |= (buffer[bytePos + 1] & 0xFF) << 8 - bitPos;
                if (totalBits > 16) {
                    value |= (buffer[bytePos + 2] & 0xFF) << 16 - bitPos;
                    if (totalBits > 24) {
                        value |= (buffer[bytePos + 3] & 0xFF) << 24 - bitPos;
                        if (totalBits > 32 && bitPos != 0) {
                            value |= (buffer[bytePos + 4] & 0xFF) << 32 - bitPos;
                        }
                    }
                }
            }

            return mask & value;
        }
    }
    /**
     * No bounds check: with bitPos 5, skipBits(11) moves two bytes and leaves bitPos at 0.
     */
    public void skipBits(int numBits) {
        int totalBits = numBits + bitPos;
        bytePos += totalBits / 8;
        bytesConsumed += totalBits / 8;
        bitPos = totalBits & 7;
    }
    /**
     * With bytes B4 01 and bitPos 4, readBits(8) gives 0x0B | 0x01<<4 = 0x1B. It then advances
     * bytePos by 12/8 = 1 and sets bitPos to 12&7 = 4.
     */
    public int readBits(int numBits) {
        int mask = BIT_MASKS[numBits];
        int totalBits = numBits + bitPos;

        int value;
        // A read whose last byte lies past the limit returns -1 but still advances, so
        // bytesConsumed can go beyond limit.
        if (bytesConsumed + 4 >= limit) {
            value = (-1);
            if (bytesConsumed + (totalBits - 1) / 8 >= limit) {
                bytePos += totalBits / 8;
                bytesConsumed += totalBits / 8;
                bitPos = totalBits & 7;
                return value;
            }
        }
        value = (buffer[bytePos] & 0xFF) >>> bitPos;
        if (totalBits > 8) {
            value |= (buffer[bytePos + 1] & 0xFF) << 8 - bitPos;
            if (totalBits > 16) {
                value |= (buffer[bytePos + 2] & 0xFF) << 16 - bitPos;
                if (totalBits > 24) {
                    value |= (buffer[bytePos + 3] & 0xFF) << 24 - bitPos;
                    if (totalBits > 32 && bitPos != 0) {
                        value |= (buffer[bytePos + 4] & 0xFF) << 32 - bitPos;
                    }
                }
            }
        }
        value &= mask;
        bytePos += totalBits / 8;
        bytesConsumed += totalBits / 8;
        bitPos = totalBits & 7;
        return value;
    }
    public int readBit() {
        int value;
        if (bytesConsumed >= limit) {
            value = (-1);
            ++bitPos;
            if (bitPos > 7) {
                bitPos = 0;
                ++bytePos;
                ++bytesConsumed;
            }
            return value;
        }
        // Only bit bitPos survives the & 1, so sign extension of the byte does not change the
        // result.
        value = buffer[bytePos] >> bitPos & 1;
        ++bitPos;
        if (bitPos > 7) {
            bitPos = 0;
            ++bytePos;
            ++bytesConsumed;
        }
        return value;
    }
}
