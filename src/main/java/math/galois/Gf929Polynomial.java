package math.galois;

/**
 * A polynomial over GF(929), given by its coefficients.
 */
public final class Gf929Polynomial {
    public final Gf929Field field;
    public final int[] coefficients;

    public Gf929Polynomial(Gf929Field field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
