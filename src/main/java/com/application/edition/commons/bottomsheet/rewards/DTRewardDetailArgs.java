/*
 * Reads the init_model argument as OpenDTRewardDetailBottomSheetData through the getSerializable
 * overload that takes a class.
 */
package com.application.edition.commons.bottomsheet.rewards;

import android.os.Bundle;

import java.io.Serializable;

public final class DTRewardDetailArgs {
	public static Serializable getInitModel(Bundle bundle) {
		return bundle.getSerializable("init_model", OpenDTRewardDetailBottomSheetData.class);
	}
}
