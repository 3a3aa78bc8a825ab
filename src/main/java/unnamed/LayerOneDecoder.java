/*
 * Turns one MPEG audio frame into PCM through a fixed order of steps: decodeFrame makes one
 * Subband object per coded subband to suit the channel mode, then reads allocations, scalefactor
 * selection, scalefactors and samples in the order the stream holds them. The Bitstream, Header,
 * two SynthesisFilters and PcmWriter given to setup are shared by every step, so setup must run
 * before the first decodeFrame. Each Subband keeps its own state between reading a sample and
 * feeding it to the filters, and readSampleData alternates the two until the group ends.
 * Subclasses override createSubbands and readScaleFactorSelection to change the subband types and
 * to add a step.
 */
package unnamed;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Crc16;
import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.FrameDecoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SynthesisFilter;

/**
 * Decodes MPEG audio layer I frames: per subband an allocation, a scalefactor and 12 samples,
 * fed through the synthesis filters into the output. Layer II reuses the frame loop.
 */
class LayerOneDecoder implements FrameDecoder {
    /** Scalefactor per 6-bit index: 2^(1 - i/3); index 63 is illegal and gives 0. */
    static final float[] gains = new float[64];

    static {
        // Index 0 gives 2^1 = 2.0, index 3 gives 1.0 and index 62 gives 2^(1 - 62/3), about
        // 1.2e-6.
        for (int i = 0; i < 63; i++) {
            gains[i] = (float) Math.pow(2.0, 1.0 - i / 3.0);
        }
    }

    protected Bitstream stream;
    protected Header header;
    protected SynthesisFilter filter1;
    protected SynthesisFilter filter2;
    protected PcmWriter buffer;
    /**
     * When this is 0 and the frame is not single-channel, the second filter also turns out PCM
     * after each round.
     */
    protected int whichChannels;
    protected int mode;
    /**
     * Read from the header for each frame; only the first subbandCount slots of the 32-slot array
     * are filled, and every loop stops there.
     */
    protected int subbandCount;
    protected Subband[] subbands;
    protected Crc16 crc;

    /**
     * Only stores the shared objects; decodeFrame uses them without checking them, so this call
     * must come first.
     */
    public void setup(Bitstream stream, Header header, SynthesisFilter filter1, SynthesisFilter filter2,
                      PcmWriter buffer, int whichChannels) {
        this.stream = stream;
        this.header = header;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.buffer = buffer;
        this.whichChannels = whichChannels;
    }

    /**
     * With a checksum in the frame, the last 16 header bits and the allocation bits must give it,
     * or the frame is skipped.
     */
    @Override
    public void decodeFrame() throws DecoderException {
        subbandCount = header.number_of_subbands();
        // A fresh array for each frame, because the mode and the intensity bound can change from
        // frame to frame and each subband object holds that frame's allocation.
        subbands = new Subband[32];
        mode = header.mode();
        crc = null;
        if (header.checksums()) {
            crc = new Crc16();
            // Added before readAllocation so the header bits enter the checksum ahead of the
            // allocation bits, in stream order.
            crc.add_bits(header.getSyncHeader() & 0xFFFF, 16);
        }
        createSubbands();
        readAllocation();
        readScaleFactorSelection();
        // On a mismatch no scalefactors or samples are read and no PCM is written for this frame;
        // without a checksum crc is null and the frame is always decoded.
        if (crc == null || crc.checksum() == header.checksum) {
            readScaleFactors();
            readSampleData();
        }
    }

    protected void createSubbands() {
        for (int i = 0; i < subbandCount; i++) {
            // For example, joint stereo with an intensity bound of 8 and 32 subbands gives
            // StereoBand for subbands 0 to 7 and IntensityBand for 8 to 31.
            if (mode == Header.SINGLE_CHANNEL) {
                subbands[i] = new Band(i);
            } else if (mode == Header.JOINT_STEREO && i >= header.intensity_stereo_bound()) {
                subbands[i] = new IntensityBand(i);
            } else {
                subbands[i] = new StereoBand(i);
            }
        }
    }

