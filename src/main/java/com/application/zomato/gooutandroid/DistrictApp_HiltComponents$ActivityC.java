package com.application.zomato.gooutandroid;

/**
 * Activity-scoped component; each implemented interface adds injection or entry-point methods for
 * one activity or feature.
 */
public abstract class DistrictApp_HiltComponents$ActivityC implements
        com.application.edition.login.ui.activity.LoginActivityComponent, AppActivityInjector,
        com.application.zomato.gooutandroid.activity.SingleActivityInjector,
        com.application.zomato.gooutandroid.activity.SecondarySingleActivityInjector,
        com.application.zomato.gooutandroid.deeplink.DeeplinkActivityInjector,
        com.application.zomato.gooutandroid.home.ui.HomeActivityComponent,
        com.jalmevel.dining.cart.CartEntryPoint, com.jalmevel.dining.gallery.view.GalleryInjector,
        com.jalmevel.dining.respage.ResPageInjector, com.jalmevel.dining.stories.StoriesGeneratedComponent,
        com.jalmevel.dining.tableBooking.TableBookingMarker,
        com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
