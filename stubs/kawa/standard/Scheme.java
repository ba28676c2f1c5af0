// Stand-in for the Kawa Scheme runtime (kawa.standard.Scheme): the Scheme language and the
// procedures apply, applyToArgs and > that the screens use.
package kawa.standard;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();
  private static final ModuleBody builtins = new ModuleBody() {
    @Override
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
      switch (proc.selector) {
        case 1: // (apply proc arg ... list)
          List<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
          for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            spread.add(((Pair) rest).getCar());
          }
          return ((Procedure) args[0]).applyN(spread.toArray());
        case 2: // (proc arg ...)
          return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        case 3: // (> number ...)
          for (int i = 1; i < args.length; i++) {
            // Compares as doubles, so exact integers past 2^53 can tie: 9007199254740993 >
            // 9007199254740992 gives false here, whereas Kawa compares exact integers exactly.
            if (!(((Number) args[i - 1]).doubleValue() > ((Number) args[i]).doubleValue())) {
              return Boolean.FALSE;
            }
          }
          return Boolean.TRUE;
        default:
          return super.applyN(proc, args);
      }
    }
  };
  public static final ModuleMethod apply = new ModuleMethod(builtins, 1, "apply", -4094);
  public static final ModuleMethod applyToArgs = new ModuleMethod(builtins, 2, "applyToArgs", -4095);
  public static final ModuleMethod numGrt = new ModuleMethod(builtins, 3, ">", -4096);

  public static Scheme getInstance() {
    return instance;
  }
}
