package com.application.zomato.gooutandroid.profile.support

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import java.lang.ref.WeakReference

/**
 * Holds the activity weakly so the action handler does not keep it alive.
 */
class FnfWeakRef(weakRef: WeakReference<out FragmentActivity?>) : BaseActionHandler(weakRef)
