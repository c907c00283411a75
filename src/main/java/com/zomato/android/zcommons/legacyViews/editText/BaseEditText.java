/*
 * Extends the edit text with a right action button, single-line input and fixed padding. The
 * constructor reads the hint, the right action text and two layout flags from XML, then applies
 * them to the shared child views in views. The right action text drives the button's visibility:
 * empty or null hides it, and anything else shows it with that text. The color setter also tints
 * the button. Right action click listeners are attached to the button itself.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zomato.android.zcommons.Styleables;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;

import ticketnew.android.ui.R;

/**
 * Allows user to set a right action and per requirements, show different color signalling
 * change in states
 */
public class BaseEditText extends ZEditTextFinal {

  public OnClickListener rightActionClickListener;
  public boolean keepLayoutMargins;
  @Nullable public String hintText;
  @Nullable public String rightActionText;
  /** The colour last given with the right action text; 0 until one is set. */
  @ColorInt public int rightActionColorVal;
  public boolean useLargePadding;

  public BaseEditText(@NonNull Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public BaseEditText(
      @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    keepLayoutMargins = false;
    if (attrs != null) {
      // Missing string attributes come back null and missing booleans come back false. A view
      // inflated without these attributes therefore hides the right action and uses the smaller
      // padding.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.baseEditText);
      try {
        hintText = typedArray.getString(1);
        rightActionText = typedArray.getString(3);
        useLargePadding =
            typedArray.getBoolean(2, false);
        keepLayoutMargins =
            typedArray.getBoolean(0, false);
      } finally {
        // Recycled in finally so the styled attributes are released even when a read throws.
        typedArray.recycle();
      }
    }

    // The layout's floating hint is turned off; setHint below writes the hint straight onto the
    // inner field instead.
    views.inputLayout.setHintEnabled(false);
    if (hintText != null) setHint(hintText);
    updateRightActionVisibility();
    views.leftContainer.setVisibility(VISIBLE);
    views.leftIcon.setVisibility(VISIBLE);
    // Face 1 selects the regular font family in ZTextInputEditText.setFontFace.
    views.etFinal.setFontFace(1);
    views.etFinal.setSingleLine();
    views.etFinal.setImeOptions(EditorInfo.IME_ACTION_DONE);

    if (!keepLayoutMargins) {
      // The cast requires the toggle icon's parent to be a FrameLayout; any other parent type
      // throws ClassCastException here.
      FrameLayout.LayoutParams passwordTogglerLayoutParams =
              (FrameLayout.LayoutParams) views.passwordToggleIcon.getLayoutParams();
      passwordTogglerLayoutParams.setMargins(0, 0, 0, 0);
      views.passwordToggleIcon.setLayoutParams(passwordTogglerLayoutParams);
    }

    // With useLargePadding, the sides get nitro_padding_8 and the top gets 0. Otherwise the sides
    // get nitro_side_padding and the top gets nitro_between_padding. The bottom is
    // nitro_between_padding in both cases.
    int padding =
        useLargePadding
            ? ResourceUtils.getDimensionPixelOffset3(R.dimen.nitro_padding_8)
            : ResourceUtils.getDimensionPixelOffset3(R.dimen.nitro_side_padding);
    setPadding(
        padding,
        useLargePadding
            ? 0
            : ResourceUtils.getDimensionPixelOffset3(R.dimen.nitro_between_padding),
        padding,
        ResourceUtils.getDimensionPixelOffset3(R.dimen.nitro_between_padding));

    AccessibilityUtils.setImportance(
        views.inputLayout,
        934890);
    AccessibilityUtils.setContentDescriptionWithState(
        views.inputLayout,
        getResources().getString(R.string.accessibility_search_by_country_name));
  }

  @Override
  public void setHint(String hint) {
    views.etFinal.setHint(hint);
  }

  @Override
  public void setRightActionText(String rightActionText) {
    this.rightActionText = rightActionText;
    updateRightActionVisibility();
  }

  public void setImeOptions(int imeOptions) {
    views.etFinal.setImeOptions(imeOptions);
  }

  /**
   * TextUtils.isEmpty treats null and "" alike, so clearing the text with either hides the button.
   */
  public final void updateRightActionVisibility() {
    if (TextUtils.isEmpty(rightActionText)) {
      views.rightActionButton.setVisibility(GONE);
    } else {
      views.rightActionButton.setVisibility(VISIBLE);
      views.rightActionButton.setText(rightActionText);
    }
  }

  /**
   * Both values are stored first, then the private overload reads the stored text. The color is
   * applied only when that text is non-empty.
   */
  public final void setRightActionTextWithColor(
      @ColorInt int colorId, String rightActionText) {
    this.rightActionText = rightActionText;
    this.rightActionColorVal = colorId;
    setRightActionText(colorId);
  }

  private void setRightActionText(@ColorInt int color) {
    if (TextUtils.isEmpty(rightActionText)) {
      views.rightActionButton.setVisibility(GONE);
    } else {
      views.rightActionButton.setVisibility(VISIBLE);
      views.rightActionButton.setText(rightActionText);
      views.rightActionButton.setColor(color);
    }
  }

  /**
   * The field keeps the listener as well; PromoEditText overrides this to attach it to the right
   * container instead.
   */
  public void setOnRightActionClickListener(OnClickListener listener) {
    this.rightActionClickListener = listener;
    views.rightActionButton.setOnClickListener(listener);
  }
}
