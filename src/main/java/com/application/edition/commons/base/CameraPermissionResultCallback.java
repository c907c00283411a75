/*
 * Handles a camera permission result for a BaseDActivity. A true result calls the activity's
 * granted callback. A false one builds a popup from a camera settings title, a straight separator
 * and a Go to settings button, then shows it on the activity with a CameraSettingsListener for its
 * actions; the activity's denied callback is not called on this path.
 */
package com.application.edition.commons.base;

import android.os.Handler;

import androidx.activity.result.ActivityResultCallback;

import com.application.zomato.eduikit.popup.PopupHelper;
import com.application.zomato.eduikit.popup.type1.DTPopupDataType1;
import com.quavaren.snippetregistrykt.protos.SeparatorData;
import com.quavaren.snippetregistrykt.protos.SeparatorType;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;

import kotlin.Unit;

import okio.ByteString;

public final class CameraPermissionResultCallback implements ActivityResultCallback<Boolean> {

  public final BaseDActivity activity;

  public CameraPermissionResultCallback(BaseDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Boolean isGranted) {
    int requestCode = BaseDActivity.DEFAULT_REQUEST_CODE;
    // A null result throws NullPointerException when unboxed.
    if (isGranted) {
      activity.invokeGrantedCallback();
    } else {

      Handler handler = PopupHelper.INSTANCE.getMainHandler();
      // The title is created through the ZTextData factory from a TextData whose only set argument
      // is its text; the remaining factory arguments are passed as null, 0 or a fixed int mask.
      ZTextData title =
          ZTextData.Factory.createFromTextData(
              ZTextData.Companion,
              24,
              new TextData("Allow camera permission from settings", null, null, null, null, null, null, null, null, null, null, null, null),
              null,
              null,
              null,
              null,
              null,
              0,
              0,
              null,
              0,
              0,
              null,
              null,
              0,
              0,
              0,
              0,
              0,
              null,
              null,
              null,
              null,
              null,
              134217724);
      // Straight separator whose byte field is ByteString.EMPTY and whose string field is empty.
      SeparatorData separatorData =
          new SeparatorData(null, SeparatorType.SEPARATOR_TYPE_STRAIGHT, null, "", null, null, ByteString.EMPTY);
      ButtonData buttonData = new ButtonData();
      buttonData.setText("Go to settings");
      Unit unit = Unit.INSTANCE;
      // The CameraSettingsListener bound to the same activity receives the popup's actions instead
      // of any denied callback.
      PopupHelper.showPopup(
          activity,
          new DTPopupDataType1(
              null, title, null, separatorData, null, buttonData, null, null, null, null, null, true, null),
          new BaseDActivity.CameraSettingsListener(activity));
    }
  }
}
