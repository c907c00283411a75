/*
 * Routes a Boolean activity result to the stored activity: true calls its granted callback and
 * false its denied callback.
 */
package com.application.edition.commons.base;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback<Boolean> {
  public final BaseDActivity activity;

  public ActivityResultHandler(final BaseDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Boolean isGranted) {
    int requestCode = BaseDActivity.DEFAULT_REQUEST_CODE;
    // Auto-unboxing makes a null result throw NullPointerException here.
    if (isGranted) {
      activity.invokeGrantedCallback();
    } else {
      activity.invokeDeniedCallback();
    }
  }
}
