/*
 * Builds the view models for one view-model scope and hands them out by class name. The
 * constructor stores the app-wide component and the SavedStateHandle, then initialize gives each
 * binding its own SwitchingProvider, an object holding a numeric id whose get() switches on that
 * id to construct the matching object from app-component services. getHiltViewModelMap exposes the
 * plain view-model providers keyed by fully qualified class name, and getHiltViewModelAssistedMap
 * exposes the one factory for a view model built with caller-supplied arguments. Providers read
 * component fields when get() runs, so get() must not be called before the constructor returns.
 */
package com.application.zomato.gooutandroid;

import dagger.internal.Preconditions;
import androidx.lifecycle.SavedStateHandle;

import com.application.edition.cart.base.GenericCartRepository;
import com.application.edition.cart.base.GenericCartViewmodel;
import com.application.edition.commons.aerobar.AerobarViewModel;
import com.application.edition.commons.bottomsheet.BottomSheetApi;
import com.application.edition.commons.bottomsheet.GenericBottomSheetRepo;
import com.application.edition.commons.bottomsheet.GenericBottomSheetVM;
import com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheetRepo;
import com.application.edition.commons.bottomsheet.collections.CollectionsBottomSheetApi;
import com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheetVM;
import com.application.edition.commons.bottomsheet.form.GenericFormApi;
import com.application.edition.commons.bottomsheet.form.FormServiceHolder;
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM;
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM;
import com.application.edition.commons.bottomsheet.remindme.RemindMeRepo;
import com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheetVM;
import com.application.edition.commons.bottomsheet.rewards.RewardSheetServiceHolder;
import com.application.edition.commons.chatbot.EdChatbotRepository;
import com.application.edition.commons.chatbot.EdChatbotFragmentViewModel;
import com.application.edition.commons.details.repo.GenericDetailsRepository;
import com.application.edition.commons.details.ui.GenericDetailsViewModel;
import com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel;
import com.application.edition.commons.discovery.FilterManager;
import com.application.edition.commons.discovery.repo.DiscoveryRepository;
import com.application.edition.commons.discovery.vm.DiscoveryViewModel;
import com.application.edition.commons.filters.ModalFiltersViewModel;
import com.application.edition.commons.filters.type2.ModalFilterType2BottomSheetVM;
import com.application.edition.commons.gallery.repo.DTGalleryRepository;
import com.application.edition.commons.gallery.ui.GalleryViewModel;
import com.application.edition.commons.genericForm.GenericFormController;
import com.application.edition.commons.genericForm.GenericFormHandlerImpl;
import com.application.edition.commons.genericForm.GenericFormRepository;
import com.application.edition.commons.genericForm.GenericFormViewModel;
import com.application.edition.commons.hubs.HubsViewModel;
import com.application.edition.commons.hubs.repo.HubsRepository;
import com.application.edition.commons.notification.NotificationRepository;
import com.application.edition.commons.scratchCard.ScratchCardServiceHolder;
import com.application.edition.commons.scratchCard.ScratchCardViewModel;
import com.application.edition.crystal.repo.CrystalRepository;
import com.application.edition.crystal.vm.CrystalViewModel;
import com.application.edition.login.ui.fragment.CountrySelectorViewModel;
import com.application.edition.login.ui.viewmodel.LoginViewModel;
import com.application.edition.network.NetworkUtilsKt;
import com.application.edition.promo.base.GenericOfferWallRepository;
import com.application.edition.promo.base.GenericOfferWallViewmodel;
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsRepository;
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel;
import com.application.zomato.gooutandroid.appstart.AppStartHelperVM;
import com.application.zomato.gooutandroid.appstart.AppStartRepository;
import com.application.zomato.gooutandroid.deeplink.DeeplinkRepository;
import com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel;
import com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel;
import com.application.zomato.gooutandroid.editProfile.ProfileServiceHolder;
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel;
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadRepository;
import com.application.zomato.gooutandroid.edp.EDPViewModel;
import com.application.zomato.gooutandroid.edp.EdpServiceHolder;
import com.application.zomato.gooutandroid.genericListing.GenericListingRepo;
import com.application.zomato.gooutandroid.genericListing.GenericListingViewModel;
import com.application.zomato.gooutandroid.home.homelist.HomeListServiceHolder;
import com.application.zomato.gooutandroid.home.homelist.HomeListViewModel;
import com.application.zomato.gooutandroid.home.repo.PreHomeRepository;
import com.application.zomato.gooutandroid.home.search.SearchListViewModel;
import com.application.zomato.gooutandroid.home.search.SearchState;
import com.application.zomato.gooutandroid.location.PreHomeViewModel;
import com.application.zomato.gooutandroid.mdp.MDPRepository;
import com.application.zomato.gooutandroid.mdp.MDPViewModel;
import com.application.zomato.gooutandroid.notification.NotificationBlockerRepository;
import com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel;
import com.application.zomato.gooutandroid.profile.ProfileListingViewModel;
import com.application.zomato.gooutandroid.profile.ProfileNetworkRepository;
import com.application.zomato.gooutandroid.profile.notification.NotificationPreferenceFetcher;
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel;
import com.application.zomato.gooutandroid.profile.support.FnfViewModel;
import com.application.zomato.gooutandroid.profile.support.SupportServiceHolder;
import com.application.zomato.gooutandroid.rewards.DTRewardsListingRepository;
import com.application.zomato.gooutandroid.rewards.DTRewardsListingViewModel;
import com.application.zomato.gooutandroid.zmoney.ZMoneyRepository;
import com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel;
import com.quavaren.locationsearch.SearchLocationRepository;
import com.quavaren.locationsearch.SearchLocationViewModel;
import com.quavaren.webkit.webview.vm.WebViewViewModel;
import com.google.common.collect.ImmutableMap;
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryImpl;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity;
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM;

