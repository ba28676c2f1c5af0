// Stand-in for App Inventor's component runtime: what every component (and every screen) is.
// Events name the component that fired them by this type.
package com.google.appinventor.components.runtime;

public interface Component {
}
