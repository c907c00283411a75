/*
 * Activity-scoped dependency graph that fills fields of several activities and hands out factories
 * for view models and fragment components. It keeps its singleton and retained parents plus the
 * Activity it was built for. Two cached providers, both backed by the nested ComponentProvider,
 * turn that Activity into a FragmentActivity and then into one ContactPicker. Each inject method
 * reads those providers, and some also read the singleton component's click action helper. View
 * model and fragment requests are passed to ViewModelComponentBuilder and ViewModelComponentImpl,
 * which carry the parent components down to the next level.
 */
package com.application.zomato.gooutandroid;

import android.app.Activity;

import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;

import com.application.edition.commons.contacts.ContactPicker;
import com.application.zomato.gooutandroid.activity.SingleActivity;
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity;
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity;
import com.application.zomato.gooutandroid.home.ui.HomeActivity;
import com.jalmevel.dining.gallery.view.EdGalleryActivity;
import com.jalmevel.dining.respage.EdResPageActivity;
import com.google.common.collect.ImmutableMap;

public final class ActivityComponentImpl extends DistrictApp_HiltComponents.ActivityC {
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public final DistrictSingletonComponent singletonComponent;

  /**
   * Set by the field initializer before the constructor body runs, so the providers created there
   * already receive a non-null reference.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  /**
   * The raw Activity this component serves. The id 1 provider casts it only when first asked, so a
   * wrong type fails only when a FragmentActivity or ContactPicker is first requested.
   */
  public final Activity activity;

  /**
   * DoubleCheck-wrapped, so every inject call on this component receives the same ContactPicker
   * instance.
   */
  public final dagger.internal.Provider<ContactPicker> contactsProvider;

  /**
   * SingleCheck caches the first result but may run the cast more than once if two threads race;
   * either way the result is the same Activity.
   */
  public final dagger.internal.Provider<FragmentActivity> fragmentActivityProvider;

