/*
 * Declares inject, which Hilt_NotificationSettingFragment calls once through injectIfNeeded.
 */
package com.application.zomato.gooutandroid.profile.notification;

public interface NotificationSettingFragmentInjector {
    void inject(NotificationSettingFragment notificationSettingFragment);
}
