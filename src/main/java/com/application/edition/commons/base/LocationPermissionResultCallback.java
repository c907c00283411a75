/*
 * Handles a location permission result for a BaseDActivity. True calls the activity's granted
 * callback. False builds a popup with a location settings title, a straight separator and a Go to
 * settings button, shows it on the activity, and hands its actions to a BaseCallbackHolder
 * wrapping that same activity; the denied callback is not called here.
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

public final class LocationPermissionResultCallback implements ActivityResultCallback<Boolean> {

  public final BaseDActivity activity;

  public LocationPermissionResultCallback(BaseDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Boolean isGranted) {
    int requestCode = BaseDActivity.DEFAULT_REQUEST_CODE;
    // Unboxing isGranted throws NullPointerException if the result is null.
    if (isGranted) {
      activity.invokeGrantedCallback();
    } else {
      // Local alias of the activity, used both as the popup host and as the argument of
      // BaseCallbackHolder.
      BaseDActivity baseDActivity = activity;

      Handler handler = PopupHelper.INSTANCE.getMainHandler();
      // The title comes from the ZTextData factory with a TextData that carries only its text,
      // plus fixed null, zero and int mask arguments.
      ZTextData title =
          ZTextData.Factory.createFromTextData(
              ZTextData.Companion,
              24,
              new TextData("Allow location permission from settings", null, null, null, null, null, null, null, null, null, null, null, null),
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
      // Straight separator with an empty string field and ByteString.EMPTY as its bytes.
      SeparatorData separatorData =
          new SeparatorData(null, SeparatorType.SEPARATOR_TYPE_STRAIGHT, null, "", null, null, ByteString.EMPTY);
      ButtonData buttonData = new ButtonData();
      buttonData.setText("Go to settings");
      Unit unit = Unit.INSTANCE;
      // Unlike the other denial handlers here, the popup's listener is a BaseCallbackHolder for
      // the activity rather than a BaseDActivity settings listener.
      PopupHelper.showPopup(
          baseDActivity,
          new DTPopupDataType1(
              null,
              title,
              null,
              separatorData,
              null,
              buttonData,
              null,
              null,
              null,
              null,
              null,
              true,
              null),
          new BaseCallbackHolder(baseDActivity));
    }
  }
}
