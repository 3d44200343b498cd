package functions;

import kotlin.Function;

/**
 * Callable taking two arguments and returning R.
 */
public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
