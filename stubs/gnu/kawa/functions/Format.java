// Stand-in for the Kawa Scheme runtime (gnu.kawa.functions.Format): format strings in which each
// ~A is replaced by the display form of the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, Object format, Object... args) {
    String[] pieces = format.toString().split("~A", -1);
    StringBuilder text = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++) {
      text.append(i - 1 < args.length ? args[i - 1] : "").append(pieces[i]);
    }
    return text.toString();
  }
}
