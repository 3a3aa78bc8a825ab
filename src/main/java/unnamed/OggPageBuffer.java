/*
 * Rebuilds packets from the pages of an Ogg stream with a single serial number. ingestPage appends
 * each page body to a byte buffer and records one flags entry and granule per lacing value,
 * marking stream start, stream end and sequence gaps. peekPacket then walks those entries and
 * hands out one complete packet per call. Only entries below markedCount are readable, and both
 * stores are compacted at the start of each ingestPage call. reset sets the serial number that
 * pages must match.
 */
package unnamed;

public class OggPageBuffer {
    byte[] buffer;
    int bufferCapacity;
    int bufferUsed;
    /**
     * Byte offset in buffer where the next unread packet starts; peekPacket advances it, and
     * ingestPage shifts the data left by this amount.
     */
    private int packetOffset;
    // Low byte: segment size; 0x100 marks a stream start, 0x200 a stream end, 0x400 a sequence gap.
    int[] flags;
    long[] granulePositions;
    int entryCapacity;
    int entryCount;
    /**
     * Entries below markedCount belong to finished packets; entries from there up to entryCount
     * form a packet that continues on the next page.
     */
    int markedCount;
    int readIndex;

    byte[] crcTable = new byte[282];
    public int eos;

    int serialNumber;
    /**
     * The sequence number the next page must carry; any other value is treated as a gap.
     */
    int pageSequence;
    long packetCount;

    public OggPageBuffer() {
        allocate();
    }

    void allocate() {
        bufferCapacity = 16384;
        buffer = new byte[bufferCapacity];
        entryCapacity = 1024;
        flags = new int[entryCapacity];
        granulePositions = new long[entryCapacity];
    }

    public void reset(int serial) {
        if (buffer == null) {
            allocate();
        } else {
            for (int n = 0; n < buffer.length; n++) buffer[n] = 0;
            for (int n = 0; n < flags.length; n++) flags[n] = 0;
            for (int n = 0; n < granulePositions.length; n++) granulePositions[n] = 0L;
        }
        serialNumber = serial;
    }

    public void release() {
        buffer = null;
        flags = null;
        granulePositions = null;
    }

    void ensureBufferCapacity(int required) {
        // Growth adds the request plus 1024. For example, capacity 16384 with 16000 used and 500
        // requested grows to 17908.
        if (bufferCapacity <= bufferUsed + required) {
            bufferCapacity += required + 1024;
            byte[] grown = new byte[bufferCapacity];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            buffer = grown;
        }
    }

    void ensureEntryCapacity(int required) {
        // Both parallel arrays grow together, by the request plus 32, so their indices stay
        // aligned.
        if (entryCapacity <= entryCount + required) {
            entryCapacity += required + 32;
            int[] grownFlags = new int[entryCapacity];
            System.arraycopy(flags, 0, grownFlags, 0, flags.length);
            flags = grownFlags;
            long[] grownGranules = new long[entryCapacity];
            System.arraycopy(granulePositions, 0, grownGranules, 0, granulePositions.length);
            granulePositions = grownGranules;
        }
    }

    public int peekPacket(StreamState os) {
        int index = readIndex;
        // Returns 0 when no finished packet is waiting, -1 after consuming a gap marker, and 1
        // after filling os and consuming the packet.
        if (markedCount <= index) return 0;
        if ((flags[index] & 0x400) != 0) {
            readIndex++;
            packetCount++;
            return -1;
        }
        int size = flags[index] & 0xFF;
        int offs = 0;
        os.data = buffer;
        os.offset = packetOffset;
        os.count = flags[index] & 0x200;
        os.mark = flags[index] & 0x100;
        offs += size;
        // A lacing value of 255 means the packet continues into the next entry; for example, sizes
        // 255, 255 and 10 give a 520-byte packet that ends at the third entry.
        while (size == 255) {
            int entry = flags[++index];
            size = entry & 0xFF;
            if ((entry & 0x200) != 0) os.count = 512;
            offs += size;
        }
        os.bytesRead = packetCount;
        // The granule comes from the packet's last entry, which ingestPage sets only for the last
        // packet finished on a page; other packets read -1.
        os.bitsRead = granulePositions[index];
        os.length = offs;
        packetOffset += offs;
        readIndex = index+1;
        packetCount++;
        return 1;
    }

