package valvadex.ai_Booters88.AutoTextbyNerdTap;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start: Robolectric (the host here) creates the launcher screen, Screen1, and this prints
 * what it shows. Run by the README's start command; not part of the test run, and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println("Screen: " + screen.getTitle());
    show(screen, (ViewGroup) screen.findViewById(android.R.id.content));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
      System.out.println("  button: \"" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "\"");
    }
  }

  /** Each visible component in screen order: its name, kind, and text or image. */
  private static void show(Screen1 screen, ViewGroup group) throws IllegalAccessException {
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i);
      if (view.getVisibility() != View.VISIBLE) {
        continue;
      }
      for (Field field : Screen1.class.getFields()) {
        Object value = field.get(screen);
        if (value instanceof AndroidViewComponent && ((AndroidViewComponent) value).getView() == view) {
          String image = value instanceof Button ? ((Button) value).Image() : "";
          System.out.println("  " + field.getName() + " (" + value.getClass().getSimpleName() + "): "
              + (image.isEmpty() ? "\"" + ((TextView) view).getText() + "\"" : "image " + image));
        }
      }
      if (view instanceof ViewGroup) {
        show(screen, (ViewGroup) view);
      }
    }
  }
}
