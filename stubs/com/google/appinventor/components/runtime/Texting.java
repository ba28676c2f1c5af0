// Stand-in for App Inventor's component runtime: sends a text message through SmsManager, and,
// once initialized, asks for the SMS permissions and fires MessageReceived(number, text) for each
// SMS the phone receives.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

public class Texting implements Component {
  private final Form form;
  private String phoneNumber = "";
  private String message = "";

  public Texting(ComponentContainer container) {
    form = container.$form();
  }

  public void PhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void Message(String message) {
    this.message = message;
  }

  public void SendMessage() {
    SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, null, null);
  }

  public void Initialize() {
    form.requestPermissions(new String[] {Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS}, 0);
    form.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
          EventDispatcher.dispatchEvent(Texting.this, "MessageReceived", sms.getOriginatingAddress(), sms.getMessageBody());
        }
      }
    }, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), Context.RECEIVER_EXPORTED);
  }
}
