package t6;

import math.galois.Gf929Field;

/**
 * A polynomial over GF(929), given by its coefficients.
 */
public final class c_2 {
    public final Gf929Field field;
    public final int[] coefficients;

    public c_2(Gf929Field field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
