/*
 * Builds one screen: a vertical column of six image buttons, plus a sound player and an activity
 * starter that sit directly on the screen. $define drives construction. It first calls run(ctx),
 * which declares the screen properties, components, click handlers and events; in REPL mode each
 * declaration takes effect at once through the runtime, and otherwise it is queued in this form's
 * lists. $define then drains those lists in a fixed order: events, globals, deferred property
 * promises, component creation, init thunks and Initialize. The form environment maps each
 * component name and each Name$Click symbol to its object or procedure, and dispatchEvent resolves
 * an incoming click there. Every procedure is a ModuleMethod built in the constructor, and
 * Screen2Frame maps its selector number back to a method here.
 */
package valvadex.ai_Booters88.AutoTextbyNerdTap;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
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
 * $define fills these public component fields by name through SlotSet and reads them back through
 * SlotGet, so each field name must equal a component symbol.
 */
public class Screen2 extends Form implements Runnable {
    /**
     * Holds the live screen. run() clears it, and $define publishes this instance after run()
     * returns or fails.
     */
    public static Screen2 Screen2;
    /**
     * Thunk for the *the-null-value* global. $define queues it through addToGlobalVars and calls
     * it to get the value, which nullValue makes null.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Outside the REPL, run() wraps this in a Promise. Forcing that promise in $define calls
     * setScreenProperties.
     */
    static ModuleMethod screenInitThunk = null;
    /**
     * Each component has a pair of thunks that set the same properties. The Repl one is handed to
     * runtime.addComponentWithinRepl; the other is queued by addToComponents and called by $define
     * once every component exists.
     */
    static ModuleMethod facebookButtonInitReplThunk = null;
    static ModuleMethod facebookButtonInitThunk = null;
    static ModuleMethod pinterestButtonInitReplThunk = null;
    static ModuleMethod pinterestButtonInitThunk = null;
    static ModuleMethod twitterButtonInitReplThunk = null;
    static ModuleMethod twitterButtonInitThunk = null;
    static ModuleMethod googleButtonInitReplThunk = null;
    static ModuleMethod googleButtonInitThunk = null;
    static ModuleMethod button1InitReplThunk = null;
    static ModuleMethod button1InitThunk = null;
    static ModuleMethod backButtonInitReplThunk = null;
    static ModuleMethod backButtonInitThunk = null;
    static ModuleMethod soundInitReplThunk = null;
    static ModuleMethod soundInitThunk = null;
    static ModuleMethod activityStarterInitReplThunk = null;
    /**
     * Every Screen2 constructor call reassigns these static fields, so run() needs an instance to
     * have been built first; otherwise it would queue null where a thunk belongs.
     */
    static ModuleMethod activityStarterInitThunk = null;
    /**
     * Names of the six thread-local markers that processException reads to frame its report. The
     * static block binds the matching Location fields.
     */
    static final SimpleSymbol closeBracketSymbol;
    static final SimpleSymbol resultIndicatorSymbol;
    static final SimpleSymbol failureSymbol;
    static final SimpleSymbol returnTagEnderSymbol;
    static final SimpleSymbol blockIdIndicatorSymbol;
    static final SimpleSymbol openBracketSymbol;
    /**
     * Names given to the ModuleMethod fields built in the constructor.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol processExceptionSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    /**
     * Fully qualified class names. $define passes the non-Repl ones to Invoke.make to construct
     * each component, and run() hands the Repl ones to addComponentWithinRepl.
     */
    static final FString activityStarterType;
    static final SimpleSymbol actionSymbol;
    static final FString activityStarterReplType;
    static final FString soundType;
    static final SimpleSymbol sourceSymbol;
    static final FString soundReplType;
    /**
     * Each Name$Click symbol is a key. run() binds a click procedure under it, and lookupHandler
     * asks for the same key when an event arrives.
     */
    static final SimpleSymbol backButtonClickSymbol;
    static final SimpleSymbol numberSymbol;
    /**
     * A one-element list holding the symbol number, tagged with a source position.
     * BackButton$Click passes it to callComponentMethod as the type list for Vibrate's single
     * argument, so that value is coerced as a number. The other five *VibrateLocation fields play
     * the same role for their own handlers.
     */
    static final PairWithPosition backVibrateLocation;
    static final FString backButtonType;
    static final SimpleSymbol backButtonSymbol;
    static final FString backButtonReplType;
    static final SimpleSymbol button1ClickSymbol;
    static final PairWithPosition button1VibrateLocation;
    static final FString button1Type;
    static final IntNum textColorValue;
    static final SimpleSymbol textColorSymbol;
    static final SimpleSymbol textSymbol;
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeSymbol;
    static final SimpleSymbol button1Symbol;
    static final FString button1ReplType;
    static final SimpleSymbol googleButtonClickSymbol;
    static final PairWithPosition googleVibrateLocation;
    static final FString googleButtonType;
    static final SimpleSymbol googleButtonSymbol;
    static final FString googleButtonReplType;
    static final SimpleSymbol twitterButtonClickSymbol;
    static final PairWithPosition twitterVibrateLocation;
    static final FString twitterButtonType;
    static final SimpleSymbol twitterButtonSymbol;
    static final FString twitterButtonReplType;
    static final SimpleSymbol pinterestButtonClickSymbol;
    static final PairWithPosition pinterestVibrateLocation;
    static final FString pinterestButtonType;
    /**
     * Value given to the Shape property of PinterestButton and GoogleButton only.
     */
    static final IntNum shapeOne;
    static final SimpleSymbol shapeSymbol;
    static final SimpleSymbol pinterestButtonSymbol;
    static final FString pinterestButtonReplType;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol facebookButtonClickSymbol;
    static final SimpleSymbol startActivitySymbol;
    static final SimpleSymbol dataUriSymbol;
    static final SimpleSymbol activityStarter1Symbol;
    static final PairWithPosition facebookVibrateLocation;
    /**
     * Argument for every Sound1.Vibrate call. All six click handlers pass this same value.
     */
    static final IntNum vibrateMillis;
    static final SimpleSymbol vibrateSymbol;
    static final SimpleSymbol playSymbol;
    static final SimpleSymbol sound1Symbol;
    static final FString facebookButtonType;
    /**
     * Value given to the Width property of all six buttons.
     */
    static final IntNum widthFillParent;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol imageSymbol;
    static final SimpleSymbol facebookButtonSymbol;
    static final FString facebookButtonReplType;
    static final FString verticalArrangementType;
    static final SimpleSymbol verticalArrangement1Symbol;
    static final FString verticalArrangementReplType;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol screenOrientationSymbol;
    static final SimpleSymbol closeScreenAnimationSymbol;
    /**
     * Type tag passed when a property value is a string. numberSymbol plays the same role for
     * numeric values.
     */
    static final SimpleSymbol textTypeSymbol;
    static final SimpleSymbol backgroundImageSymbol;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorSymbol;
    /**
     * Name of the one global that $define always creates.
     */
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getSymbol;
    static final SimpleSymbol showSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol makeTextSymbol;
    /**
     * processException calls makeText on this class by reflection to build its toast.
     */
    static final Class toastClass;
    static final SimpleSymbol replSymbol;
    static final SimpleSymbol screenNameSymbol;
    /**
     * Thread-local cells for the report markers. Reading an unbound cell throws
     * UnboundLocationException, which processException tags with a position and rethrows.
     */
    static final Location openBracketLocation;
    static final Location blockIdIndicatorLocation;
    static final Location returnTagEnderLocation;
    static final Location failureLocation;
    static final Location resultIndicatorLocation;
    static final Location closeBracketLocation;
    public Boolean debugForm;
    /**
     * run() resets each component field to null. Outside the REPL, the field stays null until
     * $define's creation loop stores the built object.
     */
    public ActivityStarter ActivityStarter1;
    public Button BackButton;
    public Button Button1;
    public Button Facebookbutton;
    public Button GoogleButton;
    public Button PinterestButton;
    public Sound Sound1;
    public Button TwitterButton;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Maps component names, the screen name, the repl flag and the Name$Click handler symbols to
     * their values. dispatchEvent and lookupHandler read from it.
     */
    public Environment formEnvironment;
    /**
     * Pending components, newest first, each a four-element list of container, type, name and init
     * thunk. $define reverses the list before use.
     */
    public LList componentsToCreate;
    public Symbol formNameSymbol;
    /**
     * Pending globals as (symbol, value thunk) lists, newest first.
     */
    public LList globalVarsToCreate;
    /**
     * Pending (component . event) pairs, newest first. $define registers them in that order
     * without reversing.
     */
    public LList eventsToRegister;
    /**
     * Holds global variable values, which $define fills from globalVarsToCreate.
     */
    public Environment globalVarEnvironment;
    /**
     * Promises queued by run(). $define forces them in queue order before any component is built.
     */
    public LList formDoAfterCreation;
    /**
     * Procedure wrappers around this form's methods, built in the constructor. Screen2Frame picks
     * the method from each wrapper's selector.
     */
    public final ModuleMethod androidLogFormProc;
    public final ModuleMethod addToFormEnvironmentProc;
    public final ModuleMethod lookupInFormEnvironmentProc;
    public final ModuleMethod isBoundInFormEnvironmentProc;
    public final ModuleMethod addToGlobalVarEnvironmentProc;
    public final ModuleMethod addToEventsProc;
    public final ModuleMethod addToComponentsProc;
    public final ModuleMethod addToGlobalVarsProc;
    public final ModuleMethod addToFormDoAfterCreationProc;
    public final ModuleMethod processExceptionProc;
    public final ModuleMethod dispatchEventProc;
    public final ModuleMethod lookupHandlerProc;
    public final ModuleMethod defineProc;
    public final ModuleMethod facebookButtonClickProc;
    public final ModuleMethod pinterestButtonClickProc;
    public final ModuleMethod twitterButtonClickProc;
    public final ModuleMethod googleButtonClickProc;
    public final ModuleMethod button1ClickProc;
    public final ModuleMethod backButtonClickProc;

