/*
 * Decodes an Ogg Vorbis file and checks each channel's tone. decode turns pages into packets,
 * reads the first three as headers into a ModeTable, starts StreamDecoder with it, then decodes
 * every later packet and copies the PCM it yields into one array per channel. amplitude measures
 * one frequency in a channel, so the test can tell the 440 Hz left tone from the 660 Hz right one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/** tone.ogg (sox and oggenc): 0.3 s at 44.1 kHz, amplitude 0.5, 440 Hz left and 660 Hz right. */
class StreamDecoderTest {

    /**
     * Reads from the classpath folder /audio/.
     */
    static byte[] resource(String name) throws Exception {
        try (InputStream in = StreamDecoderTest.class.getResourceAsStream("/audio/" + name)) {
            return in.readAllBytes();
        }
    }

    /** Amplitude of one frequency at 44.1 kHz, leaving out 2048 samples at each end. */
    static double amplitude(float[] samples, double frequency) {
        // Correlates the samples with a cosine and sine at the frequency; a sine of amplitude A
        // sums to about A·n/2, so 2·hypot/n gives A back, e.g. 0.5 for the test tone.
        double re = 0;
        double im = 0;
        int n = 0;
        // At 0.3 s the file has about 13230 samples, leaving about 9134 after the 2048 trimmed at
        // each end.
        for (int i = 2048; i < samples.length - 2048; i++, n++) {
            double phase = 2 * Math.PI * frequency * i / 44100;
            re += samples[i] * Math.cos(phase);
            im += samples[i] * Math.sin(phase);
        }
        return 2 * Math.hypot(re, im) / n;
    }

    /** Pages to packets, three headers into a ModeTable, then every audio packet to samples. */
    static float[][] decode(byte[] data) {
        // The whole file goes in at the offset ensureCapacity returns, and advance marks those
        // bytes as filled.
        OggSyncState sync = new OggSyncState();
        int at = sync.ensureCapacity(data.length);
        System.arraycopy(data, 0, sync.data, at, data.length);
        sync.advance(data.length);
        CrcBlock page = new CrcBlock();
        OggPageBuffer packets = new OggPageBuffer();
        StreamState packet = new StreamState();
        ModeTable info = new ModeTable();
        StreamDecoder decoder = new StreamDecoder();
        PacketDecoder block = new PacketDecoder(decoder);
        float[][] out = new float[0][];
        int length = 0;
        int headers = 0;
        while (sync.readPacket(page) == 1) {
            if (headers == 0) {
                // Reset with the page's length only until the first header packet is read.
                packets.reset(page.getLength());
            }
            assertEquals(0, packets.ingestPage(page));
            while (packets.peekPacket(packet) == 1) {
                // The first three packets are headers; once the third is read the decoder starts
                // and one second of output per channel is allotted.
                if (headers < 3) {
                    assertEquals(0, info.readHeader(packet));
                    if (++headers == 3) {
                        decoder.begin(info);
                        out = new float[info.channelCount][44100];
                    }
                    continue;
                }
                assertEquals(0, block.decodePacket(packet));
                decoder.appendPacket(block);
                float[][][] pcm = new float[1][][];
                int[] offsets = new int[info.channelCount];
                int n;
                // fetchPcm hands back per-channel arrays with start offsets and the sample count
                // n; advance(n) consumes them before the next fetch.
                while ((n = decoder.fetchPcm(pcm, offsets)) > 0) {
                    for (int ch = 0; ch < out.length; ch++) {
                        System.arraycopy(pcm[0][ch], offsets[ch], out[ch], length, n);
                    }
                    length += n;
                    decoder.advance(n);
                }
            }
        }
        // Trims each channel from one second to the samples actually decoded.
        for (int ch = 0; ch < out.length; ch++) {
            out[ch] = Arrays.copyOf(out[ch], length);
        }
        return out;
    }

    @Test
    void packetsDecodeToEachChannelsTone() throws Exception {
        float[][] pcm = decode(resource("tone.ogg"));
        assertEquals(2, pcm.length);
        assertEquals(0.5, amplitude(pcm[0], 440), 0.05);
        assertEquals(0.5, amplitude(pcm[1], 660), 0.05);
        assertTrue(amplitude(pcm[0], 660) < 0.02);
        assertTrue(amplitude(pcm[1], 440) < 0.02);
    }

    @Test
    void headerWithoutVorbisMagicIsRejected() {
        StreamState packet = new StreamState();
        // Header type 1 followed by six letters that do not spell vorbis.
        packet.data = new byte[] {1, 'v', 'o', 'r', 'b', 'i', 'x', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        packet.length = packet.data.length;
        assertEquals(-1, new ModeTable().readHeader(packet));
    }
}