    public int ingestPage(CrcBlock unit) {
        byte[] header = unit.data;
        int headerOffset = unit.offset;
        byte[] body = unit.payload;
        int bodyOffset = unit.payloadOffset;
        int bytes = unit.payloadLength;
        int segIdx = 0;
        int type = unit.getType();
        int continued = unit.hasFlag1();
        int bot = unit.hasFlag2();
        int eos = unit.hasFlag4();
        long granule = unit.getTimestamp();
        int serial = unit.getLength();
        int sequence = unit.getChecksum();
        // In the Ogg page layout, byte 26 of the header holds the segment count and the lacing
        // table starts at byte 27.
        int segments = header[headerOffset + 26] & 0xFF;
        int ri = readIndex;
        int offs = packetOffset;
        // Bytes of packets that were already read are dropped by moving the remaining data to the
        // front.
        if (offs != 0) {
            bufferUsed -= offs;
            if (bufferUsed != 0) System.arraycopy(buffer, offs, buffer, 0, bufferUsed);
            packetOffset = 0;
        }
        // Consumed entries are removed the same way, and the counts are rebased so readIndex
        // returns to 0.
        if (ri != 0) {
            if (entryCount - ri != 0) {
                System.arraycopy(flags, ri, flags, 0, entryCount - ri);
                System.arraycopy(granulePositions, ri, granulePositions, 0, entryCount - ri);
            }
            entryCount -= ri;
            markedCount -= ri;
            readIndex = 0;
        }
        // Pages with another serial or a positive type are rejected after compaction, and nothing
        // else changes.
        if (serial != serialNumber) return -1;
        if (type > 0) return -1;
        // One extra slot is reserved for a possible gap marker.
        ensureEntryCapacity(segments + 1);
        if (sequence != pageSequence) {
            // On a sequence mismatch, the unfinished packet's bytes and entries are discarded, and
            // a 0x400 gap entry is queued as already complete.
            for (int n = markedCount; n < entryCount; n++) {
                bufferUsed -= flags[n] & 0xFF;
            }
            entryCount = markedCount;
            if (pageSequence != -1) {
                flags[entryCount++] = 0x400;
                markedCount++;
            }
            // A page that continues a dropped packet has its leading segments skipped, up to and
            // including the first one under 255, and it is not treated as a stream start.
            if (continued != 0) {
                bot = 0;
                while (segIdx < segments) {
                    int size = header[headerOffset + 27 + segIdx] & 0xFF;
                    bodyOffset += size;
                    bytes -= size;
                    segIdx++;
                    if (size < 255) {
                        break;
                    }
                }
            }
        }
        if (bytes != 0) {
            // The rest of the body is copied in one block; the entries added below describe its
            // segment sizes in order.
            ensureBufferCapacity(bytes);
            System.arraycopy(body, bodyOffset, buffer, bufferUsed, bytes);
            bufferUsed += bytes;
        }
        int lastComplete = -1;
        while (segIdx < segments) {
            int size = header[headerOffset + 27 + segIdx] & 0xFF;
            flags[entryCount] = size;
            granulePositions[entryCount] = -1L;
            if (bot != 0) {
                flags[entryCount] |= 0x100;
                bot = 0;
            }
            // Each segment under 255 ends a packet, so markedCount moves past it; a trailing 255
            // leaves that packet open for the next page.
            if (size < 255) lastComplete = entryCount;
            entryCount++;
            segIdx++;
            if (size < 255) markedCount = entryCount;
        }
        // Only the last packet finished on this page receives the page's granule position.
        if (lastComplete != -1) granulePositions[lastComplete] = granule;
        if (eos != 0) {
            this.eos = 1;
            // The end flag goes on the final entry of the page.
            if (entryCount > 0) flags[entryCount - 1] |= 0x200;
        }
        pageSequence = sequence + 1;
        return 0;
    }
}
