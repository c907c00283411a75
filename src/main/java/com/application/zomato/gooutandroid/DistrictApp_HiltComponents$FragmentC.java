package com.application.zomato.gooutandroid;

import com.application.edition.login.ui.fragment.LoginPhoneNumberInputBottomSheetComponent;
import com.application.edition.login.ui.fragment.OTPFragmentComponent;

/**
 * Fragment-scoped component; implementing an injector or entry-point interface here is what lets
 * that fragment or bottom sheet get its dependencies. A fragment whose interface is not listed
 * cannot be injected from this component.
 */
public abstract class DistrictApp_HiltComponents$FragmentC implements
        com.application.edition.cart.base.GenericCartFragmentInjector,
        com.application.edition.commons.bottomsheet.GenericBottomSheetEntryPoint,
        com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheetEntryPoint,
        com.application.edition.commons.bottomsheet.form.FormSheetCallback,
        com.application.edition.commons.bottomsheet.offers.EdOfferDetailsEntryPoint,
        com.application.edition.commons.bottomsheet.remindme.RemindMeEntryPoint,
        com.application.edition.commons.bottomsheet.rewards.DTRewardDetailEntryPoint,
        com.application.edition.commons.chatbot.ChatbotEntryPoint,
        com.application.edition.commons.details.ui.GenericDetailsFragmentInjector,
        com.application.edition.commons.discovery.ui.DiscoveryFragmentComponent,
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
        com.application.zomato.gooutandroid.genericListing.GenericListingFragmentComponent,
        com.application.zomato.gooutandroid.home.homelist.HomeListFragmentInjector,
        com.application.zomato.gooutandroid.home.search.SearchListFragmentComponent,
        com.application.zomato.gooutandroid.mdp.MDPFragmentInjector,
        com.application.zomato.gooutandroid.profile.ProfileFragmentInjector,
        com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragmentInjector,
        com.application.zomato.gooutandroid.profile.support.FnfFragmentInjector,
        com.application.zomato.gooutandroid.rewards.DTRewardsListingComponent,
        com.application.zomato.gooutandroid.zmoney.ZMoneyComponent,
        com.quavaren.locationsearch.LocationSearchFragmentInjector,
        com.quavaren.webkit.dtwebview.DtWebViewFragmentComponent,
        com.quavaren.webkit.webview.ui.WebViewFragmentInjector,
        com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
