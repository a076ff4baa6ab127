/*
 * Builds an App Inventor screen: a vertical arrangement holding four buttons, plus a notifier and
 * an activity starter. On Initialize the notifier shows a welcome alert, and each button's Click
 * sets a web address and Android's VIEW action on the activity starter, then starts it. The module
 * body run(CallContext) applies each step at once when the runtime's REPL flag is set; otherwise
 * it queues components, events, property thunks and a setup promise on the form's lists. $define
 * runs that body and then drains the queues in a fixed order. Two Kawa environments hold form
 * symbols and global variables, and VideosFrame dispatches ModuleMethod calls back here by
 * selector.
 */
package valvadex.ai_chenriquezc.ECOTUTOR;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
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
 * Is both the screen (a Form) and the Kawa module whose body, run(CallContext), records the
 * screen's layout. The public static VIDEOS field points at the live instance only once $define
 * has finished running that body.
 */
public class VIDEOS extends Form implements Runnable {

    /**
     * Symbols interned once in the static block and shared by all instances. Components are stored
     * into fields and handlers are looked up by these very symbols, so each component or handler
     * name here must equal the matching field or ModuleMethod name.
     */
    static final SimpleSymbol const$closeBracket;
    static final SimpleSymbol const$resultIndicator;
    static final SimpleSymbol const$failure;
    static final SimpleSymbol const$returnTagEnder;
    static final SimpleSymbol const$blockIdIndicator;
    static final SimpleSymbol const$openBracket;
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
     * Fully qualified class names as Kawa strings. $define passes the plain variants to
     * Invoke.make to build each component, and run() passes the Repl variants to
     * runtime.addComponentWithinRepl. Each pair names the same class.
     */
    static final FString const$activityStarterType;
    static final FString const$activityStarterReplType;
    static final FString const$notifierType;
    static final FString const$notifierReplType;
    static final SimpleSymbol const$Button4$Click;
    static final FString const$button4Type;
    static final SimpleSymbol const$Button4;
    static final FString const$button4ReplType;
    static final SimpleSymbol const$Button3$Click;
    static final FString const$button3Type;
    static final SimpleSymbol const$Button3;
    static final FString const$button3ReplType;
    static final SimpleSymbol const$Button2$Click;
    static final FString const$button2Type;
    static final SimpleSymbol const$Button2;
    static final FString const$button2ReplType;
    static final SimpleSymbol const$Click;
    static final SimpleSymbol const$Button1$Click;
    static final SimpleSymbol const$StartActivity;
    static final SimpleSymbol const$Action;
    static final SimpleSymbol const$DataUri;
    static final SimpleSymbol const$ActivityStarter1;
    static final FString const$button1Type;
    static final SimpleSymbol const$Text;
    static final SimpleSymbol const$Button1;
    static final FString const$button1ReplType;
    static final FString const$verticalArrangementType;
    /**
     * The same width value is given to the arrangement and to all four buttons through the number
     * coercion, so changing it here changes all five.
     */
    static final IntNum const$widthValue;
    static final SimpleSymbol const$Width;
    static final SimpleSymbol const$VerticalArrangement1;
    static final FString const$verticalArrangementReplType;
    static final SimpleSymbol const$Initialize;
    static final SimpleSymbol const$VIDEOS$Initialize;
    static final SimpleSymbol const$textCoercion;
    /**
     * One-element argument type list, (text), which tells runtime.callComponentMethod to coerce
     * the single ShowAlert argument to text. It also carries a source position.
     */
    static final PairWithPosition const$showAlertArgTypes;
    static final SimpleSymbol const$ShowAlert;
    static final SimpleSymbol const$Notifier1;
    static final SimpleSymbol const$Title;
    static final IntNum const$backgroundColorValue;
    static final SimpleSymbol const$BackgroundColor;
    static final SimpleSymbol const$numberCoercion;
    static final IntNum const$alignHorizontalValue;
    static final SimpleSymbol const$AlignHorizontal;
    static final SimpleSymbol const$theNullValue;
    static final SimpleSymbol const$get;
    static final SimpleSymbol const$show;
    static final SimpleSymbol const$getMessage;
    static final SimpleSymbol const$makeText;
    /**
     * Toast class used reflectively by processException to show an error message on screen in REPL
     * mode.
     */
    static final Class const$toastClass;
    static final SimpleSymbol const$repl;
    static final SimpleSymbol const$VIDEOS;
    /**
     * Locations for the REPL reply markers, looked up by the symbols interned above.
     * processException calls get() on each and fails with UnboundLocationException if the runtime
     * has not bound it.
     */
    static final Location openBracketLocation;
    static final Location blockIdIndicatorLocation;
    static final Location returnTagEnderLocation;
    static final Location failureLocation;
    static final Location resultIndicatorLocation;
    static final Location closeBracketLocation;
    /**
     * Set to null at the start of run() and to this only after run() returns inside $define, so
     * code that runs during the module body sees null here.
     */
    public static VIDEOS VIDEOS;
    /**
     * Zero-argument ModuleMethods created by the constructor and dispatched by VideosFrame.apply0.
     * run() hands them out as property thunks to be called later. They are static, so each new
     * VIDEOS replaces them.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod setupThunk = null;
    static ModuleMethod arrangementReplThunk = null;
    static ModuleMethod arrangementComponentThunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1ComponentThunk = null;
    static ModuleMethod button2ReplThunk = null;
    static ModuleMethod button2ComponentThunk = null;
    static ModuleMethod button3ReplThunk = null;
    static ModuleMethod button3ComponentThunk = null;
    static ModuleMethod button4ReplThunk = null;
    static ModuleMethod button4ComponentThunk = null;
    /**
     * run() sets each of these to null before queuing the component. $define later fills each one
     * by reflection from the component symbol, so the field names must match the component symbols
     * exactly.
     */
    public Boolean $Stdebug$Mnform$St;
    public ActivityStarter ActivityStarter1;
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public Notifier Notifier1;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Queues filled by the add-to helpers. Each helper conses onto the front, so the lists hold
     * entries newest first, and $define reverses those whose order matters.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form$Mnenvironment maps symbols to components, the form itself, handlers and the repl flag;
     * global$Mnvar$Mnenvironment holds global variables. run() makes both fresh.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Scheme-callable wrappers around the instance methods, each with a selector that VideosFrame
     * switches on. The constructor assigns them before run() reads the handler fields to bind
     * them.
     */
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button3$Click;
    public final ModuleMethod Button4$Click;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod VIDEOS$Initialize;
    public final ModuleMethod $define;

