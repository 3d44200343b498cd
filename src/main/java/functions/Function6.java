package functions;

import kotlin.Function;

/**
 * Six-parameter function type with no invoke, so nothing can be called through it.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
