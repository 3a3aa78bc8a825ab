/*
 * Reads a packet header from a bit stream, prepares per-channel coefficient buffers and hands the
 * rest of the decoding to an implementation chosen by the mode's configuration type. decodePacket
 * points the bit reader at the state's data, then reads a zero bit, a mode index of
 * config.blockType bits and, for modes with a nonzero block flag, two one-bit flags. It then
 * records stream positions and sizes the buffers before dispatching through
 * Visitor2.implementations. Header failures return -1; otherwise the implementation's result is
 * returned. The bit reader's buffer is allocated in the constructor and released by reset, both
 * only when config.bandCount is nonzero.
 */
package unnamed;

public class PacketDecoder {
    float[][] coefficients = new float[0][];
    BitReader bitReader = new BitReader();
    int nonzeroFlag;
    int floorIndex;
    int residueIndex;
    int blockSize;
    int mappingIndex;
    int blockFlag;
    long sampleOffset;
    long packetEnd;
    StreamDecoder config;
    int channelCount;
    int residueType;
    int ampBits;
    int floorBits;

    public PacketDecoder(StreamDecoder config) {
        this.config = config;

        if (config.bandCount != 0)
            this.bitReader.allocate();
    }

    public void setConfig(StreamDecoder config) {
        this.config = config;
    }

    public int reset() {
        if (this.config == null || this.config.bandCount == 0)
            return 0;
        this.bitReader.release();

        return 0;
    }

    public int decodePacket(StreamState state) {
        ModeTable modeTable = this.config.info;
        this.bitReader.setSource(state.data, state.offset, state.length);
        // A packet whose first bit is set is rejected.
        if (this.bitReader.readBits(1) != 0) {
            return -1;
        }
        int modeIndex = this.bitReader.readBits(this.config.blockType);
        // A -1 from readBits is treated as a failed read.
        if (modeIndex == -1) {
            return -1;
        }
        this.mappingIndex = modeIndex;
        this.floorIndex = modeTable.modes[this.mappingIndex].blockFlag;
        if (this.floorIndex != 0) {
            this.nonzeroFlag = this.bitReader.readBits(1);
            this.residueIndex = this.bitReader.readBits(1);

            if (this.residueIndex == -1) {
                return -1;
            }
        } else {
            this.nonzeroFlag = 0;
            this.residueIndex = 0;
        }
        this.sampleOffset = state.bitsRead;
        this.packetEnd = state.bytesRead - 3L;
        this.blockFlag = state.count;
        // The block flag read from the mode picks the block size: flag 0 uses blockSizes[0], and
        // any other flag indexes its own entry.
        this.blockSize = modeTable.blockSizes[this.floorIndex];

        // Buffers only grow. A reused buffer is zeroed just up to blockSize, so one left at 2048
        // floats with a block size of 256 has only its first 256 entries cleared.
        if (this.coefficients.length < modeTable.channelCount) {
            this.coefficients = new float[modeTable.channelCount][];
        }

        for (int ch = 0; ch < modeTable.channelCount; ch++) {
            if (this.coefficients[ch] == null || this.coefficients[ch].length < this.blockSize) {
                this.coefficients[ch] = new float[this.blockSize];
            } else {
                for (int sample = 0; sample < this.blockSize; sample++)
                    this.coefficients[ch][sample] = 0.0F; 
            } 
        } 

        // The mode's mapping selects the configuration type, while the floor handed to the
        // implementation is indexed by the mode index itself.
        int floorType = modeTable.configTypes[(modeTable.modes[this.mappingIndex]).mapping];

        return (Visitor2.implementations[floorType]).encodeWith(this, this.config.floors[this.mappingIndex]);
    }
}
