/*
 * Acts as a zero-argument function whose result depends on the integer `kind` fixed at
 * construction, applied to the single `target` object it also holds. Each call to `invoke` casts
 * `target` to the type that branch expects and either reads a property from it, runs an action on
 * it, or builds a new object from it. No state is kept between calls, so branches that construct
 * objects make fresh ones every time. `kind` and `target` must match, since a mismatched type
 * fails the cast at call time.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import com.application.zomato.eduikit.billboardsnippets.ncv.NcvBillBoardSnippetView
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32View
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Logger
import com.clevertap.android.sdk.network.http.UrlConnectionHttpClient
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderVM
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartRepository
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.zomatoPayV3.common.ZomatoPayDiffCallbackImpl
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3ItemListener
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3PlanListener
import com.zomato.dining.zomatoPayV3.view.CartInteractionProvider
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.InputTextViewRendererType2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetType4VR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonType2Renderer
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16View
import com.zomato.ui.lib.utils.rv.viewrenderer.LibRvRendererWrapper
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM
import java.io.BufferedInputStream
import java.lang.ref.WeakReference
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Kinds 0 to 14 have their own branches, and any other value, including negatives, falls to the
 * gift-card repository branch.
 */
class LambdaDispatcher(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // A null renderer list is replaced with an empty one, so the adapter is always built.
        0 -> UniversalAdapter((target as DTAccordionSnippetType4View).renderers ?: ArrayList())
        1 -> (target as NcvBillBoardSnippetView).data?.buttonData
        2 -> {
            (target as DTImageTextSnippetType32View).toggleImage?.handleClick()
            Unit
        }
        // This is the only branch whose cast accepts a null target, so it returns null there
        // instead of throwing.
        3 -> (target as IconData?)
        4 -> {
            val fragment = target as HomeListFragment
            // The activity is held weakly, so the listener does not stop it from being garbage
            // collected.
            HomeListFragment.SnippetActionListener(fragment, WeakReference(fragment.getActivity()))
        }
        5 -> {
            // The result of this cast is discarded, and its only effect is to throw
            // `ClassCastException` before any TLS work if the target is another type.
            target as UrlConnectionHttpClient
            // Trusts only the bundled Amazon root CA; yields null when the context can't be built
            try {
                val sslContext = SSLContext.getInstance("TLS")
                val cf = CertificateFactory.getInstance("X.509")
                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A `KeyStore` must be loaded before entries can be added, and loading with null
                // arguments gives an empty store holding only the certificate added below.
                val ks = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
                val ca = BufferedInputStream(ks.javaClass.classLoader?.getResourceAsStream("com/clevertap/android/sdk/certificates/AmazonRootCA1.cer")).use { cf.generateCertificate(it) }
                ks.setCertificateEntry("AmazonRootCA1", ca as X509Certificate)
                tmf.init(ks)
                // Passing null key managers and a null random source makes the context use the
                // default key managers and default randomness.
                sslContext.init(null, tmf.getTrustManagers(), null)
                Logger.d("SSL Context built")
                sslContext
            } catch (e: Exception) {
                CleverTapAPI.getDebugLevel()
                CleverTapAPI.LogLevel.INFO.intValue()
                null
            }
        }
        6 -> (target as HomeListGenericHeaderVM).headerHelper
        7 -> {
            val fragment = target as BaseCartFragment
            GenericCartRepository(fragment.commonsKitTag, fragment.initModel)
        }
        8 -> {
            val fragment = target as ZomatoPayV3CartFragment
            // `requireActivity` throws `IllegalStateException` if the fragment is not attached,
            // which this branch does not catch.
            val activity = fragment.requireActivity()
            val adapterHelper = CartInteractionProvider(fragment, activity)
            val interactionRenderers = arrayListOf(InputTextViewRendererType2())
            val renderers =
                SnippetRendererFactory.buildSnippetRenderers(
                    provider = adapterHelper,
                    listCollapsibleDS = arrayListOf(
                        LibRvRendererWrapper(
                            ZomatoPayV3ItemListener(
                                fragment,
                            ),
                        ),
                        TextButtonType2Renderer(ZomatoPayV3CartFragment.ZomatoPayV3ActionListener(fragment)),
                        PlanWidgetSnippetType4VR(ZomatoPayV3PlanListener(fragment)),
                    ),
                    promos = interactionRenderers,
                )

            // The diff callback is set before the adapter is returned, so callers never see it
            // without one.
            UniversalAdapter(renderers).apply { diffCallback = ZomatoPayDiffCallbackImpl() }
        }
        9 -> (target as ZStepperV3).DISABLED_COLOR_CONFIG_2
        10 -> {
            val holder = target as HorizontalListViewHolder
            holder.createAdapter(holder.getItems())
        }
        // Any null link in this safe-call chain makes the whole result null.
        11 -> (target as ImageCollectionType1Snippet).data?.rightContainerData?.bottomContainerData?.container1Data?.imageData
        // The dimension is converted to whole pixels for the current display density.
        12 -> (target as ImageTextSnippetType3View).getResources().getDimensionPixelSize(ticketnew.android.ui.R.dimen.dimen_10)
        13 -> (target as V2ResCardType13View).cardData?.ratingContainerData
        14 -> (target as TextSnippetType16View).data
        else -> GiftCardClaimVM.createRepository(target as GiftCardClaimVM)
    }
}
