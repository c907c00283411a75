/*
 * Shows a bottom sheet where the user picks a dark, light or device-following app theme from a
 * recycler list, with a save button below it. onCreateView inflates and rounds the sheet.
 * onViewCreated then reads the argument model and the stored "app_appearance" preference, seeds
 * both theme fields from that preference, wires the header and button, and fills the adapter from
 * getDummyAppThemePreferenceItems. A tap on a theme row reaches ThemeSelectionListener, which
 * writes selectedTheme back on the fragment and re-marks every theme row through adapter payloads.
 * handleButtonClick copies selectedTheme into savedTheme and closes the sheet.
 */
package com.application.edition.commons.bottomsheet.app_theme

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.BlurBottomSheetDialogFragment
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.theme.AppThemeManager
import com.application.zomato.eduikit.actionitem.OpenAppThemeBottomSheetData
import com.application.zomato.eduikit.app_theme.AppThemeItemData
import com.application.zomato.eduikit.app_theme.AppThemeViewRenderer
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.databinding.RecyclerActionBinding
import com.application.zomato.eduikit.imagesnippet.type2.EdImageRendererType2
import com.application.zomato.eduikit.imagesnippet.type2.EdImageSnippetDataType2
import com.application.zomato.eduikit.separator.type1.EdSeparatorSnippetDataType1
import com.application.zomato.eduikit.separator.type1.SeparatorTypeRendererOne
import com.application.zomato.eduikit.text.FontTokenUtils
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.DefaultSpacingProvider
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.Font
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.sushilib.utils.theme.ThemeAttrUtils
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class AppThemeBottomSheetFragment : BlurBottomSheetDialogFragment() {

    /**
     * Filled from arguments in onViewCreated; when null the header is shown, the title binds null,
     * no offset styling is used and the background falls back to the theme attribute.
     */
    var initData: OpenAppThemeBottomSheetData? = null
    /**
     * The argument's absent key gives false from getBoolean, and a missing arguments Bundle gives
     * false through the elvis fallback.
     */
    var shouldPassDismissAction: Boolean? = null
    /**
     * Both theme fields stay null until onViewCreated reads the preference.
     */
    var savedTheme: AppThemeType? = null
    var selectedTheme: AppThemeType? = null

    /**
     * Lazy, so requireActivity() runs only on first access, which happens in onViewCreated once
     * the fragment is attached; an earlier access would throw. The three renderers match the three
     * data types built in getDummyAppThemePreferenceItems.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf(
                AppThemeViewRenderer(ThemeSelectionListener(this, WeakReference(requireActivity()))),
                EdImageRendererType2(),
                SeparatorTypeRendererOne()
            )
        )
    }

    /**
     * Set in onCreateView and read afterwards only through safe calls.
     */
    var binding: RecyclerActionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Blur is applied only when the check returns true; a null receiver or false skips it.
        if (androidx.media3.common.util.a_2.a?.isBlurEnabled() == true) {
            applyBlur()
        }
        // Inflated with a null parent and attachToRoot false, using the inflater returned by
        // createThemedInflater.
        val _binding = RecyclerActionBinding.bind(
            createThemedInflater(inflater).inflate(
                R.layout.app_theme_bottom_sheet, null, false
            )
        )
        binding = _binding
        _binding.run {
            // Applies the dimen_16 size as the root's corner radius.
            ViewUtils2.setCornerRadius(
                AtomicContextHolder.getDimenSize(R.dimen.dimen_16),
                0,
                root
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Puts the keyboard's bottom inset into bottom padding so the sheet's content sits above
        // it; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.updatePadding(bottom = imeHeight)
            insets
        }

        // The dialog window spans the full width and wraps its height to the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The safe cast yields null, rather than throwing, when the key is missing or holds
        // another type.
        initData = arguments?.getSerializable("INIT_MODEL") as? OpenAppThemeBottomSheetData
        shouldPassDismissAction = arguments?.getBoolean("should_pass_dismiss_action_in_results") ?: false

        // Falls back to DARK's name when nothing is stored; AppThemeType.valueOf below throws
        // IllegalArgumentException if the stored string matches no enum name.
        val currentTheme = BasePreferencesManager.getString(
            "app_appearance",
            AppThemeType.DARK.name
        )

        /**
         * These are the theme selected by the user
         */
        selectedTheme = AppThemeType.valueOf(currentTheme)
        // Both fields start from the stored theme; selectedTheme follows taps, and the save
        // button (ClickDispatcher kind 0) compares it with savedTheme and switches to it.
        savedTheme = AppThemeType.valueOf(currentTheme)

        binding?.run {

            val data = initData
            val separator = this.separator
            val titleText = this.titleText
            val iconCross = this.iconText

            // A top image replaces the header: the cross, title and separator are hidden and the
            // image becomes the first list item instead. Without an image the header is shown and
            // the cross dismisses the sheet.
            if (data?.topImageData != null) {
                ViewUtils3.hideView(iconCross)
                ViewUtils3.hideView(titleText)
                ViewUtils3.hideView(separator)
            } else {
                ViewUtils3.showView(iconCross)
                ViewUtils3.showView(titleText)
                ViewUtils3.showView(separator)

                iconCross.setOnClickListener { dismiss() }
                AtomicViewBinder.bindStaticTextView(titleText, initData?.titleData)
            }

            // The save button is built in code rather than from the model, as a large solid button
            // with the save_preference text.
            val data2 = ButtonData().apply {
                text = ResourceUtils.getString4(R.string.save_preference)
                size = "large"
                type = "solid"
            }
            val dismissButton = this.actionButton
            AtomicViewBinder.bindButton(dismissButton, data2)
            dismissButton.setOnClickListener(ClickDispatcher(this@AppThemeBottomSheetFragment, 0))
        }

        val spacingProvider = DefaultSpacingProvider(
            ResourceUtils.getDimensionPixelSize3(R.dimen.sushi_spacing_extra),
            adapter
        )
        binding?.let {
            setupRecyclerView(it.recyclerView, context, adapter, spacingProvider)
        }

        // Passing selectedTheme here makes the stored theme start out marked; the offset flag
        // defaults to false when there is no model.
        val items = getDummyAppThemePreferenceItems(
            requireContext(), selectedTheme,
            initData?.shouldAddOffset ?: false,
            initData?.snippetBgColorData,
            initData?.topImageData,
        )
        adapter.setData(items)

        // Logs the saved theme, or an empty string when it is null, together with the system theme
        // name.
        val eventBuilder = AppDebugEvents.Companion.Builder()
        eventBuilder.eventName = "APP_THEME_BOTTOM_SHEET_SHOWN"
        eventBuilder.putMetadata("theme", savedTheme?.name ?: "")
        eventBuilder.putMetadata("system_theme", AppThemeManager.getSystemThemeName(requireContext()))
        eventBuilder.build().send()

        // Uses the model's bgColorData when getColorFromData resolves it, and otherwise falls back
        // to the color_background_secondary attribute.
        binding?.root?.setBackgroundColor(
            ViewUtils2.getColorFromData(
                requireContext(),
                initData?.bgColorData
            ) ?: ThemeAttrUtils.getColorFromAttr(
                R.attr.color_background_secondary,
                requireContext()
            )
        )
    }

    /** What the save button does, for listeners that reach it by code (AppThemeClickListener 0). */
    fun handleButtonClick() {
        // Only copies the choice and closes; nothing in this method writes the preference.
        savedTheme = selectedTheme
        dismiss()
    }

    class ThemeSelectionListener(
        private val fragment: AppThemeBottomSheetFragment,
        reference: WeakReference<FragmentActivity?>,
    ) : BaseActionHandler(reference) {

        /**
         * With the default list [DARK, sep, LIGHT, sep, SYSTEM], tapping LIGHT marks index 2 true
         * and indices 0 and 4 false, and separators are skipped; a top image shifts every index by
         * one. Null data sets selectedTheme to null, which unmarks all rows. The MarkSelection
         * payload lets the renderer update just the mark instead of rebinding the row.
         */
        override fun onAppThemeChanged(data: AppThemeItemData?) {
            fragment.selectedTheme = data?.appThemeType

            fragment.adapter.items.forEachIndexed { index, universalRvData ->
                if (universalRvData is AppThemeItemData) {
                    universalRvData.isSelected =
                        universalRvData.appThemeType == fragment.selectedTheme
                    fragment.adapter.notifyItemChanged(
                        index,
                        AppThemeViewRenderer.MarkSelection(universalRvData.isSelected ?: false)
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Stores the model under the key onViewCreated reads; a null model leaves the defaults.
         */
        @JvmStatic
        fun newInstance(data: OpenAppThemeBottomSheetData?): AppThemeBottomSheetFragment {
            val fragment = AppThemeBottomSheetFragment()
            fragment.arguments = Bundle().apply { putSerializable("INIT_MODEL", data) }
            return fragment
        }

        /**
         * Builds the theme options separated by dividers, applies spacing and borders
         * and puts the optional top image first.
         */
        fun getDummyAppThemePreferenceItems(
            context: Context,
            selectedTheme: AppThemeType?,
            shouldAddOffset: Boolean,
            snippetBgColorData: ColorData?,
            topImageData: ImageData?,
        ): MutableList<UniversalRvData> {
            // Fixes the row order; the else branch yields an empty title only for enum values not
            // in this list.
            val themeTypes = listOf(AppThemeType.DARK, AppThemeType.LIGHT, AppThemeType.FOLLOW_SYSTEM)
            val snippetList = themeTypes.map { themeType ->
                val title = when (themeType) {
                    AppThemeType.LIGHT -> "Light"
                    AppThemeType.DARK -> "Dark"
                    AppThemeType.FOLLOW_SYSTEM -> "Use device theme"
                    else -> ""
                }
                val fontToken = Font.Token.TOKEN_TYPE_TITLE_4
                // A row starts selected only when its type equals selectedTheme, so a null
                // selection leaves every row unmarked.
                AppThemeItemData(
                    ZTextData.createFromColorData(
                        11,
                        title,
                        colorA = R.attr.color_text_primary,
                        fontWeight = FontTokenUtils.getFontWeight(fontToken),
                        fontSize = FontTokenUtils.getTextSize(fontToken),
                    ),
                    themeType,
                    themeType == selectedTheme,
                )
            }.flatMapIndexed { index, item ->
                if (index < themeTypes.size - 1) {
                    listOf<UniversalRvData>(
                        item,
                        EdSeparatorSnippetDataType1(
                            ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_BORDER_SUBTLE))
                        )
                    )
                } else {
                    listOf<UniversalRvData>(item)
                }
            }.toMutableList()

            // Both spacings are read once, in pixels, and are shared by every item below.
            val baseSpacing = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            val extraSpacing = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            // Only items that cast to DTBaseSnippetData are styled; any others pass through
            // unchanged. Each styled item gets its own ItemSpacing objects, so the first and last
            // adjustments below touch only that item.
            if (shouldAddOffset) {
                snippetList.forEach { item ->
                    (item as? DTBaseSnippetData)?.apply {
                        bgColor = snippetBgColorData
                        outerSpacing = ItemSpacing(extraSpacing, extraSpacing)
                        innerSpacing = ItemSpacing(extraSpacing, extraSpacing, baseSpacing)
                        border = Border(
                            1f,
                            arrayListOf(
                                ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_BORDER_SUBTLE))
                            ),
                            16f,
                            Border.Config(true, false, true, false),
                        )
                    }
                }
                (snippetList.firstOrNull() as? DTBaseSnippetData)?.apply {
                    // The first item switches its border's top on and takes a top radius of
                    // extraSpacing, and the last item below does the same for the bottom. The
                    // border therefore closes only at the two ends of the group; a first or last
                    // item that is not DTBaseSnippetData is left as it is.
                    outerSpacing?.top = extraSpacing
                    border?.config = border?.config?.copy(top = true)
                    topRadius = extraSpacing.toFloat()
                }
                (snippetList.lastOrNull() as? DTBaseSnippetData)?.apply {
                    outerSpacing?.bottom = extraSpacing
                    innerSpacing?.bottom = baseSpacing
                    border?.config = border?.config?.copy(bottom = true)
                    bottomRadius = extraSpacing.toFloat()
                }
            } else {
                // Without offset, items get only the background and spacing: the first takes the
                // loose top spacing and the last an extra bottom spacing.
                snippetList.forEach { item ->
                    (item as? DTBaseSnippetData)?.apply {
                        bgColor = snippetBgColorData
                        outerSpacing = ItemSpacing(extraSpacing, extraSpacing, baseSpacing)
                    }
                }
                (snippetList.firstOrNull() as? DTBaseSnippetData)?.apply {
                    outerSpacing?.top = AtomicContextHolder.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                }
                (snippetList.lastOrNull() as? DTBaseSnippetData)?.apply {
                    outerSpacing?.bottom = extraSpacing
                }
            }

            // The image is inserted after styling, so it gets none of the spacing, background or
            // border, and the first and last adjustments above land on theme rows.
            if (topImageData != null) {
                snippetList.add(0, EdImageSnippetDataType2(topImageData))
            }
            return snippetList
        }
    }
}
