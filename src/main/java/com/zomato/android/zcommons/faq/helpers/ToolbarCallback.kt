/*
 * Declares a callback that receives the new toolbar model whenever it changes.
 */
package com.zomato.android.zcommons.faq.helpers

import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel

interface ToolbarCallback {
  fun onToolbarChanged(toolbarModel: ZGenericFaqToolbarModel)
}
