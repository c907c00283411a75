/*
 * Builds and hands out the application-wide objects of a Hilt singleton component: the offline
 * Room database, login, push notification setup, network preferences, feature flags, web view
 * setup and many network API services. Each field is a Provider made either by
 * ProviderTextHelpers.singletonProvider or by wrapping a SwitchingProvider in DoubleCheck. A
 * SwitchingProvider holds only the component and an int id; its get() picks the matching branch,
 * builds the object and pulls each dependency through the component's other provider fields, so
 * one get() can build a whole chain of ids. injectDistrictApp copies a chosen set of these objects
 * into the application instance, while the alias fields and the retained-component builder expose
 * them to narrower components.
 */
package com.application.zomato.gooutandroid

import android.content.Context
import androidx.appcompat.app.ProviderTextHelpers
import dagger.internal.Preconditions
import androidx.room.Room
import com.application.edition.cart.base.GenericCartApi
import com.application.edition.commons.aerobar.AerobarRepository
import com.application.edition.commons.aerobar.AerobarStateHolder
import com.application.edition.commons.aerobar.di.AerobarApi
import com.application.edition.commons.bottomsheet.remindme.RemindMeApiService
import com.application.edition.commons.bottomsheet.rewards.RewardInfoApi
import com.application.edition.commons.chatbot.ChatbotApi
import com.application.edition.commons.details.service.GenericDetailListingService
import com.application.edition.commons.discovery.service.DiscoveryService
import com.application.edition.commons.filters.ValueSupplier
import com.application.edition.commons.gallery.service.GalleryService
import com.application.edition.commons.gallery.utils.GalleryDataCurator
import com.application.edition.commons.genericForm.GenericFormApi
import com.application.edition.commons.genericListing.GenericListingApi
import com.application.edition.commons.hubs.service.HubsService
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.notification.NotificationBlockerService
import com.application.edition.commons.offline.OfflineContentRepository
import com.application.edition.commons.offline.db.OfflineCrystalDB
import com.application.edition.commons.offline.db.OfflineCrystalDao
import com.application.edition.commons.scratchCard.ScratchCardApi
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.crystal.service.CrystalApi
import com.application.edition.login.ui.repo.LoginRepository
import com.application.edition.login.ui.service.AuthService
import com.application.edition.network.GsonNetworkPreferencesImpl
import com.application.edition.network.KarmaNetworkPreferenceImpl
import com.application.edition.network.NetworkDependencies
import com.application.edition.network.ProtoNetworkPreferencesImpl
import com.application.edition.network.createService
import com.application.edition.promo.base.OfferWallService
import com.application.edition.promo.payment.PromoPaymentInfoHelper
import com.application.edition.promo.payment.PromoPaymentInfoHelperImpl
import com.application.edition.shared.CartOfferService
import com.application.edition.shared.CartOfferSharedRepository
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsService
import com.application.zomato.gooutandroid.activity.SingleActivityHandler
import com.application.zomato.gooutandroid.appstart.AppStartService
import com.application.zomato.gooutandroid.clickaction.GoOutClickActionHandler
import com.application.zomato.gooutandroid.debug.DebugDrawerHelper
import com.application.zomato.gooutandroid.deeplink.DeeplinkService
import com.application.zomato.gooutandroid.editProfile.ProfileApi
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadService
import com.application.zomato.gooutandroid.edp.EdpService
import com.application.zomato.gooutandroid.features.ConfigModule
import com.application.zomato.gooutandroid.features.ZomatoFeatureConfigFactory
import com.application.zomato.gooutandroid.features.ZomatoFeatureFlags
import com.application.zomato.gooutandroid.home.search.SearchService
import com.application.zomato.gooutandroid.home.service.HomeService
import com.application.zomato.gooutandroid.init.ScreenInfoProvider
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.application.zomato.gooutandroid.init.chat.ChatModule
import com.application.zomato.gooutandroid.init.chat.OneSupportCommunicatorImpl
import com.application.zomato.gooutandroid.init.karma.KarmaSdkBridgeImpl
import com.application.zomato.gooutandroid.init.push.AddDeviceNetworkCallImpl
import com.application.zomato.gooutandroid.init.push.EditionNotificationChannelProvider
import com.application.zomato.gooutandroid.init.push.NotificationKitTrackerImpl
import com.application.zomato.gooutandroid.init.push.NotificationsModule
import com.application.zomato.gooutandroid.init.push.PushNotificationDependencies
import com.application.zomato.gooutandroid.init.push.PushNotificationsConfig
import com.application.zomato.gooutandroid.lifecycle.DistrictLifecycleHandler
import com.application.zomato.gooutandroid.location.LocationContextHolder
import com.application.zomato.gooutandroid.login.LoginCompletionHandler
import com.application.zomato.gooutandroid.mdp.MDPService
import com.application.zomato.gooutandroid.notification.NotificationBlockerService as AppNotificationBlockerService
import com.application.zomato.gooutandroid.profile.ProfileApiService
import com.application.zomato.gooutandroid.profile.notification.NotificationPreferenceApi
import com.application.zomato.gooutandroid.profile.support.SupportApi
import com.application.zomato.gooutandroid.rewards.RewardListingService
import com.application.zomato.gooutandroid.userDetails.UserDetailsApi
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.application.zomato.gooutandroid.userDetails.UserDetailsRepository
import com.application.zomato.gooutandroid.zmoney.ZMoneyService
import com.quavaren.locationsearch.LocationSearchService
import com.quavaren.webkit.init.WebKitInitializer
import com.quavaren.webkit.init.WebViewExtendedTimeoutNetworkConfig
import com.quavaren.webkit.init.WebViewNetworkConfig
import com.quavaren.webkit.webview.utils.WebViewAssetHelper
import com.google.common.collect.ImmutableSet
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.feature.RemoteFlagConfig
import com.zomato.feature.ZomatoFeatureDelegate
import com.zomato.notifications.init.NotificationsComponent
import com.zomato.notifications.notification.channels.NotificationChannelManager
import com.zomato.notifications.workers.fcmtokensync.TokenSyncHandler
import dagger.Lazy
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/** The application context the module holds, read through the module's public factory. */
private val ApplicationContextModule.a: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

