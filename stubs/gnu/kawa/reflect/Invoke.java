// Stand-in for Kawa's gnu.kawa.reflect.Invoke: calls Java constructors and methods by reflection.
// make takes (class args...), invokeStatic (class name args...), invoke (object name args...); a
// class may be given by its name. What the member throws reaches the caller as itself.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke('N');
    public static final Invoke invokeStatic = new Invoke('S');
    public static final Invoke invoke = new Invoke('V');

    private final char kind;

    private Invoke(char kind) {
        this.kind = kind;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = kind == 'V' ? args[0].getClass()
                : args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
        String name = kind == 'N' ? null : args[1].toString();
        Object[] given = Arrays.copyOfRange(args, kind == 'N' ? 1 : 2, args.length);
        Executable[] members = kind == 'N' ? type.getConstructors() : type.getMethods();
        for (Executable member : members) {
            Object[] converted = name == null || member.getName().equals(name) ? convert(member.getParameterTypes(), given) : null;
            if (converted == null) {
                continue;
            }
            try {
                return member instanceof Constructor ? ((Constructor<?>) member).newInstance(converted)
                        : ((Method) member).invoke(kind == 'V' ? args[0] : null, converted);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new IllegalArgumentException("no " + (name == null ? "constructor" : "method " + name) + " of " + type.getName()
                + " takes " + Arrays.toString(given));
    }

    /** The arguments as the parameter types take them, or null when they don't fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = args.clone();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (types[i] == int.class && arg instanceof Number) {
                converted[i] = ((Number) arg).intValue();
            } else if (types[i] == boolean.class && arg instanceof Boolean) {
                converted[i] = arg;
            } else if (types[i] == String.class && arg instanceof CharSequence) {
                converted[i] = arg.toString();
            } else if (types[i].isPrimitive() || arg != null && !types[i].isInstance(arg)) {
                return null;
            }
        }
        return converted;
    }
}
