// Stand-in for App Inventor's component runtime: a check box with its text.
package com.google.appinventor.components.runtime;

public class CheckBox extends TextViewComponent {
  public CheckBox(ComponentContainer container) {
    super(container, new android.widget.CheckBox(container.$form()));
  }

  public boolean Checked() {
    return ((android.widget.CheckBox) textView).isChecked();
  }
}
