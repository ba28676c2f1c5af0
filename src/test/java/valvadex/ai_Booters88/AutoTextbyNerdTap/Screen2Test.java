/*
 * Checks Screen2 as reached from Screen1: each social button starts a view intent for its own
 * address, Back finishes the screen, and the compiled procedures accept the argument shapes they
 * are applied with. Setup builds Screen2 from the very intent Screen1 started. The last test shows
 * both screens' symbolAppend joining symbol names into one interned symbol.
 */
package valvadex.ai_Booters88.AutoTextbyNerdTap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jobs of Screen2, opened from Screen1's Like us button, and symbolAppend of both screens. */
@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  private Screen2 screen;

  @Before
  public void openFromScreen1() {
    Screen1 first = Robolectric.buildActivity(Screen1.class).setup().get();
    first.LikeUsButton.getView().performClick();
    Intent opened = shadowOf(first).getNextStartedActivity();
    screen = Robolectric.buildActivity(Screen2.class, opened).setup().get();
  }

  private String tapAndGetViewedAddress(Button button) {
    button.getView().performClick();
    // getNextStartedActivity also consumes the intent, so each tap reads only its own.
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    return started.getDataString();
  }

  @Test
  public void socialButtonsViewTheirOwnAddresses() {
    // The title joins the four actions with commas.
    assertEquals("Like,Pin,Follow,Plus Us", screen.getTitle().toString());
    assertEquals("http://www.facebook.com/exampleapps", tapAndGetViewedAddress(screen.Facebookbutton));
    assertEquals("http://pinterest.com/exampleapps/", tapAndGetViewedAddress(screen.PinterestButton));
    assertEquals("http://www.twitter.com/exampleapps", tapAndGetViewedAddress(screen.TwitterButton));
    assertEquals("https://plus.google.com/100000000000000000000/posts", tapAndGetViewedAddress(screen.GoogleButton));
    assertEquals("http://www.exampleapps.example", tapAndGetViewedAddress(screen.Button1));
    // Button1's text colour, 4294967295 in the blocks, is opaque white.
    assertEquals(0xFFFFFFFF, ((TextView) screen.Button1.getView()).getCurrentTextColor());
  }

  @Test
  public void backClosesScreen2() {
    screen.BackButton.getView().performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void frameMatchesTheArgumentsItsProceduresApply() throws Throwable {
    CallContext ctx = new CallContext();
    ModuleMethod dispatch = screen.dispatchEventProc;
    Object[] noArgs = {};
    // match4 returns 0 when the four arguments suit the procedure and leaves them in ctx.value1 to
    // value4, which apply4 then receives; run this way it dispatches Back's Click.
    assertEquals(0, dispatch.module.match4(dispatch, screen.BackButton, "BackButton", "Click", noArgs, ctx));
    assertEquals(Boolean.TRUE, dispatch.apply4(ctx.value1, ctx.value2, ctx.value3, ctx.value4));
    assertTrue(screen.isFinishing());
    // A string in the component slot is refused: match4 gives a nonzero code instead of 0.
    assertEquals(-786431, dispatch.module.match4(dispatch, "BackButton", "BackButton", "Click", noArgs, ctx));
    ModuleMethod report = screen.processExceptionProc;
    // The exception reporter accepts a RuntimeException as its one argument.
    assertEquals(0, report.module.match1(report, new RuntimeException("x"), ctx));
  }

  @Test
  public void symbolAppendJoinsNamesIntoOneInternedSymbol() throws Throwable {
    Object[] parts = {symbol("CloseButton"), symbol("$Click")};
    // The parts' names are joined in order, CloseButton then $Click, and the result is the same
    // interned object whichever screen builds it.
    assertSame(symbol("CloseButton$Click"), Screen1.symbolAppend(parts));
    assertSame(symbol("CloseButton$Click"), Screen2.symbolAppend(parts));
  }

  private static SimpleSymbol symbol(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }
}
