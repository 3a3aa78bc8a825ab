package unnamed;

/**
 * Inverse MDCT of one block size n: n/2 coefficients give n samples,
 * y[i] = sum over k of X[k] * cos(2pi/n * (i + 1/2 + n/4) * (k + 1/2)).
 * It runs as a DCT-IV of n/2 points through a complex FFT of n/4 points.
 */
class ChannelBuffer {
    int n;
    private float[] preTwiddle;
    private float[] twiddle;
    private float[] fftCos;
    private float[] fftSin;
    private int[] bitReverse;
    private float[] re;
    private float[] im;
    private float[] dct;

    /**
     * n is a power of two, at least 4: q = n/4 is the FFT size, and the bit reversal and radix-2
     * passes need it to be one.
     */
    void init(int n) {
        this.n = n;
        int m = n / 2;
        int q = n / 4;
        // Interleaved pairs: entry 2k is the cosine and 2k + 1 the sine of the k-th factor.
        preTwiddle = new float[2 * q];
        twiddle = new float[2 * q];
        for (int k = 0; k < q; k++) {
            preTwiddle[2 * k] = (float) Math.cos(-Math.PI * k / m);
            preTwiddle[2 * k + 1] = (float) Math.sin(-Math.PI * k / m);
            double angle = -Math.PI * (4 * k + 1) / (4.0 * m);
            twiddle[2 * k] = (float) Math.cos(angle);
            twiddle[2 * k + 1] = (float) Math.sin(angle);
        }
        // Half a turn of roots is enough: the butterflies only use k * step below q/2.
        fftCos = new float[q / 2];
        fftSin = new float[q / 2];
        for (int k = 0; k < q / 2; k++) {
            fftCos[k] = (float) Math.cos(-2 * Math.PI * k / q);
            fftSin[k] = (float) Math.sin(-2 * Math.PI * k / q);
        }
        bitReverse = new int[q];
        int bits = BitUtils.floorLog2(q);
        for (int k = 0; k < q; k++) {
            // Drops the unused high bits: with q = 8 and 3 bits, index 1 (001) goes to 4 (100).
            bitReverse[k] = Integer.reverse(k) >>> (32 - bits);
        }
        // Work arrays are shared by every call, so one instance serves one transform at a time.
        re = new float[q];
        im = new float[q];
        dct = new float[m];
    }

    /**
     * Reads the first n/2 entries of in and writes n entries to out; in and out may be the same
     * array.
     */
    void transform(float[] in, float[] out) {
        int m = n / 2;
        int q = n / 4;
        // pre-twiddle: (X[2k] + i X[m-1-2k]) * e^(-i pi k / m), in bit-reversed order
        for (int k = 0; k < q; k++) {
            float a = in[2 * k];
            float b = in[m - 1 - 2 * k];
            float c = preTwiddle[2 * k];
            float s = preTwiddle[2 * k + 1];
            int r = bitReverse[k];
            re[r] = a * c - b * s;
            im[r] = a * s + b * c;
        }
        // The inputs were stored in bit-reversed order above, so the FFT's output comes out in
        // natural order.
        fft(q);
        // post-twiddle by e^(-i pi (4k+1) / 4m) gives the DCT-IV: even outputs from the real parts, odd ones from the
        // imaginary parts counted from the end
        for (int k = 0; k < q; k++) {
            float c = twiddle[2 * k];
            float s = twiddle[2 * k + 1];
            float a = re[k] * c - im[k] * s;
            float b = re[k] * s + im[k] * c;
            dct[2 * k] = a;
            dct[m - 1 - 2 * k] = -b;
        }
        // y[i] = u[i + m/2], with u[j] = -u[2m-1-j] for m <= j < 2m and u[j] = -u[j-2m] above
        int half = m / 2;
        // Writes start only after every input has been read, which is why in and out may be one
        // array.
        for (int i = 0; i < n; i++) {
            int j = i + half;
            if (j < m) {
                out[i] = dct[j];
            } else if (j < 2 * m) {
                out[i] = -dct[2 * m - 1 - j];
            } else {
                out[i] = -dct[j - 2 * m];
            }
        }
    }

    /** In-place radix-2 FFT of re/im, already in bit-reversed order. */
    private void fft(int size) {
        for (int len = 2; len <= size; len <<= 1) {
            // Each pass doubles the butterfly span; step picks every step-th root from the q-point
            // table.
            int step = size / len;
            for (int start = 0; start < size; start += len) {
                for (int k = 0; k < len / 2; k++) {
                    float c = fftCos[k * step];
                    float s = fftSin[k * step];
                    int a = start + k;
                    int b = a + len / 2;
                    float tr = re[b] * c - im[b] * s;
                    float ti = re[b] * s + im[b] * c;
                    re[b] = re[a] - tr;
                    im[b] = im[a] - ti;
                    re[a] += tr;
                    im[a] += ti;
                }
            }
        }
    }
}
