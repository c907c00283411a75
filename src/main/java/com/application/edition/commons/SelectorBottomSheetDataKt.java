package com.application.edition.commons;

import android.os.Bundle;

import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData;

import java.io.Serializable;

public final class SelectorBottomSheetDataKt {
    /**
     * Returns the "init_model" entry as DTSelectorBottomSheetData; the typed getSerializable gives
     * null when the key is absent or the stored class differs.
     */
    public static final Serializable getInitModel(final Bundle $this$initModel) {
        return $this$initModel.getSerializable("init_model", DTSelectorBottomSheetData.class);
    }
}
