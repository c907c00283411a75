/*
 * Forwards only a granted permission result to the activity's granted callback; a false result is
 * ignored, with no popup and no denied callback.
 */
package com.application.edition.commons.base;

import androidx.activity.result.ActivityResultCallback;

public final class GrantedOnlyResultCallback implements ActivityResultCallback<Boolean> {

  public final BaseDActivity activity;

  public GrantedOnlyResultCallback(final BaseDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Boolean isGranted) {
    int requestCode = BaseDActivity.DEFAULT_REQUEST_CODE;
    // A null result throws NullPointerException on unboxing.
    if (isGranted) {
      activity.invokeGrantedCallback();
    }
  }
}
