// Stand-in for App Inventor's component runtime: the application's error report, here the log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
  public static void reportError(Throwable error) {
    Log.e("AutoText", "runtime error", error);
  }
}
