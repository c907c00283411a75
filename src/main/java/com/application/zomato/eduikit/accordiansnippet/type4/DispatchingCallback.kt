package com.application.zomato.eduikit.accordiansnippet.type4

import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment

/**
 * One Function1 whose behaviour is picked by kind, with target cast to the type that kind expects.
 * Kind 1 hands the "has pending changes" flag to the notification settings fragment.
 */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> (target as NotificationSettingFragment).onPendingChangesUpdated(value as Boolean)
        else -> Unit
    }
}
