/*
 * Subclasses BaseActionHandler unchanged, passing its weakly held FragmentActivity straight to the
 * base constructor.
 */
package com.application.edition.commons.utils.bitmap

import com.application.edition.commons.base.BaseActionHandler
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

class BitmapReferenceHolder(context: WeakReference<FragmentActivity>) : BaseActionHandler(context)
