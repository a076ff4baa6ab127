// Stand-in for Kawa's gnu.mapping.Location: a place that holds a value.
package gnu.mapping;

public abstract class Location {
    /** Throws UnboundLocationException when the location holds no value. */
    public abstract Object get();
}