/**
 * Each instance is bound to a single SavedStateHandle, so the view models here that take one
 * (popup, home list, scratch card) all receive the handle passed to this constructor.
 */
public final class ViewModelComponentImpl2 extends DistrictApp_HiltComponents.ViewModelC {
  /**
   * App-wide component whose provider fields supply the services, API clients and helpers that the
   * view models wrap; SwitchingProvider reaches it through both its own field and this one, which
   * hold the same object.
   */
  public final DistrictSingletonComponent appComponent;

  /**
   * Passed unchanged to the view models of ids 24, 25 and 38; being final, it is never replaced
   * after construction.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * None of the SwitchingProvider fields of view-model type is wrapped in a caching provider, so
   * each of their get() calls constructs a fresh view model and fresh repository.
   */
  public SwitchingProvider<AccountSettingsViewModel> accountSettingsViewModelProvider;

  public SwitchingProvider<AerobarViewModel> aerobarViewModelProvider;

  public SwitchingProvider<AppStartHelperVM> appStartHelperViewModelProvider;

  public SwitchingProvider<CountrySelectorViewModel> loginFragmentViewModelProvider;

  public SwitchingProvider<CrystalViewModel> crystalViewModelProvider;

  public SwitchingProvider<DTCollectionsBottomSheetVM> collectionsBottomSheetViewModelProvider;

  public SwitchingProvider<GalleryViewModel> galleryViewModelProvider;

  public SwitchingProvider<DTRewardDetailBottomSheetVM> rewardDetailBottomSheetViewModelProvider;

  public SwitchingProvider<DTRewardsListingViewModel> rewardsViewModelProvider;

  public SwitchingProvider<DeeplinkViewModel> deeplinkViewModelProvider;

  public SwitchingProvider<DiscoveryViewModel> discoveryViewModelProvider;

  public SwitchingProvider<EDPViewModel> edpViewModelProvider;

  public SwitchingProvider<EdChatbotFragmentViewModel> chatbotViewModelProvider;

  public SwitchingProvider<EditProfileViewmodel> editProfileViewModelProvider;

  public SwitchingProvider<FnfViewModel> fnfViewModelProvider;

  public SwitchingProvider<FullPageYoutubeActivityViewModel> fullPageYoutubeViewModelProvider;

  public SwitchingProvider<GenericBottomSheetVM> genericBottomSheetViewModelProvider;

  public SwitchingProvider<GenericCartViewmodel> genericCartViewModelProvider;

  public SwitchingProvider<GenericDetailsViewModel> genericDetailsViewModelProvider;

  public SwitchingProvider<GenericFormBottomSheetVM> genericFormBottomSheetViewModelProvider;

  /**
   * Unlike the view-model providers, this one is wrapped in DoubleCheck in initialize, so it
   * returns a single GenericFormHandlerImpl per component, shared by every GenericFormViewModel
   * built here.
   */
  public dagger.internal.Provider<GenericFormController> genericFormHandlerProvider;

  public SwitchingProvider<GenericFormViewModel> genericFormViewModelProvider;

  public SwitchingProvider<GenericListingViewModel> genericListingViewModelProvider;

  public SwitchingProvider<GenericOfferWallViewmodel> genericOfferWallViewModelProvider;

