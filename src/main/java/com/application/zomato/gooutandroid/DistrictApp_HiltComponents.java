/*
 * Declares one abstract, member-less nested class per Hilt scope, and the dependency graph is
 * built by subclassing them. Each class pairs the standard Hilt component interface for its scope
 * with the app's injector, entry-point and marker interfaces for that scope. The builder entry
 * points chain the scopes: SingletonC builds ActivityRetainedC, that builds ActivityC, and
 * ActivityC builds FragmentC. An injector or entry point takes effect only once its interface is
 * added to the right class here. ViewModelC, ViewC, ViewWithFragmentC and ServiceC implement only
 * the base contract plus, for ViewModelC, the view-model factory entry point.
 */
package com.application.zomato.gooutandroid;

import com.application.edition.login.ui.fragment.LoginPhoneNumberInputBottomSheetComponent;
import com.application.edition.login.ui.fragment.OTPFragmentComponent;

/**
 * The app's Hilt components, one nested class per scope.
 */
public final class DistrictApp_HiltComponents {
    /**
     * The constructor is private and the outer class has no members of its own, so it is never
     * instantiated. It only groups the scope classes under one name. Code that needs a component
     * refers to a nested class, such as DistrictApp_HiltComponents.SingletonC, and never to an
     * instance of this outer class.
     */
    private DistrictApp_HiltComponents() {
    }

    /**
     * Application-wide component; the entry points here expose repositories and the app injector for
     * code outside the injection graph.
     */
    public abstract static class SingletonC
            implements dagger.hilt.components.SingletonComponent, com.application.edition.commons.offline.OfflineContentRepository.Companion.RepositoryEntryPoint,
            com.application.edition.login.ui.repo.LoginRepository.EntryPoints.RepositoryProvider, DistrictAppInjector,
            com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper.Companion.UserDetailsEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}

    /**
     * Component that outlives configuration changes of one activity.
     */
    public abstract static class ActivityRetainedC
            implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            dagger.hilt.internal.GeneratedComponent {}

    /**
     * Activity-scoped component; each implemented interface adds injection or entry-point methods for
     * one activity or feature.
     */
    public abstract static class ActivityC implements
            dagger.hilt.android.components.ActivityComponent, com.application.edition.login.ui.activity.LoginActivityComponent, FullPageYouTubeInjector,
            com.application.zomato.gooutandroid.activity.SingleActivityInjector,
            com.application.zomato.gooutandroid.activity.TicketNewSingleActivityInjector,
            com.application.zomato.gooutandroid.deeplink.DeeplinkActivityInjector,
            com.application.zomato.gooutandroid.home.ui.HomeActivityComponent,
            com.jalmevel.dining.cart.CartEntryPoint, com.jalmevel.dining.gallery.view.GalleryInjector,
            com.jalmevel.dining.respage.ResPageInjector, com.jalmevel.dining.stories.StoriesGeneratedComponent,
            com.jalmevel.dining.tableBooking.TableBookingMarker,
            com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceInjector,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {}

    /**
     * Fragment-scoped component; implementing an injector or entry-point interface here is what lets
     * that fragment or bottom sheet get its dependencies. A fragment whose interface is not listed
     * cannot be injected from this component.
     */
    public abstract static class FragmentC implements
            dagger.hilt.android.components.FragmentComponent, com.application.edition.cart.base.GenericCartFragmentInjector,
            com.application.edition.commons.bottomsheet.GenericBottomSheetEntryPoint,
            com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheetEntryPoint,
            com.application.edition.commons.bottomsheet.form.FormSheetCallback,
            com.application.edition.commons.bottomsheet.offers.EdOfferDetailsEntryPoint,
            com.application.edition.commons.bottomsheet.remindme.RemindMeEntryPoint,
            com.application.edition.commons.bottomsheet.rewards.DTRewardDetailEntryPoint,
            com.application.edition.commons.chatbot.ChatbotEntryPoint,
            com.application.edition.commons.details.ui.GenericDetailsFragmentInjector,
            com.application.edition.commons.discovery.ui.DiscoveryFragment_GeneratedInjector,
            com.application.edition.commons.filters.type2.ModalFilterType2EntryPoint,
            com.application.edition.commons.gallery.ui.DTGalleryEntryPoint,
            com.application.edition.commons.genericForm.GenericFormListingEntryPoint,
            com.application.edition.commons.genericListing.BaseGenericListingEntryPoint,
            com.application.edition.commons.hubs.HubsEntryPoint,
            com.application.edition.commons.notification.NotificationMarker,
            com.application.edition.commons.scratchCard.ScratchCardEntryPoint,
            com.application.edition.crystal.ui.CrystalComponent,
            com.application.edition.login.ui.fragment.CountrySelectorFragmentComponent,
            com.application.edition.login.ui.fragment.LoginBottomSheetComponent,
            com.application.edition.login.ui.fragment.LoginFragmentComponent,
            LoginPhoneNumberInputBottomSheetComponent, OTPFragmentComponent,
            com.application.edition.paybillcart.PayBillCartInjector,
            com.application.edition.promo.base.GenericOfferWallComponent,
            com.application.zomato.eduikit.custom.youtube.YoutubeFullPageEntryPoint, AppMarker,
            com.application.zomato.gooutandroid.accountSettings.AccountSettingsFragmentInjector,
            com.application.zomato.gooutandroid.editProfile.EditProfileFragmentInjector,
            com.application.zomato.gooutandroid.edp.EDPFragmentInjector,
            com.application.zomato.gooutandroid.genericListing.GenericListingFragmentInjector,
            com.application.zomato.gooutandroid.home.homelist.HomeListFragmentInjector,
            com.application.zomato.gooutandroid.home.search.SearchListFragmentComponent,
            com.application.zomato.gooutandroid.mdp.MDPFragmentInjector,
            com.application.zomato.gooutandroid.profile.ProfileFragmentInjector,
            com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragmentInjector,
            com.application.zomato.gooutandroid.profile.support.FnfFragmentInjector,
            com.application.zomato.gooutandroid.rewards.DTRewardsListingComponent,
            com.application.zomato.gooutandroid.zmoney.ZMoneyComponent,
            com.quavaren.locationsearch.SearchLocationFragmentInjector,
            com.quavaren.webkit.dtwebview.DtWebViewFragmentComponent,
            com.quavaren.webkit.webview.ui.WebViewFragmentInjector,
            com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimInjector,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.internal.GeneratedComponent {}

    /**
     * ViewModel-scoped component.
     */
    public abstract static class ViewModelC implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {}

    /**
     * View-scoped component with only the base contract.
     */
    public abstract static class ViewC implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {}

    /**
     * Component for views created inside fragments.
     */
    public abstract static class ViewWithFragmentC implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {}

    /**
     * Service-scoped component with only the base contract.
     */
    public abstract static class ServiceC implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {}
}
