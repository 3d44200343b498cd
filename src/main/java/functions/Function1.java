package functions;

import kotlin.Function;

/**
 * Callable taking one argument and returning R.
 */
public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
