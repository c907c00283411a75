package com.zomato.android.zcommons.legacyViews.editText;

/**
 * Forwards a back action to the listener stored on the given ZEditTextFinal, doing nothing when
 * none is set.
 */
public final class BackActionDelegate implements ZEditTextFinal.OnBackActionListener {

  public final ZEditTextFinal editText;

  public BackActionDelegate(ZEditTextFinal editText) {
    this.editText = editText;
  }

  public final void onBackAction() {
    ZEditTextFinal.OnBackActionListener onBackActionListener =
            editText.onBackActionListener;
    // The cast means the stored listener must itself be a BackActionDelegate.
    if (onBackActionListener != null) ((BackActionDelegate) onBackActionListener).onBackAction();
  }
}
