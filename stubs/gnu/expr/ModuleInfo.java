// Stand-in for the Kawa Scheme runtime (gnu.expr.ModuleInfo): the registry of running module
// instances, one per module class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The running instance of the named module class, made (and so registered) on first use. */
  public static synchronized Object find(String className) throws ReflectiveOperationException {
    Object module = instances.get(className);
    if (module == null) {
      Class<?> moduleClass = Class.forName(className);
      module = instances.get(className); // class initialization may have made and registered it
      if (module == null) {
        module = moduleClass.getDeclaredConstructor().newInstance();
        instances.put(className, module);
      }
    }
    return module;
  }
}
