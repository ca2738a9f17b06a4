/*
 * Holder of three values in final public fields, with value-based equality. equals compares the
 * slots pairwise with Objects.equals, so nulls are allowed, and hashCode XORs the slot hashes.
 */
package us.tallerio.zus.util;

import java.util.Objects;

/**
 * 三元组
 */
public class Triple2<A, B, C> {

    private static boolean equalsNullSafe(Object left, Object right) {
        return Objects.equals(left, right);
    }

    public static <A, B, C> Triple2<A, B, C> create(A a, B b, C c) {
        return new Triple2<>(a, b, c);
    }

    public final A first;
    public final B second;
    public final C third;

    public Triple2(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and a Triple2 with equal slots matches whatever its type
        // arguments are.
        if (!(o instanceof Triple2)) {
            return false;
        }
        Triple2<?, ?, ?> oTriple = (Triple2<?, ?, ?>) o;

        return equalsNullSafe(oTriple.first, first)
                && equalsNullSafe(oTriple.second, second)
                && equalsNullSafe(oTriple.third, third);
    }

    @Override
    public int hashCode() {
        // Null slots count as 0; since XOR ignores order, (a, b, c) and (b, a, c) share a hash
        // while being unequal.
        return (first == null ? 0 : first.hashCode()) ^
                (second == null ? 0 : second.hashCode()) ^
                (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        // Prints like "Triple{1 x null}".
        return "Triple{" + first + " " + second + " " + third + "}";
    }
}
