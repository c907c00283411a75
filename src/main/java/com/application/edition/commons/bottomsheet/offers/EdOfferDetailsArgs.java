/*
 * Reads the init_model entry of a fragment argument bundle as EdOfferDetailsBottomSheetData, using
 * the getSerializable overload that takes a class.
 */
package com.application.edition.commons.bottomsheet.offers;

import android.os.Bundle;

import java.io.Serializable;

public final class EdOfferDetailsArgs {
	public static Serializable getInitModel(Bundle bundle) {
		return bundle.getSerializable("init_model", EdOfferDetailsBottomSheetData.class);
	}
}