  public SwitchingProvider<GenericPopupViewModel> genericPopupViewModelProvider;

  public SwitchingProvider<HomeListViewModel> homeListViewModelProvider;

  public SwitchingProvider<HubsViewModel> hubsViewModelProvider;

  public SwitchingProvider<ImageUploadHandlerViewmodel> imageUploadHandlerViewModelProvider;

  public SwitchingProvider<LoginViewModel> loginViewModelProvider;

  public SwitchingProvider<MDPViewModel> mdpViewModelProvider;

  public SwitchingProvider<ModalFilterType2BottomSheetVM> modalFilterType2BottomSheetViewModelProvider;

  public SwitchingProvider<ModalFiltersViewModel> modalFiltersViewModelProvider;

  public SwitchingProvider<com.application.edition.commons.notification.NotificationBlockerViewModel> notificationViewModelProvider;

  public SwitchingProvider<NotificationBlockerViewModel> zomatoNotificationViewModelProvider;

  public SwitchingProvider<NotificationSettingViewModel> profileNotificationViewModelProvider;

  public SwitchingProvider<PreHomeViewModel> locationViewModelProvider;

  public SwitchingProvider<ProfileListingViewModel> profileViewModelProvider;

  public SwitchingProvider<RemindMeBottomSheetVM> remindMeBottomSheetViewModelProvider;

  public SwitchingProvider<ScratchCardViewModel> scratchCardViewModelProvider;

  public SwitchingProvider<SearchListViewModel> searchListViewModelProvider;

  public SwitchingProvider<SearchLocationViewModel> locationSearchViewModelProvider;

  public SwitchingProvider<WebViewViewModel> webViewViewModelProvider;

  public SwitchingProvider<ZMoneyViewModel> zMoneyViewModelProvider;

  /**
   * Memoized with SingleCheck, which caches without locking: concurrent first calls may each build
   * a GiftCardRepositoryFactory, after which one is kept and returned.
   */
  public dagger.internal.Provider<GiftCardRepositoryImpl.Factory> giftCardRepositoryFactoryProvider;

  /**
   * Also SingleCheck-memoized; getHiltViewModelAssistedMap calls get() on it each time the map is
   * built, so callers after the first receive the cached factory object.
   */
  public dagger.internal.Provider<GiftCardClaimVM.GiftCardClaimVMFactory> giftCardClaimViewModelFactoryProvider;

  /**
   * The component is created with its dependencies already resolved; everything it builds
   * afterwards comes from appComponent and the saved-state handle stored here.
   */
  public ViewModelComponentImpl2(DistrictSingletonComponent appComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      SavedStateHandle savedStateHandleParam) {
    this.appComponent = appComponent;
    this.savedStateHandle = savedStateHandleParam;
    // Must run after both assignments above: initialize passes this.appComponent into every
    // SwitchingProvider it creates, so calling it earlier would store null in each provider's own
    // appComponent field.
    initialize(savedStateHandleParam);

  }

