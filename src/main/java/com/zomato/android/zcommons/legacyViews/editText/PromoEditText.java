/*
 * Adapts BaseEditText for a promo code field. After the base constructor runs, initViews replaces
 * its padding, caps input at one line, zeroes the inner field's padding and tints the progress
 * spinner. Setters let callers override padding from LayoutConfigData, switch the right button
 * between active and inactive colors, and toggle the left icon and subtext. Right action clicks go
 * to the right container. An extra overload hands the field's current text to a listener.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;

import ticketnew.android.ui.R;

public class PromoEditText extends BaseEditText {

  public PromoEditText(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs after the whole base constructor chain, so the padding set there is overwritten.
    initViews();
  }

  public PromoEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public PromoEditText(
      @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  /**
   * Used for both horizontal sides of the right action button in initViews.
   */
  public int getPadding() {
    return ResourceUtils.getDimensionPixelOffset3(R.dimen.nitro_padding_8);
  }

  /**
   * Calling it again resets the inner field's padding to zero, undoing setEditTextFinalPadding.
   */
  public final void initViews() {

    setPadding(
        ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_0),
        ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_page_side),
        ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_0),
        ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra));

    setMaxLines(1);

    views.etFinal.setPadding(0, 0, 0, 0);
    views
        .progressView
        .setIndeterminateTintList(ColorStateList.valueOf(ResourceUtils.getColor(R.color.sushi_blue_500)));
    views.rightActionButton.setPadding(
        getPadding(), 0, getPadding(), ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro));
  }

  public void setEditTextFinalPadding(LayoutConfigData layoutConfigData) {
    // Null leaves the current padding untouched. Each getter must return a dimension resource id,
    // since it is resolved with getDimensionPixelOffset.
    if (layoutConfigData == null) {
      return;
    }

    views.etFinal.setPadding(
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingStart()),
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingTop()),
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingEnd()),
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingBottom()));
  }

  public void setLeftIconVisibilty(boolean visibility) {
    views.leftIcon.setVisibility(visibility ? VISIBLE : GONE);
  }

  public void setOnClickListenerOnEditText(OnClickListener onClickListener) {
    // With touch focus off, a tap fires the click listener instead of first giving the field
    // focus.
    views.etFinal.setFocusableInTouchMode(false);
    views.etFinal.setOnClickListener(onClickListener);
    views.inputLayout.setOnClickListener(onClickListener);
    this.setOnClickListener(onClickListener);
  }

  @Override
  public void setOnRightActionClickListener(OnClickListener onClickListener) {
    rightActionClickListener = onClickListener;
    views.rightContainer.setOnClickListener(onClickListener);
  }

  public void setRightButtonColor(boolean isActiveMode) {
    if (isActiveMode) {
      views.rightActionButton.setColor(ResourceUtils.getColorFromContext(getContext(), R.color.sushi_blue_500));
    } else {
      views.rightActionButton.setColor(ResourceUtils.getColorFromContext(getContext(), R.color.sushi_grey_400));
    }
  }

  public void setRightButtonPadding(LayoutConfigData layoutConfigData) {
    if (layoutConfigData == null) {
      return;
    }
    views.rightActionButton.setPadding(
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingStart()),
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingTop()),
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingEnd()),
        getResources().getDimensionPixelOffset(layoutConfigData.getPaddingBottom()));
  }

  public void setRightButtonSize(int typeSize) {
   views.rightActionButton.setTextSizeType(typeSize);
  }

  /**
   * The error text view doubles as the subtext.
   */
  public void setSubtextViewVisibility(boolean visibility) {
    if (visibility)
      views.errorText.setVisibility(VISIBLE);
    else
      views.errorText.setVisibility(GONE);
  }

  /** Gets the field's text when the right action is clicked. */
  public interface OnRightActionClickListener {
    void onRightActionClick(String text);
  }

  public void setOnRightActionClickListener(OnRightActionClickListener listener) {
    // The cast picks the OnClickListener overload; without it the lambda would fit both overloads
    // and the call would be ambiguous. getText is read at click time, so the listener gets the
    // current text.
    setOnRightActionClickListener(
        (OnClickListener) v -> listener.onRightActionClick(getText()));
  }
}
