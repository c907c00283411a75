/*
 * Handles a photo access permission result for a BaseDActivity. True calls the activity's granted
 * callback. False shows a popup with a photo access title, a straight separator and a Go to
 * settings button, routing its actions to a PhotoPickerSettingsListener for the same activity; the
 * denied callback is skipped.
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

public final class PhotoPermissionResultCallback implements ActivityResultCallback<Boolean> {

  public final BaseDActivity activity;

  public PhotoPermissionResultCallback(BaseDActivity activity) {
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
      // The TextData sets only the title text, and the factory receives fixed nulls, zeros and an
      // int mask for its other arguments.
      ZTextData title =
          ZTextData.Factory.createFromTextData(
              ZTextData.Companion,
              24,
              new TextData("Allow photo access permission from settings", null, null, null, null, null, null, null, null, null, null, null, null),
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
      // Separator of straight type with an empty string field and ByteString.EMPTY bytes.
      SeparatorData separatorData =
          new SeparatorData(null, SeparatorType.SEPARATOR_TYPE_STRAIGHT, null, "", null, null, ByteString.EMPTY);
      ButtonData buttonData = new ButtonData();
      buttonData.setText("Go to settings");
      Unit unit = Unit.INSTANCE;
      // The PhotoPickerSettingsListener built on the same activity receives the popup's actions.
      PopupHelper.showPopup(
          activity,
          new DTPopupDataType1(
              null, title, null, separatorData, null, buttonData, null, null, null, null, null, true, null),
          new BaseDActivity.PhotoPickerSettingsListener(activity));
    }
  }
}