  /**
   * The ids are the only link between a field and what its provider yields; id 20 builds
   * GenericFormViewModel and 21 the form handler even though the assignments run in the other
   * order, and 43 and 44 are likewise swapped. An id with no matching case in
   * SwitchingProvider.get makes get() throw AssertionError.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandle savedStateHandleParam) {
    // this.appComponent is passed in, so each provider's appComponent and
    // viewModelComponent.appComponent refer to the same object, and the cases in get() may use
    // either.
    this.accountSettingsViewModelProvider = new SwitchingProvider<>(appComponent, this, 0);
    this.aerobarViewModelProvider = new SwitchingProvider<>(appComponent, this, 1);
    this.appStartHelperViewModelProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.loginFragmentViewModelProvider = new SwitchingProvider<>(appComponent, this, 3);
    this.crystalViewModelProvider = new SwitchingProvider<>(appComponent, this, 4);
    this.collectionsBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, this, 5);
    this.galleryViewModelProvider = new SwitchingProvider<>(appComponent, this, 6);
    this.rewardDetailBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, this, 7);
    this.rewardsViewModelProvider = new SwitchingProvider<>(appComponent, this, 8);
    this.deeplinkViewModelProvider = new SwitchingProvider<>(appComponent, this, 9);
    this.discoveryViewModelProvider = new SwitchingProvider<>(appComponent, this, 10);
    this.edpViewModelProvider = new SwitchingProvider<>(appComponent, this, 11);
    this.chatbotViewModelProvider = new SwitchingProvider<>(appComponent, this, 12);
    this.editProfileViewModelProvider = new SwitchingProvider<>(appComponent, this, 13);
    this.fnfViewModelProvider = new SwitchingProvider<>(appComponent, this, 14);
    this.fullPageYoutubeViewModelProvider = new SwitchingProvider<>(appComponent, this, 15);
    this.genericBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, this, 16);
    this.genericCartViewModelProvider = new SwitchingProvider<>(appComponent, this, 17);
    this.genericDetailsViewModelProvider = new SwitchingProvider<>(appComponent, this, 18);
    this.genericFormBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, this, 19);
    // DoubleCheck caches the first GenericFormHandlerImpl using synchronized double-checked
    // locking; without it, each GenericFormViewModel from case 20 would receive its own new
    // handler.
    this.genericFormHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<GenericFormController>(appComponent, this, 21));
    // Assigned after the handler provider, though the order does not matter here: case 20 reads
    // genericFormHandlerProvider from the component only when get() runs, by which time initialize
    // has finished.
    this.genericFormViewModelProvider = new SwitchingProvider<>(appComponent, this, 20);
    this.genericListingViewModelProvider = new SwitchingProvider<>(appComponent, this, 22);
    this.genericOfferWallViewModelProvider = new SwitchingProvider<>(appComponent, this, 23);
    this.genericPopupViewModelProvider = new SwitchingProvider<>(appComponent, this, 24);
    this.homeListViewModelProvider = new SwitchingProvider<>(appComponent, this, 25);
    this.hubsViewModelProvider = new SwitchingProvider<>(appComponent, this, 26);
    this.imageUploadHandlerViewModelProvider = new SwitchingProvider<>(appComponent, this, 27);
    this.loginViewModelProvider = new SwitchingProvider<>(appComponent, this, 28);
    this.mdpViewModelProvider = new SwitchingProvider<>(appComponent, this, 29);
    this.modalFilterType2BottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, this, 30);
    this.modalFiltersViewModelProvider = new SwitchingProvider<>(appComponent, this, 31);
    this.notificationViewModelProvider = new SwitchingProvider<>(appComponent, this, 32);
    this.zomatoNotificationViewModelProvider = new SwitchingProvider<>(appComponent, this, 33);
    this.profileNotificationViewModelProvider = new SwitchingProvider<>(appComponent, this, 34);
    this.locationViewModelProvider = new SwitchingProvider<>(appComponent, this, 35);
    this.profileViewModelProvider = new SwitchingProvider<>(appComponent, this, 36);
    this.remindMeBottomSheetViewModelProvider = new SwitchingProvider<>(appComponent, this, 37);
    this.scratchCardViewModelProvider = new SwitchingProvider<>(appComponent, this, 38);
    this.searchListViewModelProvider = new SwitchingProvider<>(appComponent, this, 39);
    this.locationSearchViewModelProvider = new SwitchingProvider<>(appComponent, this, 40);
    this.webViewViewModelProvider = new SwitchingProvider<>(appComponent, this, 41);
    this.zMoneyViewModelProvider = new SwitchingProvider<>(appComponent, this, 42);
    // SingleCheck defers creating the GiftCardRepositoryFactory until the first get() and then
    // keeps that instance.
    this.giftCardRepositoryFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<GiftCardRepositoryImpl.Factory>(appComponent, this, 44));
    // Nothing is built yet; the claim factory made on first get() pulls the repository factory
    // from the field above each time its create method runs, not at this point.
    this.giftCardClaimViewModelFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider<GiftCardClaimVM.GiftCardClaimVMFactory>(appComponent, this, 43));
  }

  /**
   * Maps view-model keys to their providers; the view-model factory looks up a requested class by
   * the view model's class name.
   */
  @Override
  public java.util.Map getHiltViewModelMap() {
    // Holds 42 entries, one per view-model provider; the form handler and the two gift-card
    // factories are left out because they are not plain view models. buildOrThrow throws
    // IllegalArgumentException on a duplicate key, which the two NotificationBlockerViewModel
    // classes avoid only because their packages differ. Values are the providers themselves, so no
    // view model is constructed while the map is built.
    ImmutableMap map = ImmutableMap.builderWithExpectedSize(42).put("com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel", accountSettingsViewModelProvider).put("com.application.edition.commons.aerobar.AerobarViewModel", aerobarViewModelProvider).put("com.application.zomato.gooutandroid.appstart.AppStartHelperVM", appStartHelperViewModelProvider).put("com.application.edition.login.ui.fragment.CountrySelectorViewModel", loginFragmentViewModelProvider).put("com.application.edition.crystal.vm.CrystalViewModel", crystalViewModelProvider).put("com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheetVM", collectionsBottomSheetViewModelProvider).put("com.application.edition.commons.gallery.ui.GalleryViewModel", galleryViewModelProvider).put("com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheetVM", rewardDetailBottomSheetViewModelProvider).put("com.application.zomato.gooutandroid.rewards.DTRewardsListingViewModel", rewardsViewModelProvider).put("com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel", deeplinkViewModelProvider).put("com.application.edition.commons.discovery.vm.DiscoveryViewModel", discoveryViewModelProvider).put("com.application.zomato.gooutandroid.edp.EDPViewModel", edpViewModelProvider).put("com.application.edition.commons.chatbot.EdChatbotFragmentViewModel", chatbotViewModelProvider).put("com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel", editProfileViewModelProvider).put("com.application.zomato.gooutandroid.profile.support.FnfViewModel", fnfViewModelProvider).put("com.application.zomato.gooutandroid.FullPageYoutubeActivityViewModel", fullPageYoutubeViewModelProvider).put("com.application.edition.commons.bottomsheet.GenericBottomSheetVM", genericBottomSheetViewModelProvider).put("com.application.edition.cart.base.GenericCartViewmodel", genericCartViewModelProvider).put("com.application.edition.commons.details.ui.GenericDetailsViewModel", genericDetailsViewModelProvider).put("com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM", genericFormBottomSheetViewModelProvider).put("com.application.edition.commons.genericForm.GenericFormViewModel", genericFormViewModelProvider).put("com.application.zomato.gooutandroid.genericListing.GenericListingViewModel", genericListingViewModelProvider).put("com.application.edition.promo.base.GenericOfferWallViewmodel", genericOfferWallViewModelProvider).put("com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel", genericPopupViewModelProvider).put("com.application.zomato.gooutandroid.home.homelist.HomeListViewModel", homeListViewModelProvider).put("com.application.edition.commons.hubs.HubsViewModel", hubsViewModelProvider).put("com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel", imageUploadHandlerViewModelProvider).put("com.application.edition.login.ui.viewmodel.LoginViewModel", loginViewModelProvider).put("com.application.zomato.gooutandroid.mdp.MDPViewModel", mdpViewModelProvider).put("com.application.edition.commons.filters.type2.ModalFilterType2BottomSheetVM", modalFilterType2BottomSheetViewModelProvider).put("com.application.edition.commons.filters.ModalFiltersViewModel", modalFiltersViewModelProvider).put("com.application.edition.commons.notification.NotificationBlockerViewModel", notificationViewModelProvider).put("com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel", zomatoNotificationViewModelProvider).put("com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel", profileNotificationViewModelProvider).put("com.application.zomato.gooutandroid.location.PreHomeViewModel", locationViewModelProvider).put("com.application.zomato.gooutandroid.profile.ProfileListingViewModel", profileViewModelProvider).put("com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM", remindMeBottomSheetViewModelProvider).put("com.application.edition.commons.scratchCard.ScratchCardViewModel", scratchCardViewModelProvider).put("com.application.zomato.gooutandroid.home.search.SearchListViewModel", searchListViewModelProvider).put("com.quavaren.locationsearch.SearchLocationViewModel", locationSearchViewModelProvider).put("com.quavaren.webkit.webview.vm.WebViewViewModel", webViewViewModelProvider).put("com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel", zMoneyViewModelProvider).buildOrThrow();
    // LazyClassKeyMap wraps the string-keyed map so callers can query it with Class keys, matched
    // through the class name, while the listed classes stay referenced only by name.
    return dagger.internal.LazyClassKeyMap.of(map);
  }

