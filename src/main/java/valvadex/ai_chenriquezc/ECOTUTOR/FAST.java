/*
 * Builds a Spanish-language teaching screen with a vertical arrangement, twelve labels, four
 * buttons and a notifier, where each button click shows an alert naming where that ultrasound
 * window lies. Setup is split: run either queues component descriptors, event pairs, handler
 * bindings and property thunks in instance lists, or applies them at once when the runtime reports
 * a REPL. $define then consumes those lists in a fixed order: events, global variables,
 * after-creation promises, component creation, property thunks, Initialize. Later, dispatchEvent
 * maps an incoming component and event name to a handler bound in form-environment. Failures from
 * handlers and setup are routed to processException.
 */
package valvadex.ai_chenriquezc.ECOTUTOR;

import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The FAST screen: a guide to the focused assessment with sonography for trauma, whose four window
 * buttons each show where to look. Its setup runs in two phases as VIDEOS's does: run queues the
 * components, events and property thunks (or applies them at once inside the REPL), and $define
 * creates and initializes everything in that order. Every ModuleMethod here dispatches through
 * FAST$frame by selector number.
 */
public class FAST extends Form implements Runnable {
    /**
     * Each symbol is interned through readResolve, so it is the same object as any other symbol of
     * that name. The first six name thread-bound values that processException reads to frame its
     * REPL error text.
     */
    static final SimpleSymbol const$closeBracket;
    static final SimpleSymbol const$resultIndicator;
    static final SimpleSymbol const$failure;
    static final SimpleSymbol const$returnTagEnder;
    static final SimpleSymbol const$blockIdIndicator;
    static final SimpleSymbol const$openBracket;
    /**
     * Names for the ModuleMethod wrappers built in the constructor, so Scheme code sees each
     * wrapped method under its hyphenated name.
     */
    static final SimpleSymbol const$lookup$Mnhandler;
    static final SimpleSymbol const$dispatchEvent;
    static final SimpleSymbol const$process$Mnexception;
    static final SimpleSymbol const$add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    static final SimpleSymbol const$add$Mnto$Mnglobal$Mnvars;
    static final SimpleSymbol const$add$Mnto$Mncomponents;
    static final SimpleSymbol const$add$Mnto$Mnevents;
    static final SimpleSymbol const$add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    static final SimpleSymbol const$is$Mnbound$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol const$lookup$Mnin$Mnform$Mnenvironment;
    static final SimpleSymbol const$add$Mnto$Mnform$Mnenvironment;
    static final SimpleSymbol const$android$Mnlog$Mnform;
    /**
     * Fully qualified class names. $define hands the queued name to Invoke.make, and the REPL
     * variant goes to addComponentWithinRepl. Each pair holds the same string.
     */
    static final FString const$verticalArrangementType;
    static final FString const$verticalArrangementReplType;
    static final FString const$labelType;
    static final FString const$labelReplType;
    static final FString const$buttonType;
    static final FString const$buttonReplType;
    static final FString const$notifierType;
    static final FString const$notifierReplType;
    /**
     * Component symbols do three jobs: the key in form-environment, the name of the public field
     * that $define fills through SlotSet, and the first argument of every property setter.
     * Renaming a field without its symbol breaks creation.
     */
    static final SimpleSymbol const$VerticalArrangement1;
    static final SimpleSymbol const$Label1;
    static final SimpleSymbol const$Button1;
    /**
     * Handler key in form-environment. lookupHandler rebuilds it with
     * EventDispatcher.makeFullEventName from "Button1" and "Click", so the symbol must equal that
     * result or clicks find no handler.
     */
    static final SimpleSymbol const$Button1$Click;
    static final SimpleSymbol const$Button2;
    static final SimpleSymbol const$Button2$Click;
    static final SimpleSymbol const$Button5;
    static final SimpleSymbol const$Button5$Click;
    static final SimpleSymbol const$Button6;
    static final SimpleSymbol const$Button6$Click;
    static final SimpleSymbol const$Label2;
    static final SimpleSymbol const$Label3;
    static final SimpleSymbol const$Label4;
    static final SimpleSymbol const$Label5;
    static final SimpleSymbol const$Label6;
    static final SimpleSymbol const$Label7;
    static final SimpleSymbol const$Label8;
    static final SimpleSymbol const$Label9;
    static final SimpleSymbol const$Label10;
    static final SimpleSymbol const$Label11;
    static final SimpleSymbol const$Label12;
    /**
     * Property names and coercion tags. "text" and "number" are the last argument of
     * setAndCoerceProperty$Ex and select how the value is converted before it is set.
     */
    static final SimpleSymbol const$Click;
    static final SimpleSymbol const$Text;
    static final SimpleSymbol const$Width;
    static final SimpleSymbol const$textCoercion;
    static final SimpleSymbol const$ShowAlert;
    static final SimpleSymbol const$Notifier1;
    static final SimpleSymbol const$Title;
    static final SimpleSymbol const$numberCoercion;
    static final SimpleSymbol const$AlignHorizontal;
    /**
     * $define binds this symbol in global-var-environment to whatever nullValueThunk returns when
     * applied.
     */
    static final SimpleSymbol const$theNullValue;
    /**
     * Member names resolved by GetNamedPart or Invoke in processException: get on each thread
     * location, getMessage on the exception, and makeText and show on Toast.
     */
    static final SimpleSymbol const$get;
    static final SimpleSymbol const$show;
    static final SimpleSymbol const$getMessage;
    static final SimpleSymbol const$makeText;
    /**
     * Bound to FALSE by run. processException looks it up to choose between the REPL report and
     * the on-device alert.
     */
    static final SimpleSymbol const$repl;
    static final SimpleSymbol const$FAST;
    /**
     * Shared by every Width setting (the arrangement and all four buttons) and every
     * AlignHorizontal setting (the form and the arrangement), so changing one constant changes all
     * of those components together.
     */
    static final IntNum const$widthValue;
    static final IntNum const$alignHorizontalValue;
    static final PairWithPosition const$showAlertArgTypes;
    /**
     * Class object for the static makeText call that processException makes through
     * Invoke.invokeStatic.
     */
    static final Class const$toastClass;
    /**
     * Thread-bound locations for the six marker symbols. processException reads each with get(). A
     * location the runtime never bound throws UnboundLocationException there.
     */
    static final Location openBracketLocation;
    static final Location blockIdIndicatorLocation;
    static final Location returnTagEnderLocation;
    static final Location failureLocation;
    static final Location resultIndicatorLocation;
    static final Location closeBracketLocation;
    /**
     * Holds the form only after $define has run; run resets it to null first.
     */
    public static FAST FAST;
    /**
     * The thunks, reassigned by every constructor call as VIDEOS's are.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Outside the REPL, run wraps setupThunk in a Promise. misc.force in $define then evaluates
     * it.
     */
    static ModuleMethod setupThunk = null;
    static ModuleMethod arrangementReplThunk = null;
    static ModuleMethod arrangementComponentThunk = null;
    static ModuleMethod label1ReplThunk = null;
    static ModuleMethod label1ComponentThunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1ComponentThunk = null;
    static ModuleMethod button2ReplThunk = null;
    static ModuleMethod button2ComponentThunk = null;
    static ModuleMethod button5ReplThunk = null;
    static ModuleMethod button5ComponentThunk = null;
    static ModuleMethod button6ReplThunk = null;
    static ModuleMethod button6ComponentThunk = null;
    static ModuleMethod label2ReplThunk = null;
    static ModuleMethod label2ComponentThunk = null;
    static ModuleMethod label3ReplThunk = null;
    static ModuleMethod label3ComponentThunk = null;
    static ModuleMethod label4ReplThunk = null;
    static ModuleMethod label4ComponentThunk = null;
    static ModuleMethod label5ReplThunk = null;
    static ModuleMethod label5ComponentThunk = null;
    static ModuleMethod label6ReplThunk = null;
    static ModuleMethod label6ComponentThunk = null;
    static ModuleMethod label7ReplThunk = null;
    static ModuleMethod label7ComponentThunk = null;
    static ModuleMethod label8ReplThunk = null;
    static ModuleMethod label8ComponentThunk = null;
    static ModuleMethod label9ReplThunk = null;
    static ModuleMethod label9ComponentThunk = null;
    static ModuleMethod label10ReplThunk = null;
    static ModuleMethod label10ComponentThunk = null;
    static ModuleMethod label11ReplThunk = null;
    static ModuleMethod label11ComponentThunk = null;
    static ModuleMethod label12ReplThunk = null;
    static ModuleMethod label12ComponentThunk = null;
    public Boolean $Stdebug$Mnform$St;
    /**
     * run sets each component field to null before queuing the component. $define later fills the
     * field by name, so a field stays null when creation fails or runs in the REPL branch.
     */
    public VerticalArrangement VerticalArrangement1;
    public Label Label1;
    public Button Button1;
    public Button Button2;
    public Button Button5;
    public Button Button6;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label6;
    public Label Label7;
    public Label Label8;
    public Label Label9;
    public Label Label10;
    public Label Label11;
    public Label Label12;
    /**
     * The click handlers do not read this field. They address the notifier by the symbol Notifier1
     * through callComponentMethod.
     */
    public Notifier Notifier1;
    /**
     * These four lists grow at the head, so they hold entries newest first. $define reverses them
     * to recover declaration order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    /**
     * Holds Promises, not plain thunks, because $define passes each element to misc.force.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components, click handlers, the repl flag and the form itself under FAST.
     * run creates it as an environment named "FAST".
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives the values of queued global variables. run names it by appending "-global-vars" to
     * "FAST", giving "FAST-global-vars".
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * This screen queues no variables of its own. The only entry is *the-null-value*, which
     * $define adds itself.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme-callable wrappers around this form's methods. Each forwards through FAST$frame using
     * the selector given in the constructor.
     */
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod process$Mnexception;
    /**
     * These four wrappers are the values bound under the Button$Click symbols, so dispatchEvent
     * applies them as procedures with the event's argument list.
     */
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button5$Click;
    public final ModuleMethod Button6$Click;
    public final ModuleMethod $define;

