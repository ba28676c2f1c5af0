// Stand-in for App Inventor's component runtime: a button, plain or showing an image asset; a tap
// fires Click. Without an image, its background is its colour in its shape (0 default, 1 rounded,
// 2 rectangle, 3 oval).
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import java.io.IOException;

public class Button extends TextViewComponent {
  private String image = "";
  private Drawable imageDrawable;
  private int backgroundColor;
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    textView.setAllCaps(false);
    textView.setOnClickListener(view -> click());
  }

  protected void click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public String Image() {
    return image;
  }

  public void Image(String path) throws IOException {
    image = path;
    imageDrawable = form.assetDrawable(path);
    updateBackground();
  }

  @Override
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    updateBackground();
  }

  public void Shape(int shape) {
    this.shape = shape;
    updateBackground();
  }

  private void updateBackground() {
    if (imageDrawable != null) {
      textView.setBackground(imageDrawable);
      return;
    }
    GradientDrawable background = new GradientDrawable();
    background.setColor(backgroundColor);
    background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    background.setCornerRadius(shape == 1 ? 24 : 0);
    textView.setBackground(background);
  }
}
