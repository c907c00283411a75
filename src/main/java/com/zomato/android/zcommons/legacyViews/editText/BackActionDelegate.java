/*
 * Forwards a back action to whichever listener the given edit text holds when the action fires.
 * The field is read on each call, so replacing the listener later needs no re-registration.
 */
package com.zomato.android.zcommons.legacyViews.editText;

public final class BackActionDelegate implements ZEditTextFinal.OnBackActionListener {

  public final ZEditTextFinal editText;

  public BackActionDelegate(ZEditTextFinal editText) {
    this.editText = editText;
  }

  public final void onBackAction() {
    ZEditTextFinal.OnBackActionListener onBackActionListener =
            editText.onBackActionListener;
    // The stored listener is called directly; this delegate never calls itself.
    if (onBackActionListener != null && onBackActionListener != this) onBackActionListener.onBackAction();
  }
}