  public ActivityComponentImpl(DistrictSingletonComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.activity = activityParam;
    // Only ids 0 and 1 are created here; ComponentProvider.get rejects any other id with an
    // AssertionError.
    this.fragmentActivityProvider = dagger.internal.SingleCheck.provider(new ComponentProvider<FragmentActivity>(activityComponentImpl, 1));
    this.contactsProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider<ContactPicker>(activityComponentImpl, 0));
  }

  @Override
  public void inject(EdGalleryActivity activity) {
    // The gallery and restaurant page activities receive only the contact picker; four of the
    // other inject methods also set clickActionHelper.
    activity.contactPicker = contactsProvider.get();
  }

  @Override
  public void inject(SingleActivity activity) {
    activity.contactPicker = contactsProvider.get();
    // clickActionHelper comes from the singleton component's provider rather than from one of this
    // component's own providers.
    activity.clickActionHelper = singletonComponent.clickActionHelperProvider.get();
  }

  @Override
  public void injectHomeActivity(HomeActivity activity) {
    activity.contactPicker = contactsProvider.get();
    activity.clickActionHelper = singletonComponent.clickActionHelperProvider.get();
  }

  @Override
  public void inject(EdResPageActivity activity) {
    activity.contactPicker = contactsProvider.get();
  }

  @Override
  public void inject(TicketNewSingleActivity activity) {
    activity.contactPicker = contactsProvider.get();
    activity.clickActionHelper = singletonComponent.clickActionHelperProvider.get();
  }

  @Override
  public void injectDeeplinkActivity(DeeplinkActivity activity) {
    activity.contactPicker = contactsProvider.get();
    activity.clickActionHelper = singletonComponent.clickActionHelperProvider.get();
  }

  @Override
  public void injectFullPageYouTube(FullPageYouTubeActivity activity) {
    activity.contactPicker = contactsProvider.get();
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Class names of the view models that can be created through this component
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(43);
    Boolean present = Boolean.TRUE;
    // Only the key set matters here, since every value is TRUE. buildOrThrow throws
    // IllegalArgumentException if a name is added twice, so the two NotificationBlockerViewModel
    // entries can both be present only because their packages differ.
    ImmutableMap viewModelKeys = builder.put("com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel", present)
        .put("com.application.edition.commons.aerobar.AerobarViewModel", present)
        .put("com.application.zomato.gooutandroid.appstart.AppStartHelperVM", present)
        .put("com.application.edition.login.ui.fragment.CountrySelectorViewModel", present)
        .put("com.application.edition.crystal.vm.CrystalViewModel", present)
        .put("com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheetVM", present)
        .put("com.application.edition.commons.gallery.ui.GalleryViewModel", present)
        .put("com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheetVM", present)
        .put("com.application.zomato.gooutandroid.rewards.DTRewardsListingViewModel", present)
        .put("com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel", present)
        .put("com.application.edition.commons.discovery.vm.DiscoveryViewModel", present)
        .put("com.application.zomato.gooutandroid.edp.EDPViewModel", present)
        .put("com.application.edition.commons.chatbot.EdChatbotFragmentViewModel", present)
        .put("com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel", present)
        .put("com.application.zomato.gooutandroid.profile.support.FnfViewModel", present)
        .put("com.application.zomato.gooutandroid.FullPageYoutubeActivityViewModel", present)
        .put("com.application.edition.commons.bottomsheet.GenericBottomSheetVM", present)
        .put("com.application.edition.cart.base.GenericCartViewmodel", present)
        .put("com.application.edition.commons.details.ui.GenericDetailsViewModel", present)
        .put("com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM", present)
        .put("com.application.edition.commons.genericForm.GenericFormViewModel", present)
        .put("com.application.zomato.gooutandroid.genericListing.GenericListingViewModel", present)
        .put("com.application.edition.promo.base.GenericOfferWallViewmodel", present)
        .put("com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel", present)
        .put("com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM", present)
        .put("com.application.zomato.gooutandroid.home.homelist.HomeListViewModel", present)
        .put("com.application.edition.commons.hubs.HubsViewModel", present)
        .put("com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel", present)
        .put("com.application.edition.login.ui.viewmodel.LoginViewModel", present)
        .put("com.application.zomato.gooutandroid.mdp.MDPViewModel", present)
        .put("com.application.edition.commons.filters.type2.ModalFilterType2BottomSheetVM", present)
        .put("com.application.edition.commons.filters.ModalFiltersViewModel", present)
        .put("com.application.edition.commons.notification.NotificationBlockerViewModel", present)
        .put("com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel", present)
        .put("com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel", present)
        .put("com.application.zomato.gooutandroid.location.PreHomeViewModel", present)
        .put("com.application.zomato.gooutandroid.profile.ProfileListingViewModel", present)
        .put("com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM", present)
        .put("com.application.edition.commons.scratchCard.ScratchCardViewModel", present)
        .put("com.application.zomato.gooutandroid.home.search.SearchListViewModel", present)
        .put("com.quavaren.locationsearch.SearchLocationViewModel", present).put("com.quavaren.webkit.webview.vm.WebViewViewModel", present)
        .put("com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel", present).buildOrThrow();
    // Adapts the name-keyed map to the Class-keyed map that the factory expects.
    java.util.Map<Class<?>, Boolean> lazyViewModelKeys = dagger.internal.LazyClassKeyMap.of(viewModelKeys);
    // A fresh builder and a fresh map are created on every call. The builder carries only the
    // singleton and retained parents, not this activity component.
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponentImpl);
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(lazyViewModelKeys, viewModelComponentBuilder);
  }

  @Override
  public ViewModelComponentImpl fragmentComponentBuilder() {
    // The build() of the returned object constructs a FragmentComponentImpl over these same three
    // components, so fragments read this activity's providers.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponentImpl, activityComponentImpl);
  }

  /**
   * A single provider class that dispatches on id, so one type serves both bindings of the
   * enclosing component.
   */
  public static final class ComponentProvider<T> implements dagger.internal.Provider<T> {
    public final ActivityComponentImpl activityComponentImpl;

    public final int id;

    public ComponentProvider(ActivityComponentImpl activityComponentImpl, int id) {
      this.activityComponentImpl = activityComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.application.edition.commons.contacts.ContactPicker
        // Gets the FragmentActivity through the cached id 1 provider, so the picker is tied to
        // this component's Activity.
        return (T) new ContactPicker(activityComponentImpl.fragmentActivityProvider.get());

        case 1: { // androidx.fragment.app.FragmentActivity
          Activity activity = activityComponentImpl.activity;
          FragmentActivity fragmentActivity;
          // A null activity passes the cast and is caught by the null check below. A non-null
          // Activity of another type becomes an IllegalStateException that names the activity.
          try {
            fragmentActivity = (FragmentActivity) activity;
          } catch (ClassCastException e) {
            throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
          }
          Preconditions.checkNotNullFromProvides(fragmentActivity);
          return (T) fragmentActivity;
        }

        default: throw new AssertionError(id);
      }
    }
  }
}
