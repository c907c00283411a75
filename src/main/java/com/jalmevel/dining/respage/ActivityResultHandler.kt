/*
 * Routes an activity result by kind. Kind 0 runs the tab snippet callback of an EdResPageActivity
 * target, and only on RESULT_OK. Any other kind hands every result, whatever its code, to a
 * function target.
 */
package com.jalmevel.dining.respage

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/*

- ActivityResultHandler is a custom implementation of ActivityResultCallback<ActivityResult>
 */
class ActivityResultHandler(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
 override fun onActivityResult(result: ActivityResult) {
  when (kind) {
   0 -> {
    val activity = target as EdResPageActivity
    if (result.resultCode == Activity.RESULT_OK) {
     activity.tabSnippetCallback?.invoke()
    }
   }

   else -> {
    @Suppress("UNCHECKED_CAST")
    val function = target as Function1<ActivityResult, Any?>
    function.invoke(result)
   }
  }
 }
}