    static {
        // readResolve returns the interned symbol of that name, so a symbol made here is the same
        // object as one made from the same string elsewhere. Environment lookups and identity
        // tests on these symbols rely on that.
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
            const$activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            const$activityStarterReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            const$notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
            const$notifierReplType = new FString("com.google.appinventor.components.runtime.Notifier");
            const$Button4$Click = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            const$button4Type = new FString("com.google.appinventor.components.runtime.Button");
            const$Button4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            const$button4ReplType = new FString("com.google.appinventor.components.runtime.Button");
            const$Button3$Click = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            const$button3Type = new FString("com.google.appinventor.components.runtime.Button");
            const$Button3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            const$button3ReplType = new FString("com.google.appinventor.components.runtime.Button");
            const$Button2$Click = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            const$button2Type = new FString("com.google.appinventor.components.runtime.Button");
            const$Button2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            const$button2ReplType = new FString("com.google.appinventor.components.runtime.Button");
            const$Click = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            const$Button1$Click = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            const$StartActivity = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            const$Action = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            const$DataUri = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            const$ActivityStarter1 = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            const$button1Type = new FString("com.google.appinventor.components.runtime.Button");
            const$Text = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            const$Button1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            const$button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
            const$verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            const$widthValue = IntNum.make(-2);
            const$Width = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            const$VerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            const$verticalArrangementReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            const$Initialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            const$VIDEOS$Initialize = (SimpleSymbol) new SimpleSymbol("VIDEOS$Initialize").readResolve();
            const$textCoercion = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            const$showAlertArgTypes = PairWithPosition.make(const$textCoercion, LList.Empty,
                    "/tmp/1382907940311_0.21855744809674804-0/youngandroidproject/../src/valvadex/ai_sampleuser/ECOTUTOR/VIDEOS.yail",
                    61443);
            const$ShowAlert = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            const$Notifier1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            const$Title = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            const$backgroundColorValue = IntNum.make(new int[]{-16777216, 0});
            const$BackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            const$numberCoercion = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            const$alignHorizontalValue = IntNum.make(3);
            const$AlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            const$theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            const$get = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            const$show = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            const$getMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            const$makeText = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            const$toastClass = Toast.class;
            const$repl = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            const$VIDEOS = (SimpleSymbol) new SimpleSymbol("VIDEOS").readResolve();
            openBracketLocation = ThreadLocation.getInstance(const$openBracket, null);
            blockIdIndicatorLocation = ThreadLocation.getInstance(const$blockIdIndicator, null);
            returnTagEnderLocation = ThreadLocation.getInstance(const$returnTagEnder, null);
            failureLocation = ThreadLocation.getInstance(const$failure, null);
            resultIndicatorLocation = ThreadLocation.getInstance(const$resultIndicator, null);
            closeBracketLocation = ThreadLocation.getInstance(const$closeBracket, null);
        } catch (Throwable undeclared) {
            // Any failure here is rethrown unchanged and unchecked, so class loading fails instead
            // of leaving constants null.
            throw rethrow(undeclared);
        }
    }

    /**
     * Kawa module entry. The caller's consumer is saved and swapped for VoidConsumer, so every
     * value run(CallContext) writes is discarded. The saved consumer and any caught Throwable are
     * then handed to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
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
     * Module body. It loads the runtime module, creates fresh environments and empty queues, then
     * handles each component and handler in turn, either acting at once (REPL mode) or queuing the
     * action for $define. The order of the component blocks is the creation order, and a container
     * has to come before the children that name it.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // require.find yields the loaded runtime module. It must be Runnable, otherwise WrongType
        // is thrown naming Runnable.run as the failed call, and it is run before any of the
        // runtime's static state is read.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from the form symbol, so for VIDEOS they are named VIDEOS
        // and VIDEOS-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(const$VIDEOS));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(const$VIDEOS), "-global-vars").toString());
        VIDEOS = null;
        this.form$Mnname$Mnsymbol = const$VIDEOS;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Binds repl to false in the form environment. processException tests this binding to
        // choose between the REPL reply and the end-user alert.
        addToFormEnvironment(const$repl, Boolean.FALSE);
        // The runtime module is looked up and run a second time before the REPL flag is first
        // read.
        runtimeModule = require.find("com.google.youngandroid.runtime");
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        // Scheme truth: any value other than Boolean.FALSE selects REPL mode. The form properties
        // are then applied immediately, and the Title setter's result is written to the current
        // consumer, which run() without arguments has replaced with VoidConsumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(const$VIDEOS, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
            runtime.setAndCoerceProperty$Ex(const$VIDEOS, const$BackgroundColor, const$backgroundColorValue, const$numberCoercion);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(const$VIDEOS, const$Title, "VIDEOS", const$textCoercion), $result);
        } else {
            // Outside the REPL the same three properties are deferred. The Promise wraps
            // setupThunk, and $define forces it once, after global variables are bound but before
            // any component is built.
            addToFormDoAfterCreation(new Promise(setupThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The Initialize handler is bound by symbol so dispatchEvent can find it through
            // lookupHandler. In REPL mode it goes into the runtime's current form environment
            // instead of this one.
            runtime.addToCurrentFormEnvironment(const$VIDEOS$Initialize, this.VIDEOS$Initialize);
        } else {
            addToFormEnvironment(const$VIDEOS$Initialize, this.VIDEOS$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered at once against the runtime's current form,
            // cast to HandlesEventDispatching. Otherwise the pair (VIDEOS . Initialize) is queued,
            // and $define registers it against this form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "VIDEOS", "Initialize");
        } else {
            addToEvents(const$VIDEOS, const$Initialize);
        }
        this.VerticalArrangement1 = null;
        Object addComponentWithinRepl;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Top-level component, so its container is the form symbol VIDEOS. $define resolves
            // that symbol after binding the form itself in the environment.
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VIDEOS, const$verticalArrangementReplType, const$VerticalArrangement1, arrangementReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VIDEOS, const$verticalArrangementType, const$VerticalArrangement1, arrangementComponentThunk);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The container is VerticalArrangement1, queued just above. When $define walks the
            // queue in order, the arrangement therefore already exists and is bound.
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$button1ReplType, const$Button1, button1ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$button1Type, const$Button1, button1ComponentThunk);
        }
        // Each button repeats the same three steps: queue the component with its property thunk,
        // bind its Click handler by name, and register the Click event.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(const$Button1$Click, this.Button1$Click);
        } else {
            addToFormEnvironment(const$Button1$Click, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(const$Button1, const$Click);
        }
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$button2ReplType, const$Button2, button2ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$button2Type, const$Button2, button2ComponentThunk);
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
        this.Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$button3ReplType, const$Button3, button3ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$button3Type, const$Button3, button3ComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(const$Button3$Click, this.Button3$Click);
        } else {
            addToFormEnvironment(const$Button3$Click, this.Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
        } else {
            addToEvents(const$Button3, const$Click);
        }
        this.Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VerticalArrangement1, const$button4ReplType, const$Button4, button4ReplThunk);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VerticalArrangement1, const$button4Type, const$Button4, button4ComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(const$Button4$Click, this.Button4$Click);
        } else {
            addToFormEnvironment(const$Button4$Click, this.Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
        } else {
            addToEvents(const$Button4, const$Click);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE stands in the thunk position, so no properties are set for this
            // component; $define checks for FALSE and skips the call.
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VIDEOS, const$notifierReplType, const$Notifier1, Boolean.FALSE);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VIDEOS, const$notifierType, const$Notifier1, Boolean.FALSE);
        }
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            addComponentWithinRepl = runtime.addComponentWithinRepl(const$VIDEOS, const$activityStarterReplType, const$ActivityStarter1, Boolean.FALSE);
            Values.writeValues(addComponentWithinRepl, $result);
        } else {
            addToComponents(const$VIDEOS, const$activityStarterType, const$ActivityStarter1, Boolean.FALSE);
        }
        // runtime.initRuntime is called only after every component and handler of this screen has
        // been recorded or added.
        runtime.initRuntime();
    }

    /**
     * Property thunk for the form itself. Outside the REPL it is wrapped in a Promise; it returns
     * the result of the last setter, Title.
     */
    static Object setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$VIDEOS, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
        runtime.setAndCoerceProperty$Ex(const$VIDEOS, const$BackgroundColor, const$backgroundColorValue, const$numberCoercion);
        return runtime.setAndCoerceProperty$Ex(const$VIDEOS, const$Title, "VIDEOS", const$textCoercion);
    }

    /**
     * Screen Initialize handler. runtime.setThisForm is called first, as in each handler here;
     * then Notifier1.ShowAlert gets one string, coerced to text by const$showAlertArgTypes.
     */
    public Object VIDEOS$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(const$Notifier1, const$ShowAlert, LList.list1("Bienvenido a la aplicaci\u00f3n de videos"), const$showAlertArgTypes);
    }

    /**
     * The REPL and queued variants have the same body: both set AlignHorizontal and Width on
     * VerticalArrangement1 and return the Width setter's result. run() picks which one to hand
     * out.
     */
    static Object arrangementRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
        return runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object arrangementComponent() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$AlignHorizontal, const$alignHorizontalValue, const$numberCoercion);
        return runtime.setAndCoerceProperty$Ex(const$VerticalArrangement1, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Sets the caption and width. The setters find the component by symbol, so this may run only
     * after Button1 has been created and bound.
     */
    static Object button1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button1, const$Text, "Soundbytes", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button1, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button1Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button1, const$Text, "Soundbytes", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button1, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Click handler. DataUri and Action are set before StartActivity, which takes no arguments and
     * no argument types, so the activity starter launches with the values just stored.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$DataUri, "http://www.sonosite.com/education/learning-center/58/1451", const$textCoercion);
        // The action string is Android's standard VIEW intent action.
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$Action, "android.intent.action.VIEW", const$textCoercion);
        return runtime.callComponentMethod(const$ActivityStarter1, const$StartActivity, LList.Empty, LList.Empty);
    }

    static Object button2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button2, const$Text, "Sonosite", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button2, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button2Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button2, const$Text, "Sonosite", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button2, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Same sequence as Button1$Click. Both properties are written on each click, so an address
     * left by another button is overwritten before the start.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$DataUri, "http://www.sonosite.com/education/learning-center/58/1451", const$textCoercion);
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$Action, "android.intent.action.VIEW", const$textCoercion);
        return runtime.callComponentMethod(const$ActivityStarter1, const$StartActivity, LList.Empty, LList.Empty);
    }

    static Object button3Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button3, const$Text, "Sonocloud", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button3, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button3Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button3, const$Text, "Sonocloud", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button3, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Same set-then-start sequence as the other handlers, with this button's address.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$DataUri, "http://sonocloud.org/", const$textCoercion);
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$Action, "android.intent.action.VIEW", const$textCoercion);
        return runtime.callComponentMethod(const$ActivityStarter1, const$StartActivity, LList.Empty, LList.Empty);
    }

    static Object button4Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button4, const$Text, "Emergencyultrasoundteaching", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button4, const$Width, const$widthValue, const$numberCoercion);
    }

    static Object button4Component() throws Throwable {
        runtime.setAndCoerceProperty$Ex(const$Button4, const$Text, "Emergencyultrasoundteaching", const$textCoercion);
        return runtime.setAndCoerceProperty$Ex(const$Button4, const$Width, const$widthValue, const$numberCoercion);
    }

    /**
     * Same set-then-start sequence as the other handlers, with this button's address.
     */
    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$DataUri, "http://emergencyultrasoundteaching.com/galleries/video_galleries/index.html", const$textCoercion);
        runtime.setAndCoerceProperty$Ex(const$ActivityStarter1, const$Action, "android.intent.action.VIEW", const$textCoercion);
        return runtime.callComponentMethod(const$ActivityStarter1, const$StartActivity, LList.Empty, LList.Empty);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Formats a log line, then binds the symbol. Putting a symbol that is already bound replaces
     * its value, so a later binding of the same name overwrites the earlier one.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        // Each ~A directive is replaced by the display form of the next argument, in order:
        // symbol, environment, value.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns defaultValue when the environment is not yet created or the symbol is unbound, so a
     * lookup of an unknown name yields the default instead of throwing. For example, repl after
     * run() gives Boolean.FALSE because it is bound to that value, not as a default.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        boolean useDefault = this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(symbol);
        return useDefault ? defaultValue : this.form$Mnenvironment.get(symbol);
    }

    /**
     * Unlike lookupInFormEnvironment this does not test for null, so it must only be called after
     * run() has created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Binds or rebinds the symbol in the global-variable environment, logging first, as
     * addToFormEnvironment does for the form environment.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Queues a (component . event) pair at the front. $define walks this list without reversing
     * it, so for this run() the order is Button4, Button3, Button2, Button1, then VIDEOS.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Queues a four-element descriptor (container type name init-thunk). $define reads it back
     * with car, cadr, caddr and cadddr, so the positions must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (var thunk) list. $define reverses the queue and binds each var to the thunk's
     * result in the global environment.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Accepts any object. $define forces each entry in insertion order, so run() passes Promises
     * that are evaluated only there.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Reports an exception in one of two ways, chosen by the repl binding in the form environment.
     * In REPL mode it shows a toast plus a marked-up reply on the output port; otherwise it shows
     * an alert offering to end the application.
     */
    public void processException(Object exception) {
        try {
            Throwable throwable;
            try {
                // A non-Throwable argument fails with WrongType, which the outer catch rethrows;
                // VideosFrame.match1 rejects such values before they arrive.
                throwable = (Throwable) exception;
            } catch (ClassCastException e) {
                throw new WrongType(e,
                        "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1,
                        exception);
            }
            // ReplApplication.reportError gets the error in both modes, before the mode is
            // checked.
            ReplApplication.reportError(throwable);
            // True only if repl is bound to something other than false; run() binds it to false.
            if (lookupInFormEnvironment(const$repl) != Boolean.FALSE) {
                // The toast and the reply are skipped together when the inherited toastAllowed
                // returns false.
                if (toastAllowed()) {
                    // Reflective form of Toast.makeText(this, exception.getMessage(), 5).show().
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{const$toastClass,
                            const$makeText, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, const$getMessage)), 5}),
                            const$show));
                    // The reply joins nine pieces in order: open bracket, the word Problem,
                    // block-id indicator, block id 0, return-tag ender, failure marker, result
                    // indicator, the exception message and close bracket. Each marker is read from
                    // its location and unwrapped with get().
                    Object[] parts = new Object[9];
                    Object openBracket;
                    try {
                        openBracket = openBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        // Attaches a source position to the unbound-location error before
                        // rethrowing it; the same is done for each marker below.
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
                    // display writes the joined string to the current output port, and forceOutput
                    // flushes it at once.
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                // The alert title is the YailRuntimeError's error type, or the text Runtime Error
                // for any other exception. A null message is passed as null, not as the string
                // null.
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, const$getMessage));
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                        exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                        "End Application");
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls leave unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Delivers an event only if the component name is bound and the bound value is this very
     * component, compared by identity. An unbound name is unregistered; a name bound to another
     * object is ignored. Returns true only when the handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        if (!isBoundInFormEnvironment(misc.string$To$Symbol(componentName))) {
            // Dropping the registration means later events with this component and event name no
            // longer reach this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        } else if (lookupInFormEnvironment(misc.string$To$Symbol(componentName)) == component) {
            Object lookupHandler = lookupHandler(componentName, eventName);
            try {
                // The handler gets the event's args array turned into a Scheme list from index 0.
                Scheme.apply.apply2(lookupHandler, LList.makeList(args, 0));
                return true;
            } catch (Throwable th) {
                // A failing handler is logged, printed and reported through processException, and
                // false is returned.
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
        return false;
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName, turns it into a symbol
     * and looks it up with Boolean.FALSE as default. A null component or event name is passed on
     * as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen: runs the module body, binds the form and registers the queued events,
     * then works through global variables, after-creation promises, component creation, property
     * thunks and Initialize calls in that order. A property thunk may name any component because
     * all are created in an earlier pass.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made Kawa's default language before any module code runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Only Exception is caught here; an Error from the module body reaches the outer
                // catch and is rethrown.
                run();
            } catch (Exception th) {
                androidLogForm(th.getMessage());
                processException(th);
            }
            // Published only after the module body has run, then bound under the form symbol, so
            // top-level components find the form as their container.
            VIDEOS = this;
            addToFormEnvironment(const$VIDEOS, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventPair;
            // Registers each queued pair with this form as dispatcher. A null name reaches
            // EventDispatcher as null.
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
                // Queues *the-null-value* as the last global variable; its thunk returns null.
                addToGlobalVars(const$theNullValue, nullValueThunk);
                // Reversing restores insertion order before each thunk is called and its result
                // bound.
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
                // Forces the after-creation promises in insertion order. Outside the REPL the
                // queue holds just the setup Promise for the form's AlignHorizontal,
                // BackgroundColor and Title.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                // componentDescriptors is in insertion order and is walked three times. Every
                // component exists before any property thunk runs, and every property thunk runs
                // before any Initialize call.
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
                    // The container has to be bound already: VIDEOS was bound above, and
                    // VerticalArrangement1 is created before the buttons that name it. An unbound
                    // container gives Boolean.FALSE as the constructor argument.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds the named class with the container object as its one
                    // argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component in the field of the same name, so the symbol
                    // Button1 fills this.Button1. It is then bound in the form environment for
                    // lookups and for dispatchEvent's identity check.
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
                    // Notifier1 and ActivityStarter1 were queued with Boolean.FALSE, so they get
                    // no property call.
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
                    // Reads each component back from its field and passes it to the inherited
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol with no separator; for example, symbols
     * VIDEOS and Initialize give VIDEOSInitialize. Any non-symbol argument throws WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are collected newest first and reversed in place before joining, so argument
            // order is kept.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Thunk body for *the-null-value*; $define binds that symbol to this null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, then creates one VideosFrame tied to this form and one ModuleMethod
     * per callable. Each selector number must match a case in VideosFrame; the name is what Scheme
     * sees, and it is null for the anonymous thunks.
     */
    public VIDEOS() {
        ModuleInfo.register(this);
        VideosFrame frame = new VideosFrame();
        frame.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, const$android$Mnlog$Mnform, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, const$add$Mnto$Mnform$Mnenvironment, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, const$lookup$Mnin$Mnform$Mnenvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, const$is$Mnbound$Mnin$Mnform$Mnenvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, const$add$Mnto$Mnglobal$Mnvar$Mnenvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, const$add$Mnto$Mnevents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, const$add$Mnto$Mncomponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, const$add$Mnto$Mnglobal$Mnvars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, const$add$Mnto$Mnform$Mndo$Mnafter$Mncreation, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 11, const$process$Mnexception, 4097);
        this.dispatchEvent = new ModuleMethod(frame, 12, const$dispatchEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 13, const$lookup$Mnhandler, 8194);
        // These static thunks are reassigned on each construction, so they dispatch to the frame
        // of the most recently built VIDEOS.
        nullValueThunk = new ModuleMethod(frame, 14, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4386948082835026969.scm:546");
        this.$define = new ModuleMethod(frame, 15, "$define", 0);
        setupThunk = new ModuleMethod(frame, 16, null, 0);
        this.VIDEOS$Initialize = new ModuleMethod(frame, 17, const$VIDEOS$Initialize, 0);
        arrangementReplThunk = new ModuleMethod(frame, 18, null, 0);
        arrangementComponentThunk = new ModuleMethod(frame, 19, null, 0);
        button1ReplThunk = new ModuleMethod(frame, 20, null, 0);
        button1ComponentThunk = new ModuleMethod(frame, 21, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 22, const$Button1$Click, 0);
        button2ReplThunk = new ModuleMethod(frame, 23, null, 0);
        button2ComponentThunk = new ModuleMethod(frame, 24, null, 0);
        this.Button2$Click = new ModuleMethod(frame, 25, const$Button2$Click, 0);
        button3ReplThunk = new ModuleMethod(frame, 26, null, 0);
        button3ComponentThunk = new ModuleMethod(frame, 27, null, 0);
        this.Button3$Click = new ModuleMethod(frame, 28, const$Button3$Click, 0);
        button4ReplThunk = new ModuleMethod(frame, 29, null, 0);
        button4ComponentThunk = new ModuleMethod(frame, 30, null, 0);
        this.Button4$Click = new ModuleMethod(frame, 31, const$Button4$Click, 0);
    }

    /**
     * One-argument form with Boolean.FALSE as default, the value that dispatchEvent and
     * processException test against.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave a method that declares none. Callers write
        // throw rethrow(x) so Java treats the statement as ending the block, although rethrow
        // never returns.
        throw (T) thrown;
    }
}
