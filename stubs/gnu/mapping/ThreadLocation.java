// Stand-in for the Kawa Scheme runtime (gnu.mapping.ThreadLocation): a named location whose value
// is bound per thread. Nothing in this program binds one (only a REPL session would), so reading
// it raises UnboundLocationException, as an unbound location does.
package gnu.mapping;

public class ThreadLocation extends Location {
  private final Symbol name;

  private ThreadLocation(Symbol name) {
    this.name = name;
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    return new ThreadLocation(name);
  }

  @Override
  public Object get() {
    throw new UnboundLocationException(name);
  }
}