    static {
        // Any throwable raised while building constants leaves through rethrow unchanged, so class
        // initialization fails with the original exception.
        try {
            const$closeBracket = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
            const$resultIndicator = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
            const$failure = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
            const$returnTagEnder = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
            const$blockIdIndicator = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
            const$openBracket = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
            const$lookup$Mnhandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            const$dispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            const$process$Mnexception = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
            const$add$Mnto$Mnform$Mndo$Mnafter$Mncreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            const$add$Mnto$Mnglobal$Mnvars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            const$add$Mnto$Mncomponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            const$add$Mnto$Mnevents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            const$add$Mnto$Mnglobal$Mnvar$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            const$is$Mnbound$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            const$lookup$Mnin$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            const$add$Mnto$Mnform$Mnenvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            const$android$Mnlog$Mnform = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            const$verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            const$verticalArrangementReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            const$labelType = new FString("com.google.appinventor.components.runtime.Label");
            const$labelReplType = new FString("com.google.appinventor.components.runtime.Label");
            const$buttonType = new FString("com.google.appinventor.components.runtime.Button");
            const$buttonReplType = new FString("com.google.appinventor.components.runtime.Button");
            const$notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
            const$notifierReplType = new FString("com.google.appinventor.components.runtime.Notifier");
            const$VerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            const$Label1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            const$Button1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            const$Button1$Click = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            const$Button2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            const$Button2$Click = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            const$Button5 = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
            const$Button5$Click = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
            const$Button6 = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
            const$Button6$Click = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
            const$Label2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            const$Label3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            const$Label4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            const$Label5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            const$Label6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            const$Label7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            const$Label8 = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
            const$Label9 = (SimpleSymbol) new SimpleSymbol("Label9").readResolve();
            const$Label10 = (SimpleSymbol) new SimpleSymbol("Label10").readResolve();
            const$Label11 = (SimpleSymbol) new SimpleSymbol("Label11").readResolve();
            const$Label12 = (SimpleSymbol) new SimpleSymbol("Label12").readResolve();
            const$Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            const$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            const$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            const$textCoercion = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            const$ShowAlert = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            const$Notifier1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            const$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            const$numberCoercion = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            const$AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            const$theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            const$get = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            const$show = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            const$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            const$makeText = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            const$repl = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            const$FAST = (SimpleSymbol) new SimpleSymbol("FAST").readResolve();
            const$widthValue = IntNum.make(-2);
            const$alignHorizontalValue = IntNum.make(3);
            // Coercion list for ShowAlert: one text argument. The file name and number only record
            // a source position.
            const$showAlertArgTypes = PairWithPosition.make(const$textCoercion, LList.Empty,
                    "../src/valvadex/ai_chenriquezc/ECOTUTOR/FAST.yail", 0);
            const$toastClass = Toast.class;
            // ThreadLocation.getInstance with a null property returns the location tied to the
            // symbol. Nothing is read here, so an unbound value only fails later inside
            // processException.
            openBracketLocation = ThreadLocation.getInstance(const$openBracket, null);
            blockIdIndicatorLocation = ThreadLocation.getInstance(const$blockIdIndicator, null);
            returnTagEnderLocation = ThreadLocation.getInstance(const$returnTagEnder, null);
            failureLocation = ThreadLocation.getInstance(const$failure, null);
            resultIndicatorLocation = ThreadLocation.getInstance(const$resultIndicator, null);
            closeBracketLocation = ThreadLocation.getInstance(const$closeBracket, null);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void run() {
        // Results are discarded while the body runs because the consumer is swapped for
        // VoidConsumer. runCleanup then receives the saved consumer together with any failure.
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run($ctx);
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        ModuleBody.runCleanup($ctx, failure, $result);
    }

    /**
     * Builds the form description: queued for $define outside the REPL, applied at once inside it.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Inside run() this consumer is the VoidConsumer swapped in there, so the
        // Values.writeValues calls in the REPL branches below discard their results on that path.
        Consumer $result = $ctx.consumer;
        // The runtime module is found and run before any of its fields, such as the REPL flag, are
        // read. If the module object is not a Runnable, the cast fails and is reported as a
        // WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        // Every call resets the environments and all four queues. A second call discards whatever
        // the first one queued and rebinds repl in a fresh environment.
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(const$FAST));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(const$FAST), "-global-vars").toString());
        // Clearing the static reference here means FAST is non-null only after $define has
        // completed run and assigned it.
        FAST = null;
        this.form$Mnname$Mnsymbol = const$FAST;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // This binding must follow the creation of form-environment two lines up, since
        // addToFormEnvironment puts into that field.
        addToFormEnvironment(const$repl, Boolean.FALSE);
        runtimeModule = require.find("com.google.youngandroid.runtime");
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        // This is an identity test against Boolean.FALSE, so any other value, including null or a
        // separately created false Boolean, selects the immediate REPL path.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(const$FAST, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(const$FAST, const$Title, "FAST", const$textCoercion), $result);
        } else {
            // Queued before any component, and $define forces after-creation promises before it
            // creates components. So the form's AlignHorizontal and Title are set ahead of its
            // children.
            addToFormDoAfterCreation(new Promise(setupThunk));
        }
        Object addComponentWithinRepl;
        // The arrangement is queued first with the form as container, and every label and button
        // names VerticalArrangement1 as container. $define creates in declaration order, so the
        // container exists before its first child looks it up.
        this.VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$FAST, const$verticalArrangementReplType, const$VerticalArrangement1, arrangementReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$FAST, const$verticalArrangementType, const$VerticalArrangement1, arrangementComponentThunk);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label1, label1ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label1, label1ComponentThunk);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$buttonReplType, const$Button1, button1ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$buttonType, const$Button1, button1ComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the handler goes into the runtime's current form environment. Otherwise
            // it goes into this form's own environment, which is where lookupHandler searches.
            runtime.addToCurrentFormEnvironment(const$Button1$Click, this.Button1$Click);
        } else {
            addToFormEnvironment(const$Button1$Click, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL registers delegation at once for the runtime's current form. The other
            // branch queues the pair (Button1 . Click), and $define registers it against this
            // form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            // After run the event queue reads ((Button6 . Click) (Button5 . Click) (Button2 .
            // Click) (Button1 . Click)), newest first. $define walks it without reversing.
            addToEvents(const$Button1, const$Click);
        }
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$buttonReplType, const$Button2, button2ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$buttonType, const$Button2, button2ComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(const$Button2$Click, this.Button2$Click);
        } else {
            addToFormEnvironment(const$Button2$Click, this.Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            addToEvents(const$Button2, const$Click);
        }
        this.Button5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$buttonReplType, const$Button5, button5ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$buttonType, const$Button5, button5ComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(const$Button5$Click, this.Button5$Click);
        } else {
            addToFormEnvironment(const$Button5$Click, this.Button5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5", "Click");
        } else {
            addToEvents(const$Button5, const$Click);
        }
        this.Button6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$buttonReplType, const$Button6, button6ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$buttonType, const$Button6, button6ComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(const$Button6$Click, this.Button6$Click);
        } else {
            addToFormEnvironment(const$Button6$Click, this.Button6$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button6", "Click");
        } else {
            addToEvents(const$Button6, const$Click);
        }
        // Labels Label2 to Label12 follow the four buttons, so they are created after them and
        // stacked below them in the arrangement.
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label2, label2ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label2, label2ComponentThunk);
        }
        this.Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label3, label3ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label3, label3ComponentThunk);
        }
        this.Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label4, label4ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label4, label4ComponentThunk);
        }
        this.Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label5, label5ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label5, label5ComponentThunk);
        }
        this.Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label6, label6ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label6, label6ComponentThunk);
        }
        this.Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label7, label7ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label7, label7ComponentThunk);
        }
        this.Label8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label8, label8ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label8, label8ComponentThunk);
        }
        this.Label9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label9, label9ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label9, label9ComponentThunk);
        }
        this.Label10 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label10, label10ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label10, label10ComponentThunk);
        }
        this.Label11 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label11, label11ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label11, label11ComponentThunk);
        }
        this.Label12 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$labelReplType, const$Label12, label12ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$labelType, const$Label12, label12ComponentThunk);
        }
        // Like the arrangement, the notifier's container is the form symbol FAST rather than
        // VerticalArrangement1.
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Notifier1 gets FALSE instead of an init thunk, so $define sets no properties on it.
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$FAST, const$notifierReplType, const$Notifier1, Boolean.FALSE);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$FAST, const$notifierType, const$Notifier1, Boolean.FALSE);
        }
        // Runs only after every component and event has been queued or applied. An exception
        // thrown earlier in run skips it.
        runtime.initRuntime();
    }

    static Object nullValue() {
        return null;
    }

    /**
     * The form's setup thunk, forced through a Promise outside the REPL; it sets what the REPL
     * branch of run sets directly.
     */
    static Object setup() throws Throwable {
        // AlignHorizontal is set before Title. The value of the Title call becomes the thunk's
        // result, which the REPL branch of run writes to its consumer.
        runtime.setAndCoerceProperty$Ex(const$FAST, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
        return runtime.setAndCoerceProperty$Ex(const$FAST, const$Title, "FAST", const$textCoercion);
    }

    /**
     * Each component's two property thunks have identical bodies: the first is passed to
     * addComponentWithinRepl, the second is queued for $define.
     */
    static Object arrangementRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
        return runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Must stay identical to arrangementRepl. Editing only one of them makes the REPL preview and
     * the installed app lay out the arrangement differently.
     */
    static Object arrangementComponent() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
        return runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Sets the screen heading. Text values are coerced with the "text" tag.
     */
    static Object label1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label1, const$Text, "Evaluaci\u00f3n ecogr\u00e1fica focalizada en trauma", const$textCoercion);
    }

    static Object label1Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label1, const$Text, "Evaluaci\u00f3n ecogr\u00e1fica focalizada en trauma", const$textCoercion);
    }

    /**
     * Caption first, then the shared width value. Both button thunks repeat these two settings,
     * and the same pattern holds for Button2, Button5 and Button6.
     */
    static Object button1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button1, const$Text, "Hepatorrenal", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button1, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button1Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button1, const$Text, "Hepatorrenal", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button1, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Handlers take no arguments, matching the zero argument count given to their ModuleMethods,
     * and dispatchEvent applies them to the event's argument list. The value returned by ShowAlert
     * is ignored by dispatchEvent, which only reports true.
     */
    public Object Button1$Click() throws Throwable {
        // Points the runtime at this form before callComponentMethod resolves the symbol
        // Notifier1.
        runtime.setThisForm();
        // The argument list holds one string and const$showAlertArgTypes holds one "text"
        // coercion. Adding an argument requires extending both lists together.
        return runtime.callComponentMethod(const$Notifier1, const$ShowAlert, LList.list1("Espacio de Morison: entre el h\u00edgado y el ri\u00f1\u00f3n derecho"), const$showAlertArgTypes);
    }

    static Object button2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button2, const$Text, "Esplenorrenal", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button2, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button2Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button2, const$Text, "Esplenorrenal", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button2, const$Width, const$widthValue, const$numberCoercion);
    }

    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        // Same path as Button1$Click. Only the alert text differs.
        return runtime.callComponentMethod(const$Notifier1, const$ShowAlert, LList.list1("Entre el bazo y el ri\u00f1\u00f3n izquierdo"), const$showAlertArgTypes);
    }

    static Object button5Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button5, const$Text, "P\u00e9lvica", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button5, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button5Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button5, const$Text, "P\u00e9lvica", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button5, const$Width, const$widthValue, const$numberCoercion);
    }

    public Object Button5$Click() throws Throwable {
        runtime.setThisForm();
        // Shows the pelvic window's location through the same notifier call.
        return runtime.callComponentMethod(const$Notifier1, const$ShowAlert, LList.list1("Alrededor de la vejiga"), const$showAlertArgTypes);
    }

    static Object button6Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button6, const$Text, "Peric\u00e1rdica", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button6, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button6Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button6, const$Text, "Peric\u00e1rdica", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button6, const$Width, const$widthValue, const$numberCoercion);
    }

    public Object Button6$Click() throws Throwable {
        runtime.setThisForm();
        // Shows the pericardial window's location. Changing the caption in button6Repl does not
        // change this text.
        return runtime.callComponentMethod(const$Notifier1, const$ShowAlert, LList.list1("Bajo el estern\u00f3n, hacia el coraz\u00f3n"), const$showAlertArgTypes);
    }

    static Object label2Repl() throws Throwable {
        // States the four windows that the buttons and Label5 to Label8 then list.
        return runtime.setAndCoerceProperty$Ex(const$Label2, const$Text, "Busca l\u00edquido libre en cuatro ventanas", const$textCoercion);
    }

    static Object label2Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label2, const$Text, "Busca l\u00edquido libre en cuatro ventanas", const$textCoercion);
    }

    static Object label3Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label3, const$Text, "Paciente en dec\u00fabito supino", const$textCoercion);
    }

    static Object label3Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label3, const$Text, "Paciente en dec\u00fabito supino", const$textCoercion);
    }

    static Object label4Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label4, const$Text, "Transductor convexo de baja frecuencia", const$textCoercion);
    }

    static Object label4Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label4, const$Text, "Transductor convexo de baja frecuencia", const$textCoercion);
    }

    /**
     * Label5 to Label8 number the windows in the same order as the button captions: Hepatorrenal,
     * Esplenorrenal, Pélvica, Pericárdica. Reordering the buttons means renumbering these texts
     * too.
     */
    static Object label5Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label5, const$Text, "1. Hepatorrenal", const$textCoercion);
    }

    static Object label5Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label5, const$Text, "1. Hepatorrenal", const$textCoercion);
    }

    static Object label6Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label6, const$Text, "2. Esplenorrenal", const$textCoercion);
    }

    static Object label6Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label6, const$Text, "2. Esplenorrenal", const$textCoercion);
    }

    static Object label7Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label7, const$Text, "3. P\u00e9lvica", const$textCoercion);
    }

    static Object label7Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label7, const$Text, "3. P\u00e9lvica", const$textCoercion);
    }

    static Object label8Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label8, const$Text, "4. Peric\u00e1rdica", const$textCoercion);
    }

    static Object label8Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label8, const$Text, "4. Peric\u00e1rdica", const$textCoercion);
    }

    static Object label9Repl() throws Throwable {
        // Label9 to Label12 are plain text. No events are registered for them.
        return runtime.setAndCoerceProperty$Ex(const$Label9, const$Text, "El l\u00edquido libre se ve negro (anecoico)", const$textCoercion);
    }

    static Object label9Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label9, const$Text, "El l\u00edquido libre se ve negro (anecoico)", const$textCoercion);
    }

    static Object label10Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label10, const$Text, "Un FAST positivo indica sangrado", const$textCoercion);
    }

    static Object label10Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label10, const$Text, "Un FAST positivo indica sangrado", const$textCoercion);
    }

    static Object label11Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label11, const$Text, "Un FAST negativo no descarta lesi\u00f3n", const$textCoercion);
    }

    static Object label11Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label11, const$Text, "Un FAST negativo no descarta lesi\u00f3n", const$textCoercion);
    }

    static Object label12Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label12, const$Text, "Repite el examen si el paciente cambia", const$textCoercion);
    }

    static Object label12Component() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(const$Label12, const$Text, "Repite el examen si el paciente cambia", const$textCoercion);
    }

    /**
     * The body is empty, so callers still build their message strings, but nothing is written
     * anywhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * form-environment must already exist. Before run has created it, the put below dereferences
     * null and throws NullPointerException.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns defaultValue when the environment is null or the symbol unbound. For example, before
     * run it returns defaultValue for any symbol, and after run repl yields FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        boolean useDefault = this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(symbol);
        return useDefault ? defaultValue : this.form$Mnenvironment.get(symbol);
    }

    /**
     * Unlike the lookup above, this does not check for a null environment, so dispatchEvent
     * reaching it before run throws NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Each call conses a (component . event) pair onto the head. Calling it for Button1 then
     * Button2 leaves ((Button2 . Click) (Button1 . Click)).
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Each descriptor is the list (container type name thunk). $define reads these positions with
     * car, cadr, caddr and cadddr, so changing the order here breaks all three of its creation
     * passes.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry is (var thunk). $define takes car as the symbol, which must be a Symbol, and
     * applies cadr to get the value.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * reportError is called first in every case. The repl lookup then picks the branch. Since run
     * binds repl to FALSE, the alert branch is taken unless repl is rebound to another value.
     */
    public void processException(Object exception) {
        try {
            Throwable throwable;
            try {
                // A non-Throwable argument becomes a WrongType naming reportError's parameter,
                // which the outer catch rethrows unchanged.
                throwable = (Throwable) exception;
            } catch (ClassCastException e) {
                throw new WrongType(e,
                        "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
                        exception);
            }
            ReplApplication.reportError(throwable);
            if (lookupInFormEnvironment(const$repl) != Boolean.FALSE) {
                if (toastAllowed()) {
                    // Reflectively calls Toast.makeText with this form, the exception's message
                    // and the duration argument 5, then calls show on the result.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{const$toastClass,
                            const$makeText, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, const$getMessage)), 5}),
                            const$show));
                    // The nine parts concatenate as open marker, "Problem", block-id marker, "0",
                    // return-tag ender, failure marker, result marker, exception message, close
                    // marker. ports.display prints the string and forceOutput flushes it.
                    Object[] parts = new Object[9];
                    Object openBracket;
                    try {
                        openBracket = openBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        // Attaches a source position to the unbound-location error before
                        // rethrowing it. The same applies to each marker read below.
                        e.setLine("/tmp/runtime4386948082835026969.scm", 385, 33);
                        throw e;
                    }
                    parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, const$get));
                    parts[1] = "Problem";
                    Object blockIdIndicator;
                    try {
                        blockIdIndicator = blockIdIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime4386948082835026969.scm", 387, 33);
                        throw e;
                    }
                    parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, const$get));
                    parts[3] = "0";
                    Object returnTagEnder;
                    try {
                        returnTagEnder = returnTagEnderLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime4386948082835026969.scm", 389, 33);
                        throw e;
                    }
                    parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, const$get));
                    Object failure;
                    try {
                        failure = failureLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime4386948082835026969.scm", 390, 33);
                        throw e;
                    }
                    parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, const$get));
                    Object resultIndicator;
                    try {
                        resultIndicator = resultIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime4386948082835026969.scm", 391, 33);
                        throw e;
                    }
                    parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, const$get));
                    parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, const$getMessage));
                    Object closeBracket;
                    try {
                        closeBracket = closeBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime4386948082835026969.scm", 393, 33);
                        throw e;
                    }
                    parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, const$get));
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                // A null message is passed on as null rather than the string "null". A
                // YailRuntimeError supplies its own error type, and any other exception is
                // labelled "Runtime Error".
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, const$getMessage));
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                        exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                        "End Application");
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or reporting leave unchanged through rethrow,
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        if (!isBoundInFormEnvironment(misc.string$To$Symbol(componentName))) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        } else if (lookupInFormEnvironment(misc.string$To$Symbol(componentName)) == component) {
            Object lookupHandler = lookupHandler(componentName, eventName);
            try {
                // An unbound handler comes back from lookupHandler as FALSE. Applying FALSE
                // throws, so that case also ends in the catch below and returns false.
                Scheme.apply.apply2(lookupHandler, LList.makeList(args, 0));
                return true;
            } catch (Throwable th) {
                // The exception is passed to androidLogForm and printed before being reported, and
                // the method then falls through to return false.
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names pass through as null. An unbound handler yields FALSE, the default of
        // lookupInFormEnvironment.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Sets Scheme as the default language, so the Kawa apply and list calls below run with
            // Scheme semantics.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported, and creation then continues with whatever run
                // had queued before failing. An Error is not caught here and reaches the outer
                // catch.
                run();
            } catch (Exception th) {
                androidLogForm(th.getMessage());
                processException(th);
            }
            // Must precede component creation. The arrangement and notifier name FAST as
            // container, and without this binding their container lookup would return FALSE.
            FAST = this;
            addToFormEnvironment(const$FAST, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventPair;
            // Each pair is registered against this form. Registration order is newest first,
            // Button6 before Button1, because this list is never reversed.
            for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // Added last, so after the reverse it is created after any previously queued
                // variables. Here it is the only entry, bound to the value of applying
                // nullValueThunk.
                addToGlobalVars(const$theNullValue, nullValueThunk);
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // Forces promises in queue order. Outside the REPL this list holds the setup
                // promise. In the REPL nothing is queued, so the loop does nothing.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Reversed once into declaration order and reused by three passes. Every component
                // is created before any property thunk runs, and every thunk runs before any
                // Initialize call.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair componentPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound. For Label1 the container
                    // VerticalArrangement1 was created by an earlier iteration, since declaration
                    // order put it first.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs the class named by componentType with the container as its one
                    // constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the public field named by the component symbol,
                    // such as Label1, then binds the same symbol in form-environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Skips components queued with FALSE instead of a thunk. Here that is
                    // Notifier1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field by name and runs Initialize on it,
                    // in declaration order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // Returns only after all passes succeed. A YailRuntimeError from any pass is
                // reported below, and the passes not yet reached are skipped.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The selector numbers given here must match the cases in FAST$frame's apply and match
     * methods.
     */
    public FAST() {
        // Registers this instance with Kawa's module registry before any method wrappers are
        // built.
        ModuleInfo.register(this);
        FAST$frame frame = new FAST$frame();
        // The frame calls back into this form, so it needs the reference before any wrapper is
        // invoked.
        frame.form = this;
        // The last argument packs argument counts as min + max × 4096. Here 4097 means exactly one
        // argument.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, const$android$Mnlog$Mnform, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, const$add$Mnto$Mnform$Mnenvironment, 8194);
        // 8193 = 2 × 4096 + 1, so one or two arguments, matching the one-argument and two-argument
        // overloads of lookupInFormEnvironment.
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, const$lookup$Mnin$Mnform$Mnenvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, const$is$Mnbound$Mnin$Mnform$Mnenvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, const$add$Mnto$Mnglobal$Mnvar$Mnenvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, const$add$Mnto$Mnevents, 8194);
        // 16388 = 4 × 4096 + 4, exactly four arguments, matching the container, type, name and
        // thunk of addToComponents.
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, const$add$Mnto$Mncomponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, const$add$Mnto$Mnglobal$Mnvars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, const$add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 11, const$process$Mnexception, 4097);
        this.dispatchEvent = new ModuleMethod(frame, 12, const$dispatchEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 13, const$lookup$Mnhandler, 8194);
        // Anonymous zero-argument thunk. The attached source-location property only records a
        // position for diagnostics.
        nullValueThunk = new ModuleMethod(frame, 14, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4386948082835026969.scm:546");
        this.$define = new ModuleMethod(frame, 15, "$define", 0);
        // Property thunks are anonymous and take no arguments. Their selectors must match the
        // cases in FAST$frame.
        setupThunk = new ModuleMethod(frame, 16, null, 0);
        arrangementReplThunk = new ModuleMethod(frame, 17, null, 0);
        arrangementComponentThunk = new ModuleMethod(frame, 18, null, 0);
        label1ReplThunk = new ModuleMethod(frame, 19, null, 0);
        label1ComponentThunk = new ModuleMethod(frame, 20, null, 0);
        button1ReplThunk = new ModuleMethod(frame, 21, null, 0);
        button1ComponentThunk = new ModuleMethod(frame, 22, null, 0);
        // Named by the same symbol used as its form-environment key, and takes no arguments.
        this.Button1$Click = new ModuleMethod(frame, 23, const$Button1$Click, 0);
        button2ReplThunk = new ModuleMethod(frame, 24, null, 0);
        button2ComponentThunk = new ModuleMethod(frame, 25, null, 0);
        this.Button2$Click = new ModuleMethod(frame, 26, const$Button2$Click, 0);
        button5ReplThunk = new ModuleMethod(frame, 27, null, 0);
        button5ComponentThunk = new ModuleMethod(frame, 28, null, 0);
        this.Button5$Click = new ModuleMethod(frame, 29, const$Button5$Click, 0);
        button6ReplThunk = new ModuleMethod(frame, 30, null, 0);
        button6ComponentThunk = new ModuleMethod(frame, 31, null, 0);
        this.Button6$Click = new ModuleMethod(frame, 32, const$Button6$Click, 0);
        label2ReplThunk = new ModuleMethod(frame, 33, null, 0);
        label2ComponentThunk = new ModuleMethod(frame, 34, null, 0);
        label3ReplThunk = new ModuleMethod(frame, 35, null, 0);
        label3ComponentThunk = new ModuleMethod(frame, 36, null, 0);
        label4ReplThunk = new ModuleMethod(frame, 37, null, 0);
        label4ComponentThunk = new ModuleMethod(frame, 38, null, 0);
        label5ReplThunk = new ModuleMethod(frame, 39, null, 0);
        label5ComponentThunk = new ModuleMethod(frame, 40, null, 0);
        label6ReplThunk = new ModuleMethod(frame, 41, null, 0);
        label6ComponentThunk = new ModuleMethod(frame, 42, null, 0);
        label7ReplThunk = new ModuleMethod(frame, 43, null, 0);
        label7ComponentThunk = new ModuleMethod(frame, 44, null, 0);
        label8ReplThunk = new ModuleMethod(frame, 45, null, 0);
        label8ComponentThunk = new ModuleMethod(frame, 46, null, 0);
        label9ReplThunk = new ModuleMethod(frame, 47, null, 0);
        label9ComponentThunk = new ModuleMethod(frame, 48, null, 0);
        label10ReplThunk = new ModuleMethod(frame, 49, null, 0);
        label10ComponentThunk = new ModuleMethod(frame, 50, null, 0);
        label11ReplThunk = new ModuleMethod(frame, 51, null, 0);
        label11ComponentThunk = new ModuleMethod(frame, 52, null, 0);
        label12ReplThunk = new ModuleMethod(frame, 53, null, 0);
        label12ComponentThunk = new ModuleMethod(frame, 54, null, 0);
    }

    /**
     * FALSE is the default, so callers cannot tell an unbound symbol from one bound to FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * The unchecked cast is erased, so the original throwable is thrown as is, checked or not. The
     * declared return type lets callers write throw rethrow(x), though nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
