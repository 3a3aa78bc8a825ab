package unnamed;

/**
 * What the three Vorbis header packets set up: channels, block sizes, codebooks and the time,
 * floor, residue, mapping and mode configurations. Each configuration is kept as a type number
 * and the object its implementation read.
 */
public class ModeTable {
    int channelCount;
    int[] blockSizes = new int[2];

    /** Codebooks, set up as decoders by StreamDecoder. */
    int residueDecoderCount;
    Codebook[] residueDecoderSetups;

    /** Time configurations (ActionHandler); mapping submaps name them below floorCount. */
    int floorCount;
    int[] actionIds;
    Object[] actionArgs;

    /** Floor configurations (Visitor); mapping submaps name them below residueCount. */
    int residueCount;
    int[] visitorIds;
    Object[] visitorArgs;

    /** Residue configurations (Dispatcher); mapping submaps name them below submapCount. */
    int submapCount;
    int[] dispatcherIds;
    Object[] dispatcherArgs;

    /** Mapping configurations (Visitor2). */
    int[] configTypes;
    Object[] configs;

    int modeCount;
    Mode[] modes;

    /** Psychoacoustic settings are an encoder's; a decoder keeps 0. */
    int mappingFlag;

    /**
     * Reads one header packet: identification (type 1), comment (3) or setup (5), each after the
     * bytes "vorbis". Returns 0, or -1 for a packet that is not a valid header.
     */
    public int readHeader(StreamState packet) {
        BitReader reader = new BitReader();
        reader.setSource(packet.data, packet.offset, packet.length);
        // The packet type comes before the six magic bytes; both are checked before the dispatch.
        int type = reader.readBits(8);
        byte[] magic = new byte[6];
        reader.readBytes(magic, 6);
        // US_ASCII makes the check independent of the platform's default charset.
        if (!"vorbis".equals(new String(magic, java.nio.charset.StandardCharsets.US_ASCII))) {
            return -1;
        }
        switch (type) {
            case 1:
                return readIdentification(reader);
            case 3:
                // The comment header's contents are not read; it is accepted as is.
                return 0;
            case 5:
                return readSetup(reader);
            default:
                return -1;
        }
    }

    /** Version 0, channels, rate and bit rates, then the two block sizes as powers of two. */
    int readIdentification(BitReader reader) {
        // Only version 0 is accepted.
        if (reader.readBits(32) != 0) {
            return -1;
        }
        channelCount = reader.readBits(8);
        // The rate is kept only for the check below; the three 32-bit bit rates after it are
        // skipped.
        int rate = reader.readBits(32);
        reader.readBits(32);
        reader.readBits(32);
        reader.readBits(32);
        // Stored as exponents: 8 gives 256. Four bits allow at most 2^15.
        blockSizes[0] = 1 << reader.readBits(4);
        blockSizes[1] = 1 << reader.readBits(4);
        // The short block must be at least 8, the long block no smaller than the short one, and
        // the framing bit must be 1.
        if (rate < 1 || channelCount < 1 || blockSizes[0] < 8 || blockSizes[1] < blockSizes[0]
                || reader.readBits(1) != 1) {
            return -1;
        }
        return 0;
    }

    /**
     * Codebooks, then the time, floor, residue and mapping lists (a 16-bit type each, read by the
     * implementation of that type), then the modes and the framing bit.
     */
    int readSetup(BitReader reader) {
        // Counts are stored minus one: 8 bits give 1 to 256 codebooks.
        residueDecoderCount = reader.readBits(8) + 1;
        residueDecoderSetups = new Codebook[residueDecoderCount];
        for (int i = 0; i < residueDecoderCount; i++) {
            residueDecoderSetups[i] = new Codebook();
            // One bad codebook rejects the whole setup; fields set so far stay as they are.
            if (residueDecoderSetups[i].decode(reader) != 0) {
                return -1;
            }
        }

        floorCount = reader.readBits(6) + 1;
        actionIds = new int[floorCount];
        actionArgs = new Object[floorCount];
        for (int i = 0; i < floorCount; i++) {
            actionIds[i] = reader.readBits(16);
            // The type is checked against the table before indexing, so an unknown type gives -1
            // rather than an exception.
            if (actionIds[i] < 0 || actionIds[i] >= ActionHandler.handlers.length) {
                return -1;
            }
            // Implementations receive this table, so they see the counts read in earlier sections;
            // the section order matters.
            actionArgs[i] = ActionHandler.handlers[actionIds[i]].dispatchQuery(this, reader);
            // Null from an implementation marks an invalid configuration.
            if (actionArgs[i] == null) {
                return -1;
            }
        }

        residueCount = reader.readBits(6) + 1;
        visitorIds = new int[residueCount];
        visitorArgs = new Object[residueCount];
        for (int i = 0; i < residueCount; i++) {
            visitorIds[i] = reader.readBits(16);
            if (visitorIds[i] < 0 || visitorIds[i] >= Visitor.implementations.length) {
                return -1;
            }
            visitorArgs[i] = Visitor.implementations[visitorIds[i]].evaluate(this, reader);
            if (visitorArgs[i] == null) {
                return -1;
            }
        }

        submapCount = reader.readBits(6) + 1;
        dispatcherIds = new int[submapCount];
        dispatcherArgs = new Object[submapCount];
        for (int i = 0; i < submapCount; i++) {
            dispatcherIds[i] = reader.readBits(16);
            if (dispatcherIds[i] < 0 || dispatcherIds[i] >= Dispatcher.HANDLERS.length) {
                return -1;
            }
            dispatcherArgs[i] = Dispatcher.HANDLERS[dispatcherIds[i]].resolve2(this, reader);
            if (dispatcherArgs[i] == null) {
                return -1;
            }
        }

        // Kept local; it bounds each mode's mapping number below.
        int mappingCount = reader.readBits(6) + 1;
        configTypes = new int[mappingCount];
        configs = new Object[mappingCount];
        for (int i = 0; i < mappingCount; i++) {
            configTypes[i] = reader.readBits(16);
            if (configTypes[i] < 0 || configTypes[i] >= Visitor2.implementations.length) {
                return -1;
            }
            configs[i] = Visitor2.implementations[configTypes[i]].decode(this, reader);
            if (configs[i] == null) {
                return -1;
            }
        }

        modeCount = reader.readBits(6) + 1;
        modes = new Mode[modeCount];
        for (int i = 0; i < modeCount; i++) {
            modes[i] = new Mode();
            modes[i].blockFlag = reader.readBits(1);
            modes[i].top = reader.readBits(16);
            // Read only to check that it is 0.
            int transformType = reader.readBits(16);
            modes[i].mapping = reader.readBits(8);
            // The mapping must name one of the mappings read above.
            if (modes[i].top != 0 || transformType != 0 || modes[i].mapping < 0 || modes[i].mapping >= mappingCount) {
                return -1;
            }
        }
        // The setup ends with a framing bit that must be 1.
        return reader.readBits(1) == 1 ? 0 : -1;
    }
}
