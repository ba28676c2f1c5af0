// Stand-in for App Inventor's component runtime: what a component is created in (a screen or an
// arrangement). It gives the screen the component belongs to and takes the component's view.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
