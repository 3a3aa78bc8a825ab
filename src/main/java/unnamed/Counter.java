/*
 * Builds the factor and cos/sin tables for a mixed-radix FFT of length n. prepare allocates 3n
 * floats and 32 ints and fills them. computeTables skips n of 1 and writes twiddles from index n
 * on, so the first n floats are left untouched. computeTwiddles divides n by 4, 2, 3 and 5, then
 * by odd numbers from 7, keeping any factor 2 first. It stores n and the factor count ahead of the
 * factors.
 */
package unnamed;

class Counter {

    int size;         // fft length
    float[] twiddles;
    int[] factors;
    static int[] radixOrder = {4, 2, 3, 5};
    static float TWO_PI = 6.2831855f;
    static float SQRT_HALF = 0.70710677f; // cosine(pi/4)
    static float SIN_60 = 0.8660254f;     // sine(pi/3)
    static float NEG_HALF = -0.5f;        // cosine(2pi/3)
    static float SQRT_2 = 1.4142135f;


    void prepare(int mode) {
        size = mode;

        twiddles = new float[3 * mode];
        factors = new int[32];
        computeTables(mode, twiddles, factors);
    }

    /**
     * For n = 8, 4 divides first and then 2, and the 2 moves to the front, giving factors {8, 2,
     * 2, 4}. The only twiddle pair is cos and sin of pi/4, at twiddles[offset] and twiddles[offset
     * + 1].
     */
    static void computeTwiddles(int n, float[] twiddles, int offset, int[] factors) {
        // factorize n, trying 4, 2, 3, 5 first and then every second number after that
        int q = 0;
        int r = -1;
        int N = n;    // part of n that is not factorized yet
        int nf = 0;   // number of factors
        int step = 101;

        while (true) {
            factorize:
            {
                switch (step) {
                    case 101:
                        // The first four tries come from radixOrder; after that q grows by 2 from
                        // 5, giving 7, 9, 11 and so on.
                        if (++r < 4) {
                            q = radixOrder[r];
                            break;
                        }
                        q += 2;
                        break;
                    case 104:
                        // Step 104 retries the same q, so a repeated factor is divided out again.
                        break;
                    case 107:
                        break factorize;
                    default:
                        continue;
                }
                int j = N / q;
                if (N - q * j != 0) {
                    step = 101; // try next q
                    continue;
                }
                ++nf;
                // Factors start at index 2; indices 0 and 1 later get n and nf.
                factors[nf + 1] = q;
                N = j;
                if (q != 2) {
                    step = 107;
                    continue;
                }
                if (nf == 1) {
                    step = 107;
                    continue;
                }
                // a later factor 2 is moved to the first place
                for (int i = 1; i < nf; i++) {
                    int ifac = nf - i + 1;
                    factors[ifac + 1] = factors[ifac];
                }
                factors[2] = 2;
            }
            if (N == 1) {
                break;
            }
            step = 104;
        }
        factors[0] = n;

        factors[1] = nf;
        // now the twiddle factors, stored as pairs of cos and sin
        float dTHETA = TWO_PI / n; // twiddle angle increment

        int k = 0;
        int nfm1 = nf - 1;
        int l1 = 1;
        // A single factor needs no twiddles.
        if (nfm1 == 0) {
            return;
        }
        // For each factor but the last, each of its ip - 1 multiples ld of l1 gives angles ld *
        // 2pi / n times 1, 2, and so on. These fill (ido - 1) / 2 cos/sin pairs, and k then
        // advances by ido.
        for (int i = 0; i < nfm1; i++) {
            int ip = factors[i + 2];
            int ld = 0;
            int l2 = l1 * ip;
            int ido = n / l2;
            int ipm = ip - 1;
            for (int nfac = 0; nfac < ipm; nfac++) {
                ld += l1;
                int kn = k;
                float THETA = ld * dTHETA;
                float dSum = 0.0f;
                for (int jac = 2; jac < ido; jac += 2) {
                    dSum += 1;
                    float dAngle = dSum * THETA;
                    twiddles[offset + kn++] = (float) Math.cos(dAngle);
                    twiddles[offset + kn++] = (float) Math.sin(dAngle);
                }
                k += ido;
            }
            l1 = l2;
        }
    }

    static void computeTables(int n, float[] twiddles, int[] factors) {
        if (n == 1) return;
        computeTwiddles(n, twiddles, n, factors);
    }
}
