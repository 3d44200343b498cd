package x4;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class c_2 extends IntIterator {

    // step
    public final int n;
    // last value
    public final int o;
    // whether another value is left
    public boolean p;
    // next value to return
    public int q;

    /**
     * Nothing is left when step > 0 and start > end, or when step <= 0 and start < end. In that
     * case q starts at end.
     */
    public c_2(int start, int end, int step) {
        this.n = step;
        this.o = end;
        boolean z = true;
        if (step > 0) {
            if (start > end) {
                z = false;
            }
        } else if (start < end) {
            z = false;
        }
        this.p = z;
        this.q = !z ? end : start;
    }

    /** Returns `true` if the iteration has more elements. */
    @Override
    public boolean hasNext() {
        return p;
    }

    /** Returns the value of the next element in the iteration. */
    @Override
    public int nextInt() {
        int value = q;
        // Iteration stops only when q equals o exactly. For example, start 1, end 7, step 3 yields
        // 1, 4, 7.
        if (value == o) {
            if (p) {
                p = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            q = n + value;
        }

        return value;
    }
}
