// Stand-in for the Kawa Scheme runtime (gnu.expr.Language): the language that modules run in.
package gnu.expr;

public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
