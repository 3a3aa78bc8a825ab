/*
 * Decodes vector-quantized values from a bitstream using one codebook. setup turns the codeword
 * lengths into canonical prefix codes, builds a binary decoding tree plus a lookup table indexed
 * by the next few bits, and unpacks the vector values. decodeEntry uses the table and tree to turn
 * bits into an entry number. Each decode method multiplies that number by dimension to find the
 * entry's vector in values, then adds or copies it into the output in its own layout. setup must
 * succeed before any decode call, and every decode returns 0 on success or -1 when a read bit is
 * neither 0 nor 1.
 */
package unnamed;

class VorbisResidueDecoder
{
    Codebook codebookInfo = new Codebook();
    int entryCount;
    int dimension;
    /**
     * Built by buildTree: flags holds the child taken on a 0 bit and colors the child taken on a 1
     * bit, alongside the lookup table.
     */
    TileData tree;
    /**
     * Entry e's vector occupies values[e*dimension] through values[e*dimension + dimension - 1].
     */
    float[] values;
    /**
     * Scratch space for decodePartitioned holding each partition's vector start in values; it
     * grows when needed and never shrinks.
     */
    private int[] entryOffsets = new int[15];


    /**
     * The shared entryOffsets scratch array is used under the method's lock.
     */
    synchronized int decodePartitioned(float[] dst, int dstOffset, BitReader stream, int count)
    {
        //计算分区的个数
        int partitions = count / dimension;
        if (partitions > entryOffsets.length)
        {
            entryOffsets = new int[partitions];
        }
        //一次取出全部分区的residue word，用在后面
        for (int idx = 0; idx < partitions; ++idx)
        {
            // Every entry is decoded before anything is added, so a failure here returns -1 with
            // dst unchanged.
            int entryOffset = decodeEntry(stream);
            if (entryOffset == -1)
                return -1;
            entryOffsets[idx] = entryOffset * dimension;
        }
        // 按维度交错累加到输出
        for (int idx = 0, idx_partition = 0; idx < dimension; idx++)
        {
            for (int i = 0; i < partitions; i++)
            {
                float[] c = values;
                int k = entryOffsets[i] + idx;
                dst[dstOffset + idx_partition + i] += c[k];
            }
            idx_partition += partitions;
        }
        return 0;
    }

    /**
     * Adds each decoded vector into consecutive slots of dst. Dimensions 8, 4, 2 and 1 are
     * unrolled, and other values loop. Vectors are written whole, so when count is not a multiple
     * of dimension the writes reach the next multiple. A failure part way through leaves the
     * earlier vectors already added.
     */
    int decodeSequential(float[] dst, int dstOffset, BitReader stream, int count)
    {
        switch (dimension)
        {
            default: //3, 5-7, 9-
            {
                for (int idx = 0; idx < count; )
                {
                    int entryOffset = decodeEntry(stream);
                    if (entryOffset == -1)
                        return -1;
                    entryOffset *= dimension;
                    for (int k = 0; k < dimension; ++k, ++idx)
                    {
                        float[] c = values;
                        dst[dstOffset + idx] += c[entryOffset + k];
                    }
                }
                break;
            }
            case 8:
            {
                for (int idx = 0; idx < count; )
                {
                    int entryOffset = decodeEntry(stream);
                    if (entryOffset == -1)
                        return -1;
                    entryOffset *= dimension;
                    int k = 0;
                    float[] c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                }
                break;
            }
            case 4:
            {
                for (int idx = 0; idx < count; )
                {
                    int entryOffset = decodeEntry(stream);
                    if (entryOffset == -1)
                        return -1;
                    entryOffset *= dimension;
                    int k = 0;
                    float[] c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                }
                break;
            }
            case 2:
            {
                for (int idx = 0; idx < count; )
                {
                    int entryOffset = decodeEntry(stream);
                    if (entryOffset == -1)
                        return -1;
                    entryOffset *= dimension;
                    int k = 0;
                    float[] c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                    c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                }
                break;
            }
            case 1:
            {
                for (int idx = 0; idx < count; )
                {
                    int entryOffset = decodeEntry(stream);
                    if (entryOffset == -1)
                        return -1;
                    entryOffset *= dimension;
                    int k = 0;
                    float[] c = values;
                    dst[dstOffset + idx++] += c[entryOffset + k++];
                }
                break;
            }
        }
        return 0;
    }

