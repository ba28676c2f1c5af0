// Stand-in for the Kawa Scheme runtime (kawa.lib.strings): string procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
  static final strings $instance = new strings();
  /** Joins any number of strings. */
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
  public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 2, "string-length", 4097);

  public static FString stringAppend(Object... strings) {
    StringBuilder joined = new StringBuilder();
    for (Object string : strings) {
      joined.append((CharSequence) string);
    }
    return new FString(joined);
  }

  @Override
  public Object apply1(ModuleMethod proc, Object string) throws Throwable {
    // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts as two,
    // whereas Kawa's string-length counts code points.
    return proc.selector == 2 ? (Object) ((CharSequence) string).length() : super.apply1(proc, string);
  }

  @Override
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    return proc.selector == 1 ? stringAppend(args) : super.applyN(proc, args);
  }
}
