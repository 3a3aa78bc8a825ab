/*
 * Converts float samples to 16-bit PCM, interleaved by channel in one byte buffer. Each channel
 * has its own write position that steps past the other channels' slots. resetPositions reports the
 * bytes written and rewinds all positions.
 */
package unnamed;

import javazoom.jl.decoder.OutputBuffer;

public class PcmWriter extends OutputBuffer {
    private Float scale;
    private int channelCount;
    private byte[] buffer;
    private int[] writePositions;
    private boolean bigEndian;

    public PcmWriter(int channelCount, boolean bigEndian) {
        super(channelCount, bigEndian);
        this.channelCount = channelCount;
        this.bigEndian = bigEndian;
        // Room for 1152 two-byte samples per channel.
        this.buffer = new byte[2304 * channelCount];
        this.writePositions = new int[channelCount];
        this.resetPositions();
    }

    private void writeShort(int channel, short value) {
        byte b0;
        byte b1;
        if(this.bigEndian) {
            b0 = (byte)(value >>> 8 & 255);
            b1 = (byte)(value & 255);
        } else {
            b0 = (byte)(value & 255);
            b1 = (byte)(value >>> 8 & 255);
        }

        this.buffer[this.writePositions[channel]] = b0;
        this.buffer[this.writePositions[channel] + 1] = b1;
        int[] positions = this.writePositions;
        // In stereo, channel 0 writes bytes 0-1 then 4-5, and channel 1 writes 2-3 then 6-7.
        positions[channel] += this.channelCount * 2;
    }

    public void writeSamples(int channel, float[] samples) {
        // Every call writes exactly 32 samples, so samples needs at least 32 entries.
        int offset = 0;
        if(this.scale != null) {
            while(offset < 32) {
                this.writeShort(channel, this.toShort(samples[offset++] * this.scale.floatValue()));
            }
        } else {
            while(offset < 32) {
                this.writeShort(channel, this.toShort(samples[offset++]));
            }
        }
    }

    @Override
    public void appendSamples(int channel, float[] samples) {
        this.writeSamples(channel, samples);
    }

    public byte[] getBuffer() {
        return this.buffer;
    }

    public int resetPositions() {
        try {
            // Returns the last channel's position minus its start before the finally block
            // rewinds; stereo after 1152 samples gives 4610 - 2 = 4608 bytes.
            return this.writePositions[this.channelCount - 1] - (this.channelCount - 1) * 2;
        } finally {
            for(int i = 0; i < this.channelCount; ++i) {
                this.writePositions[i] = i * 2;
            }

        }
    }

    private final short toShort(float input) {
        // Clamps to the short range; 40000 gives 32767, and -1.7 truncates to -1.
        return input > 32767.0F?32767:(input < -32768.0F?-32768:(short)((int)input));
    }
}
