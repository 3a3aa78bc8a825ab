package unnamed;

/**
 * A block inside a packet buffer, with getters for its header fields and
 * a CRC-32 (polynomial 0x04C11DB7) computed over header and payload.
 */
public class CrcBlock
{
    /**
     * One entry per byte value; the static block fills all 256 before any CRC runs.
     */
    private static int[]  crcTable = new int[256];

    /* Header layout relative to offset:
       +4        type
       +5        flag bits
       +6..+13   timestamp (little-endian)
       +14..+17  length (little-endian)
       +18..+21  checksum field (little-endian)
       +22..+25  CRC written by updateChecksum (little-endian)
     */

    public byte[] data;           // byte array backing the packet buffer
    public int offset;            // start of this block in the packet buffer
    public int headerLength;      // number of header bytes covered by the CRC
    public byte[] payload;        // byte array holding the payload
    public int payloadOffset;     // start of the payload in payload
    public int payloadLength;     // number of payload bytes covered by the CRC


    static
    {
        for (int i = 0; i < crcTable.length; i++)
        {
            crcTable[i] = computeTableEntry(i);
        }
    }
    
    /**
     * MSB-first entry for one byte: shift left eight times, XORing the polynomial whenever the top
     * bit falls out. Example: entry 1 is 0x04C11DB7, entry 0 is 0.
     */
    private static int computeTableEntry(int xx)
    {
        int c = xx<<24;
        for (int jj = 0; jj < 8; jj++)
            c = (c & 0x8000_0000) != 0 ? c<<1 ^ 0x04c11db7 : c<<1;
        c &= ~0;
        return c;
    }

    // getters for fields of interest
    int getType()   { return data[offset + 4] & 0xFF; }

    /**
     * Each flag getter returns the masked bit itself: 0 or 1 here, 0/2 and 0/4 below.
     */
    int hasFlag1()     { return data[offset + 5] & 0x01; }

    public int hasFlag2()     { return data[offset + 5] & 0x02; }

    public int hasFlag4()     { return data[offset + 5] & 0x04; }

    public long getTimestamp()
    {
        // Each byte is widened to long before shifting, so no upper byte is lost.
        return (((((((long) (data[offset+13] & 0xFF) << 8 |
                (long) (data[offset+12] & 0xFF)) << 8 |
                (long) (data[offset+11] & 0xFF)) << 8 |
                (long) (data[offset+10] & 0xFF)) << 8 |
                (long) (data[offset+ 9] & 0xFF)) << 8 |
                (long) (data[offset+ 8] & 0xFF)) << 8 |
                (long) (data[offset+ 7] & 0xFF)) << 8 |
                (long) (data[offset+ 6] & 0xFF);
    }
    
    public int getLength()     
    { 
        return (data[offset + 14] & 0xFF) | 
               (data[offset + 15] & 0xFF) << 8 | 
               (data[offset + 16] & 0xFF) << 16 | 
               (data[offset + 17] & 0xFF) << 24; 
    }

    int getChecksum()
    { 
        return (data[offset + 18] & 0xFF) | 
               (data[offset + 19] & 0xFF) << 8 | 
               (data[offset + 20] & 0xFF) << 16 | 
               (data[offset + 21] & 0xFF) << 24; 
    }
    
    /** Calculate the CRC over header and payload and store it at offset+22..+25. */
    void updateChecksum()
    {
        // Starts at 0 with no final inversion; zero header and payload lengths store 0.
        int crc = 0;

        for (int ii = 0; ii < headerLength; ii++)
            crc = crc<<8 ^ crcTable[crc>>>24 & 0xff ^ data[offset+ii] & 0xff];

        // Payload bytes continue the running CRC after the header, so loop order matters.
        for (int ii = 0; ii < payloadLength; ii++)
            crc = crc<<8 ^ crcTable[crc>>>24 & 0xff ^ payload[payloadOffset+ii] & 0xff];

        data[offset+22] = (byte) crc;
        data[offset+23] = (byte)(crc>>>8);
        data[offset+24] = (byte)(crc>>>16);
        data[offset+25] = (byte)(crc>>>24);
    }
}
