package com.application.zomato.gooutandroid.home.di;

import dagger.internal.Preconditions;

import com.application.edition.network.NetworkUtilsKt;
import com.application.zomato.gooutandroid.profile.notification.NotificationPreferenceApi;

import dagger.internal.Provider;

public final class ProfileModule_ProvidesNotificationSettingServiceFactory implements Provider {
  @Override
  public final Object get() {
    // Creates a new NotificationPreferenceApi on each call. It passes through Preconditions.checkNotNullFromProvides before being
    // returned to the caller.
    NotificationPreferenceApi notificationPreferenceApi = NetworkUtilsKt.createService(NotificationPreferenceApi.class);
    Preconditions.checkNotNullFromProvides(notificationPreferenceApi);
    return notificationPreferenceApi;
  }
}
