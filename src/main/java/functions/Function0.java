package functions;

import kotlin.Function;

/**
 * Zero-argument callable, used for the view-model store and factory suppliers.
 */
public interface Function0<R> extends Function<R> {
    R invoke();
}
