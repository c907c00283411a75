/*
 * On click, dismisses the dialog and then calls the permission callback's primary action with the
 * allowRetry flag fixed at construction.
 */
package com.zomato.chatsdk.utils;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final PermissionUtils.PermissionCallback permissionCallback;
  public final boolean allowRetry;
  @Override
  public void onClick(View view) {
    // The dialog is dismissed before the callback runs.
    this.dialog.dismiss();
    this.permissionCallback.onPrimaryClick(this.allowRetry);
  }

  public DialogDismissClickListener(Dialog dialog, PermissionUtils.PermissionCallback permissionCallback, boolean allowRetry) {
    this.dialog = dialog;
    this.permissionCallback = permissionCallback;
    this.allowRetry = allowRetry;
  }
}
