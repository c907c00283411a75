package com.application.zomato.gooutandroid.profile.support

import com.application.edition.commons.base.BaseActionHandler
import java.lang.ref.WeakReference

/**
 * Holds the fragment weakly so the action handler does not keep it alive.
 */
class FnfWeakRef(weakRef: WeakReference<FnfFragment>) : BaseActionHandler(weakRef)
