/*
 * Adapts a shared generic cart screen by supplying its list decorations, view renderers, payment
 * helper, view model, shimmer and error views, and footer styling through overrides. Each
 * decoration callback looks up the adapter's current item by position and safe-casts it to a
 * capability interface, answering null, zero or transparent when the item lacks that capability.
 * The payment helper and the view model share the same lazily built repository, and the view model
 * also takes the lazily built payment helper. The error view is built in onViewCreated and only
 * enters the layout through setOverlayState.
 */
package com.jalmevel.dining.cart

import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.graphics.PathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.DataChangeListener
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelper
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelperImpl
import com.zomato.cartkit.genericcartV2.GenericCartRepositoryImpl
import com.zomato.cartkit.genericcartV2.GenericCartViewModel
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.ShadowDataHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.StrokeDataHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import java.lang.ref.WeakReference
import java.util.ArrayList
import ticketnew.android.ui.R

/**
 * As a DataChangeListener, it closes the screen by pressing back whenever it is told that data
 * changed.
 */
class EdGenericCartFragment : GenericCartFragment(), DataChangeListener {

  companion object

  /**
   * Stays null until onViewCreated runs, and also stays null if no context is available then, in
   * which case setOverlayState shows nothing for an error.
   */
  var noContentView: NoContentView? = null

  /**
   * Made on first use (the renderers, built once the fragment is attached), so it holds the
   * activity the fragment is attached to.
   */
  private val activityHolder: ActivityHolder by lazy { ActivityHolder(WeakReference(activity)) }

  class ActivityHolder(activityRef: WeakReference<FragmentActivity?>) :
    BaseActionHandler(activityRef)

  /**
   * Every position callback here resolves the item through getItemOrNull on the adapter's items,
   * so a missing adapter or a non-matching item type gives null instead of a value.
   */
  override fun createSpacingDecoration(): SnippetSpacingDecoration = SnippetSpacingDecoration(
    object : SnippetSpacingDecoration.ColorProvider {

      override fun getGradientColorData(position: Int): GradientColorHolder? =
        getItemOrNull(position, adapter?.items) as? GradientColorHolder

      override fun getTopRadius(position: Int): Float? =
        (getItemOrNull(position, adapter?.items) as? HighlightDataHolder)?.topRadius

      override fun getBottomRadius(position: Int): Float? =
        (getItemOrNull(position, adapter?.items) as? HighlightDataHolder)?.bottomRadius

      override fun getStrokeData(position: Int): StrokeDataHolder? = null

      override fun shouldSkipDecoration(position: Int): Boolean? {
        return null
      }

      override fun getShadowData(position: Int): ShadowDataHolder? = null

      /**
       * A new SnippetMarginProvider bound to this fragment is created on each call.
       */
      override fun getItemMarginProvider(): SnippetSpacingDecoration.ItemMarginProvider =
        SnippetMarginProvider(this@EdGenericCartFragment)

      /**
       * Gives a color only when the item is an RvItemStateHolder carrying a highlight color and
       * the fragment still has a context; otherwise null.
       */
      override fun getHighlightColor(position: Int): Int? =
        (getItemOrNull(position, adapter?.items) as? RvItemStateHolder)?.highlightData?.highlightColor?.let { color ->
          context?.let {
            ViewUtils2.getColorFromData(
              it,
              color
            )
          }
        }

      /**
       * Three cases: an item with a bgColor that is not a V2ImageTextSnippetDataType32 ignoring
       * decoration gets that color (null if detached); otherwise a gradient item gets null;
       * anything else gets transparent. For example, a type-32 item with bgColor set and
       * shouldIgnoreDecoration true and no gradient ends up transparent.
       */
      override fun getBgColor(position: Int): Int? {
        val item: UniversalRvData? =
          getItemOrNull(position, adapter?.items)
        return if ((item as? BgColorHolder)?.bgColor != null && (item as? V2ImageTextSnippetDataType32)?.shouldIgnoreDecoration != true)
          context?.let {
            ViewUtils2.getColorFromData(
              it,
              (getItemOrNull(position, adapter?.items) as? BgColorHolder)?.bgColor
            )
          }
        else if ((item as? GradientColorHolder)?.gradientColorData != null) {
          // No solid color for gradient items; their gradient is handed over separately by
          // getGradientColorData.
          null
        } else ResourceUtils.getColor(R.color.color_transparent)
      }

      override fun getHighlightAlignment(position: Int): String? =
        (getItemOrNull(position, adapter?.items) as? RvItemStateHolder)?.highlightData?.highlightAlignment

      override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
    }
  )

