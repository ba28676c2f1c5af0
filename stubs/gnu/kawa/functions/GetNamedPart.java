// Stand-in for the Kawa Scheme runtime (gnu.kawa.functions.GetNamedPart): object:name, the named
// method of an object (or the static method of a class) as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object container = args[0];
    String member = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        return Invoke.invoke(container, member, methodArgs);
      }
    };
  }
}
