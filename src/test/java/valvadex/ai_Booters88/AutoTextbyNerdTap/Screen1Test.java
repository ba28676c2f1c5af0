/*
 * Drives Screen1 under Robolectric as a user would. Each test starts from a freshly set-up screen
 * whose main looper has been idled. It then taps views, types into the text box or broadcasts an
 * SMS, and checks views, the TinyDB store, toasts, dialogs and started activities. Every helper
 * that acts idles the main looper afterwards, so posted work such as dialog callbacks has run
 * before any assertion. The last test calls EventDispatcher directly to show how names, bindings
 * and registrations decide whether a handler runs.
 */
package valvadex.ai_Booters88.AutoTextbyNerdTap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.SimpleSymbol;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The jobs of Screen1, driven as a user would, and the event rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The message box's text as the screen first shows it; the tests also expect it as the first
   * stored reply, ahead of every saved one.
   */
  private static final String DESIGNER_TEXT =
      "Type your message here ex. - I'm driving right now I'll contact you shortly.(auto reply)";

  private Screen1 screen;

  @Before
  public void launch() {
    screen = start();
  }

  /**
   * Builds, creates and resumes a new Screen1, then runs what is queued on the main looper; the
   * restart in the first test uses it to show that the store outlives one screen.
   */
  private static Screen1 start() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  /**
   * Presses the positive button of the newest dialog, so it must run while the intro is still the
   * latest dialog, before any picker or alert opens.
   */
  private void dismissIntro() {
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Types a reply and taps Submit; the saving test shows this stores it as responseMessage and
   * appends it to ResponseList unless it is already there.
   */
  private void save(String reply) {
    ((TextView) screen.MessageTextBox.getView()).setText(reply);
    screen.SubmitResponseButton.getView().performClick();
    idle();
  }

  /**
   * Works only for components whose view is a TextView, such as labels, buttons and the text box.
   */
  private String text(Object component) {
    return ((TextView) ((com.google.appinventor.components.runtime.AndroidViewComponent) component).getView())
        .getText().toString();
  }

  private Object stored(String tag) throws Exception {
    return screen.TinyDB1.GetValue(tag);
  }

  /** Taps the list picker and gives the items its chooser offers. */
  private List<CharSequence> openPicker(com.google.appinventor.components.runtime.ListPicker picker) {
    // ListPicker fires BeforePicking before building its chooser, so the items read here are
    // whatever that handler put into Elements.
    picker.getView().performClick();
    idle();
    return Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
  }

  private void choose(int item) {
    // Clicking an item sets the picker's Selection and fires AfterPicking; item 0 is the designer
    // text, so 1 is the first saved reply.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    idle();
  }

  @Test
  public void launchShowsIntroAndRestoresSavedReplyAndList() {
    AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(intro.isShowing());
    assertEquals("AutoText", shadowOf(intro).getTitle());
    assertEquals("Continue ", intro.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    assertEquals(DESIGNER_TEXT, text(screen.MessageTextBox));
    // Launch asks for both SMS permissions, receive first, then send.
    assertArrayEquals(new String[] {Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS},
        shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    dismissIntro();
    save("Driving, call you later");
    save("In a meeting");

    // A second screen reads the same TinyDB, so the last saved reply returns to the box and
    // ListLabel is rebuilt with a newline before each stored item.
    Screen1 again = start();
    assertEquals("In a meeting", text(again.MessageTextBox));
    assertEquals("\n" + DESIGNER_TEXT + "\nDriving, call you later\nIn a meeting", text(again.ListLabel));
  }

  @Test
  public void continueClosesIntroAndChangesNothingElse() {
    String label = text(screen.ListLabel);
    shadowOf(screen).clearNextStartedActivities(); // the SMS permission request made at launch
    dismissIntro();
    assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertEquals(DESIGNER_TEXT, text(screen.MessageTextBox));
    assertEquals(label, text(screen.ListLabel));
    assertFalse(screen.isFinishing());
    // Null here means Continue started no activity.
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void saveAddsNewRepliesInOrderAndRefusesOneAlreadyThere() throws Exception {
    dismissIntro();
    Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
    save("Busy");
    // An accepted save vibrates for 150 ms.
    assertEquals(150, shadowOf(vibrator).getMilliseconds());
    save("Driving");
    assertEquals(Arrays.asList(DESIGNER_TEXT, "Busy", "Driving"), stored("ResponseList"));
    assertEquals("Driving", stored("responseMessage"));
    assertEquals("\n" + DESIGNER_TEXT + "\nBusy\nDriving", text(screen.ListLabel));

    // Saving a reply that is already in the list shows a toast and leaves the stored list
    // untouched, order included.
    save("Busy");
    assertEquals("Already in list.", ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList(DESIGNER_TEXT, "Busy", "Driving"), stored("ResponseList"));
  }

  @Test
  public void pickPutsChosenReplyInTextBoxAndStoresIt() throws Exception {
    dismissIntro();
    save("Busy");
    ((TextView) screen.MessageTextBox.getView()).setText("not saved");
    assertEquals(Arrays.asList(DESIGNER_TEXT, "Busy"), openPicker(screen.MessageListPicker));
    choose(1);
    assertEquals("Busy", text(screen.MessageTextBox));
    // Picking also stores the choice as responseMessage, the value restored at the next launch.
    assertEquals("Busy", stored("responseMessage"));
  }

  @Test
  public void removeTakesChosenReplyOutOfListLabelAndStore() throws Exception {
    dismissIntro();
    save("Busy");
    save("Driving");
    assertEquals(Arrays.asList(DESIGNER_TEXT, "Busy", "Driving"), openPicker(screen.RemoveListPicker));
    // Index 1 removes Busy; the later reply moves up and ListLabel is redrawn from what remains.
    choose(1);
    assertEquals(Arrays.asList(DESIGNER_TEXT, "Driving"), stored("ResponseList"));
    assertEquals("\n" + DESIGNER_TEXT + "\nDriving", text(screen.ListLabel));
  }

  @Test
  public void incomingSmsIsAnsweredWithTheReplyAndLocationWhenChecked() throws Exception {
    dismissIntro();
    ((TextView) screen.MessageTextBox.getView()).setText("Driving now.");
    receiveSms("+15551234567", "Where are you?");
    ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    assertEquals("+15551234567", sent.getDestinationAddress());
    assertEquals("Driving now.", sent.getText());

    ((CheckBox) screen.CheckBoxLocation.getView()).setChecked(true);
    receiveSms("+15557654321", "Call me");
    sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    assertEquals("+15557654321", sent.getDestinationAddress());
    // With the location box ticked, the location text is appended straight after the reply, with
    // no space between.
    assertEquals("Driving now.My location is unknown", sent.getText());
  }

  private void receiveSms(String from, String text) throws Exception {
    // Builds the broadcast for a received SMS: one PDU in the pdus extra, read in the 3GPP format.
    Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        .putExtra("pdus", new Object[] {smsDeliverPdu(from, text)}).putExtra("format", "3gpp");
    screen.sendBroadcast(sms);
    idle();
  }

  /** An SMS-DELIVER PDU: no SMSC, international sender, GSM 7-bit text. */
  private static byte[] smsDeliverPdu(String from, String text) {
    ByteArrayOutputStream pdu = new ByteArrayOutputStream();
    // Drops the leading plus; the address length byte counts digits, not bytes.
    String digits = from.substring(1);
    pdu.write(0x00);
    pdu.write(0x04);
    pdu.write(digits.length());
    pdu.write(0x91);
    // Digits go two per byte, second digit in the high nibble, and an odd count is padded with F;
    // +15551234567 pads to 15551234567F and is written as 0x51, 0x55, 0x21, 0x43, 0x65, 0xF7.
    String padded = digits.length() % 2 == 0 ? digits : digits + "F";
    for (int i = 0; i < padded.length(); i += 2) {
      pdu.write(Character.digit(padded.charAt(i + 1), 16) << 4 | Character.digit(padded.charAt(i), 16));
    }
    // Protocol identifier, then data coding scheme 0, which selects the GSM 7-bit default
    // alphabet.
    pdu.write(0x00);
    pdu.write(0x00);
    pdu.write(new byte[] {0x42, 0x10, 0x10, 0x21, 0, 0, 0}, 0, 7);
    // User data length counts characters, not the packed bytes that follow.
    pdu.write(text.length());
    int bits = 0;
    int pending = 0;
    // Packs each character as 7 bits, least significant first: pending holds bits not yet written,
    // bits their count, and each full byte goes out at once. For Where, W fills 7 bits; h brings
    // the count to 14, so one byte is written and 6 bits remain.
    for (char c : text.toCharArray()) {
      pending |= c << bits;
      bits += 7;
      for (; bits >= 8; bits -= 8, pending >>>= 8) {
        pdu.write(pending & 0xff);
      }
    }
    // Writes the last partial byte with its unused high bits zero; with 8, 16 or any multiple of 8
    // characters, bits ends at 0 and nothing is added.
    if (bits > 0) {
      pdu.write(pending);
    }
    return pdu.toByteArray();
  }

  @Test
  public void likeUsOpensScreen2() {
    dismissIntro();
    screen.LikeUsButton.getView().performClick();
    // The test reads the class named in the intent that Like us started.
    assertEquals(Screen2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void closeEndsTheApp() {
    dismissIntro();
    screen.CloseButton.getView().performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void failingHandlerEndsInRuntimeErrorAlert() throws Exception {
    dismissIntro();
    screen.TinyDB1.StoreValue("ResponseList", "not a list");
    // A string where the BeforePicking handler expects a list makes it fail: dispatchEvent reports
    // false, and the error appears as an alert whose End Application button finishes the screen.
    assertFalse(screen.dispatchEvent(screen.MessageListPicker, "MessageListPicker", "BeforePicking", new Object[0]));
    idle();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad value for Elements", shadowOf(alert).getTitle());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eventReachesOnlyTheComponentBoundToItsNameAndUnboundNamesAreDropped() {
    dismissIntro();
    // The name CloseButton is bound to a different component, so its handler does not run and the
    // screen stays open.
    assertFalse(screen.dispatchEvent(screen.LikeUsButton, "CloseButton", "Click", new Object[0]));
    assertFalse(screen.isFinishing());

    // Ghost is registered before it is bound: the first Click drops it from delegation.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // With Ghost registered but unbound, this dispatch returns false.
    assertFalse(EventDispatcher.dispatchEvent(screen.ListLabel, "Click"));
    screen.addToFormEnvironment(symbol("Ghost"), screen.ListLabel);
    screen.addToFormEnvironment(symbol("Ghost$Click"), screen.closeButtonClickProc);
    // Binding the name and its Click procedure is not enough once the registration is gone.
    assertFalse(EventDispatcher.dispatchEvent(screen.ListLabel, "Click"));
    assertFalse(screen.isFinishing());
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // After registering again, ListLabel's Click runs the Close button's procedure, which finishes
    // the screen.
    assertTrue(EventDispatcher.dispatchEvent(screen.ListLabel, "Click"));
    assertTrue(screen.isFinishing());
  }

  private static SimpleSymbol symbol(String name) {
    // readResolve swaps the new symbol for the interned one of that name, so equal names give the
    // same object, as Screen2Test's assertSame checks.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }
}