  override fun createBorderDecoration(): BorderDecoration = BorderDecoration(object : BorderDecoration.BorderProvider {
    // Border widths in the data are in dp and are turned into pixels here, the same as the radius
    // below.
    override fun getBorderWidth(position: Int): Float? =
      (getItemOrNull(position, adapter?.items) as? BorderedData)?.border?.width?.let {
        ViewUtils2.dpToPx(it).toFloat()
      }

    override fun getMarginProvider() = object :
      BorderDecoration.MarginProvider {
      // Separator-type items that have a border and base snippets with shouldAddOffset true get a
      // size_4 inset; getRightMargin mirrors this so both sides match. With no context, the margin
      // is 0.
      override fun getLeftMargin(position: Int): Int {
        val item: UniversalRvData? = adapter?.getItem(position)
        if (item is SnippetConfigSeparatorType && item.border != null) {
          return context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        } else if (item is BaseSnippetData && item.shouldAddOffset == true) {
          return context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        }
        return 0
      }

      // Only a base snippet whose border config asks for a top edge gets a dimen_16 top margin;
      // every other item gets 0, and the bottom margin is always 0.
      override fun getTopMargin(position: Int): Int {
        val item: UniversalRvData? = adapter?.getItem(position)
        if (item is BaseSnippetData) {
          return if (item.border != null && item.border?.config?.top == true) {
            context?.resources?.getDimensionPixelOffset(R.dimen.dimen_16) ?: 0
          } else 0
        }
        return 0
      }

      override fun getRightMargin(position: Int): Int {
        val item: UniversalRvData? = adapter?.getItem(position)
        if (item is SnippetConfigSeparatorType && item.border != null) {
          return context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        } else if (item is BaseSnippetData && item.shouldAddOffset == true) {
          return context?.resources?.getDimensionPixelOffset(R.dimen.size_4) ?: 0
        }
        return 0
      }

      override fun getBottomMargin(position: Int): Int = 0

    }

    override fun getBorderRadius(position: Int): Float? =
      (getItemOrNull(position, adapter?.items) as? BorderedData)?.border?.radius?.let {
        ViewUtils2.dpToPx(it).toFloat()
      }

    override fun getBorderConfig(position: Int): Border.Config? =
      (getItemOrNull(position, adapter?.items) as? BorderedData)?.border?.config

    override fun getPathEffect(position: Int): PathEffect? = null

    override fun getShadowData(position: Int): ShadowDataHolder? = null

    // Uses only the first color of the border's colors list, and falls back to transparent when
    // the fragment has no context.
    override fun getBorderColor(position: Int): Int = context?.let {
      ViewUtils2.getColorFromData(
        it,
        getItemOrNull(0, (getItemOrNull(position, adapter?.items) as? BorderedData)?.border?.colors)
      )
    } ?: ResourceUtils.getColor(R.color.color_transparent)

    // Returns a list only when the border has more than one color, so two colors give two resolved
    // ints and a single color gives null, leaving getBorderColor to handle it. Colors that resolve
    // to null, or all of them when detached, are dropped by mapNotNull.
    override fun getBorderColors(position: Int): List<Int>? =
      (getItemOrNull(position, adapter?.items) as? BorderedData)?.border?.colors?.takeIf { it.size > 1 }?.mapNotNull {
        context?.let { it1 -> ViewUtils2.getColorFromData(it1, it) }
      }
  })

  override fun getItemSpacing(): Int =
    ResourceUtils.getDimensionPixelSize(R.dimen.size_4)

  /**
   * Uses the adapter passed in by the caller, not the fragment's own adapter property, and the
   * page-side spacing as the default offset.
   */
  override fun getSpacingConfigProvider(adapter: UniversalAdapter): ItemDecorationWrapper.SpacingConfigurationProvider =
    CartSpacingConfigProvider(
      defaultOffset = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
      adapter = adapter
    )

  override fun createViewRenderers(): ArrayList<*> {
    // The nested list is filtered to renderers typed for UniversalRvData and
    // RecyclerView.ViewHolder, so entries of any other type are dropped before reaching
    // HorizontalListVR.
    return SnippetListBuilder.buildBaseSnippets(activityHolder).apply {
      // The horizontal list renderer is built here but not added to the returned list.
      HorizontalListVR(
        SnippetListBuilder.buildBaseSnippets(
          activityHolder,
          SnippetListBuilder.buildBaseSnippets(activityHolder, null, 2),
          2,
        ).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>(),
      )
    }
  }

