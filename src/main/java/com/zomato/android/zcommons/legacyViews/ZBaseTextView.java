package com.zomato.android.zcommons.legacyViews;

import android.content.Context;
import android.util.AttributeSet;

import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;

/**
 * Text view of the legacy views whose weight is picked by a font face number.
 */
public class ZBaseTextView extends ZTextView {

  public ZBaseTextView(Context context) {
    super(context);
  }

  public ZBaseTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZBaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 0 and 1 are regular, 2 semi-bold, 3 medium; any other value leaves the typeface as it is.
   */
  public void setFontfaceType(int face) {
    int attr;
    switch (face) {
      case 0:
      case 1:
        attr = R.attr.fontFamilyRegular;
        break;
      case 2:
        attr = R.attr.fontFamilySemiBold;
        break;
      case 3:
        attr = R.attr.fontFamilyMedium;
        break;
      default:
        return;
    }
    setTypeface(ThemeUtils.getTypefaceForAttr(attr, getContext()));
  }
}
