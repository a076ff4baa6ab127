// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known to the module by its
// selector. A call asks the module's matchN to accept the arguments, then runs its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;

public class ModuleMethod extends Procedure {
    public final int selector;
    private final ModuleBody module;
    private final Object name;
    private final HashMap<String, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public String getName() {
        return name == null ? "lambda" : name.toString();
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int code = module.matchN(this, args, CallContext.getInstance());
        if (code >> 16 == ModuleBody.NO_MATCH_BAD_TYPE >> 16) {
            int position = code & 0xffff;
            throw new WrongType(new ClassCastException(), getName(), position, args[position - 1]);
        }
        if (code != 0) {
            throw ModuleBody.wrongArguments(this);
        }
        return module.applyN(this, args);
    }
}