    /**
     * Same layout as decodeSequential, but it overwrites dst instead of adding to it.
     */
    int decodeCopy(float[] dst, int dstOffset, BitReader stream, int count)
    {
        for (int idx = 0; idx < count; )
        {
            int entryOffset = decodeEntry(stream);
            if (entryOffset == -1)
                return -1;
            entryOffset *= dimension;
            for (int k = 0; k < dimension; ++k, ++idx)
            {
                float[] c = values;
                dst[dstOffset + idx] = c[entryOffset + k];
            }
        }
        return 0;
    }

    /**
     * Spreads vector components across channels in turn, moving to the next sample after each full
     * round. With two channels, offset 0, count 4 and dimension 2, the first vector fills
     * dst[0][0] and dst[1][0] and the second fills dst[0][1] and dst[1][1]. The loop stops when
     * idx reaches (offset + count) / channels; the channel always starts at 0.
     */
    int decodeMultiChannel(float[][] dst, int offset, int channels, BitReader stream, int count)
    {
        for (int chIdx = 0, idx = offset / channels; idx < (offset + count) / channels; )
        {
            int entryOffset = decodeEntry(stream);
            if (entryOffset == -1)
                return -1;
            entryOffset *= dimension;
            for (int k = 0; k < dimension; ++k)
            {
                float[] c = values;
                dst[chIdx++][idx] += c[entryOffset + k];
                if (chIdx == channels)
                {
                    chIdx = 0;
                    ++idx;
                }
            }
        }
        return 0;
    }

    /**
     * Tree values of 0 or below are leaves holding minus the entry number. No child ever points
     * back to the root node 0, so a 0 reached as a child is always entry 0.
     */
    int decodeEntry(BitReader stream)
    {
        int entryOffset = 0;
        TileData tmpTree = tree;
        // The table maps the next width bits to a node and the number of bits actually used to
        // reach it. A negative peek leaves entryOffset at 0, so the walk below starts from the
        // root.
        int bits = stream.peekBits(tmpTree.width);
        if (bits >= 0)
        {
            int nToConsume = tmpTree.tileTypes[bits];
            entryOffset = tmpTree.tileIds[bits];
            stream.skipBits(nToConsume);
            if (entryOffset <= 0)
                return -entryOffset;
        }
        // If the table stopped at an internal node, the walk continues one bit at a time until it
        // reaches a leaf.
        do
        {
            int bit = stream.readBit();
            switch (bit)
            {
                case 0:
                    entryOffset = tmpTree.flags[entryOffset];
                    break;
                case 1:
                    entryOffset = tmpTree.colors[entryOffset];
                    break;
                default:
                    return -1;
            }
        } while (entryOffset > 0);
        return -entryOffset;
    }

    void onSetupFailed()
    {

    }

    /**
     * Copies the codebook's entry count and dimension, unpacks its values and builds the tree.
     * When the lengths do not form a valid prefix code, it calls the onSetupFailed hook and
     * returns -1.
     */
    int setup(Codebook codebookInfo)
    {
        this.codebookInfo = codebookInfo;
        entryCount = codebookInfo.entries;
        dimension = codebookInfo.dimensions;
        values = codebookInfo.unpackValues();
        tree = buildTree();
        if (tree == null)
        {
            onSetupFailed();
            return -1;
        }
        return 0;
    }

