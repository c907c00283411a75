/*
 * Reads the Bundle entry under "init_data" as a DTBottomSheetHolderData, returning null if it is
 * absent or of another class.
 */
package com.application.edition.commons;

import android.os.Bundle;

import java.io.Serializable;

public final class BottomSheetDataKt {
    public static final Serializable getInitData(Bundle $this$initData) {
        return $this$initData.getSerializable("init_data", DTBottomSheetContainer.Companion.DTBottomSheetHolderData.class);
    }
}
