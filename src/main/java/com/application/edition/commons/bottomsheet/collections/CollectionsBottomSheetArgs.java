/*
 * Reads the typed init models out of a fragment argument Bundle under fixed keys. Both lookups
 * yield null when no value is stored under the key, and getGenericDetailsInitModel widens its
 * result to Serializable.
 */
package com.application.edition.commons.bottomsheet.collections;

import android.os.Bundle;

import com.application.edition.commons.details.ui.GenericDetailsInitModel;
import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetData;

import java.io.Serializable;

public final class CollectionsBottomSheetArgs {
   public static CollectionsBottomSheetData getInitModel(Bundle bundle) {
      return bundle.getSerializable("init_model", CollectionsBottomSheetData.class);
   }

   public static Serializable getGenericDetailsInitModel(Bundle bundle) {
      return bundle.getSerializable("generic_details_init_model", GenericDetailsInitModel.class);
   }
}
