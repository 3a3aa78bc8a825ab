package unnamed;

// Processes a stream of Vorbis packets into decoded PCM audio
public class StreamDecoder {
    int bandCount;
    ModeTable info;         // configuration mode info
    int blockType;
    float[][] buffers;      // [channel][sample]
    int bufferLength;       // allocated buffer size
    int bufferEnd;          // write position
    int savedPos;           // read/playback position
    int endFlag;            // set to 1 after last packet
    int prevBlock;          // previous block type (0 or 1)
    int curBlock;           // current block type (0 or 1)
    int lastIdx;            // reset to -1 for every packet
    int pos;                // current decode position (sample index)
    long granule;            // last valid granule position
    long lastSeq;            // last sequence number (for validation)
    long sumA;               // running total of packet.channelCount
    long sumB;               // running total of packet.residueType
    long sumC;               // running total of packet.ampBits
    long sumD;               // running total of packet.floorBits
    // Precomputed MDCT windows
	float[][][][][] windows;
    Object[][] residues = new Object[2][];
    VorbisResidueDecoder[] channels;
    Object[] floors;

    public StreamDecoder() {
        // window tables indexed by [block size][left neighbour][right neighbour]
        windows = new float[2][][][][];
        // Every level is built two wide, so any [size][left][right] index is valid before prepare
        // replaces the innermost arrays.
        windows[0] = new float[2][][][];
        windows[0][0] = new float[2][][];
        windows[0][1] = new float[2][][];
        windows[0][0][0] = new float[2][];
        windows[0][0][1] = new float[2][];
        windows[0][1][0] = new float[2][];
        windows[0][1][1] = new float[2][];
        windows[1] = new float[2][][][];
        windows[1][0] = new float[2][][];
        windows[1][1] = new float[2][][];
        windows[1][0][0] = new float[2][];
        windows[1][0][1] = new float[2][];
        windows[1][1][0] = new float[2][];
        windows[1][1][1] = new float[2][];
    }

    /**
     * Builds n samples: zeros, a rising slope of left samples, ones up to end, a falling slope of
     * right samples, then zeros. For n=2048 and left=right=128, the slope rises over 448..575,
     * stays flat to 1471, falls over 1472..1599, and is zero after that. Only type 0 is built; any
     * other type returns null.
     */
    static float[] makeWindow(int type, int n, int left, int right) {
        float[] window = new float[n];
        switch (type) {
            case 0 : // Power-sine window: rising slope, flat top, falling slope
                int start = n / 4 - left / 2;
                int end = n - n / 4 - right / 2;
                for (int k = 0; k < left; ++k) {
                    // The slope is sin(pi/2 * sin^2(x)), sampled at centres k + 0.5 so it never
                    // reaches exactly 0 or 1.
                    float t = (float) Math.sin((float) ((k + 0.5) / left * 3.1415927410125732 / 2.0));
                    window[k + start] = (float) Math.sin((float) (t * t * 1.5707963705062866));
                }
                for (int k = start + left; k < end; ++k) {
                    window[k] = 1.0f;
                }
                for (int k = 0; k < right; ++k) {
                    // This mirrors the rising slope by counting from the right end.
                    float t = (float) Math.sin((float) ((right - k - 0.5) / right * 3.1415927410125732 / 2.0));
                    window[k + end] = (float) Math.sin((float) (t * t * 1.5707963705062866));
                }
                return window;
        }
        return null;
    }

