// Stand-in for the Kawa Scheme runtime (gnu.mapping.SimpleSymbol): symbols interned by name, so
// that two symbols of the same name are one object and compare by identity.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The interned symbol of this name: this one, unless the name was interned before. */
  public Object readResolve() {
    return interned.computeIfAbsent(name, key -> this);
  }

  public static SimpleSymbol valueOf(String name) {
    return interned.computeIfAbsent(name, SimpleSymbol::new);
  }
}
