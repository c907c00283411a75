package com.application.zomato.gooutandroid

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.media3.common.util.a_2
import co.touchlab.kermit.h_2
import com.application.edition.commons.filters.FilterSearchCallback
import com.application.edition.login.communicator.LoginCommunicator
import com.application.edition.login.utils.LoginNetworkPreferences
import com.application.edition.network.AppHolder
import com.application.edition.network.NetworkCallbacks
import com.application.edition.network.NetworkDependencies
import com.application.edition.network.putUUIDinPrefs
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager
import com.application.zomato.eduikit.videoutils.exoplayerpool.PlayerPoolRegistry
import com.application.zomato.eduikit.videoutils.exoplayerpool.PlayerPoolState
import com.application.zomato.gooutandroid.clickaction.GoOutClickActionHandler
import com.application.zomato.gooutandroid.debug.DebugDrawerHelper
import com.application.zomato.gooutandroid.deeplink.AppsFlyerDeeplinkListener
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkCommunicator
import com.application.zomato.gooutandroid.features.ZomatoFeatureFlags
import com.application.zomato.gooutandroid.init.MediaKitCommunicatorImpl
import com.application.zomato.gooutandroid.init.ScreenInfoProvider
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.application.zomato.gooutandroid.init.appsflyer.DeepLinkAttributionListener
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.application.zomato.gooutandroid.init.chat.ChatSdkInitImpl
import com.application.zomato.gooutandroid.init.jumbo.JumboDeviceInfo
import com.application.zomato.gooutandroid.init.karma.KarmaSdkBridgeImpl
import com.application.zomato.gooutandroid.init.payments.PaymentSdkCommunicatorImpl
import com.application.zomato.gooutandroid.init.push.PushNotificationDependencies
import com.application.zomato.gooutandroid.init.tracking.AnalyticsTracker
import com.application.zomato.gooutandroid.lifecycle.DistrictLifecycleHandler
import com.application.zomato.gooutandroid.login.LoginCompletionHandler
import com.application.zomato.gooutandroid.zmoney.WalletKitCommunicatorImpl
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.google.gson.Gson
import com.google.gson.internal.c_2
import com.library.zomato.jumbo2.Jumbo
import com.quavaren.utils.ByteUtils
import com.quavaren.webkit.init.WebKitInitializer
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.init.registerConfig
import com.zomato.chatsdk.chatcorekit.network.helpers.ChatNetworkPreferences
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkProvider
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfig
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.init.DiningCommonsProvider
import com.zomato.dining.init.DiningSdkNetworkPreferenceImpl
import com.zomato.feature.RemoteFlagConfig
import com.zomato.karma.KarmaSdk
import com.zomato.kits.zcommonscore.init.CoreConfigs
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.notification.channels.ChannelManager
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.AtomicProvider
import com.zomato.ui.atomiclib.init.GsonRegistry
import com.zomato.ui.init.InitHolder
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import com.zomato.walletkit.WalletKit
import dagger.Lazy
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.PaymentSdk

/**
 * The application. Hilt_DistrictApp injects the fields below before onCreate runs here; onCreate
 * then hands the app and those parts to the kits' holders, which read them from then on.
 */
class DistrictApp : Hilt_DistrictApp(), ApplicationProvider {

    lateinit var notificationInitializer: PushNotificationDependencies
    lateinit var networkKitInitializer: NetworkDependencies
    lateinit var oneSupportCommunicator: Lazy<Any>
    lateinit var districtFeatures: ZomatoFeatureFlags
    lateinit var debugDrawerHelperProvider: Lazy<DebugDrawerHelper>
    lateinit var loginCommunicatorProvider: Lazy<LoginCompletionHandler>
    lateinit var webKitInitializer: WebKitInitializer
    internal lateinit var firebaseRemoteConfigHelper: RemoteFlagConfig
    lateinit var uiKitCommunicatorImpl: GoOutAtomicInitHandler
    lateinit var clickActionCommunicator: GoOutClickActionHandler
    lateinit var districtLifecycleHandler: DistrictLifecycleHandler
    lateinit var karmaCommunicator: KarmaSdkBridgeImpl
    lateinit var districtAppInfoPerfCommunicator: ScreenInfoProvider

    /** Kept here because the AppsFlyer listeners hold it only weakly. */
    val appsFlyerCallbacks: AppsFlyerCallbacks by lazy { AppsFlyerCallbacks(this) }

    override val app: Application
        get() = this

