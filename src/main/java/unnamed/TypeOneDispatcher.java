package unnamed;

/**
 * Vorbis residue type 1: like type 0, but each partition's values are whole vectors one after
 * another.
 */
class TypeOneDispatcher extends TypeZeroDispatcher {

    @Override
    int decodePart(VorbisResidueDecoder book, float[] target, int offset, BitReader reader, int count) {
        // Values are decoded in order; type 0 instead interleaves each partition's values.
        return book.decodeSequential(target, offset, reader, count);
    }
}
