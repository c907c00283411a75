/*
 * A Material TextInputLayout subclass with nothing of its own: each of its three constructors only
 * passes its arguments to the matching superclass constructor, so it behaves exactly like
 * TextInputLayout.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The input layout that wraps the field of ZEditTextFinal.
 */
public class ZTextInputLayout extends TextInputLayout {

  public ZTextInputLayout(Context context) {
    super(context);
  }

  public ZTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