/**
 * Hilt singleton component; every binding is built by a [SwitchingProvider] picked by its id.
 */
class DistrictSingletonComponent(
    val applicationContextModule: ApplicationContextModule,
    val chatModule: ChatModule,
    val configModule: ConfigModule,
    val notificationsModule: NotificationsModule,
) : DistrictApp_HiltComponents.SingletonC() {

    // The same reference as this, kept as a field so retainedComponentBuilder and
    // notificationBlockerLazy pass or read the component through it.
    val selfComponent = this

    // Both singletonProvider and SwitchingProvider take this component plus an int id, and the ids
    // do not follow declaration order (this field is 1, the next is 0). For SwitchingProvider the
    // id alone selects the branch in get(), so a new binding needs a new id, a matching branch and
    // a matching type.
    val offlineCrystalDb: Provider<OfflineCrystalDB> = ProviderTextHelpers.singletonProvider(this, 1)

    // Id 0 opens the database from id 1 and returns its DAO, so the first get() here also builds
    // the database.
    val offlineDao: Provider<OfflineCrystalDao> = ProviderTextHelpers.singletonProvider(this, 0)

    val loginService: Provider<AuthService> = ProviderTextHelpers.singletonProvider(this, 3)

    // Id 2 wraps the auth service from id 3, so asking for the repository creates that service
    // first.
    val loginRepository: Provider<LoginRepository> = ProviderTextHelpers.singletonProvider(this, 2)

    // Id 5 returns a fixed string that id 4 passes as appInfo into the notifications component.
    val editionChannelName: Provider<String> = ProviderTextHelpers.singletonProvider(this, 5)

    val pushChannelHelper: Provider<PushNotificationsConfig> = ProviderTextHelpers.singletonProvider(this, 6)

    val editionNotificationChannelProvider:
        Provider<EditionNotificationChannelProvider> = ProviderTextHelpers.singletonProvider(this, 8)

    val notificationChannelsProvider: Provider<NotificationChannelManager> = ProviderTextHelpers.singletonProvider(this, 7)

    val fcmTokenSyncProvider: Provider<TokenSyncHandler> = ProviderTextHelpers.singletonProvider(this, 9)

    // Id 4 reads ids 5, 6, 8 and 9, so one get() here builds the channel name, config, channel
    // provider and token sync before the push dependencies exist.
    val notificationKitManager: Provider<PushNotificationDependencies> = ProviderTextHelpers.singletonProvider(this, 4)

    val protoNetworkPreferences: Provider<ProtoNetworkPreferencesImpl> = ProviderTextHelpers.singletonProvider(this, 11)

    val gsonNetworkPreferences: Provider<GsonNetworkPreferencesImpl> = ProviderTextHelpers.singletonProvider(this, 12)

    // Id 10 combines the two preference objects from ids 11 and 12 with the application context.
    val networkPreferences: Provider<NetworkDependencies> = ProviderTextHelpers.singletonProvider(this, 10)

    // Typed as Any; injectDistrictApp hands the application a lazy handle, so
    // OneSupportCommunicatorImpl is built on the handle's first use, not at injection.
    val oneSupportCommunicator: Provider<Any> = ProviderTextHelpers.singletonProvider(this, 13)

    // Ids 16 and 17 both return the constant false; they feed the feature-flag object at id 14 and
    // the delegate at id 15.
    val featureFlagBoolean: Provider<Boolean> = ProviderTextHelpers.singletonProvider(this, 16)

    val zomatoFeatureDelegate: Provider<ZomatoFeatureDelegate> = ProviderTextHelpers.singletonProvider(this, 15)

    val secondaryFeatureFlagBoolean: Provider<Boolean> = ProviderTextHelpers.singletonProvider(this, 17)

    // Id 14 is built from ids 15, 16 and 17 and is read by ids 25 and 29 and by
    // notificationBlockerLazy, so most feature-dependent bindings build it first.
    val districtFeatures: Provider<ZomatoFeatureFlags> = ProviderTextHelpers.singletonProvider(this, 14)

    val debugDrawerHelper: Provider<DebugDrawerHelper> = ProviderTextHelpers.singletonProvider(this, 18)

    // Chain for login completion: id 19 needs id 20, which wraps a new UserDetailsRepository
    // around the API from id 21.
    val userDetailsApi: Provider<UserDetailsApi> = ProviderTextHelpers.singletonProvider(this, 21)

    @JvmField val userDetailsFetcherHelper: Provider<UserDetailsFetcherHelper> = ProviderTextHelpers.singletonProvider(this, 20)

    val loginHelper: Provider<LoginCompletionHandler> = ProviderTextHelpers.singletonProvider(this, 19)

    val webViewNetworkConfig: Provider<WebViewNetworkConfig> = ProviderTextHelpers.singletonProvider(this, 23)

    val webViewExtendedTimeoutNetworkConfig:
        Provider<WebViewExtendedTimeoutNetworkConfig> = ProviderTextHelpers.singletonProvider(this, 24)

    // Id 22 needs the two web view network configs from ids 23 and 24; id 31 in turn needs this
    // initializer.
    val webViewInitializer: Provider<WebKitInitializer> = ProviderTextHelpers.singletonProvider(this, 22)

    // DoubleCheck.provider memoizes: the first get() runs SwitchingProvider.get() under a lock and
    // every later get() returns that same instance. Each field from here through the cart offer
    // service follows this pattern.
    internal val featureProviders: Provider<RemoteFlagConfig> =
        DoubleCheck.provider<RemoteFlagConfig>(SwitchingProvider(this, 25))

    // Id 27 builds a SingleActivityHandler; this field types it as IntentFactory, and the alias
    // further down exposes the same memoized object under its own class.
    val appUtils: Provider<IntentFactory> = DoubleCheck.provider<IntentFactory>(SwitchingProvider(this, 27))

    // Id 26 reads appUtils and notificationBlockerLazy; because this field is memoized, every
    // caller shares one click action handler.
    val clickActionHandler: Provider<GoOutClickActionHandler> =
        DoubleCheck.provider<GoOutClickActionHandler>(SwitchingProvider(this, 26))

    val locationProvider: Provider<LocationContextHolder> =
        DoubleCheck.provider<LocationContextHolder>(SwitchingProvider(this, 29))

    // Id 28 needs the location holder from id 29, which needs the feature flags from id 14, so the
    // first get() here builds all three.
    val appLifecycleObserver: Provider<DistrictLifecycleHandler> =
        DoubleCheck.provider<DistrictLifecycleHandler>(SwitchingProvider(this, 28))

    val karmaNetworkPreference: Provider<KarmaNetworkPreferenceImpl> =
        DoubleCheck.provider<KarmaNetworkPreferenceImpl>(SwitchingProvider(this, 30))

    val webViewUtils: Provider<WebViewAssetHelper> =
        DoubleCheck.provider<WebViewAssetHelper>(SwitchingProvider(this, 31))

    @JvmField val accountSettingsService: Provider<AccountSettingsService> =
        DoubleCheck.provider<AccountSettingsService>(SwitchingProvider(this, 32))

    val aerobarApi: Provider<AerobarApi> = DoubleCheck.provider<AerobarApi>(SwitchingProvider(this, 35))

    val aerobarRepository: Provider<AerobarRepository> =
        DoubleCheck.provider<AerobarRepository>(SwitchingProvider(this, 34))

    // Three-step chain: id 33 wraps the repository from id 34, which wraps the API from id 35, all
    // memoized.
    val aerobarStateHolder: Provider<AerobarStateHolder> =
        DoubleCheck.provider<AerobarStateHolder>(SwitchingProvider(this, 33))

    @JvmField val appStartApi: Provider<AppStartService> =
        DoubleCheck.provider<AppStartService>(SwitchingProvider(this, 36))

    @JvmField val crystalService: Provider<CrystalApi> =
        DoubleCheck.provider<CrystalApi>(SwitchingProvider(this, 37))

    @JvmField val galleryService: Provider<GalleryService> =
        DoubleCheck.provider<GalleryService>(SwitchingProvider(this, 38))

    val galleryDataCurator: Provider<GalleryDataCurator> =
        DoubleCheck.provider<GalleryDataCurator>(SwitchingProvider(this, 39))

    val rewardsService: Provider<RewardInfoApi> =
        DoubleCheck.provider<RewardInfoApi>(SwitchingProvider(this, 40))

    @JvmField val rewardsApi: Provider<RewardListingService> =
        DoubleCheck.provider<RewardListingService>(SwitchingProvider(this, 41))

    @JvmField val deeplinkService: Provider<DeeplinkService> =
        DoubleCheck.provider<DeeplinkService>(SwitchingProvider(this, 42))

    @JvmField val discoveryService: Provider<DiscoveryService> =
        DoubleCheck.provider<DiscoveryService>(SwitchingProvider(this, 43))

    @JvmField val edpService: Provider<EdpService> = DoubleCheck.provider<EdpService>(SwitchingProvider(this, 44))

    @JvmField val chatbotService: Provider<ChatbotApi> =
        DoubleCheck.provider<ChatbotApi>(SwitchingProvider(this, 45))

    @JvmField val editProfileService: Provider<ProfileApi> =
        DoubleCheck.provider<ProfileApi>(SwitchingProvider(this, 46))

    @JvmField val supportService: Provider<SupportApi> =
        DoubleCheck.provider<SupportApi>(SwitchingProvider(this, 47))

    @JvmField val cartService: Provider<GenericCartApi> =
        DoubleCheck.provider<GenericCartApi>(SwitchingProvider(this, 48))

    // Id 50 is the service that id 49 wraps; it is memoized even though id 49 itself comes from
    // singletonProvider.
    val cartOfferService: Provider<CartOfferService> =
        DoubleCheck.provider<CartOfferService>(SwitchingProvider(this, 50))

    // From here on the bindings come from singletonProvider again; id 49 builds a new
    // CartOfferSharedRepository around the shared service from id 50.
    val promoPaymentApi: Provider<PromoPaymentInfoHelper> = ProviderTextHelpers.singletonProvider(this, 49)

    @JvmField val detailsService: Provider<GenericDetailListingService> = ProviderTextHelpers.singletonProvider(this, 51)

    @JvmField val genericFormService: Provider<GenericFormApi> = ProviderTextHelpers.singletonProvider(this, 52)

    @JvmField val genericListingService: Provider<GenericListingApi> = ProviderTextHelpers.singletonProvider(this, 53)

    @JvmField val promoService: Provider<OfferWallService> = ProviderTextHelpers.singletonProvider(this, 54)

    @JvmField val homeService: Provider<HomeService> = ProviderTextHelpers.singletonProvider(this, 55)

    @JvmField val hubsService: Provider<HubsService> = ProviderTextHelpers.singletonProvider(this, 56)

    @JvmField val profileUploadService: Provider<ImageUploadService> = ProviderTextHelpers.singletonProvider(this, 57)

    @JvmField val mdpService: Provider<MDPService> = ProviderTextHelpers.singletonProvider(this, 58)

    @JvmField val notificationService: Provider<NotificationBlockerService> = ProviderTextHelpers.singletonProvider(this, 59)

    @JvmField val appNotificationService: Provider<AppNotificationBlockerService> = ProviderTextHelpers.singletonProvider(this, 60)

    @JvmField val profileNotificationService: Provider<NotificationPreferenceApi> = ProviderTextHelpers.singletonProvider(this, 61)

    @JvmField val profileService: Provider<ProfileApiService> = ProviderTextHelpers.singletonProvider(this, 62)

    @JvmField val remindMeService: Provider<RemindMeApiService> = ProviderTextHelpers.singletonProvider(this, 63)

    @JvmField val scratchCardService: Provider<ScratchCardApi> = ProviderTextHelpers.singletonProvider(this, 64)

    @JvmField val searchService: Provider<SearchService> = ProviderTextHelpers.singletonProvider(this, 65)

    @JvmField val locationSearchService: Provider<LocationSearchService> = ProviderTextHelpers.singletonProvider(this, 66)

    @JvmField val zMoneyService: Provider<ZMoneyService> = ProviderTextHelpers.singletonProvider(this, 67)

    // The activity and fragment components read these bindings under their provider names.
    @JvmField
    val clickActionHelperProvider: Provider<GoOutClickActionHandler> = clickActionHandler

    // The cast is unchecked because generics are erased; it works at runtime since id 27 returns a
    // SingleActivityHandler. Every alias in this block copies a field declared above it, and
    // Kotlin runs property initializers top to bottom, so moving an alias above its source would
    // copy null.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val singleActivityHandlerProvider: Provider<SingleActivityHandler> =
        appUtils as Provider<SingleActivityHandler>

    @JvmField
    val webViewUtilsProvider: Provider<WebViewAssetHelper> = webViewUtils

    @JvmField
    val webKitInitializerProvider: Provider<WebKitInitializer> = webViewInitializer

    @JvmField
    val userDetailsFetcherHelperProvider: Provider<UserDetailsFetcherHelper> = userDetailsFetcherHelper

    @JvmField
    val aerobarStateHolderProvider: Provider<AerobarStateHolder> = aerobarStateHolder

    @JvmField
    val galleryDataCuratorProvider: Provider<GalleryDataCurator> = galleryDataCurator

    @JvmField
    val loginRepositoryProvider: Provider<LoginRepository> = loginRepository

    @JvmField
    val offlineDaoProvider: Provider<OfflineCrystalDao> = offlineDao

    @JvmField
    val promoPaymentInfoHelperProvider: Provider<PromoPaymentInfoHelper> = promoPaymentApi

    @JvmField
    val rewardInfoApi: Provider<RewardInfoApi> = rewardsService

    // Reads the getter below, so each access returns a new Lazy rather than a shared one.
    val notificationBlockerHelperLazy: kotlin.Lazy<NotificationBlockerHelper>
        get() = notificationBlockerLazy

    // Entry point the Hilt application base calls to fill the application's injected fields.
    override fun injectApp(district: DistrictApp) {
        injectDistrictApp(district)
    }

    // Returns the id 20 object through the field's provider.
    override fun getUserDetailsFetcherHelper(): UserDetailsFetcherHelper {
        return userDetailsFetcherHelper.get()
    }

    // Sets every injected field in one pass; the plain get() calls build their bindings now, while
    // the Lazy fields defer construction until first use.
    private fun injectDistrictApp(district: DistrictApp) {
        // Building id 4 here also builds ids 5, 6, 8 and 9; the next line builds id 10 together
        // with ids 11 and 12.
        district.notificationInitializer = notificationKitManager.get()
        district.networkKitInitializer = networkPreferences.get()
        // If the provider already implements dagger.Lazy it is reused as is; otherwise
        // DoubleCheck.lazy wraps it so the value is computed once on first get() and then cached
        // in that handle.
        district.oneSupportCommunicator = oneSupportCommunicator as? Lazy<Any>
            ?: DoubleCheck.lazy<Any>(oneSupportCommunicator)
        district.districtFeatures = districtFeatures.get()
        // Same reuse-or-wrap rule as above, for ids 18 and 19.
        district.debugDrawerHelperProvider = debugDrawerHelper as? Lazy<DebugDrawerHelper>
            ?: DoubleCheck.lazy<DebugDrawerHelper>(debugDrawerHelper)
        district.loginCommunicatorProvider = loginHelper as? Lazy<LoginCompletionHandler>
            ?: DoubleCheck.lazy<LoginCompletionHandler>(loginHelper)
        // Builds id 22, which pulls in ids 23 and 24.
        district.webKitInitializer = webViewInitializer.get()
        // Builds id 25, which needs the feature flags from id 14 and the application context.
        district.firebaseRemoteConfigHelper = featureProviders.get()
        // Both this line and the next read the memoized click action handler, so the init handler
        // wraps the very object stored as clickActionCommunicator.
        district.uiKitCommunicatorImpl = GoOutAtomicInitHandler(clickActionHandler.get())
        district.clickActionCommunicator = clickActionHandler.get()
        // Builds id 28, which in turn builds ids 29 and 14.
        district.districtLifecycleHandler = appLifecycleObserver.get()
        // A new bridge is built on every injection; a null application context makes
        // checkNotNullFromProvides throw NullPointerException before the constructor runs.
        district.karmaCommunicator = KarmaSdkBridgeImpl(
            applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) },
            karmaNetworkPreference.get()
        )
        // Calls get() on id 18 directly, so the drawer helper is built during injection even
        // though the field set above only holds a lazy handle to it.
        district.districtAppInfoPerfCommunicator = ScreenInfoProvider(debugDrawerHelper.get())
    }

    // Each read builds a new OfflineContentRepository around the DAO from id 0, which in turn
    // opens the database from id 1 the first time.
    override val repository2: OfflineContentRepository
        get() = OfflineContentRepository(offlineDao.get())

    // Always returns an empty immutable set, so this component adds no values to that binding.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    // Hands out the id 2 repository, which needs the auth service from id 3.
    override fun getRepository(): LoginRepository = loginRepository.get()

    /**
     * Each call starts a new retained-component builder bound to this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(selfComponent)

    // Each read builds a new ValueSupplier from the id 14 flags and the number 5, then wraps it in
    // a Kotlin lazy that runs the supplier once, on the first read of its value.
    val notificationBlockerLazy: kotlin.Lazy<NotificationBlockerHelper>
        get() {
            val _this = selfComponent
            // The flags are fetched when this getter runs, not when the lazy is first read, so id
            // 26 builds id 14 while it constructs the handler.
            val supplier = ValueSupplier(_this.districtFeatures.get(), 5)
            // A result of any other type makes the cast throw ClassCastException on the first read
            // of the lazy value.
            return lazy { supplier() as NotificationBlockerHelper }
        }

    /** Builds the binding identified by [providerId]. */
    class SwitchingProvider<T>(
        val component: DistrictSingletonComponent,
        val providerId: Int,
    ) : Provider<T> {

        /**
         * Builds a new object on every call and caches nothing; a single shared instance comes
         * only from the DoubleCheck wrapper around it.
         */
        override fun get(): T {
            // Ids 0 to 67 each have one branch; any other id reaches the else branch and throws
            // AssertionError carrying the id.
            return when (providerId) {
                0 -> {
                    val _this = component
                    // The DAO comes from the database at id 1; that binding is not wrapped in
                    // DoubleCheck here, so whether both ids share one database depends on what
                    // ProviderTextHelpers.singletonProvider returns.
                    val db = _this.offlineCrystalDb.get()
                    val offlineDao = db.getOfflineCrystalDao()
                    // Throws NullPointerException if the database returned no DAO, instead of
                    // handing null to an injected field.
                    Preconditions.checkNotNullFromProvides(offlineDao)
                    offlineDao as T
                }
                // Every run of this branch builds a new Room database instance on the named file,
                // so sharing one database depends on the provider wrapped around id 1.
                1 -> {
                    val context = component.applicationContextModule.a
                    Preconditions.checkNotNullFromProvides(context)
                    val builder = Room.databaseBuilder(context, OfflineCrystalDB::class.java, "crystal_db")
                    // No migrations are kept: a schema change drops the offline data and starts over.
                    builder.fallbackToDestructiveMigration()
                    builder.build() as T
                }
                // Reads id 3, so the auth service is created before the repository.
                2 -> LoginRepository(component.loginService.get()) as T
                // Unlike the ids that call createService, this one asks RetrofitHelper.createApi
                // for the service and passes an explicit tag string.
                3 -> RetrofitHelper.createApi(AuthService::class.java, "auth_tag").also { Preconditions.checkNotNullFromProvides(it) } as T
                // Gathers ids 5, 6, 8 and 9 into a NotificationsComponent with debug mode fixed
                // off and a new tracker per build, then pairs it with the application context.
                4 -> {
                    val _this = component
                    val context = _this.applicationContextModule.a
                    Preconditions.checkNotNullFromProvides(context)
                    val notificationsComponent = NotificationsComponent(
                        appInfo = _this.editionChannelName.get(),
                        notificationsConfig = _this.pushChannelHelper.get(),
                        notificationChannelProvider = _this.editionNotificationChannelProvider.get(),
                        notificationKitTracker = NotificationKitTrackerImpl(),
                        isDebugMode = false,
                        tokenSync = _this.fcmTokenSyncProvider.get()
                    )

                    PushNotificationDependencies(
                        context = context,
                        notificationKitDependencies = notificationsComponent
                    ) as T
                }
                // A fixed string; id 4 reads it as the notification component's appInfo.
                5 -> "Edition" as T
                6 -> PushNotificationsConfig(component.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) }) as T
                // Reads the same channel provider (id 8) and config (id 6) providers that id 4
                // reads.
                7 -> NotificationChannelManager(
                    appContext = component.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) },
                    notificationChannelProvider = component.editionNotificationChannelProvider
                        .get(),
                    notificationsConfig = component.pushChannelHelper.get()
                ) as T
                8 -> EditionNotificationChannelProvider() as T
                // Returns the AddDeviceNetworkCallImpl object itself with no constructor call, so
                // every build yields that same object.
                9 -> AddDeviceNetworkCallImpl as T
                // Needs the application context plus ids 11 and 12.
                10 -> {
                    val _this = component
                    NetworkDependencies(
                        context = _this.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) },
                        protoNetworkPreferencesImpl = _this.protoNetworkPreferences.get(),
                        gsonNetworkPreferencesImpl = _this.gsonNetworkPreferences.get()
                    ) as T
                }
                11 -> ProtoNetworkPreferencesImpl() as T
                12 -> GsonNetworkPreferencesImpl() as T
                13 -> OneSupportCommunicatorImpl() as T
                // Two inputs are always false here: ids 16 and 17 both return false and
                // canUseRealLocation is passed as false.
                14 -> {
                    val _this = component
                    ZomatoFeatureFlags(
                        delegate = _this.zomatoFeatureDelegate.get(),
                        offlineACFlag = _this.secondaryFeatureFlagBoolean.get(),
                        returnFalse = _this.featureFlagBoolean.get(),
                        canUseRealLocation = false
                    ) as T
                }

                // The delegate reads the same constant-false id 16 as the flag object it is later
                // passed to.
                15 -> ZomatoFeatureDelegate(
                    context = component.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) },
                    returnFalse = component.featureFlagBoolean
                        .get()
                ) as T

                16 -> false as T
                17 -> false as T
                18 -> DebugDrawerHelper() as T
                // Needs id 20, which needs the API from id 21, so building this handler builds the
                // whole user-details chain.
                19 -> LoginCompletionHandler(component.userDetailsFetcherHelper.get()) as T
                20 -> UserDetailsFetcherHelper(
                    repo = UserDetailsRepository(
                        userDetailsApi = component.userDetailsApi.get()
                    )
                ) as T
                // The .also { Preconditions.checkNotNullFromProvides(it) } step runs before the cast on every createService branch,
                // so the check applies to the created instance each time.
                21 -> createService(UserDetailsApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Needs the application context and both web view network configs, ids 23 and 24.
                22 -> {
                    val _this = component
                    WebKitInitializer(
                        context = _this.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) },
                        webViewNetworkConfig = _this.webViewNetworkConfig.get(),
                        webViewExtendedTimeoutNetworkConfig = _this.webViewExtendedTimeoutNetworkConfig
                            .get()
                    ) as T
                }

                23 -> WebViewNetworkConfig() as T
                24 -> WebViewExtendedTimeoutNetworkConfig() as T
                // Passes the config module, the id 14 flags and the application context to
                // ZomatoFeatureConfigFactory.createConfig.
                25 -> {
                    val _this = component
                    ZomatoFeatureConfigFactory.createConfig(
                        _this.configModule,
                        _this.districtFeatures.get(),
                        _this.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) }
                    ) as T
                }

                // The notification blocker helper is set after construction; reading
                // notificationBlockerLazy here fetches the id 14 flags at build time, while the
                // helper itself is made on its first use.
                26 -> {
                    val _this = component
                    val goOutClickActionHandler =
                        GoOutClickActionHandler(appUtils = _this.appUtils.get())
                    goOutClickActionHandler.notificationBlockerHelper =
                        _this.notificationBlockerLazy
                    goOutClickActionHandler as T
                }

                // Id 27 is memoized through appUtils and aliased as singleActivityHandlerProvider,
                // so both names share this one object.
                27 -> SingleActivityHandler() as T
                // Needs id 29, which needs id 14, so this handler builds the location holder and
                // the feature flags.
                28 -> DistrictLifecycleHandler(
                    preHomeRefreshHelper = component.locationProvider
                        .get()
                ) as T
                29 -> LocationContextHolder(
                    applicationContext = component.applicationContextModule.a.also { Preconditions.checkNotNullFromProvides(it) },
                    districtFeatures = component.districtFeatures
                        .get()
                ) as T
                30 -> KarmaNetworkPreferenceImpl() as T
                // Needs the memoized-chain id 22, so asking for the asset helper also builds the
                // web kit initializer and its two configs.
                31 -> WebViewAssetHelper(
                    component
                        .webViewInitializer
                        .get()
                ) as T
                32 -> createService(AccountSettingsService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Needs id 34, which needs id 35; each link is memoized by its own DoubleCheck
                // field.
                33 -> AerobarStateHolder(
                    repo = component
                        .aerobarRepository
                        .get()
                ) as T
                34 -> AerobarRepository(api = component.aerobarApi.get()) as T
                35 -> createService(AerobarApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Like ids 57 and 63, this one goes through RetrofitHelper.createApi with a tag
                // string; id 63 passes a different tag from ids 36 and 57.
                36 -> RetrofitHelper.createApi(AppStartService::class.java, "Edition").also { Preconditions.checkNotNullFromProvides(it) } as T
                37 -> createService(CrystalApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                38 -> createService(GalleryService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                39 -> GalleryDataCurator() as T
                40 -> createService(RewardInfoApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                41 -> createService(RewardListingService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                42 -> createService(DeeplinkService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                43 -> createService(DiscoveryService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                44 -> createService(EdpService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                45 -> createService(ChatbotApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                46 -> createService(ProfileApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                47 -> createService(SupportApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                48 -> createService(GenericCartApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // Builds a new CartOfferSharedRepository on each run around the memoized service
                // from id 50.
                49 -> {
                    val _this = component
                    PromoPaymentInfoHelperImpl(
                        repository = CartOfferSharedRepository(service = _this.cartOfferService
                            .get())
                    ) as T
                }

                50 -> createService(CartOfferService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                51 -> createService(GenericDetailListingService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                52 -> createService(GenericFormApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                53 -> createService(GenericListingApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                54 -> createService(OfferWallService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                55 -> createService(HomeService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                56 -> createService(HubsService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                57 -> RetrofitHelper.createApi(ImageUploadService::class.java, "Edition").also { Preconditions.checkNotNullFromProvides(it) } as T
                58 -> createService(MDPService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                59 -> createService(NotificationBlockerService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                60 -> createService(AppNotificationBlockerService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                61 -> createService(NotificationPreferenceApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                62 -> createService(ProfileApiService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                63 -> RetrofitHelper.createApi(RemindMeApiService::class.java, "EditionProto").also { Preconditions.checkNotNullFromProvides(it) } as T
                64 -> createService(ScratchCardApi::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                65 -> createService(SearchService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                66 -> createService(LocationSearchService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                // The last id; the next id added must extend this when and get a provider field of
                // the matching type.
                67 -> createService(ZMoneyService::class.java).also { Preconditions.checkNotNullFromProvides(it) } as T
                else -> throw AssertionError(providerId)
            }

        }
    }

}