  /**
   * The repository is cast to GenericCartRepositoryImpl, so any other repository type throws
   * ClassCastException here; the context is held only weakly.
   */
  override fun createPaymentHelper(): GenericCartPaymentHelperImpl =
    GenericCartPaymentHelperImpl(
      genericCartInitModel,
      contextRef = WeakReference(context),
      genericCartRepository = repositoryLazy.value as GenericCartRepositoryImpl
    )

  /**
   * Because the provider is scoped to this fragment, an existing CartViewModel is reused and the
   * factory runs only on first creation. Reading paymentHelperLazy here forces the payment helper,
   * and with it the repository, to be built first.
   */
  override fun createViewModel(): GenericCartViewModel =
    ViewModelProvider(
      this, CartViewModel.CartViewModelFactory(
        repo = repositoryLazy.value as GenericCartRepositoryImpl,
        paymentHelper = paymentHelperLazy.value as GenericCartPaymentHelper,
        initModel = genericCartInitModel
      )
    )[CartViewModel::class.java]

  /**
   * Also used by setOverlayState to paint the content container behind the error view.
   */
  override fun getOverlayBackgroundColor(): Int = ColorTokenUtils.getColor(
    context, ColorToken.COLOR_BACKGROUND_PRIMARY
  )

  /**
   * Inflates with the fragment's context rather than ctx, and with no parent. Layout params are
   * therefore set explicitly so the shimmer fills its container, and the non-null assertion throws
   * if inflation returns null.
   */
  override fun getShimmerView(ctx: Context): View {
    return LayoutInflater.from(context)
      .inflate(R.layout.layout_ed_shimmer_zomato_pay_v3, null, false)?.apply {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
      }!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The error view is made once per view creation and is only attached to the layout when
    // setOverlayState reports an error.
    noContentView = context?.let { context ->
      NoContentView(context).apply {
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
      }
    }
    // Callbacks from the error view go to NoContentCallbacks, which is given this fragment.
    noContentView?.setActionListener(listener = NoContentCallbacks(this))
  }

  override fun onDataChanged() {
    // Does nothing when the fragment is not attached to an activity.
    activity?.onBackPressed()
  }

  override fun setOverlayState(data: NitroOverlayData?) {
    // paddingBottom serves as a mode switch: 1 shows the error view, 0 hides the content
    // container, and any other value or null data changes nothing.
    when (data?.paddingBottom) {
      1 -> {
        noContentView?.updateState(NoContentView.NCVState.TypeError())
        if (noContentView != null) {
          // Clearing the container first also removes the error view if an earlier error put it
          // there; adding a view that already has a parent would throw IllegalStateException on a
          // repeated error.
          binding?.contentContainer?.removeAllViews()
          noContentView!!.apply {
            binding?.contentContainer?.visibility = View.VISIBLE
            binding?.contentContainer?.setBackgroundColor(getOverlayBackgroundColor())
            binding?.contentContainer?.addView(this)
            // The loader is hidden so it does not show alongside the error view.
            binding?.loaderView?.visibility = View.GONE
          }
        }
      }
      0 -> {
        // Only hides the container; any error view inside it stays attached until the next error
        // clears it.
        binding?.contentContainer?.visibility = View.GONE
      }
      else -> {}
    }
  }

  override fun setupFooter() {
    // Runs the base setup first so that the padding and text styles set below replace whatever it
    // applied.
    super.setupFooter()
    binding?.paddingView?.setPadding(
      ResourceUtils.getDimensionPixelSize(R.dimen.size16),
      ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12),
      ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12),
      ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12),
    )
    binding?.cartButton?.apply {
      // Rounds the button's card view with a dimen_12 radius.
      ViewUtils2.setCardCornerRadius(resources.getDimension(R.dimen.dimen_12), 0, viewHolder.cardView)
      viewHolder.primaryCaption.includeFontPadding = false
      (viewHolder.primaryText as? ZTextView)?.setAllCaps(false)
      (viewHolder.primaryText as? ZTextView)?.setTextViewType(20)
      (viewHolder.primarySubtext as? ZTextView)?.setTextViewType(33)
      (viewHolder.primaryCaption as? ZTextView)?.setTextViewType(35)
      (viewHolder.dropdownText as? ZTextView)?.setTextViewType(20)
      (viewHolder.dropdownSubtext as? ZTextView)?.setTextViewType(33)
      (viewHolder.secondaryText as? ZTextView)?.setTextViewType(20)
      (viewHolder.tertiaryText as? ZTextView)?.setTextViewType(20)
      (viewHolder.dropdownText as? ZTextView)?.setTextDrawableEnd(resources.getString(R.string.icon_font_chevron_down))
    }

  }

}