    int prepare(ModeTable mode, boolean resume) {
        info = mode;

        blockType = BitUtils.floorLog2(mode.modeCount);
        residues[0] = new Object[1];
        residues[1] = new Object[1];
        residues[0][0] = new ChannelBuffer();
        residues[1][0] = new ChannelBuffer();
        ((ChannelBuffer) residues[0][0]).init(mode.blockSizes[0]);
        ((ChannelBuffer) residues[1][0]).init(mode.blockSizes[1]);

        // short blocks share one window for every neighbour combination
        windows[0][0][0] = new float[1][];
        // All four short-block slots share one array, so filling [0][0][0] fills them all.
        windows[0][0][1] = windows[0][0][0];
        windows[0][1][0] = windows[0][0][0];
        windows[0][1][1] = windows[0][0][0];
        // Long blocks get separate arrays because their slopes depend on the sizes of the
        // neighbouring blocks.
        windows[1][0][0] = new float[1][];
        windows[1][0][1] = new float[1][];
        windows[1][1][0] = new float[1][];
        windows[1][1][1] = new float[1][];

        // Precompute MDCT windows
        for (int i = 0; i < 1; ++i) {
            // The middle index picks the left neighbour and the last picks the right; each slope
            // is half that neighbour's block size.
            windows[0][0][0][i] = makeWindow(i, mode.blockSizes[0], mode.blockSizes[0] / 2, mode.blockSizes[0] / 2);
            windows[1][0][0][i] = makeWindow(i, mode.blockSizes[1], mode.blockSizes[0] / 2, mode.blockSizes[0] / 2);
            windows[1][0][1][i] = makeWindow(i, mode.blockSizes[1], mode.blockSizes[0] / 2, mode.blockSizes[1] / 2);
            windows[1][1][0][i] = makeWindow(i, mode.blockSizes[1], mode.blockSizes[1] / 2, mode.blockSizes[0] / 2);
            windows[1][1][1][i] = makeWindow(i, mode.blockSizes[1], mode.blockSizes[1] / 2, mode.blockSizes[1] / 2);
        }

        channels = new VorbisResidueDecoder[mode.residueDecoderCount];
        for (int ch = 0; ch < mode.residueDecoderCount; ch++) {
            channels[ch] = new VorbisResidueDecoder();
            channels[ch].setup(mode.residueDecoderSetups[ch]);
        }

        // Start with the initial allocated length and grow as needed
        bufferLength = 8192;
        // Buffers start at 8192 samples per channel; appendPacket grows them when a packet would
        // run past the end.
        buffers = new float[mode.channelCount][]; // one buffer per channel
        for (int ch = 0; ch < mode.channelCount; ch++) {
            buffers[ch] = new float[bufferLength];
        }

        prevBlock = 0;
        curBlock = 0;
        // Starting half a long block in keeps the first window start non-negative, even after
        // begin pulls pos back.
        pos = mode.blockSizes[1] / 2;
        bufferEnd = pos;

        floors = new Object[mode.modeCount];
        for (int i = 0; i < mode.modeCount; i++) {
            Mode floorModeInfo = mode.modes[i];
            int floorType = floorModeInfo.mapping;
            int floorSubtype = mode.configTypes[floorType];
            // The mode's config type selects the implementation that builds this mode's entry from
            // its config.
            Object floorInstance = Visitor2.implementations[floorSubtype].decodeWith(this, floorModeInfo, mode.configs[floorType]);
            floors[i] = floorInstance;
        }

        return 0;
    }

    public int begin(ModeTable mode) {
        prepare(mode, false);
        savedPos = pos;
        // With sizes 256/2048, pos goes from 1024 to 896 while savedPos stays 1024, so fetchPcm
        // reports nothing until decoding passes it.
        pos -= mode.blockSizes[curBlock] / 4 + mode.blockSizes[prevBlock] / 4;
        granule = -1;
        lastSeq = -1;
        return 0;
    }

