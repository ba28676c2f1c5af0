// Stand-in for the Kawa Scheme runtime (gnu.mapping.Location): a place that holds a value.
package gnu.mapping;

public abstract class Location {
  public abstract Object get();
}
