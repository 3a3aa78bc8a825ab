package unnamed;

/**
 * Float helpers for the floor curve.
 */
class MathUtil {

    static float cos(float radians) {
        return (float) Math.cos(radians);
    }

    static float invSqrt(float value) {
        return (float) (1.0 / Math.sqrt(value));
    }

    /** 2^(-exponent/2), that is 1/sqrt(2^exponent). */
    static float invSqrtPow2(int exponent) {
        // Exponent 3 gives 2^-1.5, about 0.354.
        return (float) Math.pow(2.0, -exponent / 2.0);
    }

    /** Decibels to a linear factor: -20 dB gives 0.1. */
    static float fromDb(float db) {
        // 0.11512925 is ln(10)/20, so the result is 10^(db/20).
        return (float) Math.exp(db * 0.11512925);
    }
}
