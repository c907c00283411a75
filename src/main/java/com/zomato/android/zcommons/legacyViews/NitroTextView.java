package com.zomato.android.zcommons.legacyViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import ticketnew.android.ui.R;

/**
 * Legacy text view whose colour is picked by a colour type: 0 is the primary text colour, any
 * other type the muted one.
 */
public class NitroTextView extends ZBaseTextView {

  /** Read by the click listeners to make sure this class is loaded; holds no state. */
  public static int initMarker = 0;

  public NitroTextView(Context context) {
    super(context);
  }

  public NitroTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NitroTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTextColorType(int colorType) {
    setTextColor(
        ContextCompat.getColor(
            getContext(), colorType == 0 ? R.color.sushi_grey_900 : R.color.sushi_grey_400));
  }
}
