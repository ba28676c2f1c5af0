// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime), which the
// screens call for everything their blocks do: the current form and its names, global variables,
// component properties and methods called by name with values coerced to the blocks' types, the
// list primitives, = and the opening and closing of screens.
//
// Values: text is a String (or other CharSequence), numbers are java.lang.Number, booleans are
// Boolean and show as True and False, and a list is a java.util.List that the list primitives
// change in place. A value that cannot be coerced to the type a block wants raises YailRuntimeError.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  static final runtime $instance = new runtime();

  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  private static boolean defined;

  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex =
      new ModuleMethod($instance, 2, "yail-list-add-to-list!", -4095);
  public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 3, "yail-list-index", 8194);
  public static final ModuleMethod yail$Mnlist$Mnremove$Mnitem$Ex =
      new ModuleMethod($instance, 4, "yail-list-remove-item!", 8194);
  public static final ModuleMethod yail$Mnlist$Mnmember$Qu = new ModuleMethod($instance, 5, "yail-list-member?", 8194);
  public static final ModuleMethod yail$Mnlist$Qu = new ModuleMethod($instance, 6, "yail-list?", 4097);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 7, "yail-equal?", 8194);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 8, "open-another-screen", 4097);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 9, "close-screen", 0);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 10, "close-application", 0);

  /** Marks a value that a coercion could not convert. */
  private static final Object NOT_COERCIBLE = new Object();

  public runtime() {
    ModuleInfo.register(this);
  }

  /** The module body: defines the runtime's variables, once. */
  @Override
  public void run() {
    if (!defined) {
      defined = true;
      // The module body in this stub only sets the REPL flag to false, while the YAIL runtime's
      // own body also defines its procedures and global variables.
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  /** A component given by its name in the current form, or itself. */
  private static Object lookupInFormEnvironment(Object component) {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object found = form().lookupInFormEnvironment((Symbol) component, null);
    if (found == null) {
      throw new YailRuntimeError("There is no component named " + component, "Unknown component");
    }
    return found;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
    return null;
  }

  /** The form's global variables: Screen1 keeps them under Kawa's mangled field name. */
  private static Environment globalVarEnvironment() throws ReflectiveOperationException {
    Form form = form();
    try {
      return (Environment) form.getClass().getField("global$Mnvar$Mnenvironment").get(form);
    } catch (NoSuchFieldException e) {
      return (Environment) form.getClass().getField("globalVarEnvironment").get(form);
    }
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
      throws ReflectiveOperationException {
    globalVarEnvironment().put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
      throws ReflectiveOperationException {
    Environment globals = globalVarEnvironment();
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Creates a component in the running form, as $define would, and initializes it. */
  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName,
      Object initThunk) throws Throwable {
    Form form = form();
    Object component = Invoke.make.apply2(typeName, lookupInFormEnvironment(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    form.callInitialize(component);
    return null;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property setter was expecting a " + type + " for " + property + " but got "
          + value, "Bad value for " + property);
    }
    return Invoke.invoke(lookupInFormEnvironment(component), property.toString(), coerced);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(Invoke.invoke(lookupInFormEnvironment(component), property.toString()));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    Object[] coerced = coerceArgs(args, types, method.toString());
    return sanitizeComponentData(Invoke.invoke(lookupInFormEnvironment(component), method.toString(), coerced));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, String blockName)
      throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(args, types, blockName));
  }

  /** Event arguments and component results as runtime values: any text becomes a String. */
  public static Object sanitizeComponentData(Object data) {
    // Only text is converted in this stub; the YAIL runtime also turns Java collections and arrays
    // that components return into YAIL lists.
    return data instanceof CharSequence ? data.toString() : data;
  }

  public static Object yailForEach(Object procedure, Object list) throws Throwable {
    for (Object item : new ArrayList<>(asList(list, "for each"))) {
      ((Procedure) procedure).apply1(item);
    }
    return null;
  }

  private static Object[] coerceArgs(Object args, Object types, String blockName) {
    List<Object> coerced = new ArrayList<>();
    for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object type = "any";
      if (types != LList.Empty) {
        type = ((Pair) types).getCar();
        types = ((Pair) types).getCdr();
      }
      Object value = coerce(((Pair) rest).getCar(), type);
      if (value == NOT_COERCIBLE) {
        throw new YailRuntimeError("The operation " + blockName + " cannot accept the arguments: " + args,
            "Bad arguments to " + blockName);
      }
      coerced.add(value);
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value == null ? NOT_COERCIBLE : text(value);
      case "number":
        return value instanceof Number ? value : number(value);
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list":
        return value instanceof List ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  private static Object number(Object value) {
    if (value instanceof CharSequence) {
      try {
        return Long.valueOf(value.toString().trim());
      } catch (NumberFormatException notWhole) {
        try {
          return Double.valueOf(value.toString().trim());
        } catch (NumberFormatException notNumber) {
          return NOT_COERCIBLE;
        }
      }
    }
    return NOT_COERCIBLE;
  }

  private static String text(Object value) {
    if (value instanceof Boolean) {
      return (Boolean) value ? "True" : "False";
    }
    return String.valueOf(value);
  }

  private static boolean isEqual(Object first, Object second) {
    if (first instanceof Number && second instanceof Number) {
      return ((Number) first).doubleValue() == ((Number) second).doubleValue();
    }
    return text(first).equals(text(second));
  }

  @SuppressWarnings("unchecked")
  private static List<Object> asList(Object list, String blockName) {
    if (!(list instanceof List)) {
      throw new YailRuntimeError("The operation " + blockName + " needs a list but got " + list,
          "Bad arguments to " + blockName);
    }
    return (List<Object>) list;
  }

  /** 1-based position of the first equal item, 0 when there is none. */
  private static int index(Object item, List<Object> list) {
    for (int i = 0; i < list.size(); i++) {
      if (isEqual(item, list.get(i))) {
        return i + 1;
      }
    }
    return 0;
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 9:
        form().finish();
        return null;
      case 10:
        form().finishAffinity();
        return null;
      default:
        return super.apply0(proc);
    }
  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg) throws Throwable {
    switch (proc.selector) {
      case 6:
        return arg instanceof List;
      case 8:
        Form form = form();
        // This stub starts the screen's activity class directly, whereas the YAIL runtime has
        // Form.switchForm open the named screen.
        form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + arg));
        return null;
      default:
        return super.apply1(proc, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod proc, Object first, Object second) throws Throwable {
    switch (proc.selector) {
      case 3:
        return index(first, asList(second, "position in list"));
      case 4:
        List<Object> list = asList(first, "remove list item");
        int index = ((Number) second).intValue();
        if (index < 1 || index > list.size()) {
          throw new YailRuntimeError("Attempt to remove item " + index + " of a list of length " + list.size(),
              "Invalid list operation");
        }
        list.remove(index - 1);
        return null;
      case 5:
        return index(first, asList(second, "is in list?")) > 0;
      case 7:
        return isEqual(first, second);
      default:
        return super.apply2(proc, first, second);
    }
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 1:
        // Lists are plain ArrayLists in this stub, and yail-list? accepts any java.util.List; the
        // YAIL runtime builds YailList objects instead.
        return new ArrayList<>(Arrays.asList(args));
      case 2:
        asList(args[0], "add items to list").addAll(Arrays.asList(args).subList(1, args.length));
        return null;
      default:
        return super.applyN(proc, args);
    }
  }
}
