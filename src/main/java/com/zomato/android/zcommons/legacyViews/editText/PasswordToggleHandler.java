/*
 * Flips the inner field between the hidden and visible password input types on each call and tints
 * the toggle icon to match.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.helpers.interfaces.ActionCallback;

import ticketnew.android.ui.R;

public final class PasswordToggleHandler implements ActionCallback {

  public final ZEditTextFinal editText;

  public PasswordToggleHandler(ZEditTextFinal editText) {
    this.editText = editText;
  }

  @Override
  public final void call() {
    ZEditTextFinal editText = this.editText;
    // 129 is a hidden password field, 144 a visible one
    if (editText.views.etFinal.getInputType() == 129) {
      editText.views.etFinal.setInputType(144);
      // Changing the input type can move the cursor, so it is put back at the end of the current
      // text.
      editText.views.etFinal.setSelection(
              editText.views.etFinal.length()
      );
      // Called after the type change and cursor move, and before the icon color is set.
      editText.onInputTypeToggled();
      // Green marks visible text; the grey in the other branch marks hidden text.
      editText.views.passwordToggleIcon.setTextColor(
              ResourceUtils.getColorFromContext(
                      editText.getContext(), R.color.z_color_green
              )
      );
    } else {
      editText.views.etFinal.setInputType(129);
      editText.views.etFinal.setSelection(
              editText.views.etFinal.length()
      );
      editText.onInputTypeToggled();
      editText.views.passwordToggleIcon.setTextColor(
              ResourceUtils.getColorFromContext(
                      editText.getContext(), R.color.z_color_grey
              )
      );
    }
  }
}
