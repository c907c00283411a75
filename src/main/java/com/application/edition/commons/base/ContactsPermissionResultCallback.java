/*
 * Handles a contacts permission result for a BaseDActivity. True goes straight to the activity's
 * granted callback. False instead shows a popup with a contacts settings title, a straight
 * separator and a Go to settings button, whose actions a ContactsSettingsListener handles; the
 * denied callback is not invoked.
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

public final class ContactsPermissionResultCallback implements ActivityResultCallback<Boolean> {

  public final BaseDActivity activity;

  public ContactsPermissionResultCallback(BaseDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Boolean isGranted) {
    int requestCode = BaseDActivity.DEFAULT_REQUEST_CODE;
    // Unboxing isGranted throws NullPointerException if the result is null.
    if (isGranted) {
      activity.invokeGrantedCallback();
    } else {

      Handler handler = PopupHelper.INSTANCE.getMainHandler();
      // Only the text of the TextData is set; every other TextData argument is null, and the
      // factory call passes fixed nulls, zeros and an int mask around it.
      ZTextData title =
          ZTextData.Factory.createFromTextData(
              ZTextData.Companion,
              24,
              new TextData("Allow contacts permission from settings", null, null, null, null, null, null, null, null, null, null, null, null),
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
      // Separator built with the straight type, an empty string field and ByteString.EMPTY as its
      // bytes.
      SeparatorData separatorData =
          new SeparatorData(null, SeparatorType.SEPARATOR_TYPE_STRAIGHT, null, "", null, null, ByteString.EMPTY);
      ButtonData buttonData = new ButtonData();
      buttonData.setText("Go to settings");
      Unit unit = Unit.INSTANCE;
      // Actions from the popup go to a ContactsSettingsListener holding the same activity.
      PopupHelper.showPopup(
          activity,
          new DTPopupDataType1(
              null, title, null, separatorData, null, buttonData, null, null, null, null, null, true, null),
          new BaseDActivity.ContactsSettingsListener(activity));
    }
  }
}
