// Stand-in for the Kawa Scheme runtime (gnu.mapping.UnboundLocationException): a read of a name
// that has no value, tagged with the source position where it happened.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
  private final Object location;
  private String where = "";

  public UnboundLocationException(Object location) {
    this.location = location;
  }

  public void setLine(String fileName, int line, int column) {
    where = fileName + ":" + line + ":" + column + ": ";
  }

  @Override
  public String getMessage() {
    return where + "unbound location " + location;
  }
}