    static {
        // readResolve swaps each new SimpleSymbol for the interned symbol of the same name. These
        // fields therefore match, by identity, symbols made elsewhere, and work as environment
        // keys.
        try {
            closeBracketSymbol = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
            resultIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
            failureSymbol = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
            returnTagEnderSymbol = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
            blockIdIndicatorSymbol = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
            openBracketSymbol = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            processExceptionSymbol = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            actionSymbol = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            activityStarterReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            soundType = new FString("com.google.appinventor.components.runtime.Sound");
            sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            soundReplType = new FString("com.google.appinventor.components.runtime.Sound");
            backButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("BackButton$Click").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            backVibrateLocation = PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1368156212753_0.09505043739127861-0/youngandroidproject/../src/valvadex/ai_exampleuser/AutoTextbyExampleApps/Screen2.yail",
                    516099);
            backButtonType = new FString("com.google.appinventor.components.runtime.Button");
            backButtonSymbol = (SimpleSymbol) new SimpleSymbol("BackButton").readResolve();
            backButtonReplType = new FString("com.google.appinventor.components.runtime.Button");
            button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            button1VibrateLocation = PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1368156212753_0.09505043739127861-0/youngandroidproject/../src/valvadex/ai_exampleuser/AutoTextbyExampleApps/Screen2.yail",
                    438275);
            button1Type = new FString("com.google.appinventor.components.runtime.Button");
            textColorValue = IntNum.make(new int[]{-1, 0});
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontSizeValue = IntNum.make(30);
            fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
            googleButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("GoogleButton$Click").readResolve();
            googleVibrateLocation = PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1368156212753_0.09505043739127861-0/youngandroidproject/../src/valvadex/ai_exampleuser/AutoTextbyExampleApps/Screen2.yail",
                    348163);
            googleButtonType = new FString("com.google.appinventor.components.runtime.Button");
            googleButtonSymbol = (SimpleSymbol) new SimpleSymbol("GoogleButton").readResolve();
            googleButtonReplType = new FString("com.google.appinventor.components.runtime.Button");
            twitterButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("TwitterButton$Click").readResolve();
            twitterVibrateLocation = PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1368156212753_0.09505043739127861-0/youngandroidproject/../src/valvadex/ai_exampleuser/AutoTextbyExampleApps/Screen2.yail",
                    266243);
            twitterButtonType = new FString("com.google.appinventor.components.runtime.Button");
            twitterButtonSymbol = (SimpleSymbol) new SimpleSymbol("TwitterButton").readResolve();
            twitterButtonReplType = new FString("com.google.appinventor.components.runtime.Button");
            pinterestButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("PinterestButton$Click").readResolve();
            pinterestVibrateLocation = PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1368156212753_0.09505043739127861-0/youngandroidproject/../src/valvadex/ai_exampleuser/AutoTextbyExampleApps/Screen2.yail",
                    188419);
            pinterestButtonType = new FString("com.google.appinventor.components.runtime.Button");
            shapeOne = IntNum.make(1);
            shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            pinterestButtonSymbol = (SimpleSymbol) new SimpleSymbol("PinterestButton").readResolve();
            pinterestButtonReplType = new FString("com.google.appinventor.components.runtime.Button");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            facebookButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("Facebookbutton$Click").readResolve();
            startActivitySymbol = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            dataUriSymbol = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            activityStarter1Symbol = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            facebookVibrateLocation = PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1368156212753_0.09505043739127861-0/youngandroidproject/../src/valvadex/ai_exampleuser/AutoTextbyExampleApps/Screen2.yail",
                    106499);
            vibrateMillis = IntNum.make(150);
            vibrateSymbol = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
            playSymbol = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
            sound1Symbol = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
            facebookButtonType = new FString("com.google.appinventor.components.runtime.Button");
            widthFillParent = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            facebookButtonSymbol = (SimpleSymbol) new SimpleSymbol("Facebookbutton").readResolve();
            facebookButtonReplType = new FString("com.google.appinventor.components.runtime.Button");
            verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangementReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            closeScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            backgroundColorValue = IntNum.make(16777215);
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getSymbol = (SimpleSymbol) new SimpleSymbol("get").readResolve();
            showSymbol = (SimpleSymbol) new SimpleSymbol("show").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            makeTextSymbol = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
            toastClass = Toast.class;
            replSymbol = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
            screenNameSymbol = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
            // ThreadLocation.getInstance ties each marker symbol to a per-thread dynamic location.
            // These locations are only read, in processException.
            openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
            blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
            returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
            failureLocation = ThreadLocation.getInstance(failureSymbol, null);
            resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
            closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
        } catch (Throwable undeclared) {
            // A failure here leaves the class unusable. rethrow passes it on without wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Declares the whole screen in one top-to-bottom pass, so a container is always declared
     * before its children. Each step tests the runtime's REPL flag. When the flag is not FALSE,
     * the step takes effect at once through the runtime; otherwise it is queued in this form's
     * lists for $define to apply.
     */
    public final void run(CallContext ctx) throws Throwable {
        // In REPL mode the value of each immediate step is written here. The no-argument run()
        // installs VoidConsumer first, so those values are dropped.
        Consumer result = ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        debugForm = Boolean.FALSE;
        // Keyed by the string Screen2. It must exist before the addToFormEnvironment call below,
        // which puts into it without a null check.
        formEnvironment = Environment.make(misc.symbol$To$String(screenNameSymbol));
        // Named Screen2-global-vars. The null check guards against a null result from stringAppend
        // before toString is called.
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screenNameSymbol), "-global-vars");
        globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // This static instance field stays null until $define sets it after run() returns.
        Screen2 = null;
        formNameSymbol = screenNameSymbol;
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        // processException reads repl back. A FALSE value sends errors to RuntimeErrorAlert
        // instead of the toast and bracketed report.
        addToFormEnvironment(replSymbol, Boolean.FALSE);
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // All five screen properties are set immediately, and only the Title call's result reaches
        // the consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screenNameSymbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
            runtime.setAndCoerceProperty$Ex(screenNameSymbol, backgroundImageSymbol, "background.png", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(screenNameSymbol, closeScreenAnimationSymbol, "slidevertical", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(screenNameSymbol, screenOrientationSymbol, "portrait", textTypeSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screenNameSymbol, titleSymbol, "Like,Pin,Follow,Plus Us", textTypeSymbol), result);
        } else {
            // Deferred: $define forces this promise, which runs setScreenProperties through
            // selector 16.
            addToFormDoAfterCreation(new Promise(screenInitThunk));
        }
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE in place of an init thunk means no properties are set here. $define's
            // configure loop skips FALSE entries.
            Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, verticalArrangementReplType, verticalArrangement1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(screenNameSymbol, verticalArrangementType, verticalArrangement1Symbol, Boolean.FALSE);
        }
        Facebookbutton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The parent is VerticalArrangement1, so it must be declared before this and the four
            // buttons after it; $define looks each container up by name when building a child.
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, facebookButtonReplType, facebookButtonSymbol, facebookButtonInitReplThunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, facebookButtonType, facebookButtonSymbol, facebookButtonInitThunk);
        }
        // Binds Facebookbutton$Click to the handler procedure. dispatchEvent later finds it from
        // the component and event names.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(facebookButtonClickSymbol, this.facebookButtonClickProc);
        } else {
            addToFormEnvironment(facebookButtonClickSymbol, this.facebookButtonClickProc);
        }
        // Outside the REPL only the pair is queued. $define registers it with EventDispatcher once
        // the form is published.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Facebookbutton", "Click");
        } else {
            addToEvents(facebookButtonSymbol, clickSymbol);
        }
        // Same three steps as for Facebookbutton: declare the button under VerticalArrangement1,
        // bind PinterestButton$Click, then register Click.
        PinterestButton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, pinterestButtonReplType, pinterestButtonSymbol, pinterestButtonInitReplThunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, pinterestButtonType, pinterestButtonSymbol, pinterestButtonInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(pinterestButtonClickSymbol, this.pinterestButtonClickProc);
        } else {
            addToFormEnvironment(pinterestButtonClickSymbol, this.pinterestButtonClickProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "PinterestButton", "Click");
        } else {
            addToEvents(pinterestButtonSymbol, clickSymbol);
        }
        // Same three steps for TwitterButton, in the same order.
        TwitterButton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, twitterButtonReplType, twitterButtonSymbol, twitterButtonInitReplThunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, twitterButtonType, twitterButtonSymbol, twitterButtonInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(twitterButtonClickSymbol, this.twitterButtonClickProc);
        } else {
            addToFormEnvironment(twitterButtonClickSymbol, this.twitterButtonClickProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TwitterButton", "Click");
        } else {
            addToEvents(twitterButtonSymbol, clickSymbol);
        }
        // Same three steps for GoogleButton, in the same order.
        GoogleButton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, googleButtonReplType, googleButtonSymbol, googleButtonInitReplThunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, googleButtonType, googleButtonSymbol, googleButtonInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(googleButtonClickSymbol, this.googleButtonClickProc);
        } else {
            addToFormEnvironment(googleButtonClickSymbol, this.googleButtonClickProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "GoogleButton", "Click");
        } else {
            addToEvents(googleButtonSymbol, clickSymbol);
        }
        // Same three steps for Button1, whose init thunk also sets a label and font size.
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, button1ReplType, button1Symbol, button1InitReplThunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, button1Type, button1Symbol, button1InitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.button1ClickProc);
        } else {
            addToFormEnvironment(button1ClickSymbol, this.button1ClickProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(button1Symbol, clickSymbol);
        }
        // Same three steps for BackButton, whose handler closes the screen instead of starting an
        // activity.
        BackButton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, backButtonReplType, backButtonSymbol, backButtonInitReplThunk), result);
        } else {
            addToComponents(verticalArrangement1Symbol, backButtonType, backButtonSymbol, backButtonInitThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backButtonClickSymbol, this.backButtonClickProc);
        } else {
            addToFormEnvironment(backButtonClickSymbol, this.backButtonClickProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BackButton", "Click");
        } else {
            addToEvents(backButtonSymbol, clickSymbol);
        }
        // Sound1 and ActivityStarter1 are placed directly on the screen. $define binds the screen
        // name to the form itself before it builds components.
        Sound1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, soundReplType, sound1Symbol, soundInitReplThunk), result);
        } else {
            addToComponents(screenNameSymbol, soundType, sound1Symbol, soundInitThunk);
        }
        ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screenNameSymbol, activityStarterReplType, activityStarter1Symbol, activityStarterInitReplThunk), result);
        } else {
            addToComponents(screenNameSymbol, activityStarterType, activityStarter1Symbol, activityStarterInitThunk);
        }
        // Runtime initialization follows every declaration, in both modes.
        runtime.initRuntime();
    }

    /**
     * Sets the screen's background color, background image, close animation, portrait orientation
     * and title, and returns the result of the Title call. run()'s REPL branch repeats the same
     * five calls inline, so any change belongs in both places.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screenNameSymbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(screenNameSymbol, backgroundImageSymbol, "background.png", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(screenNameSymbol, closeScreenAnimationSymbol, "slidevertical", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(screenNameSymbol, screenOrientationSymbol, "portrait", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(screenNameSymbol, titleSymbol, "Like,Pin,Follow,Plus Us", textTypeSymbol);
    }

    /**
     * REPL init thunk for Facebookbutton, selector 17. Sets its image and Width and returns the
     * Width result.
     */
    static Object initFacebookButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(facebookButtonSymbol, imageSymbol, "FacebookSocialPOP.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(facebookButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Queued init thunk, selector 18. Makes the same calls as initFacebookButtonRepl.
     */
    static Object initFacebookButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(facebookButtonSymbol, imageSymbol, "FacebookSocialPOP.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(facebookButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Click handler bound as Facebookbutton$Click and reached through selector 19. It plays
     * Sound1, vibrates, points ActivityStarter1 at this button's address and starts that activity,
     * returning the result of StartActivity.
     */
    public Object Facebookbutton$Click() throws Throwable {
        // Makes this form the runtime's current form, since the calls below name components by
        // symbol rather than by field.
        runtime.setThisForm();
        runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
        // Vibrate's argument list holds vibrateMillis, which facebookVibrateLocation coerces as a
        // number.
        runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateMillis), facebookVibrateLocation);
        // DataUri is reset on every click, replacing the value initActivityStarter set.
        // StartActivity therefore always opens the address of the button that was clicked.
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://www.facebook.com/exampleapps", textTypeSymbol);
        return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }

    /**
     * REPL thunk, selector 20. Sets PinterestButton's image, Shape and Width.
     */
    static Object initPinterestButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pinterestButtonSymbol, imageSymbol, "PinterestSocialPOP.png", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(pinterestButtonSymbol, shapeSymbol, shapeOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(pinterestButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Queued thunk, selector 21. Makes the same calls as initPinterestButtonRepl.
     */
    static Object initPinterestButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(pinterestButtonSymbol, imageSymbol, "PinterestSocialPOP.png", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(pinterestButtonSymbol, shapeSymbol, shapeOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(pinterestButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Same sequence as Facebookbutton$Click with its own address; selector 22.
     */
    public Object PinterestButton$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateMillis), pinterestVibrateLocation);
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://pinterest.com/exampleapps/", textTypeSymbol);
        return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }

    /**
     * REPL thunk, selector 23. Sets TwitterButton's image and Width.
     */
    static Object initTwitterButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(twitterButtonSymbol, imageSymbol, "TwitterSocialPOP.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(twitterButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Queued thunk, selector 24. Makes the same calls as the REPL thunk.
     */
    static Object initTwitterButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(twitterButtonSymbol, imageSymbol, "TwitterSocialPOP.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(twitterButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Same sequence as the other link handlers with this button's address; selector 25.
     */
    public Object TwitterButton$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateMillis), twitterVibrateLocation);
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://www.twitter.com/exampleapps", textTypeSymbol);
        return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }

    /**
     * REPL thunk, selector 26. Sets GoogleButton's image, Shape and Width.
     */
    static Object initGoogleButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(googleButtonSymbol, imageSymbol, "GooglePlusSocialPOP.png", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(googleButtonSymbol, shapeSymbol, shapeOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(googleButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Queued thunk, selector 27. Makes the same calls as the REPL thunk.
     */
    static Object initGoogleButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(googleButtonSymbol, imageSymbol, "GooglePlusSocialPOP.png", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(googleButtonSymbol, shapeSymbol, shapeOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(googleButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Same sequence as the other link handlers with this button's address; selector 28.
     */
    public Object GoogleButton$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateMillis), googleVibrateLocation);
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "https://plus.google.com/100000000000000000000/posts", textTypeSymbol);
        return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }

    /**
     * REPL thunk, selector 29. Sets Button1's font size to 30, then its image, label text, text
     * color and Width.
     */
    static Object initButton1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "Social.png", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "ExampleApps.example", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, textColorValue, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Queued thunk, selector 30. Makes the same five calls as initButton1Repl.
     */
    static Object initButton1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "Social.png", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "ExampleApps.example", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, textColorValue, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Same sequence as the other link handlers with this button's address; selector 31.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateMillis), button1VibrateLocation);
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://www.exampleapps.example", textTypeSymbol);
        return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }

    /**
     * REPL thunk, selector 32. Sets BackButton's image and Width.
     */
    static Object initBackButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backButtonSymbol, imageSymbol, "Back.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(backButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Queued thunk, selector 33. Makes the same calls as the REPL thunk.
     */
    static Object initBackButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backButtonSymbol, imageSymbol, "Back.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(backButtonSymbol, widthSymbol, widthFillParent, numberSymbol);
    }

    /**
     * Selector 34. Plays the sound and vibrates like the other handlers, then closes the screen
     * through the close-screen primitive instead of starting an activity, and returns that call's
     * result.
     */
    public Object BackButton$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateMillis), backVibrateLocation);
        // close-screen takes no arguments, so both the argument list and the type list are empty;
        // the string labels the call.
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * REPL thunk, selector 35. Sets Sound1's Source to drop.mp3, the clip every click handler
     * plays.
     */
    static Object initSoundRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "drop.mp3", textTypeSymbol);
    }

    /**
     * Queued thunk, selector 36. Makes the same call as initSoundRepl.
     */
    static Object initSound() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "drop.mp3", textTypeSymbol);
    }

    /**
     * REPL thunk, selector 37. Sets ActivityStarter1's action to VIEW and gives it an initial
     * DataUri. Each of the five handlers that starts an activity sets DataUri again first.
     */
    static Object initActivityStarterRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "www.exampleapps.example", textTypeSymbol);
    }

    /**
     * Queued thunk, selector 38. Makes the same two calls as initActivityStarterRepl.
     */
    static Object initActivityStarter() throws Throwable {
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "www.exampleapps.example", textTypeSymbol);
    }

    /**
     * The body is empty, so every log message is discarded. Callers still format their text before
     * calling it.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Puts the binding, replacing any earlier value for the same symbol. run() must have created
     * formEnvironment first.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
        this.formEnvironment.put(symbol, value);
    }

    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // A null environment or an unbound symbol yields defaultValue; only a bound symbol in an
        // existing environment is read.
        if (this.formEnvironment == null || !this.formEnvironment.isBound(symbol)) {
            return defaultValue;
        }
        return this.formEnvironment.get(symbol);
    }

    /**
     * Defaults to FALSE, so an unbound symbol and a symbol bound to FALSE give the same result.
     * Callers test the result against Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Reads formEnvironment without the null check that lookupInFormEnvironment makes, so it
     * relies on run() having created the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.formEnvironment.isBound(symbol);
    }

    /**
     * $define uses this to store each global's computed value.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value));
        this.globalVarEnvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. Duplicates are kept, and the list reads newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * Prepends a four-element descriptor that $define reads with car, cadr, caddr and cadddr:
     * container, type, name, init thunk. For example, run() queues (VerticalArrangement1, the
     * Button class name, Facebookbutton, facebookButtonInitThunk).
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Prepends (var, thunk). $define later casts var to Symbol and calls the thunk.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    /**
     * Prepends a promise. $define reverses the list and forces each promise in the order it was
     * queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Reports a failure to ReplApplication, then picks a display from the repl binding. When repl
     * is not FALSE and toastAllowed() agrees, it shows the message in a toast and prints a
     * bracketed report built from the six thread-local markers. When repl is FALSE it shows a
     * RuntimeErrorAlert. When repl is not FALSE but toasts are disallowed, nothing further is
     * shown.
     */
    public void processException(Object exception) {
        try {
            ReplApplication.reportError((Throwable) exception);
            // run() binds repl to FALSE, so the alert branch runs unless that binding is later
            // replaced.
            if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
                if (toastAllowed()) {
                    // Calls Toast.makeText(this, message, 5) by reflection and then show() on the
                    // result. The message comes from the exception's getMessage.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{toastClass, makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol)), 5}), showSymbol));
                    // Nine parts, in order: open bracket, Problem, block-id indicator, 0,
                    // return-tag ender, failure, result indicator, the message, close bracket.
                    // get() is called on each marker's value to obtain its text.
                    Object[] parts = new Object[9];
                    Object openBracket;
                    try {
                        openBracket = openBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime2203951827583281937.scm", 385, 33);
                        throw e;
                    }
                    parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, getSymbol));
                    parts[1] = "Problem";
                    Object blockIdIndicator;
                    try {
                        blockIdIndicator = blockIdIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime2203951827583281937.scm", 387, 33);
                        throw e;
                    }
                    parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, getSymbol));
                    parts[3] = "0";
                    Object returnTagEnder;
                    try {
                        returnTagEnder = returnTagEnderLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime2203951827583281937.scm", 389, 33);
                        throw e;
                    }
                    parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, getSymbol));
                    Object failure;
                    try {
                        failure = failureLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime2203951827583281937.scm", 390, 33);
                        throw e;
                    }
                    parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, getSymbol));
                    Object resultIndicator;
                    try {
                        resultIndicator = resultIndicatorLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime2203951827583281937.scm", 391, 33);
                        throw e;
                    }
                    parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, getSymbol));
                    parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
                    Object closeBracket;
                    try {
                        closeBracket = closeBracketLocation.get();
                    } catch (UnboundLocationException e) {
                        e.setLine("/tmp/runtime2203951827583281937.scm", 393, 33);
                        throw e;
                    }
                    parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, getSymbol));
                    // Concatenates the nine parts, writes them to the current output port and
                    // flushes, so the report is not held in a buffer.
                    ports.display(strings.stringAppend(parts));
                    ports.forceOutput();
                }
            } else {
                // The alert receives the message string, a title (YailRuntimeError's own error
                // type, otherwise Runtime Error) and the button label End Application.
                Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
                RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Routes one event to its handler. If the component name is unbound, the registration is
     * stale: it is removed and false is returned. If the name is bound to a different object, the
     * event came from another component and false is returned. Otherwise the handler named by the
     * component and event is applied to args and true is returned; if the handler throws, the
     * exception is logged, printed, handed to processException, and the result is false.
     */
    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol symbol = misc.string$To$Symbol(registeredComponentName);
        if (!isBoundInFormEnvironment(symbol)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        } else if (lookupInFormEnvironment(symbol) != component) {
            return false;
        } else {
            // For Facebookbutton and Click this resolves the symbol run() bound as
            // Facebookbutton$Click, that is facebookButtonClickProc. Screen2Frame dispatches that
            // procedure to Facebookbutton$Click through selector 19.
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // args becomes a Scheme list. Screen2Frame matches the click procedures only
                // through match0, so a non-empty list makes the call fail into the catch below. An
                // unbound handler comes back as FALSE and fails here in the same way.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable exception) {
                // Handler errors are reported here rather than thrown to the caller, and the
                // method answers false.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
        return false;
    }

    /**
     * Builds the full event name with EventDispatcher, interns it and looks it up with the FALSE
     * default. Null names pass through as null strings.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen in stages: run() queues the declarations, then the form is published,
     * events are registered, globals created and deferred properties forced, and finally
     * components are created, configured and initialized. Each stage needs the ones before it:
     * init thunks set properties by component name, and Initialize is called on the objects the
     * creation loop stored.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language, so Scheme.apply, applyToArgs and the list
            // functions below behave as Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Published only after run() finishes or fails; run() set events to null first.
            Screen2 = this;
            // Binds Screen2 to the form itself, so components declared with the screen as
            // container (VerticalArrangement1, Sound1, ActivityStarter1) find it in the creation
            // loop.
            addToFormEnvironment(screenNameSymbol, this);
            Object events = this.eventsToRegister;
            // Pairs are registered newest first, converted to strings.
            while (events != LList.Empty) {
                Object eventToRegister = ((Pair) events).getCar();
                Object componentValue = lists.car.apply1(eventToRegister);
                String componentName = componentValue == null ? null : componentValue.toString();
                Object eventValue = lists.cdr.apply1(eventToRegister);
                EventDispatcher.registerEventForDelegation(this, componentName, eventValue == null ? null : eventValue.toString());
                events = ((Pair) events).getCdr();
            }
            try {
                // This is consed after run() returns, so after reversing events is created after any
                // globals that run() queued.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Object globals = lists.reverse(this.globalVarsToCreate);
                while (globals != LList.Empty) {
                    Object varAndVal = ((Pair) globals).getCar();
                    Object var = lists.car.apply1(varAndVal);
                    Object valThunk = lists.cadr.apply1(varAndVal);
                    Symbol symbol;
                    try {
                        // var must be a Symbol; anything else raises WrongType naming
                        // add-to-global-var-environment.
                        symbol = (Symbol) var;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is called here, so the global holds its value rather than the
                    // thunk. nullValueThunk yields null for *the-null-value*.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                    globals = ((Pair) globals).getCdr();
                }
                // Outside the REPL this list holds the screen-property promise from run(), so
                // screen properties are set before any component exists.
                Object promises = lists.reverse(this.formDoAfterCreation);
                while (promises != LList.Empty) {
                    misc.force(((Pair) promises).getCar());
                    promises = ((Pair) promises).getCdr();
                }
                // Entries were consed newest-first, so reversing restores the order run() queued
                // them, with VerticalArrangement1 before the buttons events holds. Creation depends on
                // this, because each container is looked up by name before its children are built.
                LList componentDescriptors = lists.reverse(this.componentsToCreate);
                Object toCreate = componentDescriptors;
                while (toCreate != LList.Empty) {
                    Object componentInfo = ((Pair) toCreate).getCar();
                    // Descriptor positions: caddr is the component name, cadr the class name, car
                    // the container name.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "lookup-in-form-environment", 0, containerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the named class with the container as its single
                    // constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the object in the public field named after the component, for example
                    // Facebookbutton.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "add-to-form-environment", 0, componentName);
                    }
                    // dispatchEvent compares the event source against this binding.
                    addToFormEnvironment(componentSymbol, componentObject);
                    toCreate = ((Pair) toCreate).getCdr();
                }
                // Runs only after every component exists, since an init thunk addresses components
                // by name. FALSE thunks, such as the one for VerticalArrangement1, are skipped.
                Object toConfigure = componentDescriptors;
                while (toConfigure != LList.Empty) {
                    Object componentInfo = ((Pair) toConfigure).getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    toConfigure = ((Pair) toConfigure).getCdr();
                }
                // Calls Initialize on each component in declaration order.
                Object toInitialize = componentDescriptors;
                while (toInitialize != LList.Empty) {
                    Object componentInfo = ((Pair) toInitialize).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // SlotGet reads, by component name, the field the creation loop set.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    toInitialize = ((Pair) toInitialize).getCdr();
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for example, symbols
     * Facebookbutton and Click give FacebookbuttonClick. Names are collected in reverse while the
     * list is walked, then reverseInPlace restores argument order before string-append. A
     * non-symbol argument raises WrongType for symbol->string at position 1.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            // string-append must return a CharSequence; otherwise WrongType is raised for
            // string->symbol.
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value of *the-null-value*, reached through nullValueThunk as selector 14.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Wires this form to a new Screen2Frame and builds every ModuleMethod. Screen2Frame switches
     * on the selector number given to each, so every selector here must match a case there. Each
     * construction also reassigns the static thunk fields.
     */
    public Screen2() {
        // Registers this instance with Kawa's module table.
        ModuleInfo.register(this);
        Screen2Frame screen2Frame = new Screen2Frame();
        // The frame calls back through form, so form must be set before any ModuleMethod is
        // applied.
        screen2Frame.form = this;
        this.androidLogFormProc = new ModuleMethod(screen2Frame, 1, Screen2.androidLogFormSymbol, 4097);
        this.addToFormEnvironmentProc = new ModuleMethod(screen2Frame, 2, Screen2.addToFormEnvironmentSymbol, 8194);
        this.lookupInFormEnvironmentProc = new ModuleMethod(screen2Frame, 3, Screen2.lookupInFormEnvironmentSymbol, 8193);
        this.isBoundInFormEnvironmentProc = new ModuleMethod(screen2Frame, 5, Screen2.isBoundInFormEnvironmentSymbol, 4097);
        this.addToGlobalVarEnvironmentProc = new ModuleMethod(screen2Frame, 6, Screen2.addToGlobalVarEnvironmentSymbol, 8194);
        this.addToEventsProc = new ModuleMethod(screen2Frame, 7, Screen2.addToEventsSymbol, 8194);
        this.addToComponentsProc = new ModuleMethod(screen2Frame, 8, Screen2.addToComponentsSymbol, 16388);
        this.addToGlobalVarsProc = new ModuleMethod(screen2Frame, 9, Screen2.addToGlobalVarsSymbol, 8194);
        this.addToFormDoAfterCreationProc = new ModuleMethod(screen2Frame, 10, Screen2.addToFormDoAfterCreationSymbol, 4097);
        this.processExceptionProc = new ModuleMethod(screen2Frame, 11, Screen2.processExceptionSymbol, 4097);
        this.dispatchEventProc = new ModuleMethod(screen2Frame, 12, Screen2.dispatchEventSymbol, 16388);
        this.lookupHandlerProc = new ModuleMethod(screen2Frame, 13, Screen2.lookupHandlerSymbol, 8194);
        // Selector 14 has no name and carries a source-location property for diagnostics.
        ModuleMethod nullValueMethod = new ModuleMethod(screen2Frame, 14, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime2203951827583281937.scm:546");
        nullValueThunk = nullValueMethod;
        // defineProc calls $define through selector 15.
        this.defineProc = new ModuleMethod(screen2Frame, 15, "$define", 0);
        screenInitThunk = new ModuleMethod(screen2Frame, 16, null, 0);
        facebookButtonInitReplThunk = new ModuleMethod(screen2Frame, 17, null, 0);
        facebookButtonInitThunk = new ModuleMethod(screen2Frame, 18, null, 0);
        this.facebookButtonClickProc = new ModuleMethod(screen2Frame, 19, Screen2.facebookButtonClickSymbol, 0);
        pinterestButtonInitReplThunk = new ModuleMethod(screen2Frame, 20, null, 0);
        pinterestButtonInitThunk = new ModuleMethod(screen2Frame, 21, null, 0);
        this.pinterestButtonClickProc = new ModuleMethod(screen2Frame, 22, Screen2.pinterestButtonClickSymbol, 0);
        twitterButtonInitReplThunk = new ModuleMethod(screen2Frame, 23, null, 0);
        twitterButtonInitThunk = new ModuleMethod(screen2Frame, 24, null, 0);
        this.twitterButtonClickProc = new ModuleMethod(screen2Frame, 25, Screen2.twitterButtonClickSymbol, 0);
        googleButtonInitReplThunk = new ModuleMethod(screen2Frame, 26, null, 0);
        googleButtonInitThunk = new ModuleMethod(screen2Frame, 27, null, 0);
        this.googleButtonClickProc = new ModuleMethod(screen2Frame, 28, Screen2.googleButtonClickSymbol, 0);
        button1InitReplThunk = new ModuleMethod(screen2Frame, 29, null, 0);
        button1InitThunk = new ModuleMethod(screen2Frame, 30, null, 0);
        this.button1ClickProc = new ModuleMethod(screen2Frame, 31, Screen2.button1ClickSymbol, 0);
        backButtonInitReplThunk = new ModuleMethod(screen2Frame, 32, null, 0);
        backButtonInitThunk = new ModuleMethod(screen2Frame, 33, null, 0);
        this.backButtonClickProc = new ModuleMethod(screen2Frame, 34, Screen2.backButtonClickSymbol, 0);
        soundInitReplThunk = new ModuleMethod(screen2Frame, 35, null, 0);
        soundInitThunk = new ModuleMethod(screen2Frame, 36, null, 0);
        activityStarterInitReplThunk = new ModuleMethod(screen2Frame, 37, null, 0);
        activityStarterInitThunk = new ModuleMethod(screen2Frame, 38, null, 0);
    }

    /**
     * Runnable entry that $define calls. It saves the caller's consumer and runs run(ctx) against
     * VoidConsumer, so REPL-mode step values are discarded. Any error thrown is passed with the
     * saved consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer result = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable error = null;
        try {
            run(ctx);
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(ctx, error, result);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
