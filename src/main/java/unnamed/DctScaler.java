/*
 * Multiplies each entry of data by a gain computed from the coefficients in ak, evaluated at the
 * index listed for that entry in r. For each run of equal indices it forms an even and an odd
 * product over the coefficients. It then splits their sum into mantissa and binary exponent and
 * turns both into one factor through MathUtil.fromDb.
 */
package unnamed;

class DctScaler {

    static void applyFilter(float[] data, int[] r, int rLen, int n, float[] ak, int order, float outPower, float kp) {
        final float alpha = 3.1415927F / n;
        // ak is overwritten in place with cosines, so calling again with the same array would take
        // cosines twice.
        for (int i = 0; i < order; i++) ak[i] = MathUtil.cos(ak[i]);

        // Rounds order down to even, e.g. 7 becomes 6, so the pair loop reads ak[0..5] and the odd
        // branch handles ak[6].
        int orderMod = order / 2 * 2;
        int i = 0;
        while (i < rLen) {
            int k = r[i];
            float odds = 0.70710677F;
            float evens = 0.70710677F;
            float cosAlphaK = MathUtil.cos(alpha * k);
            for (int j = 0; j < orderMod; j += 2) {
                evens *= (ak[j] - cosAlphaK);
                odds *= (ak[j + 1] - cosAlphaK);
            }
            float evenPart;
            float oddPart;
            if ((order & 1) != 0) {
                float last = evens * (ak[order - 1] - cosAlphaK);
                evenPart = last * last;
                oddPart = odds * (odds * (1 - cosAlphaK * cosAlphaK));
            } else {
                evenPart = evens * (evens * (1 + cosAlphaK));
                oddPart = odds * (odds * (1 - cosAlphaK));
            }
            float delta = oddPart + evenPart;
            // split delta into a mantissa in [0.5, 1) and a binary exponent
            int bits = Float.floatToIntBits(delta);
            int magnitude = 0x7fffffff & bits;
            int exp = 0;
            // Zero, infinity and NaN skip the split and keep exp 0 with delta unchanged.
            if (magnitude < 2139095040 && magnitude != 0) {
                if (magnitude < 8388608) {
                    // subnormal value: scale it up by 2^25 first
                    bits = Float.floatToIntBits((float) (delta * 3.3554432E07));
                    magnitude = 0x7fffffff & bits;
                    exp = -25;
                }
                exp += (magnitude >>> 23) - 126;
                // Keeps sign and mantissa and forces the exponent field to 126, so delta lands in
                // [0.5, 1). For example, delta 6.0 has exponent field 129, giving exp 3 and
                // mantissa 0.75, since 0.75 * 2^3 = 6.
                delta = Float.intBitsToFloat(bits & 0x807fffff | 0x3f000000);
            }
            float scale = MathUtil.fromDb(outPower * MathUtil.invSqrt(delta) * MathUtil.invSqrtPow2(exp + order) - kp);
            // apply the same factor to every consecutive entry with the same index
            do {
                // Only adjacent equal indices share a factor; the same index later in r is
                // computed again. rLen must not exceed the length of data or r.
                data[i++] *= scale;
            } while (i < rLen && r[i] == k);
        }
    }
}
