package x4;

/**
 * A range of values of type `Int`.
 */
public final class d_2 extends kotlin.ranges.IntProgression implements kotlin.ranges.ClosedRange<Integer> {

    public static final d_2 q = null;
    // empty range (1..0)
    public static final d_2 r = new d_2(1, 0);

    /** Creates a range from the specified [start] and [endInclusive] values. */
    public d_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /** Returns `true` if this range is empty—that is, if `start > endInclusive`.  */
    @Override
    public boolean isEmpty() {
        // A range is empty when start exceeds end; for example, 1..0 is empty.
        return getFirst() > getLast();
    }

    /**
     * Returns `true` if the specified [value] is contained in this range.
     */
    public boolean contains(Integer value) {
        // Both bounds are inclusive: 3..5 contains 3, 4 and 5.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public boolean equals(Object other) {
        // All empty ranges are equal whatever their bounds. hashCode returns -1 for every empty
        // range to stay consistent with this.
        return other instanceof d_2
                && (isEmpty() && ((d_2) other).isEmpty()
                || (getFirst() == ((d_2) other).getFirst() && getLast() == ((d_2) other).getLast()));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * getFirst() + getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

}
