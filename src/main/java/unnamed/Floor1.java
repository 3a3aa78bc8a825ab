package unnamed;

class Floor1 extends Visitor {

    float[] buffer = null;

    @Override
    Object evaluate(ModeTable modes, BitReader reader) {
        // Reads the fixed header fields in order. Any of position, limit or flags below 1
        // rejects the header with null. length is never below 1 because of the +1.
        ReadState state = new ReadState(this);
        state.position = reader.readBits(8);
        state.limit = reader.readBits(16);
        state.flags = reader.readBits(16);
        state.mark = reader.readBits(6);
        state.offset = reader.readBits(8);
        state.length = reader.readBits(4) + 1;
        if (state.position < 1 || state.limit < 1 || state.flags < 1 || state.length < 1) {
            return null;
        }

        // Each slot must index an existing codebook. One out of range rejects the whole header.
        for (int i = 0; i < state.length; i++) {
            state.slots[i] = reader.readBits(8);
            if (state.slots[i] < 0 || state.slots[i] >= modes.residueDecoderCount) {
                return null;
            }
        }
        return state;
    }

    @Override
    Object evaluateWith(StreamDecoder decoder, Mode insets, Object data) {

        ModeTable vorbis = decoder.info;
        ReadState src = (ReadState) data;
        DragSlot dst = new DragSlot(this);
        dst.count = src.position;
        dst.row = vorbis.blockSizes[insets.blockFlag] / 2;
        dst.column = src.flags;
        dst.config = src;
        dst.options.setPoint(dst.column, dst.count);

        // The bark value of limit / 2 maps to flags, so the top bin lands exactly on dst.column.
        float scale = (float) (dst.column / bark((float) ((src.limit / 2.0))));

        dst.values = new int[dst.row];
        for (int i = 0, k = 0; k < dst.row; i++, k++) {
            // Bin i sits at frequency (limit / 2) / row * i, warped to the bark scale.
            float bark = bark((float) (src.limit / 2.0 / dst.row * i));
            int n = (int) Math.floor(bark * scale);
            // Clamps the mapped index to at most dst.column. It can equal dst.column, but never
            // exceeds it.
            if (n >= dst.column) n = dst.column;
            dst.values[k] = n;
        }
        return dst;
    }

    static float bark(float f) {
        return (float) (13.1 * Math.atan(0.00074 * f) + 2.24 * Math.atan(f * f * 1.85e-8) + 1e-4 * f);
    }

    @Override
    void apply(Object data) {
    }

    @Override
    Object compute(PacketDecoder decoder, Object dataObj, Object memory) {
        DragSlot state = (DragSlot) dataObj;
        ReadState conf = state.config;

        float[] finalY = null;
        if (memory instanceof float[]) {
            finalY = (float[]) memory;
        }

        int bits = decoder.bitReader.readBits(conf.mark);
        if (bits > 0) {
            // Maps bits onto 0..1. With mark = 6, bits = 63 gives 63 / 63 = 1.0, so the amplitude
            // equals offset.
            float fraction = (float) bits / ((1 << conf.mark) - 1);
            float amplitude = (float) (fraction * conf.offset);

            int slotIndex = decoder.bitReader.readBits(BitUtils.bitLength(conf.length));
            // The field width can admit values beyond length - 1, so those are rejected along
            // with -1.
            if (slotIndex == -1 || slotIndex >= conf.length) {
                return null;
            }
            VorbisResidueDecoder residue = decoder.config.channels[conf.slots[slotIndex]];

            float val = 0;
            // Reuses the caller's array when it holds count + 1 values, zeroing it first. The
            // extra slot carries the amplitude.
            if (finalY == null || finalY.length < state.count + 1) {
                finalY = new float[state.count + 1];
            } else {
                for (int k = 0; k < finalY.length; k++) {
                    finalY[k] = 0;
                }
            }
            for (int k = 0; k < state.count; k += residue.dimension) {
                if (residue.decodeCopy(finalY, k, decoder.bitReader, residue.dimension) == -1) {
                    return null;
                }
            }
            // Each block is offset by the last value of the previous block.
            for (int i = 0; i < state.count; ) {
                for (int k = 0; k < residue.dimension; k++, i++) {
                    finalY[i] += val;
                }
                val = finalY[i - 1];
            }
            // computeInto reads the amplitude back from index count.
            finalY[state.count] = amplitude;
        } else {
            return null;
        }
        return finalY;
    }

    @Override
    int computeInto(PacketDecoder decoder, Object infoObj, Object dataObj, float[] target) {

        DragSlot floor = (DragSlot) infoObj;
        ReadState conf = floor.config;

        // Null data means no floor for this packet: the first row outputs are zeroed and 0 is
        // returned.
        if (dataObj != null) {
            float[] finalY = (float[]) dataObj;
            float amplitude = finalY[floor.count];
            DctScaler.applyFilter(target, floor.values, floor.row, floor.column, finalY, floor.count, amplitude, conf.offset);
            return 1;
        } else {
            for (int i = 0; i < floor.row; i++) {
                target[i] = 0;
            }
            return 0;
        }
    }
}
