package unnamed;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Crc16;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SynthesisFilter;

/**
 * One layer II subband of one channel: allocation, scalefactor selection, three scalefactors and
 * 12 granules of three samples. Subclasses add the second channel.
 */
class ChannelDecoderBase extends LayerOneDecoder.Subband {
    /** Quantization steps per allocation index, per allocation table (0 = nothing coded). */
    static final int[] STEPS_AB1 = {0, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};
    /**
     * The length of each table is a power of two, because sideInfoBits takes its log2 as the field
     * width.
     */
    static final int[] STEPS_AB2 = {0, 3, 5, 7, 9, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 65535};
    static final int[] STEPS_AB3 = {0, 3, 5, 7, 9, 15, 31, 65535};
    static final int[] STEPS_AB4 = {0, 3, 5, 65535};
    /**
     * Only its first 8 entries are reachable from subband 2 on, where the field is 3 bits.
     */
    static final int[] STEPS_CD = {0, 3, 5, 9, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767};
    static final int[] STEPS_LSF1 = {0, 3, 5, 7, 9, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383};
    static final int[] STEPS_LSF2 = {0, 3, 5, 9, 15, 31, 63, 127};
    static final int[] STEPS_LSF3 = {0, 3, 5, 9};

    /** Three grouped samples per code, for 3, 5 and 9 steps. */
    static final float[] GROUPS_3 = groupTable(3);
    /**
     * Each holds steps cubed rows of three: 5 steps give 125 codes and 375 values.
     */
    static final float[] GROUPS_5 = groupTable(5);
    static final float[] GROUPS_9 = groupTable(9);

    protected final int subband;
    protected int windowSwitched;
    protected int blockSubtype;
    protected float gain1;
    protected float gain2;
    protected float gain3;
    /**
     * One-element arrays serve as out parameters of prepareWeights.
     */
    protected int[] codeLength = {0};
    protected float[][] sampleBuffers = new float[2][];
    protected float[] factor = {0.0f};
    protected float[] scale = {0.0f};
    protected float[] offset = {0.0f};
    protected float[] samples = new float[3];
    protected int band;
    protected int window;

    public ChannelDecoderBase(int subband) {
        this.subband = subband;
    }

    /** Entries of the code c are the value of each base-steps digit v: (2v - steps + 1) / steps. */
    static float[] groupTable(int steps) {
        // Digit k of the code, lowest first, is sample k: with 3 steps, code 5 has digits 2, 1, 0,
        // giving 2/3, 0 and -2/3.
        float[] table = new float[steps * steps * steps * 3];
        for (int code = 0, i = 0; code < steps * steps * steps; code++) {
            for (int k = 0, rest = code; k < 3; k++, rest /= steps) {
                table[i++] = (2.0f * (rest % steps) - steps + 1) / steps;
            }
        }
        return table;
    }

    /** Bit rate index per channel; 1 and 2 select the low rate tables (3-B.2c and d). */
    static boolean lowRate(Header header) {
        // The index is for the whole stream; two-channel modes map it to a per-channel rate: 4 and
        // 5 give 1, 6 gives 2.
        int channelBitrate = header.bitrate_index();
        if (header.mode() != Header.SINGLE_CHANNEL) {
            channelBitrate = channelBitrate == 4 ? 1 : channelBitrate - 4;
        }
        return channelBitrate == 1 || channelBitrate == 2;
    }

    int[] steps(Header header) {
        // Streams other than MPEG-1 use their own tables whatever the bit rate.
        if (header.version() != Header.MPEG1) {
            return subband <= 3 ? STEPS_LSF1 : subband <= 10 ? STEPS_LSF2 : STEPS_LSF3;
        }
        if (lowRate(header)) {
            return STEPS_CD;
        }
        return subband <= 2 ? STEPS_AB1 : subband <= 10 ? STEPS_AB2 : subband <= 22 ? STEPS_AB3 : STEPS_AB4;
    }

    /** Width of the allocation field: the bits that index this subband's steps table. */
    protected int sideInfoBits(Header header) {
        int[] steps = steps(header);
        if (steps == STEPS_CD) {
            // In the low rate tables, subbands 0 and 1 index all 16 entries and later ones only
            // the first 8.
            return subband <= 1 ? 4 : 3;
        }
        return BitUtils.floorLog2(steps.length);
    }

