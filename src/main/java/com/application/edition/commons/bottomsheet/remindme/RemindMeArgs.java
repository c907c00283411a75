package com.application.edition.commons.bottomsheet.remindme;

import android.os.Bundle;

import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData;

import java.io.Serializable;

public final class RemindMeArgs {
	/**
	 * Returns null unless "init_model" holds an OpenRemindMeBottomSheetActionData.
	 */
	public static Serializable getInitModel(Bundle bundle) {
		return bundle.getSerializable("init_model", OpenRemindMeBottomSheetActionData.class);
	}
}
