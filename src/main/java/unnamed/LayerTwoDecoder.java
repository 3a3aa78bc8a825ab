package unnamed;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Crc16;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SynthesisFilter;

/**
 * Decodes MPEG audio layer II frames with the layer I frame loop: subbands are ChannelDecoderBase
 * (one channel), GranuleChannelDecoder (two) and IntensityStereo (above the intensity bound).
 */
class LayerTwoDecoder extends LayerOneDecoder {

    @Override
    protected void createSubbands() {
        for (int i = 0; i < subbandCount; i++) {
            if (mode == Header.SINGLE_CHANNEL) {
                subbands[i] = new ChannelDecoderBase(i);
            } else if (mode == Header.JOINT_STEREO && i >= header.intensity_stereo_bound()) {
                subbands[i] = new IntensityStereo(i);
            } else {
                subbands[i] = new GranuleChannelDecoder(i);
            }
        }
    }

    @Override
    protected void readScaleFactorSelection() {
        // Casts every subband to ChannelDecoderBase, so createSubbands must make only that class
        // or its subclasses; crc is passed so the selection bits join the checksum before
        // decodeFrame compares it.
        for (int i = 0; i < subbandCount; i++) {
            ((ChannelDecoderBase) subbands[i]).readSubtypes(stream, crc);
        }
    }

    /** One allocation and sample stream for both channels, each with its own scalefactors. */
    static class IntensityStereo extends ChannelDecoderBase {
        protected int blockSubtype2;
        protected float gain21;
        protected float gain22;
        protected float gain23;

        IntensityStereo(int subband) {
            super(subband);
        }

        @Override
        public void readSubtypes(Bitstream stream, Crc16 recorder) {
            // When windowSwitched is 0, no selection bits are read for either channel, so the
            // position in the stream depends on this test.
            if (windowSwitched != 0) {
                blockSubtype = stream.readBits(2);
                blockSubtype2 = stream.readBits(2);
                if (recorder != null) {
                    recorder.add_bits(blockSubtype, 2);
                    recorder.add_bits(blockSubtype2, 2);
                }
            }
        }

        @Override
        public void readGains(Bitstream stream, Header header) {
            if (windowSwitched != 0) {
                super.readGains(stream, header);
                // The right channel's selection says how many scalefactors follow: 0 reads three,
                // 1 shares the first between parts one and two, 2 uses a single one for all three
                // parts, and 3 shares the second between parts two and three.
                switch (blockSubtype2) {
                    case 0:
                        gain21 = LayerOneDecoder.gains[stream.readBits(6)];
                        gain22 = LayerOneDecoder.gains[stream.readBits(6)];
                        gain23 = LayerOneDecoder.gains[stream.readBits(6)];
                        break;
                    case 1:
                        gain21 = gain22 = LayerOneDecoder.gains[stream.readBits(6)];
                        gain23 = LayerOneDecoder.gains[stream.readBits(6)];
                        break;
                    case 2:
                        gain21 = gain22 = gain23 = LayerOneDecoder.gains[stream.readBits(6)];
                        break;
                    case 3:
                        gain21 = LayerOneDecoder.gains[stream.readBits(6)];
                        gain22 = gain23 = LayerOneDecoder.gains[stream.readBits(6)];
                        break;
                }
            }
        }

        @Override
        public boolean applyChannel(int channels, SynthesisFilter left, SynthesisFilter right) {
            if (windowSwitched != 0) {
                // Each channel multiplies this one sample by gain of its own three scalefactors.
                float value = sample(0);
                if (channels == 0) {
                    left.input_sample(value * gain(gain1, gain2, gain3), subband);
                    right.input_sample(value * gain(gain21, gain22, gain23), subband);
                } else if (channels == 1) {
                    left.input_sample(value * gain(gain1, gain2, gain3), subband);
                } else {
                    left.input_sample(value * gain(gain21, gain22, gain23), subband);
                }
            }
            // True only when the incremented window reaches 3, which ends the inner loop of
            // readSampleData.
            return ++window == 3;
        }
    }
}
