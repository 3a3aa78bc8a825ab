/*
 * Buffers an Ogg byte stream and splits it into pages. Callers reserve room with ensureCapacity,
 * copy bytes into data starting at the returned offset, commit them with advance, and then call
 * readPage or readPacket. The unread bytes lie between position and bufferEnd. pageHeaderLen and
 * pageBodyLen keep a parsed header while its body is still incomplete. Each page is checked by
 * zeroing its CRC field, recomputing the CRC through a shared CrcBlock, and comparing the result.
 */
package unnamed;

public class OggSyncState {
    public byte[] data;
    /**
     * The allocated length of data; bufferEnd never goes past it.
     */
    int bufferSize;
    int bufferEnd;
    int position;
    /**
     * Set by readPacket after it reports skipped bytes and cleared whenever readPage returns a
     * page. While it is set, readPacket keeps skipping instead of reporting again.
     */
    int pendingFlag;
    int pageHeaderLen;
    int pageBodyLen;

    /**
     * Scratch page used only to recompute checksums; the lock on headerCrc guards it together with
     * headerCrc.
     */
    private CrcBlock page = new CrcBlock();
    private byte[] headerCrc = new byte[4];

    public int release() {
        this.data = null;
        return 0;
    }

    public int ensureCapacity(int extra) {
        // Consumed bytes are dropped first. For example, with position 100 and bufferEnd 300, 200
        // bytes move to the front and bufferEnd becomes 200.
        if (position != 0) {
            bufferEnd -= position;
            if (bufferEnd > 0) {
                System.arraycopy(data, position, data, 0, bufferEnd);
            }
            position = 0;
        }

        // The buffer grows with 4096 bytes of headroom. For example, with size 4096, bufferEnd 200
        // and extra 5000, 5000 exceeds 3896, so the new size is 9296.
        if (extra > bufferSize - bufferEnd) {
            int newSize = extra + bufferEnd + 4096;
            if (data != null) {
                byte[] newbuf = new byte[newSize];
                System.arraycopy(data, 0, newbuf, 0, data.length);
                data = newbuf;
            } else {
                data = new byte[newSize];
            }
            bufferSize = newSize;
        }
        // The return value is the offset where callers should write new bytes.
        return bufferEnd;
    }

    public int advance(int src) {
        // A commit that would pass bufferSize is refused with -1, and bufferEnd is left unchanged.
        if (bufferEnd + src > bufferSize) {
            return -1;
        }
        bufferEnd += src;
        return 0;
    }

    public int readPage(CrcBlock og) {
        // Returns the page length consumed when a page is found, 0 when more data is needed, or
        // minus the number of bytes skipped while resyncing.
        int offs = position;
        int bytes = bufferEnd - position;

        if (pageHeaderLen == 0) {
            // An Ogg page header is 27 fixed bytes. Byte 26 holds the segment count, and a lacing
            // table of that many bytes follows.
            if (bytes < 27) {
                return 0;
            }

            // No "OggS" capture pattern here: skip ahead to the next candidate.
            if (!(data[offs] == 0x4f && data[offs + 1] == 0x67 &&
                    data[offs + 2] == 0x67 && data[offs + 3] == 0x53)) {
                pageHeaderLen = 0;
                pageBodyLen = 0;

                int next = 0;
                // Scans from the byte after offs for the next byte equal to the pattern's first
                // byte. If none is found, everything up to bufferEnd is dropped. For example, a
                // match at offs+5 sets position there and returns -5.
                for (int ii = 0; ii < bytes - 1; ii++) {
                    if (data[offs + 1 + ii] == 0x4f) {
                        next = offs + 1 + ii;
                        break;
                    }
                }

                if (next == 0) {
                    next = bufferEnd;
                }

                position = next;
                return (-(next - offs));
            }

            // The body length is the sum of the lacing values. For example, three segments of 255,
            // 255 and 10 give a 30-byte header and a 520-byte body.
            int tmpHeaderLen = (data[offs + 26] & 0xff) + 27;
            if (bytes < tmpHeaderLen) {
                return 0;
            }

            for (int ii = 0; ii < (data[offs + 26] & 0xff); ii++) {
                pageBodyLen += data[offs + 27 + ii] & 0xff;
            }
            pageHeaderLen = tmpHeaderLen;
        }

        // The header is kept, so a later call resumes here once the whole page has arrived.
        if (pageBodyLen + pageHeaderLen > bytes) {
            return 0;
        }

        // Locking makes calls on one instance take turns using the shared page and headerCrc.
        synchronized (headerCrc) {
            // The Ogg CRC covers the page with its checksum field set to zero, so the stored value
            // is saved aside first.
            System.arraycopy(data, offs + 22, headerCrc, 0, 4);
            data[offs + 22] = 0;
            data[offs + 23] = 0;
            data[offs + 24] = 0;
            data[offs + 25] = 0;

            page.data = data;
            page.offset = offs;
            page.headerLength = pageHeaderLen;
            page.payload = data;
            page.payloadOffset = offs + pageHeaderLen;
            page.payloadLength = pageBodyLen;
            // The comparison below relies on updateChecksum writing the computed CRC into bytes 22
            // to 25 of data.
            page.updateChecksum();

            if (headerCrc[0] != data[offs + 22] || headerCrc[1] != data[offs + 23] ||
                    headerCrc[2] != data[offs + 24] || headerCrc[3] != data[offs + 25]) {
                // Checksum mismatch: restore the checksum that was read in and resync.
                System.arraycopy(headerCrc, 0, data, offs + 22, 4);

                pageHeaderLen = 0;
                pageBodyLen = 0;

                int next = 0;
                for (int ii = 0; ii < bytes - 1; ii++) {
                    if (data[offs + 1 + ii] == 0x4f) {
                        next = offs + 1 + ii;
                        break;
                    }
                }
                if (next == 0) {
                    next = bufferEnd;
                }

                position = next;
                return (-(next - offs));
            }
        }

        // og points into data and is not a copy. It stays valid only until ensureCapacity compacts
        // or replaces the buffer.
        offs = position;
        if (og != null) {
            og.data = data;
            og.offset = offs;
            og.headerLength = pageHeaderLen;
            og.payload = data;
            og.payloadOffset = offs + pageHeaderLen;
            og.payloadLength = pageBodyLen;
        }

        // Clearing the parse state makes the next call start from a fresh header.
        pendingFlag = 0;
        int ret = pageHeaderLen + pageBodyLen;
        position += ret;
        pageHeaderLen = 0;
        pageBodyLen = 0;

        return ret;
    }

    /**
     * Returns 1 for a page and 0 when more data is needed. The first resync returns -1 and sets
     * pendingFlag; later calls loop past further resyncs until a page is found or more data is
     * needed.
     */
    public int readPacket(CrcBlock op) {
        int ret;
        do {
            ret = readPage(op);
            if (ret > 0) {
                return 1;
            } else if (ret == 0) {
                return 0;
            }
        } while (pendingFlag != 0);
        pendingFlag = 1;
        return -1;
    }

    public void reset() {
    }
}
