package com.application.edition.login.ui.fragment

import androidx.activity.result.ActivityResultCallback

class PermissionResultCallback : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * The granted or denied flags are ignored; launching the request is all the caller uses.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        // The permission results need no handling here.
    }
}
