/*
 * Wraps Intent.createChooser with no IntentSender, so no callback reports which target the user
 * picks.
 */
package com.zomato.android.zcommons.utils;

import android.content.Intent;

public final class IntentUtils {
    public static Intent createChooser(Intent intent, String str) {
        return Intent.createChooser(intent, str, null);
    }
}