    /**
     * Fills the read parameters of one channel: grouped steps (3, 5, 9) take one code for three
     * samples from a table; others take bits each, read as code * factor - 1 and later mapped by
     * (s + offset) * scale.
     */
    protected void prepareWeights(Header header, int allocation, int channel, float[] factor, int[] codeLength,
                                  float[] scale, float[] offset) {
        int steps = steps(header)[allocation];
        switch (steps) {
            case 3:
                sampleBuffers[channel] = GROUPS_3;
                // The code lengths cover every code: 27 codes fit in 5 bits, 125 in 7 and 729 in
                // 10.
                codeLength[0] = 5;
                break;
            case 5:
                sampleBuffers[channel] = GROUPS_5;
                codeLength[0] = 7;
                break;
            case 9:
                sampleBuffers[channel] = GROUPS_9;
                codeLength[0] = 10;
                break;
            default:
                int bits = BitUtils.bitLength(steps);
                sampleBuffers[channel] = null;
                codeLength[0] = bits;
                // For 15 steps read with 4 bits: factor 1/8, scale 16/15 and offset 1/8, so codes
                // 0 and 14 give -14/15 and 14/15.
                factor[0] = 1.0f / (1 << (bits - 1));
                scale[0] = (float) (1 << bits) / steps;
                offset[0] = factor[0];
        }
    }

    public void readHeader(Bitstream stream, Header header, Crc16 recorder) {
        int length = sideInfoBits(header);
        // The value read is the allocation index; 0 means the subband carries no samples, and
        // later reads skip it.
        windowSwitched = stream.readBits(length);
        // The recorder is null when the frame has no CRC; when it is set, these bits count towards
        // the check.
        if (recorder != null) {
            recorder.add_bits(windowSwitched, length);
        }
    }

    public void readSubtypes(Bitstream stream, Crc16 recorder) {
        if (windowSwitched != 0) {
            // The selection is present only for a subband that carries samples.
            blockSubtype = stream.readBits(2);
            if (recorder != null) {
                recorder.add_bits(blockSubtype, 2);
            }
        }
    }

    /** The selection tells which of the three scalefactors are sent and which repeat. */
    public void readGains(Bitstream stream, Header header) {
        if (windowSwitched != 0) {
            // 0 sends three scalefactors, 1 shares the first for granules 1-8, 2 sends one for
            // all, 3 shares the second for 5-12.
            switch (blockSubtype) {
                case 0:
                    gain1 = LayerOneDecoder.gains[stream.readBits(6)];
                    gain2 = LayerOneDecoder.gains[stream.readBits(6)];
                    gain3 = LayerOneDecoder.gains[stream.readBits(6)];
                    break;
                case 1:
                    gain1 = gain2 = LayerOneDecoder.gains[stream.readBits(6)];
                    gain3 = LayerOneDecoder.gains[stream.readBits(6)];
                    break;
                case 2:
                    gain1 = gain2 = gain3 = LayerOneDecoder.gains[stream.readBits(6)];
                    break;
                case 3:
                    gain1 = LayerOneDecoder.gains[stream.readBits(6)];
                    gain2 = gain3 = LayerOneDecoder.gains[stream.readBits(6)];
                    break;
            }
            prepareWeights(header, windowSwitched, 0, factor, codeLength, scale, offset);
        }
    }

    /** Reads one granule; true after the twelfth. */
    public boolean readScales(Bitstream stream) {
        if (windowSwitched != 0) {
            readSamples(stream, 0, codeLength[0], factor[0], samples);
        }
        // Resets the sample index, so applyChannel starts at the granule's first sample.
        window = 0;
        // band is already 1 during the first granule, when gain reads it.
        return ++band == 12;
    }

    void readSamples(Bitstream stream, int channel, int bits, float factor, float[] target) {
        if (sampleBuffers[channel] != null) {
            // One code holds all three samples; it selects a row of three in the group table.
            int offset = stream.readBits(bits) * 3;
            target[0] = sampleBuffers[channel][offset];
            target[1] = sampleBuffers[channel][offset + 1];
            target[2] = sampleBuffers[channel][offset + 2];
        } else {
            // Ungrouped: each sample has its own code of the given width.
            target[0] = stream.readBits(bits) * factor - 1.0f;
            target[1] = stream.readBits(bits) * factor - 1.0f;
            target[2] = stream.readBits(bits) * factor - 1.0f;
        }
    }

    /** Puts the next sample of the granule into the left filter; true after the third. */
    public boolean applyChannel(int channels, SynthesisFilter left, SynthesisFilter right) {
        if (windowSwitched != 0 && channels != 2) {
            left.input_sample(sample(0) * gain(gain1, gain2, gain3), subband);
        }
        return ++window == 3;
    }

    float sample(int channel) {
        float value = samples[window];
        // Values from a group table are final; raw ones still need the offset and scale.
        return sampleBuffers[channel] == null ? (value + offset[0]) * scale[0] : value;
    }

    /** Granules 1-4 take the first scalefactor, 5-8 the second, 9-12 the third. */
    float gain(float first, float second, float third) {
        // With band 4 the first scalefactor still applies; with band 5 the second takes over.
        return band <= 4 ? first : band <= 8 ? second : third;
    }
}
