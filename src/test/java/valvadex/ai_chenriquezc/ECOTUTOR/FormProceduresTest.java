/*
 * Robolectric tests of the runtime procedures that each generated screen exposes as public fields.
 * The fields are found by reflection under their mangled names, such as `$Mn` for a hyphen. The
 * tests cover environment lookups, the creation queues, handler lookup, event dispatch and error
 * reporting on both VIDEOS and FAST. They also check that an event goes only to the component that
 * fired it, and how `symbolAppend` joins symbols.
 */
package valvadex.ai_chenriquezc.ECOTUTOR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.util.List;

import kawa.lib.lists;
import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormProceduresTest {
    /**
     * `getField` only sees public fields, so a name that is not a public field throws
     * NoSuchFieldException.
     */
    private static Object field(Form form, String name) throws ReflectiveOperationException {
        return form.getClass().getField(name).get(form);
    }

    private static Procedure procedure(Form form, String name) throws ReflectiveOperationException {
        return (Procedure) field(form, name);
    }

    /**
     * Reads the car of a queue's head Pair, which the assertions treat as the most recently added
     * entry.
     */
    private static Object newest(Form form, String queue) throws ReflectiveOperationException {
        return ((Pair) field(form, queue)).getCar();
    }

    @Test
    public void eachProcedureRunsItsMemberThroughTheFramesSelector() throws Throwable {
        SimpleSymbol probe = misc.string$To$Symbol("Probe");
        SimpleSymbol unbound = misc.string$To$Symbol("Unbound");
        for (Class<? extends Form> screen : List.of(VIDEOS.class, FAST.class)) {
            // Built in turn, so that each form is the active one while its handlers run.
            Form form = Robolectric.buildActivity(screen).setup().get();
            Procedure lookup = procedure(form, "lookup$Mnin$Mnform$Mnenvironment");
            Procedure isBound = procedure(form, "is$Mnbound$Mnin$Mnform$Mnenvironment");
            procedure(form, "add$Mnto$Mnform$Mnenvironment").apply2(probe, "value");
            assertEquals("value", lookup.apply1(probe));
            // With no default, an unbound name looks up as `#f` (Boolean.FALSE); the two-argument
            // form at the next line returns the given default instead.
            assertEquals(Boolean.FALSE, lookup.apply1(unbound));
            assertEquals("fallback", lookup.apply2(unbound, "fallback"));
            assertEquals(Boolean.TRUE, isBound.apply1(probe));
            assertEquals(Boolean.FALSE, isBound.apply1(unbound));
            procedure(form, "add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(probe, 7);
            assertEquals(7, ((Environment) field(form, "global$Mnvar$Mnenvironment")).get(probe));
            procedure(form, "add$Mnto$Mnevents").apply2(probe, "Click");
            // Each event entry is a Pair of the component symbol and the event name, so the cdr
            // holds "Click".
            assertEquals("Click", ((Pair) newest(form, "events$Mnto$Mnregister")).getCdr());
            procedure(form, "add$Mnto$Mncomponents").applyN(new Object[]{"Screen", "Type", probe, Boolean.FALSE});
            // `caddr` takes the third element of the component entry, which here is the `probe`
            // symbol passed as the name.
            assertEquals(probe, lists.caddr.apply1(newest(form, "components$Mnto$Mncreate")));
            procedure(form, "add$Mnto$Mnglobal$Mnvars").apply2(probe, "thunk");
            assertEquals(probe, ((Pair) newest(form, "global$Mnvars$Mnto$Mncreate")).getCar());
            procedure(form, "add$Mnto$Mnform$Mndo$Mnafter$Mncreation").apply1("later");
            assertEquals("later", newest(form, "form$Mndo$Mnafter$Mncreation"));
            // Looking up the handler for "Button1" and "Click" must yield the very procedure
            // stored in the `Button1$Click` field.
            assertSame(field(form, "Button1$Click"), procedure(form, "lookup$Mnhandler").apply2("Button1", "Click"));
            assertSame(Values.empty, procedure(form, "android$Mnlog$Mnform").apply1("note"));
            Object[] click = {field(form, "Button1"), "Button1", "Click", new Object[0]};
            // Dispatching Click to the real Button1 returns TRUE, meaning a handler ran.
            assertEquals(Boolean.TRUE, procedure(form, "dispatchEvent").applyN(click));
            // `process-exception` reports the error and returns Values.empty instead of
            // rethrowing.
            assertSame(Values.empty, procedure(form, "process$Mnexception").apply1(new RuntimeException("Bad index")));

            // A String where a symbol is expected fails the argument check with WrongType, and the
            // message names argument 1.
            WrongType wrong = assertThrows(WrongType.class, () -> lookup.apply1("Probe"));
            assertTrue(wrong.getMessage(), wrong.getMessage().contains("argument 1 of lookup-in-form-environment"));
        }
    }

    @Test
    public void anEventReachesOnlyTheFiringComponentsHandlerAndUnboundNamesAreUnregistered() {
        VIDEOS videos = Robolectric.buildActivity(VIDEOS.class).setup().get();
        ViewGroup arrangement = (ViewGroup) videos.$layout().getChildAt(0);
        // Registers delegation for a component name that nothing binds yet.
        EventDispatcher.registerEventForDelegation(videos, "Ghost", "Click");

        arrangement.getChildAt(2).performClick();

        // The first click starts exactly one activity, Button3's URL; the null check that follows
        // proves there was no second one.
        assertEquals("http://sonocloud.org/", shadowOf(videos).getNextStartedActivity().getDataString());
        assertNull(shadowOf(videos).getNextStartedActivity());
        // Were Ghost still registered, binding it to Button3 would now run Button4's handler too.
        videos.addToFormEnvironment(misc.string$To$Symbol("Ghost"), videos.Button3);
        videos.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), videos.Button4$Click);
        // The second click must again start only one activity, which shows that the dispatcher
        // dropped the unbound "Ghost" registration instead of keeping it.
        arrangement.getChildAt(2).performClick();
        Intent started = shadowOf(videos).getNextStartedActivity();
        assertEquals("http://sonocloud.org/", started.getDataString());
        assertNull(shadowOf(videos).getNextStartedActivity());
    }

    @Test
    public void symbolAppendJoinsSymbolNamesAndRejectsOtherValues() throws Throwable {
        SimpleSymbol joined = VIDEOS.symbolAppend(new Object[]{misc.string$To$Symbol("a"), misc.string$To$Symbol("b")});
        // `assertSame` works because string->symbol interns, so joining "a" and "b" gives the same
        // object as the symbol "ab".
        assertSame(misc.string$To$Symbol("ab"), joined);

        // Each argument goes through symbol->string, so the String "b" raises WrongType from that
        // conversion.
        WrongType wrong = assertThrows(WrongType.class, () -> VIDEOS.symbolAppend(new Object[]{misc.string$To$Symbol("a"), "b"}));
        assertTrue(wrong.getMessage(), wrong.getMessage().contains("symbol->string"));
    }
}
