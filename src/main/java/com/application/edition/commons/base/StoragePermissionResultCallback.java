/*
 * Turns a storage permission result into one of two outcomes: a true result calls the activity's
 * granted callback directly, and a false result builds and shows a popup. The popup carries a
 * storage settings title, a straight separator and a Go to settings button, and is shown on the
 * same activity that is handed to the action handler.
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

/**
 * Storage permission handler: on denial it shows the settings popup, with PanoramaConfigParser
 * handling the button action.
 */
public final class StoragePermissionResultCallback implements ActivityResultCallback<Boolean> {

  public final BaseDActivity activity;

  public StoragePermissionResultCallback(BaseDActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Boolean isGranted) {
    int requestCode = BaseDActivity.DEFAULT_REQUEST_CODE;
    // Unboxing isGranted throws NullPointerException if the result is null.
    if (isGranted) {
      activity.invokeGrantedCallback();
    } else {
      // Local alias of the activity, used both as the popup host and to construct
      // PanoramaConfigParser.
      BaseDActivity baseDActivity = activity;

      Handler handler = PopupHelper.INSTANCE.getMainHandler();
      // The TextData holds only the storage title text; the factory's other arguments are fixed
      // nulls, zeros and an int mask.
      ZTextData title =
          ZTextData.Factory.createFromTextData(
              ZTextData.Companion,
              24,
              new TextData("Allow storage permission from settings", null, null, null, null, null, null, null, null, null, null, null, null),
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
      // Straight separator carrying an empty string field and ByteString.EMPTY as its bytes.
      SeparatorData separatorData =
          new SeparatorData(null, SeparatorType.SEPARATOR_TYPE_STRAIGHT, null, "", null, null, ByteString.EMPTY);
      // The button shows the Go to settings text; its action is routed through the popup listener
      // passed below.
      ButtonData buttonData = new ButtonData();
      buttonData.setText("Go to settings");
      Unit unit = Unit.INSTANCE;
      // The denied callback is not invoked here; PanoramaConfigParser receives the popup
      // action.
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
          new PanoramaConfigParser(baseDActivity));
    }
  }
}
