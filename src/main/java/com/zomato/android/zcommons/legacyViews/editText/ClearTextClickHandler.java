/*
 * Clears the inner field when invoked as a callback, notifying the edit text's icon click listener
 * before and after the text is cleared.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.view.View;

import com.zomato.commons.helpers.interfaces.ActionCallback;

public final class ClearTextClickHandler implements ActionCallback {

  public final ZEditTextFinal editText;

  public ClearTextClickHandler(ZEditTextFinal editText) {
    this.editText = editText;
  }

  @Override
  public final void call() {
    ZEditTextFinal editText = this.editText;
    View.OnClickListener onClickListener = editText.iconClickListener;
    // A ClearActionListener gets onClear before the text is emptied. Because it is the same
    // listener, it also gets the onClick below.
    if (onClickListener instanceof ZEditTextFinal.ClearActionListener) {
      ZEditTextFinal.ClearActionListener clearActionListener =
              (ZEditTextFinal.ClearActionListener) onClickListener;
      editText.getText();
      clearActionListener.onClear();
    }
    editText.views.etFinal.setText("");
    // Re-read after onClear, which may have replaced the listener. onClick receives the password
    // toggle icon as its view.
    onClickListener = editText.iconClickListener;
    if (onClickListener != null) onClickListener.onClick(editText.views.passwordToggleIcon);
  }
}
