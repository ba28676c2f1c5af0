// Stand-in for App Inventor's component runtime: routes a component's events to the screens that
// registered a handler for that component name and event. Each screen checks that the name is
// bound to the component that fired.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher {
  /** For each screen: for each event name, the component names registered for it. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new LinkedHashMap<>();

  private EventDispatcher() {
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    registry.computeIfAbsent(form, key -> new LinkedHashMap<>())
        .computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
      String eventName) {
    Set<String> names = registry.getOrDefault(form, Map.of()).get(eventName);
    if (names != null) {
      names.remove(componentName);
    }
  }

  /** Forgets every registration of a screen that has ended. */
  static synchronized void removeDispatchDelegate(HandlesEventDispatching form) {
    registry.remove(form);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Hands the event to every screen that registered it, under each registered name; the screen
   * becomes the active form while it handles it. True when some handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (HandlesEventDispatching form : forms()) {
      for (String componentName : names(form, eventName)) {
        if (form instanceof Form) {
          Form.activeForm = (Form) form;
        }
        handled |= form.dispatchEvent(component, componentName, eventName, args);
      }
    }
    return handled;
  }

  private static synchronized ArrayList<HandlesEventDispatching> forms() {
    return new ArrayList<>(registry.keySet());
  }

  private static synchronized ArrayList<String> names(HandlesEventDispatching form, String eventName) {
    return new ArrayList<>(registry.getOrDefault(form, Map.of()).getOrDefault(eventName, Set.of()));
  }
}
