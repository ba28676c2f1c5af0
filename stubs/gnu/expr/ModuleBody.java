// Stand-in for the Kawa Scheme runtime (gnu.expr.ModuleBody): the body of a compiled module, whose
// applyN methods a subclass overrides to run its ModuleMethods by selector. What a subclass does
// not handle is rejected here, except that a method taking any number of arguments is passed on
// to applyN(method, args).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** What the match methods give for a call they do not accept. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    return applyVariadic(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    return applyVariadic(proc, arg1);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    return applyVariadic(proc, arg1, arg2);
  }

  public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyVariadic(proc, arg1, arg2, arg3);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyVariadic(proc, arg1, arg2, arg3, arg4);
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    if (proc.maxArgs() >= 0) {
      switch (args.length) {
        case 0: return apply0(proc);
        case 1: return apply1(proc, args[0]);
        case 2: return apply2(proc, args[0], args[1]);
        case 3: return apply3(proc, args[0], args[1], args[2]);
        case 4: return apply4(proc, args[0], args[1], args[2], args[3]);
        default: break;
      }
    }
    throw wrongArguments(proc, args.length);
  }

  private Object applyVariadic(ModuleMethod proc, Object... args) throws Throwable {
    if (proc.maxArgs() < 0 && args.length >= proc.minArgs()) {
      return applyN(proc, args);
    }
    throw wrongArguments(proc, args.length);
  }

  private static IllegalArgumentException wrongArguments(ModuleMethod proc, int count) {
    return new IllegalArgumentException("call to " + proc + " with " + count + " arguments was not accepted");
  }

  /**
   * Ends a module body's run: gives the call context its consumer back and rethrows the failure
   * of the run, if there was one.
   */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
    ctx.consumer = consumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>sneakyThrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable failure) throws T {
    throw (T) failure;
  }
}
