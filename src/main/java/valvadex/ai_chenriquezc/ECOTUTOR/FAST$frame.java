/*
 * Routes calls on numbered Kawa procedures to a FAST form, choosing the target from the
 * procedure's selector number and the number of arguments. Each matchN method checks the argument
 * types, stores the arguments in a CallContext and returns 0, or it returns a negative code that
 * marks the first bad argument. Each applyN method casts the arguments and calls either an
 * instance method on form or a static FAST method, turning boolean results into Boolean and void
 * results into Values.empty. Any selector that a switch does not list falls through to the
 * ModuleBody implementation for that arity.
 */
package valvadex.ai_chenriquezc.ECOTUTOR;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A selector is only valid in the arity whose switch lists it: selector 3 appears in both the one-
 * and two-argument tables, 4 appears in none, and the zero-argument table covers 14 through 54.
 */
public class FAST$frame extends ModuleBody {
    /**
     * Every instance-bound case goes through this reference, so it must be set before any such
     * selector is applied. Otherwise those cases throw NullPointerException; only the static
     * thunk cases in apply0 run without it.
     */
    FAST form;

    /**
     * Handles the one-argument selectors 1, 3, 5, 10 and 11. Cases whose target takes a Symbol
     * accept a Symbol or null and throw WrongType at position 1 for anything else; the other cases
     * pass the raw Object through.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(arg1);
                return Values.empty;
            case 3:
                // A null argument passes this test, so the cast below hands null to
                // lookupInFormEnvironment rather than throwing.
                if (arg1 != null && !(arg1 instanceof Symbol)) {
                    throw new WrongType(new ClassCastException(), "lookup-in-form-environment", 1, arg1);
                }
                return this.form.lookupInFormEnvironment((Symbol) arg1);
            case 5:
                if (arg1 == null || arg1 instanceof Symbol) {
                    // The boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE so the
                    // caller always receives an Object.
                    return this.form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                }
                throw new WrongType(new ClassCastException(), "is-bound-in-form-environment", 1, arg1);
            case 10:
                // Actions with no useful result return Values.empty, which Kawa treats as zero
                // values.
                this.form.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.form.processException(arg1);
                return Values.empty;
            default:
                // For example, selector 2 called with one argument is not listed here, so
                // ModuleBody decides how to report it.
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Checks the single argument for the one-argument selectors without running anything. On a
     * match it stores the argument in value1, the procedure in proc and 1 in pc, which records how
     * many values were stored. It then returns 0.
     */
    public int match1(ModuleMethod procedure, Object arg1, CallContext ctx) {
        switch (procedure.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 3:
                // instanceof is false for null, so this check rejects a null argument even though
                // apply1 case 3 would accept one.
                if (!(arg1 instanceof Symbol)) {
                    // The first argument position always uses this code; match4 shows each later
                    // position using the next higher value.
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 10:
                // Selector 10 accepts any value, including null, as apply1 does.
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            case 11:
                // A Throwable is required here, while apply1 case 11 passes any Object to
                // processException without a check.
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = procedure;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(procedure, arg1, ctx);
        }
    }

    /**
     * Handles the two-argument selectors. Only the first argument of 2, 3 and 6 is type-checked,
     * and it must be a Symbol or null; the second argument always goes through unchanged.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                if (arg1 == null || arg1 instanceof Symbol) {
                    this.form.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                }
                throw new WrongType(new ClassCastException(), "add-to-form-environment", 1, arg1);
            // Selector 3 is also in apply1, where the same name is called with one argument; here
            // arg2 is passed as a second parameter to lookupInFormEnvironment.
            case 3:
                if (arg1 == null || arg1 instanceof Symbol) {
                    return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
                }
                throw new WrongType(new ClassCastException(), "lookup-in-form-environment", 1, arg1);
            case 6:
                if (arg1 == null || arg1 instanceof Symbol) {
                    this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                }
                throw new WrongType(new ClassCastException(), "add-to-global-var-environment", 1, arg1);
            case 7:
                // Selectors 7, 9 and 13 forward both arguments unchecked, so any type checking for
                // them happens inside the FAST methods.
                this.form.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 13:
                // lookupHandler is the only two-argument case that returns its own result instead
                // of Values.empty.
                return this.form.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Mirrors apply2 for the two-argument selectors. It stores both values and sets pc to 2 on
     * success. Only selectors 2, 3 and 6 can refuse a call, and only on the first argument, which
     * must be a non-null Symbol.
     */
    public int match2(ModuleMethod procedure, Object arg1, Object arg2, CallContext ctx) {
        switch (procedure.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                // pc holds the argument count, and it must match the number of valueN fields
                // filled so the stored call is replayed with the correct arity.
                ctx.pc = 2;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            case 13:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = procedure;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(procedure, arg1, arg2, ctx);
        }
    }

    /**
     * Handles the two four-argument selectors: 8 forwards all four values unchecked, and 12 checks
     * and casts each argument before calling dispatchEvent.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 12:
                // The arguments are checked in order, 1 to 4, and the first one that fails throws
                // WrongType with its position. For example, a Component, a String, an Integer and
                // an Object[] fail at position 3 before the fourth is looked at.
                if (arg1 != null && !(arg1 instanceof Component)) {
                    throw new WrongType(new ClassCastException(), "dispatchEvent", 1, arg1);
                }
                Component component = (Component) arg1;
                // Each of the four arguments may be null and still passes, so dispatchEvent can
                // receive null names or a null argument array.
                if (arg2 == null || arg2 instanceof String) {
                    String componentName = (String) arg2;
                    if (arg3 == null || arg3 instanceof String) {
                        String eventName = (String) arg3;
                        if (arg4 == null || arg4 instanceof Object[]) {
                            // The Object[] is passed as the event's argument list, and the boolean
                            // result is boxed like the other predicate cases.
                            return this.form.dispatchEvent(component, componentName, eventName, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                        }
                        throw new WrongType(new ClassCastException(), "dispatchEvent", 4, arg4);
                    }
                    throw new WrongType(new ClassCastException(), "dispatchEvent", 3, arg3);
                }
                throw new WrongType(new ClassCastException(), "dispatchEvent", 2, arg2);
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Mirrors apply4. Selector 8 accepts any four values, and selector 12 needs a Component, two
     * Strings and an Object[], none of them null.
     */
    public int match4(ModuleMethod procedure, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (procedure.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = procedure;
                ctx.pc = 4;
                return 0;
            case 12:
                // Each value is stored as soon as it passes its own test, so a failure at a later
                // position leaves the earlier valueN fields already written.
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    // Positions 2, 3 and 4 use -786430, -786429 and -786428, one above the code
                    // for the previous position, so the code tells which argument failed.
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                ctx.value4 = arg4;
                ctx.proc = procedure;
                // pc is only set once all four checks have passed, so a failed match leaves proc
                // and pc untouched.
                ctx.pc = 4;
                return 0;
            default:
                return super.match4(procedure, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Zero-argument forms for selectors 14 through 54. Most are static thunks, and the
     * ButtonN$Click cases run event handlers on the form instance.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 14:
                return FAST.nullValue();
            case 15:
                // Like the Click cases, this one needs form to be set: $define runs on the form
                // instance and returns nothing, so Values.empty is returned.
                this.form.$define();
                return Values.empty;
            case 16:
                return FAST.setup();
            case 17:
                return FAST.arrangementRepl();
            case 18:
                return FAST.arrangementComponent();
            case 19:
                return FAST.label1Repl();
            case 20:
                return FAST.label1Component();
            case 21:
                return FAST.button1Repl();
            case 22:
                return FAST.button1Component();
            case 23:
                // Click handlers return whatever the form method returns, unlike $define, which is
                // wrapped to Values.empty.
                return this.form.Button1$Click();
            case 24:
                return FAST.button2Repl();
            case 25:
                return FAST.button2Component();
            case 26:
                return this.form.Button2$Click();
            case 27:
                return FAST.button5Repl();
            case 28:
                return FAST.button5Component();
            case 29:
                return this.form.Button5$Click();
            case 30:
                return FAST.button6Repl();
            case 31:
                return FAST.button6Component();
            case 32:
                return this.form.Button6$Click();
            case 33:
                return FAST.label2Repl();
            case 34:
                return FAST.label2Component();
            case 35:
                return FAST.label3Repl();
            case 36:
                return FAST.label3Component();
            case 37:
                return FAST.label4Repl();
            case 38:
                return FAST.label4Component();
            case 39:
                return FAST.label5Repl();
            case 40:
                return FAST.label5Component();
            case 41:
                return FAST.label6Repl();
            case 42:
                return FAST.label6Component();
            case 43:
                return FAST.label7Repl();
            case 44:
                return FAST.label7Component();
            case 45:
                return FAST.label8Repl();
            case 46:
                return FAST.label8Component();
            case 47:
                return FAST.label9Repl();
            case 48:
                return FAST.label9Component();
            case 49:
                return FAST.label10Repl();
            case 50:
                return FAST.label10Component();
            case 51:
                return FAST.label11Repl();
            case 52:
                return FAST.label11Component();
            case 53:
                return FAST.label12Repl();
            case 54:
                return FAST.label12Component();
            default:
                // A selector above 54 or below 14 is not a zero-argument procedure here and goes
                // to ModuleBody.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Every selector from 14 to 54 takes no arguments, so nothing is checked or stored. Each case
     * only records the procedure and sets pc to 0, and the match always succeeds.
     */
    public int match0(ModuleMethod procedure, CallContext callContext) {
        switch (procedure.selector) {
            // Although each case does the same thing, a selector missing from this list would be
            // passed to ModuleBody, which reports the call as not matching, even if apply0 has a
            // case for it.
            case 14:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 15:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = procedure;
                callContext.pc = 0;
                return 0;
            default:
                // Selectors from the other arity tables, such as 1 to 13, land here when called
                // with no arguments.
                return super.match0(procedure, callContext);
        }
    }
}
