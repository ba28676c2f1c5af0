// Stand-in for App Inventor's component runtime: a short sound from an asset, played through
// SoundPool, and the phone's vibrator.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.Vibrator;
import java.io.IOException;

public class Sound implements Component {
  private final Form form;
  private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(1).build();
  private int soundId;

  public Sound(ComponentContainer container) {
    form = container.$form();
  }

  public void Source(String path) throws IOException {
    try (AssetFileDescriptor file = form.getAssets().openFd(path)) {
      soundId = soundPool.load(file, 1);
    }
  }

  public void Play() {
    soundPool.play(soundId, 1, 1, 1, 0, 1);
  }

  public void Vibrate(int milliseconds) {
    ((Vibrator) form.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
  }
}