    override fun onCreate() {
        super.onCreate()
        // The app context first: preferences, resources and the UI kit are read by every kit below.
        ResourceUtils.appContext = this
        BasePreferencesManager.initialize(this)
        // The device id under both keys the app reads (uuid, app_id); AppHolder.app is not set yet, so no crash key is set here.
        putUUIDinPrefs()
        ZomatoLocationManager.init(FilterSearchCallback(this))
        AtomicContextHolder.context = this
        AtomicContextHolder.logger = uiKitCommunicatorImpl
        h_2.b = uiKitCommunicatorImpl
        InitHolder.handler = uiKitCommunicatorImpl
        AppHolder.app = this
        a_2.a = DistrictAppContextHolder(this, clickActionCommunicator)
        ByteUtils.districtApp = this
        AnalyticsTracker.context = this
        AudioPlaybackManager.app = this
        PlayerPoolState.app = this
        PlayerPoolRegistry.app = this
        LoginCommunicator.districtApp = this
        LoginCommunicator.districtAppCallback = object : Callback {
            override fun getDistrictFeatures(): ZomatoFeatureFlags = districtFeatures
        }
        val commonsCommunicator = ZCommonsCommunicatorImpl()
        CoreConfigsRegistry.communicator = commonsCommunicator
        c_2.a = commonsCommunicator
        c_2.b = this
        Jumbo.sdkConfig = JumboDeviceInfo(this)

        // The chat kit's network settings ask its communicator for the user agent, so it is in place first.
        ChatSdkGlobals.app = this
        ChatSdkGlobals.resourceProvider = ChatSdkInitImpl(oneSupportCommunicator)
        ChatUiKitInitializer.application = this
        ChatUiKitInitializer.provider = ChatSdkProvider
        ChatSdkManager.communicator = ChatSdkHelper()
        ChatSdkHelper.appConfig = DistrictAppConfig(this, districtFeatures)

        initNetwork()
        KarmaSdk.initialise(karmaCommunicator)

        registerConfig("DiningSdk", DiningCommonsProvider())
        // The commons kit's own pages (FAQ, offer wall) read the app's config under "Edition".
        registerConfig("Edition", DiningCommonsProvider())
        // The commons kit's screens read their core configs (empty-state images, permission texts) under the same tag.
        CoreConfigsRegistry.configs["DiningSdk"] = CoreConfigs()
        PaymentSdk.communicator = PaymentSdkCommunicatorImpl()
        WalletKit.communicator = WalletKitCommunicatorImpl()
        MediaKitCommunicatorHolder.mediaKitCommunicator = MediaKitCommunicatorImpl()
        NotificationKitHolder.appContext = notificationInitializer.context
        NotificationKitHolder.component = notificationInitializer.notificationKitDependencies
        (NotificationKitHolder.parserHub?.channelRegistry as? ChannelManager)?.createChannels()

        registerActivityLifecycleCallbacks(districtLifecycleHandler)
        ExoPlayerVideoCaching.init(94371840L, this)

        // No AppsFlyer dev key is in the sources, so the tracker is only given its listeners and
        // is not started here.
        AppsFlyerLib.getInstance().init("", DeepLinkAttributionListener(WeakReference(appsFlyerCallbacks)), this)
        AppsFlyerLib.getInstance().subscribeForDeepLink(AppsFlyerDeeplinkListener(WeakReference(appsFlyerCallbacks)))
    }

    /**
     * The error logger must be in place before any tag is registered; each tag is the one its
     * services are created under.
     */
    private fun initNetwork() {
        NetworkContextHolder.appContext = this
        NetworkConfigHolder.init(NetworkCallbacks)
        NetworkContextHolder.initialize(this, NetworkConfig(networkKitInitializer.protoNetworkPreferencesImpl), "EditionProto")
        NetworkContextHolder.initialize(this, NetworkConfig(networkKitInitializer.gsonNetworkPreferencesImpl), "Edition")
        NetworkContextHolder.initialize(this, NetworkConfig(LoginNetworkPreferences()), "auth_tag")
        NetworkContextHolder.initialize(this, NetworkConfig(webKitInitializer.webViewNetworkConfig), "webview")
        NetworkContextHolder.initialize(
            this,
            NetworkConfig(webKitInitializer.webViewExtendedTimeoutNetworkConfig),
            "webview_extended_timeout"
        )
        NetworkContextHolder.initialize(this, NetworkConfig(DiningSdkNetworkPreferenceImpl()), "DiningSdk")
        NetworkContextHolder.initialize(this, NetworkConfig(ChatNetworkPreferences()), "CHAT")
        // The chat's actions and snippets inside them are read with the chat's own Gson, which holds its deserializers.
        GsonRegistry.gsonProviders["CHAT"] = object : AtomicProvider {
            override fun getGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
            override fun handleActionType(type: String, deserializerType: String?) {}
        }
    }

    /** What the login screens ask of the app. */
    interface Callback {
        fun getDistrictFeatures(): ZomatoFeatureFlags
    }

    /**
     * Takes the links AppsFlyer resolves and opens them in DeeplinkActivity, which reads the
     * conversion parameters back from their map form ("{a=1, b=2}").
     */
    class AppsFlyerCallbacks(private val app: DistrictApp) : DeeplinkCommunicator {

        override fun onDeeplinkResolved(link: String, isDeferred: Boolean) {
            val intent = Intent(app, DeeplinkActivity::class.java)
            intent.data = Uri.parse(link)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }

        override fun onAppsFlyerParams(params: Map<String, String>) {
            val intent = Intent(app, DeeplinkActivity::class.java)
            intent.putExtra("appsflyer_params", params.toString())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }

        override fun onDeeplinkNotFound() {
        }
    }

    companion object {
        /** Read by the shared lambda class before it builds AppsFlyerCallbacks; it carries no meaning. */
        const val INIT_MARKER = 0
    }
}
