package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.bottomsheet.rewards.RewardSheetFunction
import com.application.edition.commons.chatbot.ChatbotSwitchClickListener
import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.zomato.eduikit.ncv.NoContentView
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.faq.views.GenericFaqEventObserver
import com.zomato.android.zcommons.faq.views.SwitchingObserver
import com.zomato.android.zcommons.genericbottomsheet.UiUpdateCallback
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardRepositoryImpl2
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseGiftVMImpl
import ticketnew.android.ui.R

/**
 * The gift card landing page: a collapsing header whose background blends from [startColor] to
 * [endColor] as the app bar collapses, the page's snippets, and a bottom button. The view model's
 * outputs reach the views through the shared observers (list, bottom button); the header, the
 * content visibility and the no-content state are bound by the observers that take this fragment
 * as their target.
 */
class GiftCardLandingPageFragment : BaseFragment() {

    var adapter: UniversalAdapter? = null
    var viewModel: PurchaseGiftVMImpl? = null

    /** The service type the page's requests and actions use (the "x-service-type" argument). */
    var serviceType: String? = null

    /** The "source" query param of the launch, handed on with bottom button actions. */
    var source: String? = null

    /** The page source that the header renderers and interaction are built with. */
    var pageSource: String? = null

    /** The service type, as the header's right button hands it to the wallet actions. */
    val footerText: String?
        get() = serviceType

    val argbEvaluator: Lazy<ArgbEvaluator> = lazy { ArgbEvaluator() }

    /** Header colour while expanded (over the page's banner) and once collapsed. */
    var startColor: Int = Color.TRANSPARENT
    var endColor: Int = Color.WHITE

    var appBarState: AppBarStateChangeListener.State? = null
    var currentAnimator: Animator? = null

    var appBarLayout: AppBarLayout? = null
    var headerBackground: View? = null
    var headerContainer: View? = null
    var headerSnippetView: GenericHeaderSnippet? = null
    var backArrow: ZIconFontTextView? = null
    var titleTextView: ZTextView? = null
    var rightButton: ZButton? = null
    var shadowView: View? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var contentView: View? = null
    var noContentView: NoContentView? = null
    var bottomButtonContainer: View? = null
    var bottomButton: ZButton? = null

    /** The toolbar title, faded in when the app bar collapses. */
    val titleView: ZTextView?
        get() = titleTextView

    /** The toolbar's right button, recoloured as the app bar collapses. */
    val button: ZButton?
        get() = rightButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_card_landing_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarLayout = view.findViewById(R.id.app_bar)
        headerBackground = view.findViewById(R.id.header_background)
        headerContainer = view.findViewById(R.id.header_container)
        headerSnippetView = view.findViewById(R.id.header_snippet)
        backArrow = view.findViewById(R.id.toolbar_arrow_back)
        titleTextView = view.findViewById(R.id.title)
        rightButton = view.findViewById(R.id.right_button)
        shadowView = view.findViewById(R.id.shadow_view)
        recyclerView = view.findViewById(R.id.recycler_view)
        contentView = view.findViewById(R.id.content)
        noContentView = view.findViewById(R.id.no_content_view)
        bottomButtonContainer = view.findViewById(R.id.bottom_button_container)
        bottomButton = view.findViewById(R.id.bottom_button)

        val initModel = arguments?.getSerializable("init_model") as? PurchaseGiftCardActivity.InitModel
        serviceType = arguments?.getString("x-service-type")
        source = initModel?.queryParams?.get("source")?.toString()
        pageSource = source
        endColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)

        // The service type is required: the service, repository and view model are all built
        // for it, so a missing "x-service-type" argument throws here.
        val repository = GiftCardRepositoryImpl2(
            RetrofitHelper.createService(GiftCardApi::class.java, serviceType!!),
            serviceType!!
        )
        viewModel = ViewModelProvider(
            this,
            PurchaseGiftVMImpl.PurchaseGiftVMFactory(repository, initModel, source, serviceType!!)
        )[PurchaseGiftVMImpl::class.java]

        activity?.let { activity ->
            adapter = UniversalAdapter(
                RendererUtils.createList(
                    object : BaseCommonsSnippetInteraction(
                        serviceType = serviceType!!,
                        context = activity,
                        source = "key_interaction_source_gift_cards"
                    ) {}
                )
            )
        }
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
            context,
            itemProvider = SpanLookupProvider(this)
        )
        recyclerView?.adapter = adapter
        // The list scrolls under the app bar, which collapses as it scrolls.
        (recyclerView?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = AppBarLayout.ScrollingViewBehavior()
        adapter?.let {
            recyclerView?.addItemDecoration(SnippetSpacingDecoration(LandingPageSnippetDataProvider(it, this)))
        }

        appBarLayout?.addOnOffsetChangedListener(LandingPageOffsetListener(this))
        backArrow?.setOnClickListener(ChatbotSwitchClickListener(this, 17))
        bottomButton?.setOnClickListener(ClickActionListener(this, 13))

        viewModel?.let { vm ->
            vm.itemsLD.observe(viewLifecycleOwner, GenericFaqEventObserver(this, 5))
            vm.bottomButtonData.observe(viewLifecycleOwner, UiUpdateCallback(this, 5))
            vm.pageLD.observe(viewLifecycleOwner) { RewardSheetFunction(this, 6).invoke(it) }
            vm.headerDataLD.observe(viewLifecycleOwner, SwitchingObserver(this, 5))
            vm.loadData(RequestType.INITIAL)
        }
    }

    /**
     * Light (dark icons) once the white header is collapsed, dark over the expanded banner; applied
     * by the host activity, when it styles its status bar.
     */
    fun setStatusBarStyle(style: CurrentStatusBar) {
        val activity = activity ?: return
        val styler = activity as? StatusBarStyler ?: return
        if (style == CurrentStatusBar.LIGHT) {
            styler.setLightStatusBar(activity)
        } else {
            styler.setDarkStatusBar(activity)
        }
    }

    companion object {
        /** The page for [initModel], with the arguments it reads in onViewCreated. */
        fun newInstance(initModel: PurchaseGiftCardActivity.InitModel?, serviceType: String) =
            GiftCardLandingPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("init_model", initModel)
                    putString("x-service-type", serviceType)
                }
            }
    }
}
