/*
 * Reads the init_model argument as OpenRemindMeBottomSheetActionData, giving null when the key is
 * missing or holds another type.
 */
package com.application.edition.commons.bottomsheet.remindme;

import android.os.Build;
import android.os.Bundle;

import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData;

import java.io.Serializable;

public final class RemindMeArgs {
	public static Serializable getInitModel(Bundle bundle) {
		// The class-taking getSerializable exists from API 33; older releases use the untyped call
		// and an instanceof check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			return bundle.getSerializable("init_model", OpenRemindMeBottomSheetActionData.class);
		}
		Serializable value = bundle.getSerializable("init_model");
		// A value of any other type becomes null instead of a cast failure.
		return value instanceof OpenRemindMeBottomSheetActionData ? value : null;
	}
}