    protected void readAllocation() throws DecoderException {
        for (int i = 0; i < subbandCount; i++) {
            // An illegal allocation throws DecoderException here and leaves the rest of the frame
            // unread.
            subbands[i].readHeader(stream, header, crc);
        }
    }

    protected void readScaleFactorSelection() {
    }

    protected void readScaleFactors() {
        for (int i = 0; i < subbandCount; i++) {
            subbands[i].readGains(stream, header);
        }
    }

    /**
     * Reads a group of samples for every subband, then hands them to the filters until the group
     * is used up, and so on until the frame's last group.
     */
    protected void readSampleData() {
        boolean readReady = false;
        boolean writeReady = false;
        // Traced for layer I: applyChannel always returns true, so the inner loop runs once for
        // each read, and readScales turns true on the 12th read, so each frame gives 12 rounds of
        // filter output.
        do {
            for (int i = 0; i < subbandCount; i++) {
                readReady = subbands[i].readScales(stream);
            }
            do {
                for (int i = 0; i < subbandCount; i++) {
                    writeReady = subbands[i].applyChannel(whichChannels, filter1, filter2);
                }
                filter1.calculate_pcm_samples(buffer);
                // With channel choice 1 or 2 the chosen channel is put into filter1, so only that
                // filter produces PCM.
                if (whichChannels == 0 && mode != Header.SINGLE_CHANNEL) {
                    filter2.calculate_pcm_samples(buffer);
                }
            } while (!writeReady);
        } while (!readReady);
    }

    /**
     * One subband of a frame. applyChannel's channel choice: 0 both, 1 left only, 2 right only
     * (into the first filter).
     */
    abstract static class Subband {
        /**
         * Reads this subband's allocation bits and adds them to recorder when it is not null.
         */
        abstract void readHeader(Bitstream stream, Header header, Crc16 recorder) throws DecoderException;

        abstract void readGains(Bitstream stream, Header header);

        /**
         * Reads the next sample of each channel and returns true once the subband's group is
         * complete.
         */
        abstract boolean readScales(Bitstream stream);

        /**
         * Feeds the current samples to the filters and returns true once the current group has
         * been fed.
         */
        abstract boolean applyChannel(int channels, SynthesisFilter left, SynthesisFilter right);
    }

    /** A layer I subband of one channel. */
    static class Band extends Subband {
        protected final int subband;
        protected int allocation;
        protected int sampleLength;
        /**
         * Counts readScales calls and goes back to 0 after the 12th.
         */
        protected int sampleNumber;
        protected float factor;
        protected float offset;
        protected float scale;
        protected float sample;

        Band(int subband) {
            this.subband = subband;
        }

        /** Allocation a gives a+1 bits per sample; 15 is illegal (error 514). */
        @Override
        void readHeader(Bitstream stream, Header header, Crc16 recorder) throws DecoderException {
            // Allocation 0 means no bits are sent for this subband; factor and offset become 0,
            // and readGains, readScales and applyChannel all skip it.
            allocation = stream.readBits(4);
            if (allocation == 15) {
                throw new DecoderException(514, null);
            }
            if (recorder != null) {
                recorder.add_bits(allocation, 4);
            }
            // Example: allocation 3 gives 4-bit samples, with factor(3) = 2/15 and offset(3) =
            // (2/16 - 1) * 16/15 = -14/15.
            sampleLength = allocation + 1;
            factor = factor(allocation);
            offset = offset(allocation);
        }

        @Override
        void readGains(Bitstream stream, Header header) {
            if (allocation != 0) {
                // The 6-bit index picks a scalefactor from gains; only a subband with bits
                // allocated has one in the stream.
                scale = gains[stream.readBits(6)];
            }
        }

        @Override
        boolean readScales(Bitstream stream) {
            if (allocation != 0) {
                sample = stream.readBits(sampleLength);
            }
            // The count is reset so the same object can read the next frame's group.
            if (++sampleNumber == 12) {
                sampleNumber = 0;
                return true;
            }
            return false;
        }