    /**
     * Assigns canonical prefix codewords in symbol order, where availableCodewords[len] is the
     * next free code of that length and the second argument is the number of symbols. Symbols of
     * length 0 get 0. Lengths {1,2,2} give the codes 0, 10 and 11, returned bit-reversed as 0, 1
     * and 3. It returns null when a code would need more bits than its length: with {1,1,1}, the
     * third code would be 2, which does not fit in one bit.
     */
    static int[] computeCodewords(int[] codeBookLength, int dimension)
    {
        int[] availableCodewords = new int[32 + 1];
        int[] returnedCodewords = new int[dimension];
        for (int symbol = 0; symbol < dimension; symbol++)
        {
            int codeLen = codeBookLength[symbol];
            if (codeLen > 0)
            {
                int codeword = availableCodewords[codeLen];
                if (codeLen < 32 && (codeword >>> codeLen) != 0)
                    return null;
                returnedCodewords[symbol] = codeword;
                // Mark the codeword as taken, moving up to shallower levels while the branch is free
                int depth = codeLen;
                // Walking upward, an even marker advances to its sibling and the walk continues.
                // An odd marker means both children are used, so that level restarts under the
                // next free node one level up, doubling it, and the walk stops.
                while (depth > 0)
                {
                    if ((availableCodewords[depth] & 0x01) == 0)
                    {
                        availableCodewords[depth]++;
                        depth--;
                        continue;
                    }
                    if (depth == 1)
                        ++availableCodewords[1];
                    else
                        availableCodewords[depth] =
                                availableCodewords[depth - 1] << 1;
                    break;
                }
                // Deeper levels derived from the taken codeword move on as well
                for (int branchTakenIdx = codeLen + 1;
                     branchTakenIdx < 33 && (availableCodewords[branchTakenIdx] >>> 1) == codeword;
                     branchTakenIdx++)
                {
                    codeword = availableCodewords[branchTakenIdx];
                    availableCodewords[branchTakenIdx] =
                            availableCodewords[branchTakenIdx - 1] << 1;
                }
            }
        }
        // Each code is reversed within its length so that bit 0 is the first bit read, which is
        // the order buildTree and the lookup table follow.
        for (int i = 0; i < dimension; ++i)
        {
            int c = 0;
            for (int j = 0; j < codeBookLength[i]; ++j)
                c |= ((returnedCodewords[i] >>> j) & 0x01) << codeBookLength[i]
                        - j - 1;
            returnedCodewords[i] = c;
        }
        return returnedCodewords;
    }

    /**
     * Internal nodes are numbered 1, 2, ... as they are created, with the root at 0; each used
     * entry j is stored as -j in the final child slot of its path. For codes {0, 1, 3} with
     * lengths {1,2,2}: flags[0] = 0 (entry 0), colors[0] = 1, flags[1] = -1 and colors[1] = -2.
     */
    TileData buildTree()
    {
        int k = 0;
        TileData tmpTree = new TileData(this);
        tmpTree.flags = new int[entryCount * 2];
        tmpTree.colors = new int[entryCount * 2];
        int[] codewords = computeCodewords(codebookInfo.codewordLengths,
                codebookInfo.entries);
        if (codewords == null)
            return null;
        tmpTree.height = entryCount * 2;
        for (int j = 0; j < entryCount; ++j)
            if (codebookInfo.codewordLengths[j] > 0)
            {
                int node = 0;
                int leaf;
                for (leaf = 0; leaf < codebookInfo.codewordLengths[j] - 1; ++leaf)
                    if (((codewords[j] >>> leaf) & 1) == 0)
                    {
                        if (tmpTree.flags[node] == 0)
                        {
                            ++k;
                            tmpTree.flags[node] = k;
                        }
                        node = tmpTree.flags[node];
                    } else
                    {
                        if (tmpTree.colors[node] == 0)
                        {
                            ++k;
                            tmpTree.colors[node] = k;
                        }
                        node = tmpTree.colors[node];
                    }
                // leaf
                if (((codewords[j] >>> leaf) & 1) == 0)
                    tmpTree.flags[node] = -j;
                else
                    tmpTree.colors[node] = -j;
            }
        // leafLookup
        tmpTree.width = BitUtils.bitLength(entryCount) - 4;
        tmpTree.width = (tmpTree.width < 5) ? 5 : tmpTree.width;
        {
            int n = 1 << tmpTree.width;
            tmpTree.tileIds = new int[n];
            tmpTree.tileTypes = new int[n];
            for (int j = 0; j < n; ++j)
            {
                int tmpNode = 0;
                int nLeaf = 0;
                // Bit n of the index is followed as the n-th branch, stopping early at a leaf.
                // tileTypes therefore records how many bits to consume, and tileIds records the
                // leaf value, or the internal node where decodeEntry continues bit by bit.
                for (nLeaf = 0; (nLeaf < tmpTree.width) && (tmpNode > 0 || nLeaf == 0); ++nLeaf)
                {
                    if ((j & (1 << nLeaf)) != 0)
                        tmpNode = tmpTree.colors[tmpNode];
                    else
                        tmpNode = tmpTree.flags[tmpNode];
                }
                tmpTree.tileIds[j] = tmpNode;
                tmpTree.tileTypes[j] = nLeaf;
            }
        }
        return tmpTree;
    }
}
