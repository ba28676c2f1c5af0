// Stand-in for the Kawa Scheme runtime (gnu.mapping.WrongType): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argumentValue) {
    super("argument #" + argumentNumber + " (" + argumentValue + ") to '" + procedureName + "' has the wrong type",
        cause);
  }
}