        @Override
        boolean applyChannel(int channels, SynthesisFilter left, SynthesisFilter right) {
            // Nothing goes to the first filter when only the right channel is wanted; the result
            // is always true, because each read gives one sample to feed.
            if (allocation != 0 && channels != 2) {
                left.input_sample((sample * factor + offset) * scale, subband);
            }
            return true;
        }

        /** A b-bit code c dequantizes to (c * 2^(1-b) - 1 + 2^(1-b)) * 2^b / (2^b - 1). */
        static float factor(int allocation) {
            // Example: allocation 1 gives 2-bit codes, steps = 3 and factor 2/3, while offset(1) =
            // (2/4 - 1) * 4/3 = -2/3, so code 0 gives -2/3 and code 3 gives 4/3.
            int steps = (1 << (allocation + 1)) - 1;
            return allocation == 0 ? 0 : 2.0f / steps;
        }

        static float offset(int allocation) {
            int levels = 1 << (allocation + 1);
            return allocation == 0 ? 0 : (2.0f / levels - 1.0f) * levels / (levels - 1);
        }
    }

    /** Above the intensity stereo bound: one allocation and sample, a scalefactor per channel. */
    static class IntensityBand extends Band {
        protected float scale2;

        IntensityBand(int subband) {
            super(subband);
        }

        @Override
        void readGains(Bitstream stream, Header header) {
            if (allocation != 0) {
                scale = gains[stream.readBits(6)];
                // The left scalefactor comes first in the stream, then the right; the one shared
                // sample is scaled by each of them.
                scale2 = gains[stream.readBits(6)];
            }
        }

        @Override
        boolean applyChannel(int channels, SynthesisFilter left, SynthesisFilter right) {
            if (allocation != 0) {
                float value = sample * factor + offset;
                if (channels == 0) {
                    left.input_sample(value * scale, subband);
                    right.input_sample(value * scale2, subband);
                } else {
                    // With a single channel chosen, that channel's scalefactor is applied and the
                    // result goes into the first filter.
                    left.input_sample(value * (channels == 1 ? scale : scale2), subband);
                }
            }
            return true;
        }
    }

    /** Both channels coded apart. */
    static class StereoBand extends Band {
        protected int allocation2;
        protected int sampleLength2;
        protected float factor2;
        protected float offset2;
        protected float scale2;
        protected float sample2;

        StereoBand(int subband) {
            super(subband);
        }

        @Override
        void readHeader(Bitstream stream, Header header, Crc16 recorder) throws DecoderException {
            // The left allocation comes before the right one for each subband, both in the stream
            // and in the checksum.
            super.readHeader(stream, header, recorder);
            allocation2 = stream.readBits(4);
            if (allocation2 == 15) {
                throw new DecoderException(514, null);
            }
            if (recorder != null) {
                recorder.add_bits(allocation2, 4);
            }
            sampleLength2 = allocation2 + 1;
            factor2 = factor(allocation2);
            offset2 = offset(allocation2);
        }

        @Override
        void readGains(Bitstream stream, Header header) {
            super.readGains(stream, header);
            if (allocation2 != 0) {
                scale2 = gains[stream.readBits(6)];
            }
        }

        @Override
        boolean readScales(Bitstream stream) {
            // The left half's count alone decides when the group ends; both halves are read once
            // on each call, so they stay in step.
            boolean last = super.readScales(stream);
            if (allocation2 != 0) {
                sample2 = stream.readBits(sampleLength2);
            }
            return last;
        }

        @Override
        boolean applyChannel(int channels, SynthesisFilter left, SynthesisFilter right) {
            // The left sample goes through Band; the right one goes to the right filter when both
            // channels are wanted, or into the first filter when only the right is.
            super.applyChannel(channels, left, right);
            if (allocation2 != 0 && channels != 1) {
                float value = (sample2 * factor2 + offset2) * scale2;
                if (channels == 0) {
                    right.input_sample(value, subband);
                } else {
                    left.input_sample(value, subband);
                }
            }
            return true;
        }
    }
}
