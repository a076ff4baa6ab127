// Stand-in for Kawa's gnu.mapping.UnboundLocationException: reading a variable with no value.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
    private final Object name;
    private String where = "";

    public UnboundLocationException(Object name) {
        this.name = name;
    }

    /** Records the source position of the read that failed. */
    public void setLine(String file, int line, int column) {
        where = file + ":" + line + ":" + column + ": ";
    }

    @Override
    public String getMessage() {
        return where + "unbound location " + name;
    }
}
