/*
 * Arithmetic in the prime field of 929 elements. Exponent and logarithm tables are built once in
 * the constructor, so multiply and inverse become table lookups on sums and differences of
 * logarithms.
 */
package math.galois;

public final class Gf929Field {
   public static final Gf929Field INSTANCE = new Gf929Field();
   public final Gf929Polynomial one;
   public final int[] expTable;
   public final int[] logTable;
   public final Gf929Polynomial zero;

   public Gf929Field() {
      this.expTable = new int[929];
      this.logTable = new int[929];
      int x = 1;

      // Powers of the generator 3 modulo 929
      int i;
      for(i = 0; i < 929; ++i) {
         this.expTable[i] = x;
         x = x * 3 % 929;
      }

      i = 0;

      // Discrete logarithm of every non-zero element
      while(i < 928) {
         // Only 928 entries are filled because 0 has no logarithm; logTable[0] stays 0 and is
         // never read, since multiply and inverse test for 0 first.
         this.logTable[this.expTable[i]] = i++;
      }

      this.zero = new Gf929Polynomial(this, new int[]{0});
      this.one = new Gf929Polynomial(this, new int[]{1});
   }


   public final int inverse(int a) {
      if (a != 0) {
         // For example, inverse(3) reads expTable[928 - 1] = 310, and 3 × 310 = 930 ≡ 1 mod 929.
         return this.expTable[928 - this.logTable[a]];
      } else {
         throw new ArithmeticException();
      }
   }


   public final int multiply(int a, int b) {
      if (a != 0 && b != 0) {
         return this.expTable[(this.logTable[a] + this.logTable[b]) % 928];
      } else {
         return 0;
      }
   }
}
