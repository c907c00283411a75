/*
 * Reads the form sheet's GenericFormBottomSheetData init model from a Bundle under the init_model
 * key, yielding null when nothing is stored there.
 */
package com.application.edition.commons.bottomsheet.form;

import android.os.Bundle;

import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData;

import java.io.Serializable;

public final class GenericFormBottomSheetArgs {
   public static GenericFormBottomSheetData getInitModel(Bundle bundle) {
      return bundle.getSerializable("init_model", GenericFormBottomSheetData.class);
   }
}