    /**
     * Overlap-adds a decoded packet into the output buffers.
     * @param packet input
     * @return always zero
     */
    public int appendPacket(PacketDecoder packet) {
        // Shift buffer left when too much data accumulates and already played data exists
        // but keep enough data in the buffer to start playback in the middle of stream.
        if (pos > info.blockSizes[1] / 2 && savedPos > 8192) {
            // samplesToKeep is really the count dropped from the front. Example: pos=20000,
            // long=2048, savedPos=9000 drops 9000, leaving pos 11000 and savedPos 0.
            int remainingSamples = pos - info.blockSizes[1] / 2;
            int samplesToKeep = savedPos < remainingSamples ? savedPos : remainingSamples; // never drop unplayed data
            // remove played data from buffer
            bufferEnd -= samplesToKeep;
            pos -= samplesToKeep;
            savedPos -= samplesToKeep;
            if (samplesToKeep != 0) {
                for (int ch = 0; ch < info.channelCount; ch++) {
                    // bufferEnd has already been reduced, so this copies exactly the remaining
                    // samples; arraycopy handles the overlap within one array.
                    System.arraycopy(buffers[ch], samplesToKeep, buffers[ch], 0, bufferEnd);
                }
            }
        }

        // prevBlock must take the old curBlock first, because the offsets below use both.
        prevBlock = curBlock;
        curBlock = packet.floorIndex; // select mode
        int n = info.blockSizes[curBlock];
        int leftEdge = 0, rightEdge = 0;
        lastIdx = -1;
        sumA += packet.channelCount;
        sumB += packet.residueType;
        sumC += packet.ampBits;
        sumD += packet.floorBits;
        // Calculate sample offset based on preceding packets (requires granule position)
        if (lastSeq + 1 != packet.packetEnd) {
            // A gap in packetEnd clears the granule, so it is re-seeded from this packet.
            granule = -1;
        }
        lastSeq = packet.packetEnd;
        // The centre advances by a quarter of each adjacent block. Example: a long block then a
        // short one with 256/2048 gives pos + 512 + 64.
        int realPos = pos + info.blockSizes[prevBlock] / 4 + info.blockSizes[curBlock] / 4;
        int advance = n / 2;
        int newPos = realPos;
        int startAt = newPos - advance;
        int endAt = startAt + n;
        if (endAt > bufferLength) {
            // Buffer overflow: resize it to fit this packet with some padding
            bufferLength = endAt + info.blockSizes[1];
            for (int ch = 0; ch < info.channelCount; ch++) {
                float[] newBuffer = new float[bufferLength];
                System.arraycopy(buffers[ch], 0, newBuffer, 0, buffers[ch].length);
                buffers[ch] = newBuffer;
            }
        }
        // Calculate window edges
        switch (curBlock) {
            case 0 : // Short block
                leftEdge = 0;
                rightEdge = info.blockSizes[0] / 2;
                break;
            case 1 :
                // After a short block, a long block overlaps only its middle. With 256/2048 that
                // is 448..576; after a long block it is 0..1024.
                leftEdge = info.blockSizes[1] / 4 - info.blockSizes[prevBlock] / 4;
                rightEdge = leftEdge + info.blockSizes[prevBlock] / 2;
                break;
        }
        // Copy and overlap-add samples
        for (int ch = 0; ch < info.channelCount; ch++) {
            int windowOffset = startAt;
            int outOffset = 0;
            int i;
            // [leftEdge, rightEdge) is added onto the previous tail, and the rest up to n
            // overwrites. Samples before leftEdge are left untouched.
            for (i = leftEdge; i < rightEdge; ++i) {
                buffers[ch][i + windowOffset] += packet.coefficients[ch][i];
            }
            for (; i < n; ++i) {
                buffers[ch][i + windowOffset] = packet.coefficients[ch][i];
            }
        }

        // Update position information
        if (granule == -1) {
            // The granule is seeded from sampleOffset, which may itself be -1 and then seeds again
            // on the next packet.
            granule = packet.sampleOffset;
        } else {
            granule += newPos - pos;
            if (packet.sampleOffset != -1 && granule != packet.sampleOffset) {
                // Clip EOS if playout doesn't match
                if (granule > packet.sampleOffset && packet.blockFlag != 0) {
                    // On a final packet that overshoots, the excess is trimmed from newPos.
                    // Example: granule 10500 against offset 10000 drops 500 samples.
                    newPos -= granule - packet.sampleOffset;
                }
                granule = packet.sampleOffset;
            }
        }
        pos = newPos;
        bufferEnd = endAt;

        if (packet.blockFlag != 0) {
            endFlag = 1;
        }
        return 0;
    }

    /**
     * output receives the live buffers, not a copy; offsets needs channelCount entries. A null
     * output only returns the count pos - savedPos.
     */
    public int fetchPcm(float[][][] output, int[] offsets) {
        if (savedPos < pos) {
            if (output != null) {
                for (int ch = 0; ch < info.channelCount; ch++) {
                    offsets[ch] = savedPos;
                }
                output[0] = buffers;
            }
            return pos - savedPos;
        }
        return 0;
    }

    // Marks fetched pcm samples as consumed; fails if more than available
    public int advance(int samples) {
        // Zero always succeeds; on -1, savedPos is left unchanged.
        if (samples != 0 && savedPos + samples > pos) {
            return -1;
        }
        savedPos += samples;
        return 0;
    }

	public void reset() {
	}
}
