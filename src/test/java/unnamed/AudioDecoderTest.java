package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Random;
import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.MP3Decoder;
import javazoom.jl.decoder.OutputBuffer;
import org.junit.jupiter.api.Test;

/**
 * The test files (made with sox, lame and twolame) are 0.3 s at 44.1 kHz, amplitude 0.5: 440 Hz
 * in the left (or only) channel, 660 Hz in the right.
 */
class AudioDecoderTest {

    /** Decodes every frame, with AudioDecoder or with the library's MP3Decoder; samples per channel. */
    static float[][] decode(byte[] data, boolean reference) throws Exception {
        Bitstream stream = new Bitstream(new ByteArrayInputStream(data));
        Header header = stream.readFrame();
        // The first header sets the channel count for every later frame, so all frames are taken
        // to share it.
        int channels = header.mode() == Header.SINGLE_CHANNEL ? 1 : 2;
        AudioDecoder decoder = new AudioDecoder();
        PcmWriter output = new PcmWriter(channels, false);
        decoder.setOutput(output);
        MP3Decoder library = new MP3Decoder();
        OutputBuffer libraryOutput = new OutputBuffer(channels, false);
        library.setOutputBuffer(libraryOutput);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // readFrame returns null at the end of the data, and closeFrame ends each frame before the
        // next one is read.
        for (; header != null; header = stream.readFrame()) {
            // Both branches copy out the frame's output bytes, using the value the reset call
            // returns as their count.
            if (reference) {
                library.decodeFrame(header, stream);
                bytes.write(libraryOutput.getBuffer(), 0, libraryOutput.reset());
            } else {
                decoder.decodeFrame(header, stream);
                bytes.write(output.getBuffer(), 0, output.resetPositions());
            }
            stream.closeFrame();
        }
        byte[] b = bytes.toByteArray();
        float[][] pcm = new float[channels][b.length / 2 / channels];
        for (int i = 0; i < b.length / 2; i++) {
            // Samples are interleaved by channel, two bytes each, low byte first. The low byte is
            // masked to 0-255 and the high byte keeps its sign, so the bytes 0x00, 0xC0 give
            // -16384, which becomes -0.5.
            pcm[i % channels][i / channels] = (short) (b[2 * i] & 0xFF | b[2 * i + 1] << 8) / 32768f;
        }
        return pcm;
    }

    @Test
    void layerThreeFramesCarryTheTone() throws Exception {
        float[][] pcm = decode(StreamDecoderTest.resource("tone.mp3"), false);
        assertEquals(1, pcm.length);
        assertEquals(0.5, StreamDecoderTest.amplitude(pcm[0], 440), 0.05);
        assertTrue(StreamDecoderTest.amplitude(pcm[0], 660) < 0.02);
    }

    /** Decodes with AudioDecoder, checks each sample against the library's, returns them. */
    static float[][] decodeAsTheLibrary(byte[] data) throws Exception {
        float[][] own = decode(data, false);
        float[][] library = decode(data, true);
        for (int ch = 0; ch < own.length; ch++) {
            assertEquals(library[ch].length, own[ch].length);
            for (int i = 0; i < own[ch].length; i++) {
                // 3 / 32768 allows a difference of three 16-bit steps.
                assertEquals(library[ch][i], own[ch][i], 3 / 32768f);
            }
        }
        return own;
    }

    /** Joint stereo with checksums: both channel decoders and the intensity subbands run. */
    @Test
    void layerTwoFramesCarryEachChannelsTone() throws Exception {
        float[][] pcm = decodeAsTheLibrary(StreamDecoderTest.resource("tone.mp2"));
        assertEquals(2, pcm.length);
        assertEquals(0.5, StreamDecoderTest.amplitude(pcm[0], 440), 0.05);
        assertEquals(0.5, StreamDecoderTest.amplitude(pcm[1], 660), 0.05);
        assertTrue(StreamDecoderTest.amplitude(pcm[0], 660) < 0.02);
        assertTrue(StreamDecoderTest.amplitude(pcm[1], 440) < 0.02);
    }

    /** Random layer I frames, joint stereo from subband 4. */
    @Test
    void layerOneFramesDecodeAsTheLibrary() throws Exception {
        float[][] pcm = decodeAsTheLibrary(layerOneFrames(8, new Random(7)));
        assertEquals(8 * 384, pcm[1].length);
        double loudest = 0;
        for (float sample : pcm[0]) {
            loudest = Math.max(loudest, Math.abs(sample));
        }
        // Some left sample above 0.01 shows the output is more than silence.
        assertTrue(loudest > 0.01);
    }

    @Test
    void unknownLayerIsError513() {
        DecoderException error = assertThrows(DecoderException.class, () -> new AudioDecoder().selectLayer(null, null, 4));
        assertEquals(513, error.getErrorCode());
    }

    /** 384 kbit/s, 44.1 kHz, 416 bytes a frame; allocations 0-3, scalefactors 0-62, random codes. */
    static byte[] layerOneFrames(int count, Random random) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int f = 0; f < count; f++) {
            byte[] frame = new byte[416];
            int[] at = {0};
            // put writes the low bits of value, most significant first, at the bit cursor at[0],
            // ORing them into the zeroed frame. The cursor is an array so the lambda can advance
            // it.
            java.util.function.BiConsumer<Integer, Integer> put = (value, bits) -> {
                for (int b = bits - 1; b >= 0; b--, at[0]++) {
                    frame[at[0] >> 3] |= ((value >> b) & 1) << (7 - (at[0] & 7));
                }
            };
            // The 32-bit frame header goes first.
            put.accept(0xFFFFC040, 32);
            int[][] allocation = new int[32][2];
            for (int sb = 0; sb < 32; sb++) {
                allocation[sb][0] = random.nextInt(4);
                // Below subband 4 each channel gets its own 4-bit allocation. From subband 4 up,
                // one shared value is written and copied to both channels.
                allocation[sb][1] = sb < 4 ? random.nextInt(4) : allocation[sb][0];
                put.accept(allocation[sb][0], 4);
                if (sb < 4) {
                    put.accept(allocation[sb][1], 4);
                }
            }
            for (int sb = 0; sb < 32; sb++) {
                for (int ch = 0; ch < 2; ch++) {
                    if (allocation[sb][ch] != 0) {
                        // A 6-bit scalefactor is written for each channel with a non-zero
                        // allocation, including both channels of the shared subbands. nextInt(63)
                        // gives 0 to 62.
                        put.accept(random.nextInt(63), 6);
                    }
                }
            }
            for (int s = 0; s < 12; s++) {
                for (int sb = 0; sb < 32; sb++) {
                    // Samples of the shared subbands are written once, for channel 0. An
                    // allocation a gives codes of a + 1 bits, so an allocation of 3 means 4-bit
                    // codes from 0 to 15.
                    for (int ch = 0; ch < (sb < 4 ? 2 : 1); ch++) {
                        if (allocation[sb][ch] != 0) {
                            put.accept(random.nextInt(1 << (allocation[sb][ch] + 1)), allocation[sb][ch] + 1);
                        }
                    }
                }
            }
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }
}
