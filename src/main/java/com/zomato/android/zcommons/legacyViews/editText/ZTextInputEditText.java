/*
 * Material text input used as the inner field; every constructor sets the medium font. A back key
 * press seen before the keyboard handles it goes to an optional back listener, after the field
 * clears its own focus. setFontFace maps 1, 2 and 3 to the regular, semibold and medium theme font
 * attributes; other values leave the typeface unchanged.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;
import com.zomato.sushilib.utils.theme.ThemeUtils;

import ticketnew.android.ui.R;

public class ZTextInputEditText extends TextInputEditText {

  public ZEditTextFinal.OnBackActionListener backActionListener;

  public ZTextInputEditText(Context context) {
    super(context);
    setFontFace(3);
  }

  public ZTextInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFontFace(3);
  }

  public ZTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setFontFace(3);
  }

  @Override
  public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
    // Focus is cleared before the listener runs. The event still goes to super, so this override
    // never consumes it by itself.
    if (backActionListener != null && keyCode == 4) {
      clearFocus();
      backActionListener.onBackAction();
    }
    return super.onKeyPreIme(keyCode, keyEvent);
  }

  public void setFontFace(int face) {
    switch (face) {
        case 1:
          setTypeface(
                  ThemeUtils.getTypefaceForAttr(
                          R.attr.fontFamilyRegular
                          , getContext()
                  ));
          break;
        case 2:
          setTypeface(
                  ThemeUtils.getTypefaceForAttr(
                          R.attr.fontFamilySemiBold
                          , getContext()
                  )
          );
          break;
        case 3:
          setTypeface(
                  ThemeUtils.getTypefaceForAttr(
                          R.attr.fontFamilyMedium
                          , getContext()
                  )
          );
          break;
    }
  }

  public void setMaxLength(int maxLength) {
    // Replaces every existing input filter with this single length limit.
    InputFilter[] filters = new InputFilter[1];
    filters[0] = new InputFilter.LengthFilter(maxLength);
    setFilters(filters);
  }

  public void setOnBackActionListener(ZEditTextFinal.OnBackActionListener listener) {
    backActionListener = listener;
  }
}
