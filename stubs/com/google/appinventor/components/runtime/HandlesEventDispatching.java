// Stand-in for App Inventor's component runtime: a screen that the EventDispatcher hands events to.
// It answers whether the named component's handler ran.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
