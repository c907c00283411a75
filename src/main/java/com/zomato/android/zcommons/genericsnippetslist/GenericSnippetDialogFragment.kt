/*
 * Shows a dialog card holding a grid list of snippets, with an optional footer made of two
 * separators, a title and subtitle, an image-and-title container and two buttons. Callers build it
 * through newInstance, which puts the GenericDialogData into the arguments. onCreate sets the
 * style, onCreateView inflates the layout, onViewCreated binds the views and sizes the window, and
 * onActivityCreated reads the data back and fills the views. List items are transformed, adjusted
 * per type and appended to the adapter, while button clicks go to the ActionItemCallback found in
 * onAttach.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import co.touchlab.kermit.h_2
import com.application.edition.commons.genericListing.GenericListingTransform
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.init.getTabSnippets
import com.zomato.android.zcommons.utils.createSpacingConfiguration
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.fragments.BaseCommonKitDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageScaleType
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import ticketnew.android.ui.R

class GenericSnippetDialogFragment : BaseCommonKitDialogFragment() {

    /**
     * Null until onActivityCreated reads it from the arguments. Every later read uses safe calls,
     * so missing or wrongly typed data leaves the list empty and the optional footer parts unset
     * instead of crashing.
     */
    var dialogData: GenericDialogData? = null
    /**
     * Set in onAttach; while it is null, button clicks do nothing.
     */
    var listener: ActionItemCallback? = null
    /**
     * Created in onActivityCreated, and items can only be appended after that.
     */
    var adapter: UniversalAdapter? = null
    /**
     * These views are bound in onViewCreated and must not be read before it runs; recyclerView and
     * footerContainer are public, unlike the rest.
     */
    private lateinit var root: CardView
    lateinit var recyclerView: ZTouchInterceptRecyclerView
    private lateinit var bottomButton: ZButton
    private lateinit var bottomButton2: ZButton
    private lateinit var footerTitle: ZTextView
    private lateinit var footerSubtitle: ZTextView
    lateinit var footerContainer: LinearLayout
    private lateinit var bottomContainer: LinearLayout
    private lateinit var bottomContainerTitle: ZTextView
    private lateinit var bottomContainerStartImage: ZRoundedImageView
    private lateinit var footerSeparator: GenericSeparatorView
    private lateinit var footerSeparator2: GenericSeparatorView

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The back key closes the dialog only when cancellableOnOutsideTouch is true and is ignored
     * otherwise. The flag is read at press time, so the value loaded in onActivityCreated applies.
     * The theme passed here comes from setStyle in onCreate.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (dialogData?.cancellableOnOutsideTouch == true) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the activity, so a callback-implementing parent
        // wins even when the activity also implements the interface.
        listener = if (parentFragment is ActionItemCallback) {
            parentFragment as ActionItemCallback
        } else if (activity is ActionItemCallback) {
            activity as ActionItemCallback
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recycler_view)
        root = view.findViewById(R.id.root)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomButton2 = view.findViewById(R.id.bottom_button_2)
        footerTitle = view.findViewById(R.id.footer_title)
        footerSubtitle = view.findViewById(R.id.footer_subtitle)
        footerContainer = view.findViewById(R.id.footer_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomContainerTitle = view.findViewById(R.id.bottom_container_title)
        bottomContainerStartImage = view.findViewById(R.id.bottom_container_start_image)
        footerSeparator = view.findViewById(R.id.footer_separator)
        footerSeparator2 = view.findViewById(R.id.footer_separator_2)

        // The window is 90% of the screen width, so a 1080 px screen gives 972 px, and its height
        // wraps the content. onActivityCreated narrows this further when sidePadding is set.
        dialog?.window?.setLayout((getScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is built, because onCreateDialog passes the resulting
        // theme into the Dialog constructor.
        setStyle(STYLE_NO_FRAME, R.style.dialog_transparent_full_width)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_generic_snippet_list, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Stops before any lateinit view is touched when the fragment has no activity.
        activity ?: return

        // Saved state is tried first. If it lacks an init_model entry, the arguments are read
        // instead, and a value of another type becomes null through the safe cast.
        val data = savedInstanceState ?: arguments
        dialogData = (data?.getSerializable("init_model") ?: arguments?.getSerializable("init_model")) as? GenericDialogData

        activity?.let {
            root.setCardBackgroundColor(getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))

            recyclerView.setHasFixedSize(true)

            // Span sizes per item come from a lookup that holds this fragment, so it can read the
            // fragment's state.
            val mLayoutManager =
                SpanLayoutConfigGridLayoutManager(context, spanLookup = GenericSnippetSpanLookup(this@GenericSnippetDialogFragment))
            mLayoutManager.recycleChildrenOnDetach = true
            recyclerView.layoutManager = mLayoutManager
            val interactionProvider = GenericSnippetInteractionProvider(this@GenericSnippetDialogFragment, tag, requireActivity())
            // Renderers are built around an interaction provider that holds this fragment, its tag
            // and the activity.
            adapter = UniversalAdapter(RendererUtils.createRendererList(interactionProvider, arrayListOf(EmptySnippetVR())))
            recyclerView.addItemDecoration(
                SnippetSpacingDecoration(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                )
            )
            // Two decorations are stacked: fixed page-side spacing first, then per-item spacing
            // supplied by the fragment.
            recyclerView.addItemDecoration(ItemDecorationWrapper(GenericSnippetSpacingProvider(this@GenericSnippetDialogFragment)))

            recyclerView.adapter = adapter
        }
        // An impression is tracked on each run of onActivityCreated, but only when dialogData
        // exists and h_2.b is non-null.
        dialogData?.let { trackingData ->
            if (h_2.b != null) {
                GoOutAtomicInitHandler.track(trackingData, "impression")
            }
        }

        // Together with the outside-touch flag below and the back-press override, one field
        // governs all three ways of dismissing the dialog.
        dialog?.setCancelable(dialogData?.cancellableOnOutsideTouch == true)

        // This replaces the width set in onViewCreated. For example, on a 1080 px screen, if
        // dpToPx turns a sidePadding of 16 into 48 px, the width becomes 972 - 48 = 924 px. The -2
        // equals WRAP_CONTENT.
        dialogData?.sidePadding?.let { sidePadding ->
            val width = (getScreenWidth() * 0.9).toInt() - dpToPx(sidePadding.toInt())
            dialog?.window?.setLayout(width, -2)
        }

        dialog?.setCanceledOnTouchOutside(dialogData?.cancellableOnOutsideTouch == true)

        dialogData?.items?.let { items ->
            val transformer = GenericListingTransform(1)
            // The tag-based transform is tried first. If it yields null and h_2.b exists,
            // curateSnippets is used, and otherwise an empty list is appended.
            val transformedList = getTabSnippets(
                tag,
                items,
                transformer = transformer
            ) ?: h_2.b?.let { handler ->
                ClickActionDispatch.curateSnippets(handler, items, transformer, 506)
            } ?: mutableListOf()

            for ((index, item) in transformedList.withIndex()) {
                // A hard cast, so an element that is not UniversalRvData throws here instead of
                // being skipped.
                val next = item as UniversalRvData

                val prev = HelperUtils.getSafely(index - 1, transformedList) as UniversalRvData?

                when (next) {
                    is MultilineTextSnippetDataType2 -> {
                        val data = next as? MultilineTextSnippetDataType2
                        data?.cardUIData = CardUIData(
                            topCornerRadius = ResourceUtils.getDimension(R.dimen.size_10_point_five),
                            bottomCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_0)
                        )
                        data?.setSpacingConfiguration(createSpacingConfiguration(
                            topSpacing = R.dimen.sushi_spacing_mini
                        ))
                    }
                    is ZTextViewItemRendererData -> {
                        val data = next as? ZTextViewItemRendererData
                        data?.let { d ->
                            if (d.bgColor != null) {
                                d.textViewItemData?.apply {
                                    layoutConfigData?.apply {
                                        paddingStart = R.dimen.padding_side
                                        paddingEnd = R.dimen.padding_side
                                        paddingTop = R.dimen.sushi_spacing_macro
                                        paddingBottom = R.dimen.sushi_spacing_macro
                                    }
                                }
                            }
                        }
                    }
                    is ZButtonItemRendererData -> {
                        // Only the first button in a run gets the top margin. For [text, button,
                        // button], the second element gets dimen_10 and the third keeps its margin
                        // because its predecessor is also a button.
                        val prevIsDifferentSnippetType = (prev !is ZButtonItemRendererData)
                        if (prevIsDifferentSnippetType) {
                            next.zButtonItemData.layoutConfigData.marginTop = R.dimen.dimen_10
                        }
                    }
                }
            }
            // Adjusted items are appended after any items the adapter already holds.
            adapter?.let { it.addItems(it.items.size, transformedList) }
        }

        // Both separators share this one config instance.
        val separatorSpacingConfig = SeparatorSpacingConfig()

        // The separator's own config object is mutated with the colours and spacing before it is
        // passed to the view.
        dialogData?.footer?.separator?.let { separator ->
            footerSeparator.visibility = View.VISIBLE
            val config = separator.snippetConfigSeparatorType
            config?.colorData = separator.colorData
            config?.bgColor = separator.bgColor
            config?.spacingConfiguration = separatorSpacingConfig
            footerSeparator.setData(config)
        } ?: run {
            footerSeparator.visibility = View.GONE
        }

        dialogData?.footer?.separator2?.let { separator ->
            footerSeparator2.visibility = View.VISIBLE
            val config = separator.snippetConfigSeparatorType
            config?.colorData = separator.colorData
            config?.bgColor = separator.bgColor
            config?.spacingConfiguration = separatorSpacingConfig
            footerSeparator2.setData(config)
        } ?: run {
            footerSeparator2.visibility = View.GONE
        }

        // The footer title and subtitle are always set, even when the text is null.
        footerTitle.setTextData(
            data =
                ZTextData.toZTextData(
                    57,
                    dialogData?.footer?.title,
                    colorResId = R.color.sushi_white
                )
        )

        footerSubtitle.setTextData(
            data =
                ZTextData.toZTextData(
                    57,
                    dialogData?.footer?.subtitle1,
                    colorResId = R.color.sushi_white
                )
        )

        // The footer container is shown only if either text view is visible after setTextData has
        // run.
        footerContainer.visibility =
            if (footerTitle.visibility == View.VISIBLE || footerSubtitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        dialogData?.footer?.bottomContainer?.let { bottomContainerData ->
            bottomContainer.visibility = View.VISIBLE
            bottomContainerTitle.setTextData(
                ZTextData.toZTextData(
                    22,
                    bottomContainerData.title,
                    colorAttr = R.attr.color_text_default,
                )
            )
            // Falls back to CENTER_INSIDE when no image or scale type is given.
            val scaleType = bottomContainerData.startImage?.scaleType ?: ScaleType.CENTER_INSIDE
            bottomContainerStartImage.setImageScaleType(scaleType, ImageView.ScaleType.CENTER_INSIDE)
            GradientUtils.setImageDimensions(
                imgV = bottomContainerStartImage,
                image = bottomContainerData.startImage,
                aspectRatio = 1f,
                defaultSize = R.dimen.size_32
            )
            bottomContainerStartImage.setImageData(ZImageData.transformToZImageData(bottomContainerData.startImage), 1f)

            // Without a context the container is hidden again by the fallback below.
            context?.let { context ->
                val bgColor = context.resolveColor(bottomContainerData.bgColor)
                    ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                // With no border colour, the border takes the fill colour and blends into it.
                val borderColor = context.resolveColor(bottomContainerData.borderColor) ?: bgColor
                bottomContainer.setRoundedBackground(
                    bgColor,
                    ResourceUtils.getDimensionPixelSize(R.dimen.corner_radius).toFloat(),
                    borderColor,
                    ResourceUtils.getDimensionPixelSize(R.dimen.half_dp)
                )
            }
        } ?: run {
            bottomContainer.visibility = View.GONE
        }

        // setData runs even when the button data is null.
        bottomButton.setData(dialogData?.footer?.bottomButton)

        // The listener is attached only when a click action exists, and the action is looked up
        // again at click time. A null action clears any listener left from an earlier call.
        if (dialogData?.footer?.bottomButton?.clickAction != null) {
            bottomButton.setOnClickListener {
                dialogData?.footer?.bottomButton?.clickAction?.let { actionData ->
                    listener?.onActionItemClick(actionData)
                }
            }
        } else {
            bottomButton.setOnClickListener(null)
        }

        // The second button follows the same rule as the first.
        bottomButton2.setData(dialogData?.footer?.bottomButton2)

        if (dialogData?.footer?.bottomButton2?.clickAction != null) {
            bottomButton2.setOnClickListener {
                dialogData?.footer?.bottomButton2?.clickAction?.let { actionData ->
                    listener?.onActionItemClick(actionData)
                }
            }
        } else {
            bottomButton2.setOnClickListener(null)
        }
    }

    companion object Factory {
        /**
         * Stores the data under init_model, the key that onActivityCreated reads back.
         */
        fun newInstance(genericBottomSheetData: GenericDialogData, commonsKitTag: String): GenericSnippetDialogFragment {
            return GenericSnippetDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable("init_model", genericBottomSheetData)
                        putString("KeyCommonsTag", commonsKitTag)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's message queue, so the grid asks for a new layout after the current
        // work on the main thread finishes.
        view?.post { recyclerView.layoutManager?.requestLayout() }
    }
}
