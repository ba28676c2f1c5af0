/*
 * A screen that sends an automatic text reply to each incoming SMS, built from the user's chosen
 * message, and keeps that message and a list of saved replies in TinyDB. `run(CallContext)`
 * describes the form in one of two modes. In the REPL it sets properties, components and event
 * registrations at once. Otherwise it queues global variables, property promises, component
 * descriptors and event pairs into lists, and `$define` drains those lists in a fixed order. Every
 * Scheme-visible procedure is a ModuleMethod whose selector the nested `frame` class routes to a
 * static or instance method of this class. Events come back through `dispatchEvent`, which finds
 * the handler bound under the full "Component$Event" name in the form environment.
 */
package valvadex.ai_Booters88.AutoTextbyNerdTap;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.Texting;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form class for the screen. `run()` executes the module body, `$define` builds the components
 * from the queued lists, and `dispatchEvent` routes component events to the `Component$Event`
 * methods below.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Source name attached to every argument-type list built in the static block; it is only carried
   * along with those lists.
   */
  private static final String YAIL_SOURCE = "/tmp/1368156212753_0.09505043739127861-0/youngandroidproject/../src/valvadex/ai_DemoUser/AutoTextbyDemoApps/Screen1.yail";

  /**
   * Holds no instance while `run(CallContext)` executes (it is reset to null there). `$define`
   * assigns this screen to it only after the module body has run.
   */
  public static Screen1 Screen1;
  /**
   * Thunk for selector 14, which returns null. `$define` queues it as the value of the
   * `*the-null-value*` global.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Zero-argument thunks whose results become the initial values of the queued globals. Selectors
   * 16 to 19 and 24 route them to the matching static methods.
   */
  static ModuleMethod messageResponseListValueThunk = null;
  static ModuleMethod responseValueThunk = null;
  static ModuleMethod lastKnownLocationValueThunk = null;
  static ModuleMethod responsesFromDbValueThunk = null;
  /**
   * Procedures that fill the list label. The `Repl` variants (selectors 20 and 21) are used when
   * the runtime is the REPL. The plain ones (22 and 23) are reached through
   * `displayResponsesValueThunk`.
   */
  static ModuleMethod displayResponsesReplProc = null;
  static ModuleMethod appendResponseLineReplProc = null;
  static ModuleMethod displayResponsesValueThunk = null;
  static ModuleMethod displayResponsesProc = null;
  static ModuleMethod appendResponseLineProc = null;
  /**
   * Promise body (selector 25) that applies the screen's own properties after creation in queued
   * mode.
   */
  static ModuleMethod screenInitThunk = null;
  /**
   * Property-setup thunks come in pairs: the `InitRepl` member goes to `addComponentWithinRepl`,
   * and the `Init` member is stored as the fourth item of a queued component descriptor. `$define`
   * runs it after every component exists.
   */
  static ModuleMethod messageTextBoxInitReplThunk = null;
  static ModuleMethod messageTextBoxInitThunk = null;
  static ModuleMethod submitResponseButtonInitReplThunk = null;
  static ModuleMethod submitResponseButtonInitThunk = null;
  static ModuleMethod messageListPickerInitReplThunk = null;
  static ModuleMethod messageListPickerInitThunk = null;
  static ModuleMethod removeListPickerInitReplThunk = null;
  static ModuleMethod removeListPickerInitThunk = null;
  static ModuleMethod listLabelInitReplThunk = null;
  static ModuleMethod listLabelInitThunk = null;
  static ModuleMethod checkBoxLocationInitReplThunk = null;
  static ModuleMethod checkBoxLocationInitThunk = null;
  static ModuleMethod likeUsButtonInitReplThunk = null;
  static ModuleMethod likeUsButtonInitThunk = null;
  static ModuleMethod closeButtonInitReplThunk = null;
  static ModuleMethod closeButtonInitThunk = null;
  static ModuleMethod soundInitReplThunk = null;
  static ModuleMethod soundInitThunk = null;
  static ModuleMethod activityStarterInitReplThunk = null;
  static ModuleMethod activityStarterInitThunk = null;

  /**
   * Interned symbols naming runtime procedures, component names, properties, events and coercion
   * types, created once in the static block.
   */
  static final SimpleSymbol anySymbol;
  static final SimpleSymbol closeBracketSymbol;
  static final SimpleSymbol resultIndicatorSymbol;
  static final SimpleSymbol failureSymbol;
  static final SimpleSymbol returnTagEnderSymbol;
  static final SimpleSymbol blockIdIndicatorSymbol;
  static final SimpleSymbol openBracketSymbol;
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
   * Component class names passed as the component type. Each comes in a pair, one for the REPL
   * branch and one for the queued branch. `$define` hands the queued one to `Invoke.make` to
   * construct the component.
   */
  static final FString activityStarterTypeName2;
  static final SimpleSymbol dataUriSymbol;
  static final SimpleSymbol actionSymbol;
  static final SimpleSymbol activityStarter1Symbol;
  static final FString activityStarterTypeName;
  static final FString soundTypeName2;
  static final SimpleSymbol sourceSymbol;
  static final FString soundTypeName;
  static final SimpleSymbol afterChoosingSymbol;
  static final SimpleSymbol openWarningAfterChoosingSymbol;
  /**
   * Lists of argument-type symbols (`any`, `text`, `number`, `list`), one per argument of the
   * matching primitive or component call, each with a source position. For example, `equalPos2`
   * holds two `any` types for the two operands of the `=` test in
   * `OpenWarningNotifier$AfterChoosing`.
   */
  static final PairWithPosition equalPos2;
  static final FString notifierTypeName4;
  static final FString notifierTypeName3;
  static final FString notifierTypeName2;
  static final FString notifierTypeName;
  static final SimpleSymbol messageReceivedSymbol;
  static final SimpleSymbol texting1MessageReceivedSymbol;
  static final SimpleSymbol sendMessageSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final PairWithPosition locationTextPos;
  static final SimpleSymbol messageSymbol;
  static final PairWithPosition equalPos;
  static final SimpleSymbol checkedSymbol;
  static final SimpleSymbol phoneNumberSymbol;
  static final FString textingTypeName2;
  static final SimpleSymbol texting1Symbol;
  static final FString textingTypeName;
  static final FString tinyDbTypeName2;
  static final FString tinyDbTypeName;
  static final SimpleSymbol closeButtonClickSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final PairWithPosition vibratePos7;
  static final FString buttonTypeName6;
  static final SimpleSymbol closeButtonSymbol;
  static final FString buttonTypeName5;
  static final SimpleSymbol likeUsButtonClickSymbol;
  static final PairWithPosition openScreenPos;
  static final PairWithPosition vibratePos6;
  static final FString buttonTypeName4;
  static final SimpleSymbol likeUsButtonSymbol;
  static final FString buttonTypeName3;
  static final FString checkBoxTypeName2;
  /**
   * Colour values, passed to `setAndCoerceProperty$Ex` with the number type for `TextColor` and
   * `BackgroundColor` properties.
   */
  static final IntNum checkBoxTextColor;
  static final SimpleSymbol checkBoxLocationSymbol;
  static final FString checkBoxTypeName;
  static final FString labelTypeName2;
  static final SimpleSymbol visibleSymbol;
  static final IntNum labelTextColor;
  static final IntNum labelBackgroundColor;
  static final FString labelTypeName;
  static final SimpleSymbol removeListPickerBeforeSymbol;
  static final PairWithPosition vibratePos5;
  static final PairWithPosition removeListPickerGetPos;
  static final SimpleSymbol removeListPickerAfterSymbol;
  static final PairWithPosition vibratePos4;
  static final PairWithPosition responseListStorePos3;
  static final PairWithPosition responseListStorePos2;
  static final SimpleSymbol listSymbol;
  static final PairWithPosition removeItemPos;
  static final PairWithPosition positionPos2;
  static final PairWithPosition greaterThanPos2;
  static final PairWithPosition positionPos1;
  static final FString listPickerTypeName4;
  static final IntNum removeListPickerTextColor;
  static final IntNum removeListPickerBackgroundColor;
  static final SimpleSymbol removeListPickerSymbol;
  static final FString listPickerTypeName3;
  static final SimpleSymbol afterPickingSymbol;
  static final SimpleSymbol messageListPickerAfterSymbol;
  static final PairWithPosition vibratePos3;
  static final PairWithPosition responseMessageStorePos2;
  static final SimpleSymbol selectionSymbol;
  static final SimpleSymbol beforePickingSymbol;
  static final SimpleSymbol messageListPickerBeforeSymbol;
  static final PairWithPosition vibratePos2;
  static final PairWithPosition responseListGetPos;
  static final SimpleSymbol elementsSymbol;
  static final FString listPickerTypeName2;
  static final IntNum listPickerTextColor;
  static final SimpleSymbol textColorSymbol;
  static final IntNum listPickerBackgroundColor;
  static final SimpleSymbol messageListPickerSymbol;
  static final FString listPickerTypeName;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol submitResponseButtonClickSymbol;
  static final PairWithPosition vibratePos1;
  static final PairWithPosition responseListStorePos1;
  static final PairWithPosition responseMessageStorePos1;
  static final PairWithPosition addItemsPos;
  static final PairWithPosition showAlertPos;
  static final SimpleSymbol showAlertSymbol;
  static final SimpleSymbol notifier1Symbol;
  static final PairWithPosition isInListPos;
  static final FString buttonTypeName2;
  static final SimpleSymbol imageSymbol;
  static final SimpleSymbol heightSymbol;
  static final IntNum buttonBackgroundColor;
  static final SimpleSymbol submitResponseButtonSymbol;
  static final FString buttonTypeName;
  static final FString textBoxTypeName2;
  /**
   * Value set on the `Width` and `Height` properties of several components.
   */
  static final IntNum fillParent;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol multiLineSymbol;
  static final SimpleSymbol hintSymbol;
  static final DFloNum fontSize;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final IntNum textBoxColor;
  static final FString textBoxTypeName;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol screen1InitializeSymbol;
  static final PairWithPosition storeValuePos2;
  static final PairWithPosition storeValuePos1;
  static final SimpleSymbol storeValueSymbol;
  static final PairWithPosition isListPos;
  static final PairWithPosition getValuePos2;
  static final SimpleSymbol messageTextBoxSymbol;
  static final PairWithPosition greaterThanPos;
  /**
   * Threshold in two `>` tests: the length of the stored response and the position of a picked
   * item in the response list.
   */
  static final IntNum zero;
  static final PairWithPosition lengthPos;
  static final PairWithPosition getValuePos1;
  static final SimpleSymbol getValueSymbol;
  static final SimpleSymbol tinyDb1Symbol;
  static final PairWithPosition showMessageDialogPos;
  static final SimpleSymbol showMessageDialogSymbol;
  static final SimpleSymbol openWarningNotifierSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol scrollableSymbol;
  static final SimpleSymbol screenOrientationSymbol;
  static final SimpleSymbol openScreenAnimationSymbol;
  static final SimpleSymbol iconSymbol;
  static final SimpleSymbol closeScreenAnimationSymbol;
  static final SimpleSymbol backgroundImageSymbol;
  static final IntNum screenBackgroundColor;
  static final SimpleSymbol backgroundColorSymbol;
  /**
   * The two `Vibrate` type lists are identical. One goes with `displayResponses`, the other with
   * its REPL twin.
   */
  static final PairWithPosition vibratePosDisplay;
  static final PairWithPosition appendTextPos;
  static final SimpleSymbol playSymbol;
  static final PairWithPosition vibratePosRepl;
  /**
   * Argument to every `Sound1.Vibrate` call in this class.
   */
  static final IntNum vibrateDuration;
  static final SimpleSymbol vibrateSymbol;
  static final SimpleSymbol sound1Symbol;
  static final PairWithPosition appendTextPosRepl;
  static final SimpleSymbol textProperty;
  static final SimpleSymbol listLabelSymbol;
  static final SimpleSymbol displayResponsesSymbol;
  static final SimpleSymbol responsesFromDbSymbol;
  static final SimpleSymbol lastKnownLocationSymbol;
  static final SimpleSymbol responseSymbol;
  static final PairWithPosition makeListPos;
  static final PairWithPosition makeListPosRepl;
  static final SimpleSymbol messageResponseListSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getSymbol;
  static final SimpleSymbol showSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol makeTextSymbol;
  /**
   * Class on which `processException` statically invokes `makeText` to build its REPL toast.
   */
  static final Class<?> toastClass;
  static final SimpleSymbol replSymbol;
  static final SimpleSymbol screen1Symbol;
  /**
   * Thread-bound locations of the REPL result markers. `processException` reads them when it
   * formats an error for the REPL output; reading an unbound one raises
   * `UnboundLocationException`.
   */
  static final Location openBracketLocation;
  static final Location blockIdIndicatorLocation;
  static final Location returnTagEnderLocation;
  static final Location failureLocation;
  static final Location resultIndicatorLocation;
  static final Location closeBracketLocation;

  /**
   * Component fields. They are null until `$define` constructs each component and stores it with
   * `SlotSet`, matching by name, so each field name must equal its component symbol exactly.
   */
  public Boolean debugForm;
  public ActivityStarter ActivityStarter1;
  public CheckBox CheckBoxLocation;
  public Button CloseButton;
  public Button LikeUsButton;
  public Label ListLabel;
  public ListPicker MessageListPicker;
  public TextBox MessageTextBox;
  public Notifier Notifier1;
  public Notifier OpenWarningNotifier;
  public ListPicker RemoveListPicker;
  public Sound Sound1;
  public Button SubmitResponseButton;
  public Texting Texting1;
  public TinyDB TinyDB1;
  /**
   * Work queues filled by `run(CallContext)`. Each add method pushes onto the front, so a queue
   * holds its items newest first until `$define` reverses it.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Maps symbols to the form itself, its components and its event handler procedures.
   * `dispatchEvent` and `lookupHandler` read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Environment that `$define` fills with the global variables, for example `MessageResponseList`
   * and `DisplayResponses`.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList globalVarsToCreate;
  /**
   * Procedures built in the constructor around this instance's frame. The ones named after events
   * are bound in the form environment under their full event names.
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
  public final ModuleMethod screen1InitializeProc;
  public final ModuleMethod submitResponseButtonClickProc;
  public final ModuleMethod messageListPickerBeforePickingProc;
  public final ModuleMethod messageListPickerAfterPickingProc;
  public final ModuleMethod removeListPickerAfterPickingProc;
  public final ModuleMethod removeListPickerBeforePickingProc;
  public final ModuleMethod likeUsButtonClickProc;
  public final ModuleMethod closeButtonClickProc;
  public final ModuleMethod texting1MessageReceivedProc;
  public final ModuleMethod openWarningNotifierAfterChoosingProc;

  static {
    // Failures while building the constants are rethrown unchecked through `rethrow`, so class
    // loading fails with the actual cause.
    try {
      // `readResolve` yields the interned symbol for the name, so symbols built here compare
      // identical to those the runtime builds for the same name.
      anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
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
      activityStarterTypeName2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      dataUriSymbol = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      actionSymbol = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      activityStarter1Symbol = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
      activityStarterTypeName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      soundTypeName2 = new FString("com.google.appinventor.components.runtime.Sound");
      sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      soundTypeName = new FString("com.google.appinventor.components.runtime.Sound");
      afterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      openWarningAfterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("OpenWarningNotifier$AfterChoosing").readResolve();
      equalPos2 = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 1495049), YAIL_SOURCE, 1495043);
      notifierTypeName4 = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierTypeName3 = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierTypeName2 = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
      messageReceivedSymbol = (SimpleSymbol) new SimpleSymbol("MessageReceived").readResolve();
      texting1MessageReceivedSymbol = (SimpleSymbol) new SimpleSymbol("Texting1$MessageReceived").readResolve();
      sendMessageSymbol = (SimpleSymbol) new SimpleSymbol("SendMessage").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      locationTextPos = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 1400847), YAIL_SOURCE, 1400842),
          YAIL_SOURCE, 1400835);
      messageSymbol = (SimpleSymbol) new SimpleSymbol("Message").readResolve();
      equalPos = PairWithPosition.make(anySymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 1380361), YAIL_SOURCE, 1380355);
      checkedSymbol = (SimpleSymbol) new SimpleSymbol("Checked").readResolve();
      phoneNumberSymbol = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
      textingTypeName2 = new FString("com.google.appinventor.components.runtime.Texting");
      texting1Symbol = (SimpleSymbol) new SimpleSymbol("Texting1").readResolve();
      textingTypeName = new FString("com.google.appinventor.components.runtime.Texting");
      tinyDbTypeName2 = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDbTypeName = new FString("com.google.appinventor.components.runtime.TinyDB");
      closeButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("CloseButton$Click").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      vibratePos7 = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 1294339);
      buttonTypeName6 = new FString("com.google.appinventor.components.runtime.Button");
      closeButtonSymbol = (SimpleSymbol) new SimpleSymbol("CloseButton").readResolve();
      buttonTypeName5 = new FString("com.google.appinventor.components.runtime.Button");
      likeUsButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("LikeUsButton$Click").readResolve();
      openScreenPos = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 1245187);
      vibratePos6 = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 1216515);
      buttonTypeName4 = new FString("com.google.appinventor.components.runtime.Button");
      likeUsButtonSymbol = (SimpleSymbol) new SimpleSymbol("LikeUsButton").readResolve();
      buttonTypeName3 = new FString("com.google.appinventor.components.runtime.Button");
      checkBoxTypeName2 = new FString("com.google.appinventor.components.runtime.CheckBox");
      checkBoxTextColor = IntNum.make(new int[]{-1, 0});
      checkBoxLocationSymbol = (SimpleSymbol) new SimpleSymbol("CheckBoxLocation").readResolve();
      checkBoxTypeName = new FString("com.google.appinventor.components.runtime.CheckBox");
      labelTypeName2 = new FString("com.google.appinventor.components.runtime.Label");
      visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      labelTextColor = IntNum.make(new int[]{-16711681, 0});
      labelBackgroundColor = IntNum.make(new int[]{-14336, 0});
      labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
      removeListPickerBeforeSymbol = (SimpleSymbol) new SimpleSymbol("RemoveListPicker$BeforePicking").readResolve();
      vibratePos5 = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 1093635);
      removeListPickerGetPos = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 1073155);
      removeListPickerAfterSymbol = (SimpleSymbol) new SimpleSymbol("RemoveListPicker$AfterPicking").readResolve();
      vibratePos4 = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 1032195);
      responseListStorePos3 = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 995338), YAIL_SOURCE, 995331);
      responseListStorePos2 = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 950282), YAIL_SOURCE, 950275);
      listSymbol = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      removeItemPos = PairWithPosition.make(listSymbol,
          PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 929802), YAIL_SOURCE, 929795);
      positionPos2 = PairWithPosition.make(anySymbol,
          PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 917513), YAIL_SOURCE, 917507);
      greaterThanPos2 = PairWithPosition.make(numberTypeSymbol,
          PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 892940), YAIL_SOURCE, 892931);
      positionPos1 = PairWithPosition.make(anySymbol,
          PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 880649), YAIL_SOURCE, 880643);
      listPickerTypeName4 = new FString("com.google.appinventor.components.runtime.ListPicker");
      removeListPickerTextColor = IntNum.make(new int[]{-16777216, 0});
      removeListPickerBackgroundColor = IntNum.make(new int[]{-1, 0});
      removeListPickerSymbol = (SimpleSymbol) new SimpleSymbol("RemoveListPicker").readResolve();
      listPickerTypeName3 = new FString("com.google.appinventor.components.runtime.ListPicker");
      afterPickingSymbol = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      messageListPickerAfterSymbol = (SimpleSymbol) new SimpleSymbol("MessageListPicker$AfterPicking").readResolve();
      vibratePos3 = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 802819);
      responseMessageStorePos2 = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 778250), YAIL_SOURCE, 778243);
      selectionSymbol = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      beforePickingSymbol = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      messageListPickerBeforeSymbol = (SimpleSymbol) new SimpleSymbol("MessageListPicker$BeforePicking").readResolve();
      vibratePos2 = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 720899);
      responseListGetPos = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 700419);
      elementsSymbol = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      listPickerTypeName2 = new FString("com.google.appinventor.components.runtime.ListPicker");
      listPickerTextColor = IntNum.make(new int[]{-16711681, 0});
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      listPickerBackgroundColor = IntNum.make(new int[]{-1, 0});
      messageListPickerSymbol = (SimpleSymbol) new SimpleSymbol("MessageListPicker").readResolve();
      listPickerTypeName = new FString("com.google.appinventor.components.runtime.ListPicker");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      submitResponseButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("SubmitResponseButton$Click").readResolve();
      vibratePos1 = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 630787);
      responseListStorePos1 = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 606218), YAIL_SOURCE, 606211);
      responseMessageStorePos1 = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 585738), YAIL_SOURCE, 585731);
      addItemsPos = PairWithPosition.make(listSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 552970), YAIL_SOURCE, 552963);
      showAlertPos = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 524291);
      showAlertSymbol = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      isInListPos = PairWithPosition.make(anySymbol,
          PairWithPosition.make(listSymbol, LList.Empty, YAIL_SOURCE, 512009), YAIL_SOURCE, 512003);
      buttonTypeName2 = new FString("com.google.appinventor.components.runtime.Button");
      imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      buttonBackgroundColor = IntNum.make(16777215);
      submitResponseButtonSymbol = (SimpleSymbol) new SimpleSymbol("SubmitResponseButton").readResolve();
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      textBoxTypeName2 = new FString("com.google.appinventor.components.runtime.TextBox");
      fillParent = IntNum.make(-2);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      multiLineSymbol = (SimpleSymbol) new SimpleSymbol("MultiLine").readResolve();
      hintSymbol = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      fontSize = DFloNum.make(15);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      textBoxColor = IntNum.make(16777215);
      textBoxTypeName = new FString("com.google.appinventor.components.runtime.TextBox");
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      storeValuePos2 = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 413706), YAIL_SOURCE, 413699);
      storeValuePos1 = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 393226), YAIL_SOURCE, 393219);
      storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      isListPos = PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 344067);
      getValuePos2 = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 319491);
      messageTextBoxSymbol = (SimpleSymbol) new SimpleSymbol("MessageTextBox").readResolve();
      greaterThanPos = PairWithPosition.make(numberTypeSymbol,
          PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 282636), YAIL_SOURCE, 282627);
      zero = IntNum.make(0);
      lengthPos = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 270339);
      getValuePos1 = PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 245763);
      getValueSymbol = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      showMessageDialogPos = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 229391), YAIL_SOURCE, 229386),
          YAIL_SOURCE, 229379);
      showMessageDialogSymbol = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      openWarningNotifierSymbol = (SimpleSymbol) new SimpleSymbol("OpenWarningNotifier").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      scrollableSymbol = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      openScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      closeScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      screenBackgroundColor = IntNum.make(16777215);
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      vibratePosDisplay = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 147459);
      appendTextPos = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 110607), YAIL_SOURCE, 110602),
          YAIL_SOURCE, 110595);
      playSymbol = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      vibratePosRepl = PairWithPosition.make(numberTypeSymbol, LList.Empty, YAIL_SOURCE, 147459);
      vibrateDuration = IntNum.make(150);
      vibrateSymbol = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
      sound1Symbol = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
      appendTextPosRepl = PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol,
          PairWithPosition.make(textTypeSymbol, LList.Empty, YAIL_SOURCE, 110607), YAIL_SOURCE, 110602),
          YAIL_SOURCE, 110595);
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      listLabelSymbol = (SimpleSymbol) new SimpleSymbol("ListLabel").readResolve();
      displayResponsesSymbol = (SimpleSymbol) new SimpleSymbol("DisplayResponses").readResolve();
      responsesFromDbSymbol = (SimpleSymbol) new SimpleSymbol("ResponsesFromDB").readResolve();
      lastKnownLocationSymbol = (SimpleSymbol) new SimpleSymbol("LastKnownLocation").readResolve();
      responseSymbol = (SimpleSymbol) new SimpleSymbol("Response").readResolve();
      makeListPos = PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 32771);
      makeListPosRepl = PairWithPosition.make(anySymbol, LList.Empty, YAIL_SOURCE, 32771);
      messageResponseListSymbol = (SimpleSymbol) new SimpleSymbol("MessageResponseList").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getSymbol = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      showSymbol = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      makeTextSymbol = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      toastClass = Toast.class;
      replSymbol = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      openBracketLocation = ThreadLocation.getInstance(openBracketSymbol, null);
      blockIdIndicatorLocation = ThreadLocation.getInstance(blockIdIndicatorSymbol, null);
      returnTagEnderLocation = ThreadLocation.getInstance(returnTagEnderSymbol, null);
      failureLocation = ThreadLocation.getInstance(failureSymbol, null);
      resultIndicatorLocation = ThreadLocation.getInstance(resultIndicatorSymbol, null);
      closeBracketLocation = ThreadLocation.getInstance(closeBracketSymbol, null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Module body. It resets the form's state, then for each global, property set, component and
   * event either applies it now (REPL) or queues it for `$define`. Values produced in the REPL
   * branches are written to the context's consumer.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    debugForm = Boolean.FALSE;
    // Both environments are named after the screen symbol. For example, the second one is named
    // `Screen1-global-vars`.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here; `$define` sets it once the body has finished.
    Screen1 = null;
    form$Mnname$Mnsymbol = screen1Symbol;
    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    // Binds `repl` to false. `processException` reads this binding to choose between REPL output
    // and the runtime error alert.
    addToFormEnvironment(replSymbol, Boolean.FALSE);
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // The REPL test is repeated for each item. Any value other than `Boolean.FALSE` selects the
    // immediate branch.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The starting response list has one element: the sample reply text.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(messageResponseListSymbol,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
          LList.list1("Type your message here ex. - I'm driving right now I'll contact you shortly.(auto reply)"),
          makeListPosRepl, "make a list")), result);
    } else {
      // In queued mode only the name and its value thunk are recorded. `$define` calls the thunk
      // later and binds the result.
      addToGlobalVars(messageResponseListSymbol, messageResponseListValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(responseSymbol, ""), result);
    } else {
      addToGlobalVars(responseSymbol, responseValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // `LastKnownLocation` starts as the text `unknown`. The SMS handler appends it to the reply
      // when the location checkbox is checked.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(lastKnownLocationSymbol, "unknown"), result);
    } else {
      addToGlobalVars(lastKnownLocationSymbol, lastKnownLocationValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(responsesFromDbSymbol, ""), result);
    } else {
      addToGlobalVars(responsesFromDbSymbol, responsesFromDbValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the variable is bound to the procedure displayResponsesReplProc itself. In the
      // queued branch, displayResponsesValueThunk is a thunk that returns the procedure
      // displayResponsesProc. Either way the stored value is a procedure, and callers invoke it
      // through applyToArgs.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(displayResponsesSymbol, displayResponsesReplProc), result);
    } else {
      addToGlobalVars(displayResponsesSymbol, displayResponsesValueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // These property values must stay the same as those in `configureScreenProperties`, which is
      // the queued path's copy.
      runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorSymbol, screenBackgroundColor, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageSymbol, "background.png", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, closeScreenAnimationSymbol, "zoom", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "AndroidAppAPPICONbig.png", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, openScreenAnimationSymbol, "zoom", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, scrollableSymbol, Boolean.FALSE, booleanTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "DemoAppsAutoText", textTypeSymbol), result);
    } else {
      // Wrapped in a Promise so that `$define` can force it exactly once, after the globals exist
      // and before any component is created.
      addToFormDoAfterCreation(new Promise(screenInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under `Screen1$Initialize`. `lookupHandler` finds it only if
      // `EventDispatcher.makeFullEventName("Screen1", "Initialize")` produces this same name.
      runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, screen1InitializeProc);
    } else {
      addToFormEnvironment(screen1InitializeSymbol, screen1InitializeProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      // Records the (component . event) pair. `$define` registers it with `EventDispatcher` so
      // that `dispatchEvent` receives the event.
      addToEvents(screen1Symbol, initializeSymbol);
    }
    // The field stays null until the queued descriptor is created in `$define` or the REPL adds
    // the component.
    MessageTextBox = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, textBoxTypeName, messageTextBoxSymbol, messageTextBoxInitReplThunk), result);
    } else {
      // Queues the descriptor (container, type, name, init thunk). The container `Screen1` must be
      // bound in the form environment before `$define` creates the component.
      addToComponents(screen1Symbol, textBoxTypeName2, messageTextBoxSymbol, messageTextBoxInitThunk);
    }
    SubmitResponseButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, buttonTypeName, submitResponseButtonSymbol, submitResponseButtonInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, buttonTypeName2, submitResponseButtonSymbol, submitResponseButtonInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(submitResponseButtonClickSymbol, submitResponseButtonClickProc);
    } else {
      addToFormEnvironment(submitResponseButtonClickSymbol, submitResponseButtonClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SubmitResponseButton", "Click");
    } else {
      addToEvents(submitResponseButtonSymbol, clickSymbol);
    }
    MessageListPicker = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, listPickerTypeName, messageListPickerSymbol, messageListPickerInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, listPickerTypeName2, messageListPickerSymbol, messageListPickerInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(messageListPickerBeforeSymbol, messageListPickerBeforePickingProc);
    } else {
      addToFormEnvironment(messageListPickerBeforeSymbol, messageListPickerBeforePickingProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MessageListPicker", "BeforePicking");
    } else {
      addToEvents(messageListPickerSymbol, beforePickingSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(messageListPickerAfterSymbol, messageListPickerAfterPickingProc);
    } else {
      addToFormEnvironment(messageListPickerAfterSymbol, messageListPickerAfterPickingProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MessageListPicker", "AfterPicking");
    } else {
      addToEvents(messageListPickerSymbol, afterPickingSymbol);
    }
    RemoveListPicker = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, listPickerTypeName3, removeListPickerSymbol, removeListPickerInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, listPickerTypeName4, removeListPickerSymbol, removeListPickerInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(removeListPickerAfterSymbol, removeListPickerAfterPickingProc);
    } else {
      addToFormEnvironment(removeListPickerAfterSymbol, removeListPickerAfterPickingProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RemoveListPicker", "AfterPicking");
    } else {
      addToEvents(removeListPickerSymbol, afterPickingSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(removeListPickerBeforeSymbol, removeListPickerBeforePickingProc);
    } else {
      addToFormEnvironment(removeListPickerBeforeSymbol, removeListPickerBeforePickingProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RemoveListPicker", "BeforePicking");
    } else {
      addToEvents(removeListPickerSymbol, beforePickingSymbol);
    }
    ListLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, labelTypeName, listLabelSymbol, listLabelInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, labelTypeName2, listLabelSymbol, listLabelInitThunk);
    }
    CheckBoxLocation = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, checkBoxTypeName, checkBoxLocationSymbol, checkBoxLocationInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, checkBoxTypeName2, checkBoxLocationSymbol, checkBoxLocationInitThunk);
    }
    LikeUsButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, buttonTypeName3, likeUsButtonSymbol, likeUsButtonInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, buttonTypeName4, likeUsButtonSymbol, likeUsButtonInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(likeUsButtonClickSymbol, likeUsButtonClickProc);
    } else {
      addToFormEnvironment(likeUsButtonClickSymbol, likeUsButtonClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LikeUsButton", "Click");
    } else {
      addToEvents(likeUsButtonSymbol, clickSymbol);
    }
    CloseButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, buttonTypeName5, closeButtonSymbol, closeButtonInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, buttonTypeName6, closeButtonSymbol, closeButtonInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(closeButtonClickSymbol, closeButtonClickProc);
    } else {
      addToFormEnvironment(closeButtonClickSymbol, closeButtonClickProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CloseButton", "Click");
    } else {
      addToEvents(closeButtonSymbol, clickSymbol);
    }
    TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // `TinyDB1` has no property setup. `Boolean.FALSE` in the thunk slot tells `$define` to skip
      // the init step for it.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, tinyDbTypeName, tinyDb1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Symbol, tinyDbTypeName2, tinyDb1Symbol, Boolean.FALSE);
    }
    Texting1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, textingTypeName, texting1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Symbol, textingTypeName2, texting1Symbol, Boolean.FALSE);
    }
    // The handler takes two arguments (sender and message body). Its ModuleMethod is routed
    // through `match2`/`apply2` under selector 50.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(texting1MessageReceivedSymbol, texting1MessageReceivedProc);
    } else {
      addToFormEnvironment(texting1MessageReceivedSymbol, texting1MessageReceivedProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Texting1", "MessageReceived");
    } else {
      addToEvents(texting1Symbol, messageReceivedSymbol);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, notifierTypeName, notifier1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Symbol, notifierTypeName2, notifier1Symbol, Boolean.FALSE);
    }
    OpenWarningNotifier = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, notifierTypeName3, openWarningNotifierSymbol, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Symbol, notifierTypeName4, openWarningNotifierSymbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The `AfterChoosing` handler takes one argument, the chosen button text, through selector
      // 51.
      runtime.addToCurrentFormEnvironment(openWarningAfterChoosingSymbol, openWarningNotifierAfterChoosingProc);
    } else {
      addToFormEnvironment(openWarningAfterChoosingSymbol, openWarningNotifierAfterChoosingProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "OpenWarningNotifier", "AfterChoosing");
    } else {
      addToEvents(openWarningNotifierSymbol, afterChoosingSymbol);
    }
    Sound1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, soundTypeName, sound1Symbol, soundInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, soundTypeName2, sound1Symbol, soundInitThunk);
    }
    ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, activityStarterTypeName, activityStarter1Symbol, activityStarterInitReplThunk), result);
    } else {
      addToComponents(screen1Symbol, activityStarterTypeName2, activityStarter1Symbol, activityStarterInitThunk);
    }
    // Final runtime setup, run after every item has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Value thunk for `MessageResponseList` (selector 16). It builds a one-element YAIL list holding
   * the sample reply.
   */
  static Object defaultMessageList() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
        LList.list1("Type your message here ex. - I'm driving right now I'll contact you shortly.(auto reply)"),
        makeListPos, "make a list");
  }

  /**
   * Value thunks for `Response`, `LastKnownLocation` and `ResponsesFromDB` (selectors 17 to 19).
   * `Screen1$Initialize` later replaces `Response` and `ResponsesFromDB` with stored values.
   */
  static String emptyResponse() {
    return "";
  }

  static String unknownLocation() {
    return "unknown";
  }

  static String emptyResponsesFromDb() {
    return "";
  }

  /**
   * Rebuilds the list label from `MessageResponseList`. It clears the text, appends each element
   * on its own line, then vibrates and plays the sound. For the list ("a", "b"), the text becomes
   * "" then "\na" then "\na\nb", so the label always starts with a newline when the list is
   * non-empty.
   */
  static Object displayResponses() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(messageResponseListSymbol,
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    // The text must be cleared before the loop, because each append reads back the current label
    // text.
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, textProperty, "", textTypeSymbol);
    runtime.yailForEach(appendResponseLineProc,
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePosDisplay);
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Value thunk for `DisplayResponses` (selector 24). It returns the procedure rather than calling
   * it, so the global holds a procedure that handlers call through `applyToArgs`.
   */
  static Procedure displayResponsesProc() {
    return displayResponsesProc;
  }

  /**
   * REPL twin of displayResponses, using appendResponseLineReplProc for each item; keep both in
   * step.
   */
  static Object displayResponsesInRepl() throws Throwable {
    runtime.addGlobalVarToCurrentFormEnvironment(messageResponseListSymbol,
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, textProperty, "", textTypeSymbol);
    runtime.yailForEach(appendResponseLineReplProc,
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePosRepl);
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Called once per list element by `yailForEach`. It reads the current label text and writes back
   * that text plus a newline plus the element, so calls must run in list order to keep the
   * displayed order.
   */
  static Object appendResponseLine(Object message) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(listLabelSymbol, textProperty,
        runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list3(runtime.getProperty$1(listLabelSymbol, textProperty), "\n", message), appendTextPos, "make text"),
        textTypeSymbol);
  }

  /**
   * REPL twin of `appendResponseLine`, differing only in the type list; keep both in step.
   */
  static Object appendResponseLineInRepl(Object message) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(listLabelSymbol, textProperty,
        runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list3(runtime.getProperty$1(listLabelSymbol, textProperty), "\n", message), appendTextPosRepl, "make text"),
        textTypeSymbol);
  }

  /**
   * Promise body (selector 25) for queued mode. It applies the same screen properties as the REPL
   * branch of `run`, ending with the title, whose result it returns.
   */
  static Object configureScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorSymbol, screenBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageSymbol, "background.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, closeScreenAnimationSymbol, "zoom", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "AndroidAppAPPICONbig.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, openScreenAnimationSymbol, "zoom", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, scrollableSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "DemoAppsAutoText", textTypeSymbol);
  }

  /**
   * Startup handler. It shows the intro dialog, loads the saved reply into the text box if it is
   * non-empty, and adopts the saved list if it is a list, then writes both values back. If nothing
   * usable is stored, the text box keeps its default text and the one-element default list, and
   * those are what get saved.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    // The third argument is the dialog's button text. `OpenWarningNotifier$AfterChoosing` compares
    // the choice against exactly this string, trailing space included.
    runtime.callComponentMethod(openWarningNotifierSymbol, showMessageDialogSymbol,
        LList.list3("In this application you can create your own auto reply to text messages. This tool was designed to save people from having to text while driving or during meetings. This app will stay active untill you hit the close button. When your ready please hit continue.",
        "AutoText", "Continue "), showMessageDialogPos);
    runtime.addGlobalVarToCurrentFormEnvironment(responseSymbol,
        runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, LList.list1("responseMessage"), getValuePos1));
    // Only a stored reply of length greater than 0 replaces the text box text. For example, a
    // stored "" has length 0, so the default text stays.
    if (runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(responseSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
        lengthPos, "length"), zero), greaterThanPos, ">") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, textProperty,
          runtime.lookupGlobalVarInCurrentFormEnvironment(responseSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), textTypeSymbol);
    }
    runtime.addGlobalVarToCurrentFormEnvironment(responsesFromDbSymbol,
        runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, LList.list1("ResponseList"), getValuePos2));
    // Only a value that is a YAIL list replaces `MessageResponseList` and triggers a redraw.
    // Otherwise the default list from `run` stays in place and nothing is displayed yet.
    if (runtime.callYailPrimitive(runtime.yail$Mnlist$Qu,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(responsesFromDbSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
        isListPos, "is a list?") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(messageResponseListSymbol,
          runtime.lookupGlobalVarInCurrentFormEnvironment(responsesFromDbSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
      // Calls whatever procedure the `DisplayResponses` global holds, so the REPL and queued modes
      // each reach their own display routine.
      Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(displayResponsesSymbol,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    // Saving both keys here means the stored values match the screen state from the first launch
    // onward.
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
        LList.list2("responseMessage", runtime.getProperty$1(messageTextBoxSymbol, textProperty)), storeValuePos1);
    return runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
        LList.list2("ResponseList",
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
        storeValuePos2);
  }

  /**
   * REPL and queued setups of the message text box are identical; change both together. Width is
   * set last, and its result is the thunk's value.
   */
  static Object configureMessageTextBoxInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, backgroundColorSymbol, textBoxColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, fontSizeSymbol, fontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, hintSymbol, "Enter message", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, multiLineSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, textProperty,
        "Type your message here ex. - I'm driving right now I'll contact you shortly.(auto reply)", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureMessageTextBox() throws Throwable {
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, backgroundColorSymbol, textBoxColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, fontSizeSymbol, fontSize, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, hintSymbol, "Enter message", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, multiLineSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, textProperty,
        "Type your message here ex. - I'm driving right now I'll contact you shortly.(auto reply)", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Sets up the save button's colour, image and size. The queued twin that follows must match it.
   */
  static Object configureSubmitButtonInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, backgroundColorSymbol, buttonBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, imageSymbol, "Save.png", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureSubmitButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, backgroundColorSymbol, buttonBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, imageSymbol, "Save.png", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(submitResponseButtonSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Adds the typed reply to the list unless it is already there, then saves the reply and the
   * list, redraws the label, vibrates and plays the sound. For example, with list ("Hi") and text
   * "Hi", it shows "Already in list.", leaves the list unchanged and saves it anyway.
   */
  public Object SubmitResponseButton$Click() throws Throwable {
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu,
        LList.list2(runtime.getProperty$1(messageTextBoxSymbol, textProperty),
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
        isInListPos, "is in list?") != Boolean.FALSE) {
      runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Already in list."), showAlertPos);
    } else {
      // Adds to the list object held by `MessageResponseList` itself, so the global sees the new
      // item without being rebound.
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
          runtime.getProperty$1(messageTextBoxSymbol, textProperty)), addItemsPos, "add items to list");
    }
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
        LList.list2("responseMessage", runtime.getProperty$1(messageTextBoxSymbol, textProperty)), responseMessageStorePos1);
    // Saved after the add, so the stored `ResponseList` includes the new item that the pickers
    // read in `BeforePicking`.
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
        LList.list2("ResponseList",
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
        responseListStorePos1);
    // Redrawn after the save, from the updated in-memory list.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(displayResponsesSymbol,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePos1);
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Sets up the message picker's colour, image, text colour and size. Its queued twin must match.
   */
  static Object configureMessageListPickerInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, backgroundColorSymbol, listPickerBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, imageSymbol, "Pick.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, textColorSymbol, listPickerTextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureMessageListPicker() throws Throwable {
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, backgroundColorSymbol, listPickerBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, imageSymbol, "Pick.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, textColorSymbol, listPickerTextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Fills the picker from the stored `ResponseList` rather than the in-memory list. The two agree
   * because every handler here that changes the list saves it right after.
   */
  public Object MessageListPicker$BeforePicking() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(messageListPickerSymbol, elementsSymbol,
        runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, LList.list1("ResponseList"), responseListGetPos), listSymbol);
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePos2);
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Copies the picked reply into the text box and saves it as `responseMessage`. The SMS handler
   * reads the text box, so this choice becomes the outgoing reply.
   */
  public Object MessageListPicker$AfterPicking() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(messageTextBoxSymbol, textProperty, runtime.getProperty$1(messageListPickerSymbol, selectionSymbol), textTypeSymbol);
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
        LList.list2("responseMessage", runtime.getProperty$1(messageTextBoxSymbol, textProperty)), responseMessageStorePos2);
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(displayResponsesSymbol,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePos3);
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Sets up the remove picker's colours, image and size, mirrored by the queued twin.
   */
  static Object configureRemoveListPickerInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, backgroundColorSymbol, removeListPickerBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, imageSymbol, "Remove.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, textColorSymbol, removeListPickerTextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureRemoveListPicker() throws Throwable {
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, backgroundColorSymbol, removeListPickerBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, imageSymbol, "Remove.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, textColorSymbol, removeListPickerTextColor, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Removes the picked reply from the list and saves it. A position of 0 (the selection is not in
   * the list) instead replaces the list with an empty one and saves that. For example, removing
   * "b" from ("a", "b", "c") finds position 2 and leaves ("a", "c").
   */
  public Object RemoveListPicker$AfterPicking() throws Throwable {
    runtime.setThisForm();
    // The position is computed once for this test and again for the removal. Both search the same
    // unchanged list, so they give the same index.
    if (runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
        LList.list2(runtime.getProperty$1(removeListPickerSymbol, selectionSymbol),
        runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
        positionPos1, "position in list"), zero), greaterThanPos2, ">") != Boolean.FALSE) {
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex,
          LList.list2(runtime.getProperty$1(removeListPickerSymbol, selectionSymbol),
          runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
          positionPos2, "position in list")), removeItemPos, "remove list item");
      runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
          LList.list2("ResponseList",
          runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
          responseListStorePos2);
    } else {
      // This branch rebinds the global to a new empty list, so the text box's current reply is
      // unaffected but every saved entry is dropped.
      runtime.addGlobalVarToCurrentFormEnvironment(messageResponseListSymbol,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
      runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
          LList.list2("ResponseList",
          runtime.lookupGlobalVarInCurrentFormEnvironment(messageResponseListSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
          responseListStorePos3);
    }
    // Both branches rejoin here to redraw the label from the updated list.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(displayResponsesSymbol,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePos4);
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Loads the picker's elements from the stored `ResponseList`, as the message picker does, then
   * gives the same vibrate and sound feedback.
   */
  public Object RemoveListPicker$BeforePicking() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(removeListPickerSymbol, elementsSymbol,
        runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, LList.list1("ResponseList"), removeListPickerGetPos), listSymbol);
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePos5);
    return runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
  }

  /**
   * The list label starts hidden (`Visible` false). `displayResponses` still writes its text.
   */
  static Object configureListLabelInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, backgroundColorSymbol, labelBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, textColorSymbol, labelTextColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(listLabelSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureListLabel() throws Throwable {
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, backgroundColorSymbol, labelBackgroundColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, textColorSymbol, labelTextColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(listLabelSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(listLabelSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * The location checkbox starts hidden. The SMS handler reads its `Checked` property to decide
   * whether to add location text.
   */
  static Object configureCheckBoxInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, textProperty, "   Include location in reply?   ", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, textColorSymbol, checkBoxTextColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureCheckBox() throws Throwable {
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, textProperty, "   Include location in reply?   ", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, textColorSymbol, checkBoxTextColor, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, visibleSymbol, Boolean.FALSE, booleanTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(checkBoxLocationSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Setup for the like-us button: image and size only.
   */
  static Object configureLikeUsButtonInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(likeUsButtonSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(likeUsButtonSymbol, imageSymbol, "Social.png", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(likeUsButtonSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureLikeUsButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(likeUsButtonSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(likeUsButtonSymbol, imageSymbol, "Social.png", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(likeUsButtonSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Vibrates and plays the sound before opening `Screen2`, so the feedback happens while this
   * screen is still shown.
   */
  public Object LikeUsButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePos6);
    runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), openScreenPos, "open another screen");
  }

  /**
   * Setup for the close button: image and size only.
   */
  static Object configureCloseButtonInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(closeButtonSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(closeButtonSymbol, imageSymbol, "Close.png", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(closeButtonSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  static Object configureCloseButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(closeButtonSymbol, heightSymbol, fillParent, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(closeButtonSymbol, imageSymbol, "Close.png", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(closeButtonSymbol, widthSymbol, fillParent, numberTypeSymbol);
  }

  /**
   * Vibrates and plays the sound, then closes the application.
   */
  public Object CloseButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(sound1Symbol, vibrateSymbol, LList.list1(vibrateDuration), vibratePos7);
    runtime.callComponentMethod(sound1Symbol, playSymbol, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Auto-reply handler. It sets the destination to the sender, builds the message from the text
   * box (optionally adding location text) and sends it. Both arguments are sanitized first. The
   * incoming message body is sanitized but does not affect the reply.
   */
  public Object Texting1$MessageReceived(Object number, Object messageText) throws Throwable {
    Object sender = runtime.sanitizeComponentData(number);
    runtime.sanitizeComponentData(messageText);
    runtime.setThisForm();
    // `PhoneNumber` must be set before `SendMessage`, because `SendMessage` takes no arguments and
    // uses the component's current properties.
    runtime.setAndCoerceProperty$Ex(texting1Symbol, phoneNumberSymbol, sender, textTypeSymbol);
    // Compares the checkbox state with the text "True" using YAIL equality. For a true result, the
    // reply is the text box text, then "My location is ", then `LastKnownLocation`. For example,
    // "Busy." with "unknown" gives "Busy.My location is unknown".
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(checkBoxLocationSymbol, checkedSymbol), "True"), equalPos, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(texting1Symbol, messageSymbol,
          runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list3(runtime.getProperty$1(messageTextBoxSymbol, textProperty), "My location is ",
          runtime.lookupGlobalVarInCurrentFormEnvironment(lastKnownLocationSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
          locationTextPos, "make text"), textTypeSymbol);
    } else {
      runtime.setAndCoerceProperty$Ex(texting1Symbol, messageSymbol, runtime.getProperty$1(messageTextBoxSymbol, textProperty), textTypeSymbol);
    }
    return runtime.callComponentMethod(texting1Symbol, sendMessageSymbol, LList.Empty, LList.Empty);
  }

  /**
   * Handles the intro dialog's button (selector 51). A choice equal to "Continue " returns the
   * value of the `*the-null-value*` global; any other choice returns `Values.empty`. Neither
   * branch changes any state.
   */
  public Object OpenWarningNotifier$AfterChoosing(Object choice) throws Throwable {
    Object chosen = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(chosen, "Continue "), equalPos2, "=") != Boolean.FALSE) {
      return runtime.lookupGlobalVarInCurrentFormEnvironment(theNullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
    }
    return Values.empty;
  }

  /**
   * Sets `drop.mp3` as the sound source that all vibrate-and-play feedback uses. The queued twin
   * must match.
   */
  static Object configureSound1InRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "drop.mp3", textTypeSymbol);
  }

  static Object configureSound1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "drop.mp3", textTypeSymbol);
  }

  /**
   * Sets `ActivityStarter1`'s action to VIEW and its data URI. The queued twin below applies the
   * same two values.
   */
  static Object configureActivityStarterInRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://www.demouser.example", textTypeSymbol);
  }

  static Object configureActivityStarter() throws Throwable {
    runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "http://www.demouser.example", textTypeSymbol);
  }

  /**
   * Empty body, so every logging call in this class only costs the formatting of its message.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Logs, then binds the symbol. A later call with the same symbol replaces the earlier binding.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
    form$Mnenvironment.put(symbol, value);
  }

  /**
   * Two-argument lookup (selector 3 with two arguments). It returns `defaultValue` rather than
   * failing when the name is unknown.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    // Without an environment, or with the name unbound, the default is returned.
    if (form$Mnenvironment == null || !form$Mnenvironment.isBound(symbol)) {
      return defaultValue;
    }
    return form$Mnenvironment.get(symbol);
  }

  /**
   * Unlike the lookup, this has no null check, so it must not be called before `run` creates the
   * environment.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  /**
   * `$define` calls this once per queued global, with the value its thunk returned.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Pushes a (component . event) pair. `$define` walks this list without reversing it, so events
   * are registered in reverse order of queuing.
   */
  public void addToEvents(Object componentName, Object eventName) {
    eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
  }

  /**
   * Stores the descriptor as the list (container type name thunk). `$define` reads the items with
   * `car`, `cadr`, `caddr` and `cadddr`, so their order must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), componentsToCreate);
  }

  /**
   * Stores (name thunk). `$define` reverses the queue, so globals are created in the order `run`
   * queued them.
   */
  public void addToGlobalVars(Object name, Object valueThunk) {
    globalVarsToCreate = lists.cons(LList.list2(name, valueThunk), globalVarsToCreate);
  }

  /**
   * Queues a Promise. `$define` forces the promises in queuing order, after the globals and before
   * any component.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
  }

  /**
   * Reports an error. It passes the throwable to `ReplApplication.reportError`. Under the REPL,
   * where toasts are allowed, it shows a toast and writes a marked result line to the output.
   * Otherwise it shows a runtime error alert. A non-Throwable argument fails with `WrongType`.
   */
  public void processException(Object ex) {
    try {
      Throwable throwable;
      try {
        throwable = (Throwable) ex;
      } catch (ClassCastException e) {
        throw new WrongType(e,
            "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1, ex);
      }
      ReplApplication.reportError(throwable);
      // The one-argument lookup defaults to false. Because `run` binds `repl` to false, a
      // queued-mode screen takes the alert branch.
      if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Reflectively calls `Toast.makeText` with this form and the exception's message, then
          // `show`.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{toastClass,
              makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol)), 5}),
              showSymbol));
          // Builds the output line from nine parts in this order: open bracket, "Problem",
          // block-id indicator, "0", return-tag ender, failure marker, result indicator, exception
          // message, close bracket. Each marker is the value in its thread location, with its
          // `get` method applied.
          Object[] parts = new Object[9];
          Object openBracket;
          try {
            openBracket = openBracketLocation.get();
          } catch (UnboundLocationException e) {
            // Attaches a source position to the unbound-location error before it propagates.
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
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
          Object closeBracket;
          try {
            closeBracket = closeBracketLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime2203951827583281937.scm", 393, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, getSymbol));
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
        // Passes a null message when `getMessage` yields null. The title is the `YailRuntimeError`
        // error type, or "Runtime Error" for any other throwable.
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Entry point for component events. It returns true only when the named component is bound to
   * this exact object and its handler runs without throwing. A handler failure is logged and
   * processed, and the method returns false. A name not bound on this form is unregistered, so
   * later events for it stop coming here.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // The name can be bound to a different object than the one firing the event; that event is
      // rejected rather than run with the wrong component.
      if (lookupInFormEnvironment(registeredObject) != componentObject) {
        return false;
      }
      Object handler = lookupHandler(registeredComponentName, eventName);
      try {
        // The event's argument array becomes the handler's argument list, so the handler's arity
        // must equal the event's argument count: two for `MessageReceived`, one for
        // `AfterChoosing`, none for the rest.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
        return false;
      }
      return true;
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
  }

  /**
   * Builds the full event name from component and event, for example "SubmitResponseButton" and
   * "Click". It returns the procedure bound under that symbol, or false when none is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the form in a fixed order: run the body; bind the screen; register queued events;
   * create globals; force property promises; construct components; run their init thunks; call
   * `Initialize` on each. Components are created after the globals and screen properties and
   * initialized only after all exist, so any init step can refer to any component.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from the body is reported but does not stop `$define`, which goes on with
        // whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Components are created with container `Screen1`, which is looked up in the form
      // environment, so this binding must come before the creation loop.
      addToFormEnvironment(screen1Symbol, this);
      Pair eventPair;
      // Each entry is a (component . event) pair; a malformed list fails with `WrongType`.
      for (Object rest = eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // Queued last and so created last after the reverse. For example, the order is
        // `MessageResponseList`, `Response`, `LastKnownLocation`, `ResponsesFromDB`,
        // `DisplayResponses`, then `*the-null-value*`.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        LList varValPairs = lists.reverse(globalVarsToCreate);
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
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Calls the value thunk now and binds its result. For `DisplayResponses`, the result is
          // the display procedure itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forces each property promise in queuing order. In queued mode there is one, which
          // applies the screen properties.
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by the three loops that follow, so creation, init and
        // `Initialize` all follow queuing order.
        LList componentDescriptors = lists.reverse(componentsToCreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component from its class name, with the container as the constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the public field named after it, for example field
          // `SubmitResponseButton`. A name without a matching field fails here.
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
        // Runs in a separate pass, after every component is constructed and bound. Descriptors
        // whose thunk slot is false (TinyDB, Texting, both Notifiers) are skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        // Third pass: each component gets `callInitialize` in creation order, once its properties
        // have been set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol. For example, symbols `a` and `bc` give
   * `abc`. A non-symbol argument fails with `WrongType`.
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
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) element;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      // Names are pushed onto the front, so the list is reversed in place before joining to
      // restore argument order.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Value of the `*the-null-value*` global (selector 14).
   */
  static Object returnNull() {
    return null;
  }

  /**
   * Registers the module and creates one frame bound to this screen. Each procedure's selector
   * must have a case in the frame's match and apply switches for the arity it is called with, and
   * the last constructor argument must agree with that arity.
   */
  public Screen1() {
    ModuleInfo.register(this);
    frame moduleFrame = new frame();
    moduleFrame.screen = this;
    androidLogFormProc = new ModuleMethod(moduleFrame, 1, androidLogFormSymbol, 4097);
    addToFormEnvironmentProc = new ModuleMethod(moduleFrame, 2, addToFormEnvironmentSymbol, 8194);
    // Selector 3 appears in both `match1` and `match2`, so this procedure accepts a name with or
    // without a default.
    lookupInFormEnvironmentProc = new ModuleMethod(moduleFrame, 3, lookupInFormEnvironmentSymbol, 8193);
    isBoundInFormEnvironmentProc = new ModuleMethod(moduleFrame, 5, isBoundInFormEnvironmentSymbol, 4097);
    addToGlobalVarEnvironmentProc = new ModuleMethod(moduleFrame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    addToEventsProc = new ModuleMethod(moduleFrame, 7, addToEventsSymbol, 8194);
    addToComponentsProc = new ModuleMethod(moduleFrame, 8, addToComponentsSymbol, 16388);
    addToGlobalVarsProc = new ModuleMethod(moduleFrame, 9, addToGlobalVarsSymbol, 8194);
    addToFormDoAfterCreationProc = new ModuleMethod(moduleFrame, 10, addToFormDoAfterCreationSymbol, 4097);
    processExceptionProc = new ModuleMethod(moduleFrame, 11, processExceptionSymbol, 4097);
    dispatchEventProc = new ModuleMethod(moduleFrame, 12, dispatchEventSymbol, 16388);
    lookupHandlerProc = new ModuleMethod(moduleFrame, 13, lookupHandlerSymbol, 8194);
    ModuleMethod nullValueMethod = new ModuleMethod(moduleFrame, 14, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime2203951827583281937.scm:546");
    nullValueThunk = nullValueMethod;
    // Selector 15 makes the frame call `$define` on this screen and return no value.
    defineProc = new ModuleMethod(moduleFrame, 15, "$define", 0);
    // These procedure fields are static but are assigned on each construction. They always refer to
    // the frame of the most recently constructed Screen1.
    messageResponseListValueThunk = new ModuleMethod(moduleFrame, 16, null, 0);
    responseValueThunk = new ModuleMethod(moduleFrame, 17, null, 0);
    lastKnownLocationValueThunk = new ModuleMethod(moduleFrame, 18, null, 0);
    responsesFromDbValueThunk = new ModuleMethod(moduleFrame, 19, null, 0);
    appendResponseLineReplProc = new ModuleMethod(moduleFrame, 20, null, 4097);
    displayResponsesReplProc = new ModuleMethod(moduleFrame, 21, null, 0);
    appendResponseLineProc = new ModuleMethod(moduleFrame, 22, null, 4097);
    displayResponsesProc = new ModuleMethod(moduleFrame, 23, null, 0);
    displayResponsesValueThunk = new ModuleMethod(moduleFrame, 24, null, 0);
    screenInitThunk = new ModuleMethod(moduleFrame, 25, null, 0);
    // Selector 26 routes to `Screen1$Initialize`. The handler selectors 31, 34, 35, 38, 39, 46,
    // 49, 50 and 51 follow the same pattern, and their symbols name the full event each one
    // handles.
    screen1InitializeProc = new ModuleMethod(moduleFrame, 26, screen1InitializeSymbol, 0);
    messageTextBoxInitReplThunk = new ModuleMethod(moduleFrame, 27, null, 0);
    messageTextBoxInitThunk = new ModuleMethod(moduleFrame, 28, null, 0);
    submitResponseButtonInitReplThunk = new ModuleMethod(moduleFrame, 29, null, 0);
    submitResponseButtonInitThunk = new ModuleMethod(moduleFrame, 30, null, 0);
    submitResponseButtonClickProc = new ModuleMethod(moduleFrame, 31, submitResponseButtonClickSymbol, 0);
    messageListPickerInitReplThunk = new ModuleMethod(moduleFrame, 32, null, 0);
    messageListPickerInitThunk = new ModuleMethod(moduleFrame, 33, null, 0);
    messageListPickerBeforePickingProc = new ModuleMethod(moduleFrame, 34, messageListPickerBeforeSymbol, 0);
    messageListPickerAfterPickingProc = new ModuleMethod(moduleFrame, 35, messageListPickerAfterSymbol, 0);
    removeListPickerInitReplThunk = new ModuleMethod(moduleFrame, 36, null, 0);
    removeListPickerInitThunk = new ModuleMethod(moduleFrame, 37, null, 0);
    removeListPickerAfterPickingProc = new ModuleMethod(moduleFrame, 38, removeListPickerAfterSymbol, 0);
    removeListPickerBeforePickingProc = new ModuleMethod(moduleFrame, 39, removeListPickerBeforeSymbol, 0);
    listLabelInitReplThunk = new ModuleMethod(moduleFrame, 40, null, 0);
    listLabelInitThunk = new ModuleMethod(moduleFrame, 41, null, 0);
    checkBoxLocationInitReplThunk = new ModuleMethod(moduleFrame, 42, null, 0);
    checkBoxLocationInitThunk = new ModuleMethod(moduleFrame, 43, null, 0);
    likeUsButtonInitReplThunk = new ModuleMethod(moduleFrame, 44, null, 0);
    likeUsButtonInitThunk = new ModuleMethod(moduleFrame, 45, null, 0);
    likeUsButtonClickProc = new ModuleMethod(moduleFrame, 46, likeUsButtonClickSymbol, 0);
    closeButtonInitReplThunk = new ModuleMethod(moduleFrame, 47, null, 0);
    closeButtonInitThunk = new ModuleMethod(moduleFrame, 48, null, 0);
    closeButtonClickProc = new ModuleMethod(moduleFrame, 49, closeButtonClickSymbol, 0);
    texting1MessageReceivedProc = new ModuleMethod(moduleFrame, 50, texting1MessageReceivedSymbol, 8194);
    openWarningNotifierAfterChoosingProc = new ModuleMethod(moduleFrame, 51, openWarningAfterChoosingSymbol, 4097);
    soundInitReplThunk = new ModuleMethod(moduleFrame, 52, null, 0);
    soundInitThunk = new ModuleMethod(moduleFrame, 53, null, 0);
    activityStarterInitReplThunk = new ModuleMethod(moduleFrame, 54, null, 0);
    activityStarterInitThunk = new ModuleMethod(moduleFrame, 55, null, 0);
  }

  /**
   * One-argument lookup with false as the default. Callers here test the result against
   * `Boolean.FALSE`.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs the body with output sent to `VoidConsumer`, so values the REPL branches write are
   * dropped. The saved consumer and any failure are handed to `runCleanup`.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Throws any throwable, checked or not, without wrapping it. Callers write `throw rethrow(t)` so
   * that Java sees the path end. The method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Dispatches the module's procedures to the form's methods by selector.
  static class frame extends ModuleBody {
    /**
     * Screen the instance selectors act on, set once in the constructor.
     */
    Screen1 screen;

    /**
     * Accepts zero-argument calls for the listed selectors by recording the procedure and setting
     * `pc` to 0 in the context. Any other selector is left to `ModuleBody`, which rejects the
     * call.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
      switch (proc.selector) {
        case 14: case 15: case 16: case 17: case 18: case 19: case 21: case 23: case 24: case 25:
        case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34: case 35:
        case 36: case 37: case 38: case 39: case 40: case 41: case 42: case 43: case 44: case 45:
        case 46: case 47: case 48: case 49: case 52: case 53: case 54: case 55:
          ctx.proc = proc;
          ctx.pc = 0;
          return 0;
        default:
          return super.match0(proc, ctx);
      }
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
      switch (proc.selector) {
        // One-argument selectors: logging (1), lookup (3), the bound test (5), queuing a promise
        // (10), errors (11), the two append routines (20, 22) and the dialog handler (51).
        case 1: case 3: case 5: case 10: case 11: case 20: case 22: case 51:
          ctx.value1 = arg1;
          ctx.proc = proc;
          ctx.pc = 1;
          return 0;
        default:
          return super.match1(proc, arg1, ctx);
      }
    }

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
      switch (proc.selector) {
        // Two-argument selectors, including the lookup with default (3) and the SMS handler (50).
        case 2: case 3: case 6: case 7: case 9: case 13: case 50:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.proc = proc;
          ctx.pc = 2;
          return 0;
        default:
          return super.match2(proc, arg1, arg2, ctx);
      }
    }

    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
      switch (proc.selector) {
        // Four-argument selectors: queuing a component descriptor (8) and event dispatch (12).
        case 8: case 12:
          ctx.value1 = arg1;
          ctx.value2 = arg2;
          ctx.value3 = arg3;
          ctx.value4 = arg4;
          ctx.proc = proc;
          ctx.pc = 4;
          return 0;
        default:
          return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
    }

    /**
     * Static thunks and setup routines are called directly. Event handlers and `$define` go
     * through `screen`, because they act on a particular form.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
      switch (proc.selector) {
        case 14: return returnNull();
        case 15:
          screen.$define();
          return Values.empty;
        case 16: return defaultMessageList();
        case 17: return emptyResponse();
        case 18: return unknownLocation();
        case 19: return emptyResponsesFromDb();
        case 21: return displayResponsesInRepl();
        case 23: return displayResponses();
        case 24: return displayResponsesProc();
        case 25: return configureScreenProperties();
        case 26: return screen.Screen1$Initialize();
        case 27: return configureMessageTextBoxInRepl();
        case 28: return configureMessageTextBox();
        case 29: return configureSubmitButtonInRepl();
        case 30: return configureSubmitButton();
        case 31: return screen.SubmitResponseButton$Click();
        case 32: return configureMessageListPickerInRepl();
        case 33: return configureMessageListPicker();
        case 34: return screen.MessageListPicker$BeforePicking();
        case 35: return screen.MessageListPicker$AfterPicking();
        case 36: return configureRemoveListPickerInRepl();
        case 37: return configureRemoveListPicker();
        case 38: return screen.RemoveListPicker$AfterPicking();
        case 39: return screen.RemoveListPicker$BeforePicking();
        case 40: return configureListLabelInRepl();
        case 41: return configureListLabel();
        case 42: return configureCheckBoxInRepl();
        case 43: return configureCheckBox();
        case 44: return configureLikeUsButtonInRepl();
        case 45: return configureLikeUsButton();
        case 46: return screen.LikeUsButton$Click();
        case 47: return configureCloseButtonInRepl();
        case 48: return configureCloseButton();
        case 49: return screen.CloseButton$Click();
        case 52: return configureSound1InRepl();
        case 53: return configureSound1();
        case 54: return configureActivityStarterInRepl();
        case 55: return configureActivityStarter();
        default: return super.apply0(proc);
      }
    }

    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
      switch (proc.selector) {
        case 1:
          screen.androidLogForm(arg1);
          return Values.empty;
        case 3: return screen.lookupInFormEnvironment((Symbol) arg1);
        // Converts the Java boolean to a Scheme boolean, so Scheme-side callers can test it
        // against false.
        case 5: return screen.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
        case 10:
          screen.addToFormDoAfterCreation(arg1);
          return Values.empty;
        case 11:
          screen.processException(arg1);
          return Values.empty;
        case 20: return appendResponseLineInRepl(arg1);
        case 22: return appendResponseLine(arg1);
        case 51: return screen.OpenWarningNotifier$AfterChoosing(arg1);
        default: return super.apply1(proc, arg1);
      }
    }

    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
      switch (proc.selector) {
        case 2:
          screen.addToFormEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        case 3: return screen.lookupInFormEnvironment((Symbol) arg1, arg2);
        case 6:
          screen.addToGlobalVarEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        case 7:
          screen.addToEvents(arg1, arg2);
          return Values.empty;
        case 9:
          screen.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 13: return screen.lookupHandler(arg1, arg2);
        case 50: return screen.Texting1$MessageReceived(arg1, arg2);
        default: return super.apply2(proc, arg1, arg2);
      }
    }

    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (proc.selector) {
        case 8:
          screen.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        case 12:
          // Converts the name arguments to strings and the last argument to an `Object` array
          // before dispatching. The boolean result comes back as a Scheme boolean.
          return screen.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(),
              arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
        default: return super.apply4(proc, arg1, arg2, arg3, arg4);
      }
    }
  }
}
