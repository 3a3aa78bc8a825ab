/*
 * Decodes Vorbis residue type 2 by reading all channels as one interleaved vector. fill runs
 * decodeInterleaved once some offset entry is nonzero. In stage 0, decodeInterleaved reads one
 * codeword per group of partitions, and later stages reuse those classes.
 */
package unnamed;

/**
 * Vorbis residue type 2: the channels are interleaved into one vector and decoded as a single
 * channel, so sample v belongs to channel v % channels.
 */
class TypeTwoDispatcher extends TypeZeroDispatcher {

    /** All channels are decoded when any is nonzero. */
    @Override
    int fill(PacketDecoder decoder, Object state, float[][] buffer, int[] offsets, int blockSize) {
        for (int i = 0; i < blockSize; i++) {
            if (offsets[i] != 0) {
                decodeInterleaved(decoder, (Look) state, buffer, blockSize);
                return 0;
            }
        }
        return 0;
    }

    void decodeInterleaved(PacketDecoder decoder, Look look, float[][] buffer, int channels) {
        Setup setup = look.setup;
        int size = setup.grouping;
        int perWord = look.phraseBook.dimension;
        // The vector ends at half the block size times the channel count, e.g. 256 and 2 give 256.
        int end = Math.min(setup.end, decoder.blockSize / 2 * channels);
        // With begin 0, end 256 and grouping 32, this gives 8 partitions.
        int partValues = (end - setup.begin) / size;
        if (partValues <= 0) {
            return;
        }
        // The count rounds up: 8 partitions at dimension 3 need 3 words.
        int[][] partWords = new int[(partValues + perWord - 1) / perWord][];
        BitReader reader = decoder.bitReader;

        for (int stage = 0; stage < look.stages; stage++) {
            for (int i = 0, word = 0; i < partValues; word++) {
                if (stage == 0) {
                    int entry = look.phraseBook.decodeEntry(reader);
                    // A bad entry ends decoding and leaves the remaining values as they were.
                    if (entry == -1 || entry >= look.decodeMap.length) {
                        return;
                    }
                    partWords[word] = look.decodeMap[entry];
                }
                for (int k = 0; k < perWord && i < partValues; k++, i++) {
                    int partClass = partWords[word][k];
                    // Bit stage of a class's flags says whether it has a book at this stage.
                    if ((setup.secondStages[partClass] & (1 << stage)) != 0) {
                        VorbisResidueDecoder book = look.books[look.partBooks[partClass][stage]];
                        if (book.decodeMultiChannel(buffer, setup.begin + i * size, channels, reader, size) == -1) {
                            return;
                        }
                    }
                }
            }
        }
    }
}
