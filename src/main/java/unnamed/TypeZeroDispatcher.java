/*
 * Reads the residue setup from a bit stream, builds a per-mode lookup from it, and decodes a
 * packet's residue into the channels flagged nonzero. resolve2 runs first and rejects bad book
 * indices; execute turns its Setup into a Look, and fill casts its state to that Look. The Look
 * pairs each partition class with one book per stage and expands every classification entry into
 * its list of classes. Decoding goes stage by stage, and classification words are read only in
 * stage 0.
 */
package unnamed;

/**
 * Vorbis residue type 0: each partition's values are interleaved across the codebook's
 * dimensions. Types 1 and 2 read the same setup and differ only in how they fill.
 */
class TypeZeroDispatcher extends Dispatcher {

    /** The setup: coded range, partition size, classification book and stage books. */
    static class Setup {
        int begin;
        int end;
        int grouping;
        int partitions;
        int groupBook;
        int[] secondStages = new int[64];
        int[] bookList = new int[256];
    }

    /** Per mode: the books and, for each classification entry, its partition classes. */
    static class Look {
        Setup setup;
        int parts;
        int stages;
        VorbisResidueDecoder[] books;
        VorbisResidueDecoder phraseBook;
        int[][] partBooks;
        int[][] decodeMap;
    }

    @Override
    Object resolve2(ModeTable modeTable, BitReader reader) {
        Setup setup = new Setup();
        setup.begin = reader.readBits(24);
        setup.end = reader.readBits(24);
        // The stream stores one less than the value, so grouping is at least 1 and partitions runs
        // 1 to 64, the size of secondStages.
        setup.grouping = reader.readBits(24) + 1;
        setup.partitions = reader.readBits(6) + 1;
        setup.groupBook = reader.readBits(8);

        int books = 0;
        for (int j = 0; j < setup.partitions; j++) {
            // A cascade is a stage bit mask: three low bits, plus five high bits only when the
            // flag is set; each set bit needs one book, so a class with cascade 0b101 adds two to
            // books.
            int cascade = reader.readBits(3);
            if (reader.readBits(1) != 0) {
                cascade |= reader.readBits(5) << 3;
            }
            setup.secondStages[j] = cascade;
            books += BitUtils.popCount(cascade);
        }
        for (int j = 0; j < books; j++) {
            setup.bookList[j] = reader.readBits(8);
        }

        // Any book index at or past residueDecoderCount rejects the whole setup with null.
        if (setup.groupBook < 0 || setup.groupBook >= modeTable.residueDecoderCount) {
            return null;
        }
        for (int j = 0; j < books; j++) {
            if (setup.bookList[j] < 0 || setup.bookList[j] >= modeTable.residueDecoderCount) {
                return null;
            }
        }
        return setup;
    }

    @Override
    Object execute(StreamDecoder decoder, Mode mode, Object state) {
        Setup setup = (Setup) state;
        Look look = new Look();
        look.setup = setup;
        look.parts = setup.partitions;
        look.books = decoder.channels;
        look.phraseBook = decoder.channels[setup.groupBook];
        int dimensions = look.phraseBook.dimension;

        int books = 0;
        look.partBooks = new int[look.parts][];
        for (int j = 0; j < look.parts; j++) {
            // The stage count is the highest set bit's position plus one, so 0b101 gives 3 slots
            // where slot 1 stays 0 and is never read, since decoding checks the bit first; books
            // come from bookList in class order, lowest stage first, as resolve2 read them.
            int stages = BitUtils.bitLength(setup.secondStages[j]);
            if (stages != 0) {
                look.stages = Math.max(look.stages, stages);
                look.partBooks[j] = new int[stages];
                for (int k = 0; k < stages; k++) {
                    if ((setup.secondStages[j] & (1 << k)) != 0) {
                        look.partBooks[j][k] = setup.bookList[books++];
                    }
                }
            }
        }

        // a classification entry holds `dimensions` partition classes, the first most significant
        int partValues = (int) Math.rint(Math.pow(look.parts, dimensions));
        look.decodeMap = new int[partValues][];
        // Each entry is a base-parts number read from its most significant digit: with 3 classes
        // and dimension 2 there are 9 entries, and entry 7 gives 7/3 = 2, remainder 1, then 1/1 =
        // 1, so classes [2, 1].
        for (int j = 0; j < partValues; j++) {
            int value = j;
            int mult = partValues / look.parts;
            look.decodeMap[j] = new int[dimensions];
            for (int k = 0; k < dimensions; k++) {
                int digit = value / mult;
                value -= digit * mult;
                mult /= look.parts;
                look.decodeMap[j][k] = digit;
            }
        }
        return look;
    }

    @Override
    void release(Object state) {
    }

    /** Decodes into the channels flagged nonzero; the others stay as they are. */
    @Override
    int fill(PacketDecoder decoder, Object state, float[][] buffer, int[] offsets, int blockSize) {
        // Moves the flagged channels' arrays to the front of buffer in place, so only the first
        // used slots are decoded; 0 is returned either way.
        int used = 0;
        for (int i = 0; i < blockSize; i++) {
            if (offsets[i] != 0) {
                buffer[used++] = buffer[i];
            }
        }
        if (used != 0) {
            decodeChannels(decoder, (Look) state, buffer, used);
        }
        return 0;
    }

    void decodeChannels(PacketDecoder decoder, Look look, float[][] buffer, int channels) {
        Setup setup = look.setup;
        int size = setup.grouping;
        int perWord = look.phraseBook.dimension;
        // The range is clipped to half the block and only whole partitions count: begin 0, end
        // 256, grouping 32 and a 512 block give 8 partitions, or 4 words per channel at 2 classes
        // per word.
        int end = Math.min(setup.end, decoder.blockSize / 2);
        int partValues = (end - setup.begin) / size;
        if (partValues <= 0) {
            return;
        }
        int[][][] partWords = new int[channels][(partValues + perWord - 1) / perWord][];
        BitReader reader = decoder.bitReader;

        for (int stage = 0; stage < look.stages; stage++) {
            for (int i = 0, word = 0; i < partValues; word++) {
                // Each channel's word is read before that word's partitions; later stages reuse
                // the stored classes.
                if (stage == 0) {
                    for (int ch = 0; ch < channels; ch++) {
                        int entry = look.phraseBook.decodeEntry(reader);
                        // A bad entry stops decoding, keeping whatever was already written.
                        if (entry == -1 || entry >= look.decodeMap.length) {
                            return;
                        }
                        partWords[ch][word] = look.decodeMap[entry];
                    }
                }
                for (int k = 0; k < perWord && i < partValues; k++, i++) {
                    for (int ch = 0; ch < channels; ch++) {
                        int partClass = partWords[ch][word][k];
                        // A class without this stage's bit reads no bits here.
                        if ((setup.secondStages[partClass] & (1 << stage)) != 0) {
                            VorbisResidueDecoder book = look.books[look.partBooks[partClass][stage]];
                            if (decodePart(book, buffer[ch], setup.begin + i * size, reader, size) == -1) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The single step a type can override to fill a partition differently.
     */
    int decodePart(VorbisResidueDecoder book, float[] target, int offset, BitReader reader, int count) {
        return book.decodePartitioned(target, offset, reader, count);
    }
}
