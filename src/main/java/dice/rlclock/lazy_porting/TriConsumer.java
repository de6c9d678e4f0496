/*
 * A functional shape that takes three arguments and returns nothing.
 */
package dice.rlclock.lazy_porting;

public interface TriConsumer<A, B, C> {
    void accept(A a, B b, C c);
}