  /**
   * Returns factories rather than providers, for view models whose constructors need values known
   * only at the call site, here the InitModel, page type and snippet interaction that
   * GiftCardClaimVM takes.
   */
  @Override
  public java.util.Map getHiltViewModelAssistedMap() {
    // Calling get() here builds the claim factory on the first call and reuses it afterwards, so
    // repeated calls to this method put the same factory object in the map.
    ImmutableMap map = ImmutableMap.of("com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM", giftCardClaimViewModelFactoryProvider.get());
    // Wrapped the same way as the plain map so both are looked up by class in one manner.
    return dagger.internal.LazyClassKeyMap.of(map);
  }

  /**
   * Routes all object construction for the component through one class keyed by providerId instead
   * of one provider class per binding. Instances never change after construction; get() makes a
   * new object on each call unless the caller wraps the provider in DoubleCheck or SingleCheck, as
   * initialize does for ids 21, 43 and 44.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    public final DistrictSingletonComponent appComponent;

    public final ViewModelComponentImpl2 viewModelComponent;

    /**
     * Selects the case in get(); the valid range is 0 through 44.
     */
    public final int providerId;

    public SwitchingProvider(DistrictSingletonComponent appComponent,
        ViewModelComponentImpl2 viewModelComponent, int providerId) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case returns an unchecked cast to T; because of erasure, a field whose declared type
      // disagrees with its id would fail with ClassCastException where the caller uses the result,
      // not inside this method.
      switch (providerId) {
        case 0: // com.application.zomato.gooutandroid.accountSettings.AccountSettingsViewModel
        // The repository wraps the account-settings service taken from the app component; a new
        // repository is made for each view model.
        return (T) new AccountSettingsViewModel(new AccountSettingsRepository(viewModelComponent.appComponent.accountSettingsService.get()));

        case 1: // com.application.edition.commons.aerobar.AerobarViewModel
        return (T) new AerobarViewModel(appComponent.aerobarStateHolderProvider.get());

        case 2: // com.application.zomato.gooutandroid.appstart.AppStartHelperVM
        // Built by its constructor, then the user-details helper is assigned directly to the field
        // before the instance is returned, so callers of get() never receive it without the
        // helper.
        AppStartHelperVM instance = new AppStartHelperVM(new AppStartRepository(viewModelComponent.appComponent.appStartApi.get()));
        instance.userDetailsFetcherHelper = viewModelComponent.appComponent.userDetailsFetcherHelper.get();
        return (T) instance;

        case 3: // com.application.edition.login.ui.fragment.CountrySelectorViewModel
        // Uses the same login repository provider as case 28, so sharing between the two view
        // models depends on how that provider caches.
        return (T) new CountrySelectorViewModel(appComponent.loginRepositoryProvider.get());

        case 4: // com.application.edition.crystal.vm.CrystalViewModel
        // The repository combines the network service with the offline DAO, both taken from the
        // app component.
        return (T) new CrystalViewModel(new CrystalRepository(viewModelComponent.appComponent.crystalService.get(), viewModelComponent.appComponent.offlineDaoProvider.get()));

        case 5: // com.application.edition.commons.bottomsheet.collections.DTCollectionsBottomSheetVM
        // createService makes a new API client on every get(); checkNotNullFromProvides throws
        // NullPointerException if it returned null, before any repository or view model is built.
        CollectionsBottomSheetApi collectionsApi = NetworkUtilsKt.createService(CollectionsBottomSheetApi.class);
        Preconditions.checkNotNullFromProvides(collectionsApi);
        return (T) new DTCollectionsBottomSheetVM(new DTCollectionsBottomSheetRepo(collectionsApi));

        case 6: // com.application.edition.commons.gallery.ui.GalleryViewModel
        // Takes two dependencies: a repository over the gallery service and a data curator taken
        // straight from the app component's provider.
        return (T) new GalleryViewModel(new DTGalleryRepository(viewModelComponent.appComponent.galleryService.get()), appComponent.galleryDataCuratorProvider.get());

        case 7: // com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheetVM
        // The reward-detail bottom sheet wraps the reward-info API in a service holder rather than
        // a repository.
        return (T) new DTRewardDetailBottomSheetVM(new RewardSheetServiceHolder(viewModelComponent.appComponent.rewardInfoApi.get()));

        case 8: // com.application.zomato.gooutandroid.rewards.DTRewardsListingViewModel
        return (T) new DTRewardsListingViewModel(new DTRewardsListingRepository(viewModelComponent.appComponent.rewardsApi.get()));

        case 9: // com.application.zomato.gooutandroid.deeplink.DeeplinkViewModel
        return (T) new DeeplinkViewModel(new DeeplinkRepository(viewModelComponent.appComponent.deeplinkService.get()));

        case 10: // com.application.edition.commons.discovery.vm.DiscoveryViewModel
        // Each DiscoveryViewModel gets its own new FilterManager, so filter state is not shared
        // with other view models; the same holds for cases 22, 25, 26, 29 and 42.
        return (T) new DiscoveryViewModel(new DiscoveryRepository(viewModelComponent.appComponent.discoveryService.get()), new FilterManager());

        case 11: // com.application.zomato.gooutandroid.edp.EDPViewModel
        return (T) new EDPViewModel(new EdpServiceHolder(viewModelComponent.appComponent.edpService.get()));

        case 12: // com.application.edition.commons.chatbot.EdChatbotFragmentViewModel
        return (T) new EdChatbotFragmentViewModel(new EdChatbotRepository(viewModelComponent.appComponent.chatbotService.get()));

        case 13: // com.application.zomato.gooutandroid.editProfile.EditProfileViewmodel
        return (T) new EditProfileViewmodel(new ProfileServiceHolder(viewModelComponent.appComponent.editProfileService.get()));

        case 14: // com.application.zomato.gooutandroid.profile.support.FnfViewModel
        // Like case 2, the user-details helper is supplied after construction, here through a
        // setter, before the instance is returned.
        FnfViewModel instance0 = new FnfViewModel(new SupportServiceHolder(viewModelComponent.appComponent.supportService.get()));
        instance0.setUserDetailsFetcher(viewModelComponent.appComponent.userDetailsFetcherHelper.get());
        return (T) instance0;

        case 15: // com.application.zomato.gooutandroid.FullPageYoutubeActivityViewModel
        // Needs no dependencies, so nothing is read from either component.
        return (T) new FullPageYoutubeActivityViewModel();

        case 16: // com.application.edition.commons.bottomsheet.GenericBottomSheetVM
        // Same per-call client creation and null check as case 5.
        BottomSheetApi bottomSheetApi = NetworkUtilsKt.createService(BottomSheetApi.class);
        Preconditions.checkNotNullFromProvides(bottomSheetApi);
        return (T) new GenericBottomSheetVM(new GenericBottomSheetRepo(bottomSheetApi));

        case 17: // com.application.edition.cart.base.GenericCartViewmodel
        // Shares promoPaymentInfoHelperProvider with case 23; whether both view models get the
        // same helper depends on that provider.
        return (T) new GenericCartViewmodel(new GenericCartRepository(viewModelComponent.appComponent.cartService.get()), appComponent.promoPaymentInfoHelperProvider.get());

        case 18: // com.application.edition.commons.details.ui.GenericDetailsViewModel
        return (T) new GenericDetailsViewModel(new GenericDetailsRepository(viewModelComponent.appComponent.detailsService.get()));

        case 19: // com.application.edition.commons.bottomsheet.form.GenericFormBottomSheetVM
        // Same per-call client creation and null check as case 5.
        GenericFormApi formApi = NetworkUtilsKt.createService(GenericFormApi.class);
        Preconditions.checkNotNullFromProvides(formApi);
        return (T) new GenericFormBottomSheetVM(new FormServiceHolder(formApi));

        case 20: // com.application.edition.commons.genericForm.GenericFormViewModel
        // Reads the DoubleCheck-wrapped handler provider, so every form view model from this
        // component shares one handler.
        return (T) new GenericFormViewModel(new GenericFormRepository(viewModelComponent.appComponent.genericFormService.get()), viewModelComponent.genericFormHandlerProvider.get());

        case 21: // com.application.edition.commons.genericForm.GenericFormHandlerImpl
        // Reached only through genericFormHandlerProvider, which caches it; it has no entry in the
        // view-model map.
        return (T) new GenericFormHandlerImpl();

        case 22: // com.application.zomato.gooutandroid.genericListing.GenericListingViewModel
        return (T) new GenericListingViewModel(new GenericListingRepo(viewModelComponent.appComponent.genericListingService.get()), new FilterManager());

        case 23: // com.application.edition.promo.base.GenericOfferWallViewmodel
        return (T) new GenericOfferWallViewmodel(new GenericOfferWallRepository(viewModelComponent.appComponent.promoService.get()), appComponent.promoPaymentInfoHelperProvider.get());

        case 24: // com.application.edition.commons.dialogs.genericPopup.GenericPopupViewModel
        // Receives the component's SavedStateHandle as is, the same object given to cases 25 and
        // 38.
        return (T) new GenericPopupViewModel(viewModelComponent.savedStateHandle);

        case 25: // com.application.zomato.gooutandroid.home.homelist.HomeListViewModel
        // Uses the same homeService provider as case 35, plus its own FilterManager and the shared
        // SavedStateHandle.
        return (T) new HomeListViewModel(new HomeListServiceHolder(viewModelComponent.appComponent.homeService.get()), new FilterManager(), viewModelComponent.savedStateHandle);

        case 26: // com.application.edition.commons.hubs.HubsViewModel
        return (T) new HubsViewModel(new HubsRepository(viewModelComponent.appComponent.hubsService.get()), new FilterManager());

        case 27: // com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel
        return (T) new ImageUploadHandlerViewmodel(new ImageUploadRepository(viewModelComponent.appComponent.profileUploadService.get()));

        case 28: // com.application.edition.login.ui.viewmodel.LoginViewModel
        // Same repository provider as case 3.
        return (T) new LoginViewModel(appComponent.loginRepositoryProvider.get());

        case 29: // com.application.zomato.gooutandroid.mdp.MDPViewModel
        return (T) new MDPViewModel(new MDPRepository(viewModelComponent.appComponent.mdpService.get()), new FilterManager());

        case 30: // com.application.edition.commons.filters.type2.ModalFilterType2BottomSheetVM
        // Both modal filter view models, here and in case 31, take no constructor arguments.
        return (T) new ModalFilterType2BottomSheetVM();

        case 31: // com.application.edition.commons.filters.ModalFiltersViewModel
        return (T) new ModalFiltersViewModel();

        case 32: // com.application.edition.commons.notification.NotificationBlockerViewModel
        // Written fully qualified to tell it apart from the imported NotificationBlockerViewModel
        // built in case 33; the two use different services.
        return (T) new com.application.edition.commons.notification.NotificationBlockerViewModel(new NotificationRepository(viewModelComponent.appComponent.notificationService.get()));

        case 33: // com.application.zomato.gooutandroid.notification.NotificationBlockerViewModel
        return (T) new NotificationBlockerViewModel(new NotificationBlockerRepository(viewModelComponent.appComponent.appNotificationService.get()));

        case 34: // com.application.zomato.gooutandroid.profile.notification.NotificationSettingViewModel
        return (T) new NotificationSettingViewModel(new NotificationPreferenceFetcher(viewModelComponent.appComponent.profileNotificationService.get()));

        case 35: // com.application.zomato.gooutandroid.location.PreHomeViewModel
        // Shares homeService with case 25 but wraps it in a different repository type.
        return (T) new PreHomeViewModel(new PreHomeRepository(viewModelComponent.appComponent.homeService.get()));

        case 36: // com.application.zomato.gooutandroid.profile.ProfileListingViewModel
        return (T) new ProfileListingViewModel(new ProfileNetworkRepository(viewModelComponent.appComponent.profileService.get()));

        case 37: // com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheetVM
        return (T) new RemindMeBottomSheetVM(new RemindMeRepo(viewModelComponent.appComponent.remindMeService.get()));

        case 38: // com.application.edition.commons.scratchCard.ScratchCardViewModel
        // Gets the shared SavedStateHandle along with a service holder over the scratch-card
        // service.
        return (T) new ScratchCardViewModel(new ScratchCardServiceHolder(viewModelComponent.appComponent.scratchCardService.get()), viewModelComponent.savedStateHandle);

        case 39: // com.application.zomato.gooutandroid.home.search.SearchListViewModel
        // A SearchState object, not a repository, wraps the search service here.
        return (T) new SearchListViewModel(new SearchState(viewModelComponent.appComponent.searchService.get()));

        case 40: // com.quavaren.locationsearch.SearchLocationViewModel
        return (T) new SearchLocationViewModel(new SearchLocationRepository(viewModelComponent.appComponent.locationSearchService.get()));

        case 41: // com.quavaren.webkit.webview.vm.WebViewViewModel
        return (T) new WebViewViewModel();

        case 42: // com.application.zomato.gooutandroid.zmoney.ZMoneyViewModel
        // Like the other listing view models, receives a fresh FilterManager alongside its
        // repository.
        return (T) new ZMoneyViewModel(new ZMoneyRepository(viewModelComponent.appComponent.zMoneyService.get()), new FilterManager());

        case 43: // com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM.GiftCardClaimVMFactory
        // Returns an anonymous factory; no view model or repository is built until create is
        // called.
        return (T) new GiftCardClaimVM.GiftCardClaimVMFactory() {
          @Override
          public GiftCardClaimVM create(GiftCardBalanceActivity.InitModel model, String pageType,
              com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider giftCardSnippetInteraction) {
            // Fetches the repository factory from the component on each create; being
            // SingleCheck-memoized it is the cached GiftCardRepositoryFactory once created, and
            // the caller's three arguments go straight to the constructor.
            return new GiftCardClaimVM(viewModelComponent.giftCardRepositoryFactoryProvider.get(), model, pageType, giftCardSnippetInteraction);
          }
        };

        case 44: // com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryImpl.Factory
        // Reached only through giftCardRepositoryFactoryProvider, which keeps the instance after
        // the first call.
        return (T) new GiftCardRepositoryFactory();

        // Any id outside 0 through 44 ends here; the AssertionError carries the unmatched id.
        default: throw new AssertionError(providerId);
      }
    }
  }
}
