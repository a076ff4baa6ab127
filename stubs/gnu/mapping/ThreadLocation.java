// Stand-in for Kawa's gnu.mapping.ThreadLocation: a dynamic variable with a value per thread,
// unbound until a thread gives it one.
package gnu.mapping;

public class ThreadLocation extends Location {
    private final Symbol name;
    private final ThreadLocal<Object[]> value = new ThreadLocal<>();

    private ThreadLocation(Symbol name) {
        this.name = name;
    }

    public static ThreadLocation getInstance(Symbol name, Object property) {
        return new ThreadLocation(name);
    }

    @Override
    public Object get() {
        Object[] cell = value.get();
        if (cell == null) {
            throw new UnboundLocationException(name);
        }
        return cell[0];
    }
}
