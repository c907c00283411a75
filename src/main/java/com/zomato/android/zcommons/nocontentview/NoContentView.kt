/*
 * Renders an empty or error state inside a LinearLayout. The constructors read styled attributes
 * into viewData, inflate the layout and call updateLayout, which switches on viewData.type to
 * choose the image, title, message, and the refresh button's label and visibility. Images for the
 * built-in types come from NoContentViewDrawables, and texts come from AtomicContextHolder
 * strings. The child views are lateinit and are bound only in initViews, so every setter relies on
 * construction having finished. Direct setters change the views at once, but the next
 * updateLayout, setNoContentViewType or setItem recomputes the button and message from viewData
 * and can undo them.
 */
package com.zomato.android.zcommons.nocontentview

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.kits.zcommonscore.CommonsAttrs
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickCallback
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.EdSnippetActionListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

/**
 * Empty/error state view that picks its image, texts and refresh button from viewData.type; setItem
 * replaces viewData and redraws, so setters that only write viewData need another updateLayout to
 * take effect.
 */
open class NoContentView : LinearLayout, ItemBinder<NoContentViewData> {

    lateinit var imageView: AppCompatImageView
    lateinit var iconFontView: ZIconFontTextView
    lateinit var titleView: ZTextView
    lateinit var messageView: ZTextView
    lateinit var refreshButton: ZButton
    /**
     * Optional button: the network and VPN branches of updateLayout hide it if it is not already
     * GONE and then set this field to null, so each assignment is hidden at most once.
     */
    var secondaryButton: ZButton? = null

    /**
     * Holds the state that updateLayout renders: readAttributes fills it before the first layout,
     * setItem replaces the whole object, and several updateLayout branches write buttonText back
     * into it.
     */
    var viewData = NoContentViewData()

    /**
     * Skips readAttributes, so the first layout is drawn from whatever a fresh NoContentViewData()
     * holds.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    /**
     * readAttributes must run before initViews, because initViews ends in updateLayout, which
     * draws from the type and resources just read.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        readAttributes(context, attrs)
        initViews(context)
    }

    private class DebouncedClickListener(private val callback: ClickCallback?) :
        EdSnippetActionListener(1000) {
        override fun onDebouncedClick(view: View?) {
            callback?.onClick(view)
        }
    }

    /**
     * Error types always get the shared try-again label and ignore buttonText; for example,
     * TYPE_VPN_ERROR (10) shows that string even after setRefreshButtonMessageText.
     */
    private fun getRefreshButtonText(): String {
        return when (viewData.type) {
            TYPE_SERVER_ERROR, TYPE_NETWORK_ERROR, TYPE_VPN_ERROR -> resources.getString(R.string.data_kit_try_again)
            // The same types whose visibility depends on viewData.buttonText; any type not listed gets an
            // empty label.
            TYPE_UNKNOWN, TYPE_ZERO_REVIEW_SELF, TYPE_ZERO_PHOTO_SELF, TYPE_EMPTY_WITH_CUSTOM_MSG_DELIVERY, TYPE_UNKNOWN_WITH_CUSTOM_SLOT -> viewData.buttonText
            else -> ""
        }
    }

    /**
     * The self types are forced visible because updateLayout fills buttonText for them first; for
     * example, TYPE_EMPTY (2) or TYPE_ZERO_PHOTO_OTHER (7) fall to else and get GONE.
     */
    private fun getRefreshRefreshButtonVisibility(): Int {
        return when (viewData.type) {
            TYPE_SERVER_ERROR,
            TYPE_NETWORK_ERROR,
            TYPE_ZERO_PHOTO_SELF,
            TYPE_ZERO_REVIEW_SELF,
            TYPE_VPN_ERROR -> {
                View.VISIBLE
            }
            // For these types the button shows only when a label was supplied through viewData.buttonText,
            // so an empty label hides it.
            TYPE_UNKNOWN, TYPE_EMPTY_WITH_CUSTOM_MSG_DELIVERY, TYPE_UNKNOWN_WITH_CUSTOM_SLOT -> {
                if (TextUtils.isEmpty(viewData.buttonText)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            else -> {
                View.GONE
            }
        }
    }

    /**
     * Touches only the icon, and hides the image when an icon is set. In the TYPE_UNKNOWN branch
     * setImageDrawable runs afterwards, so with both ids set the image wins and the icon is hidden
     * again, while with only an icon id the image is hidden and the icon stays.
     */
    private fun setIconFont(iconFontResourceId: Int) {
        if (iconFontResourceId == NOT_SET) {
            iconFontView.visibility = View.GONE
            return
        }
        val iconic: String = AtomicContextHolder.getString(iconFontResourceId)
        iconFontView.visibility = View.VISIBLE
        iconFontView.text = iconic
        imageView.visibility = View.GONE
    }

    /**
     * Reads the noContentView styleable by position: 4 is the type (default TYPE_UNKNOWN), 1 the
     * image, 0 the icon font, 3 the title and 2 the subtitle; a missing title or subtitle becomes
     * an empty string rather than null.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            CommonsAttrs.noContentView
        )

        viewData.type = a.getInt(4, TYPE_UNKNOWN)
        viewData.imageId = a.getResourceId(1, NOT_SET)
        viewData.iconFontId = a.getResourceId(0, NOT_SET)
        viewData.title = if (a.getResourceId(3, NOT_SET) != NOT_SET) AtomicContextHolder.getString(
            a.getResourceId(3, NOT_SET)
        ) else ""
        viewData.subtitle = if (a.getResourceId(2, NOT_SET) != NOT_SET) AtomicContextHolder.getString(
            a.getResourceId(2, NOT_SET)
        ) else ""
        // The TypedArray has to be recycled after the last read, and no index may be read after
        // this.
        a.recycle()
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById can bind the lateinit fields; any setter called before this throws on an
     * uninitialised property.
     */
    fun initViews(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.emptystates_no_content, this, true)
        imageView = findViewById(R.id.emptycase_no_content_image)
        messageView = findViewById(R.id.emptycases_no_content_text)
        titleView = findViewById(R.id.emptycase_no_content_title)
        iconFontView = findViewById(R.id.emptycase_no_iconfont)
        refreshButton = findViewById(R.id.refresh_button)
        updateLayout()
    }

    /**
     * A type outside -1..10 matches no branch, so only the image width is applied and the views
     * keep their previous state. Every branch except TYPE_UNKNOWN and TYPE_VPN_ERROR hides the
     * title, and only TYPE_UNKNOWN reads imageId, iconFontId and title from viewData.
     */
    fun updateLayout() {
        val noImagePaddingWidth =
            AtomicContextHolder.getDimenOffset(R.dimen.no_content_view_drawable_width)
        when (viewData.type) {
            TYPE_UNKNOWN -> {
                updateRefreshButton()
                setIconFont(viewData.iconFontId)
                setImageDrawable(viewData.imageId)
                setTitle(viewData.title)
                setMessage(viewData.subtitle)
            }
            TYPE_NETWORK_ERROR -> {
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.noInternetImage)
                setMessage(AtomicContextHolder.getString(R.string.emptycases_no_internet))
                updateRefreshButton()
                // The secondary button is hidden and released only while it is still showing; a
                // GONE one is left assigned.
                secondaryButton?.takeIf { it.visibility != View.GONE }?.run {
                    visibility = View.GONE
                    secondaryButton = null
                }
            }
            TYPE_SERVER_ERROR -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.errorImage)
                setMessage(AtomicContextHolder.getString(R.string.error_try_again))
                // The event is sent only when a communicator is registered, so without one the
                // error is shown with no tracking.
                if (CoreConfigsRegistry.communicator != null) {
                    AppErrorReporter.trackEvent(
                        14,
                        "EVENT_NAME_NCV_ON_ZCOMMONS_SHOWN",
                        null,
                        null
                    )
                }
            }
            TYPE_EMPTY -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.emptyImage)
                // A caller-supplied subtitle overrides the default text, and an empty or null one
                // falls back to the string resource; the other-review, menu-empty and custom-slot
                // types use the same fallback.
                setMessage(
                    if (TextUtils.isEmpty(viewData.subtitle)) AtomicContextHolder.getString(R.string.nothing_here_yet) else viewData.subtitle
                )
            }
            TYPE_LOCATION_SEARCH -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.locationImage)
                setMessage(AtomicContextHolder.getString(R.string.determine_location_wait))
            }
            TYPE_ZERO_REVIEW_SELF -> {
                // The button text is written into viewData before updateRefreshButton, which reads
                // viewData.buttonText for these self types.
                viewData.buttonText = AtomicContextHolder.getString(R.string.ncv_add_review)
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.reviewImage)
                setMessage(AtomicContextHolder.getString(R.string.ncv_no_current_user_reviews))
            }
            TYPE_ZERO_PHOTO_SELF -> {
                viewData.buttonText = AtomicContextHolder.getString(R.string.add_photo)
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.photoImage)
                setMessage(AtomicContextHolder.getString(R.string.ncv_no_current_user_photos))
            }
            TYPE_ZERO_REVIEW_OTHER -> {
                // Clearing buttonText matters beyond this type: the button is GONE here anyway,
                // but a later switch to TYPE_UNKNOWN would otherwise reuse the old label and show
                // the button.
                viewData.buttonText = ""
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.reviewImage)
                setMessage(
                    if (TextUtils.isEmpty(viewData.subtitle)) AtomicContextHolder.getString(R.string.ncv_no_user_reviews) else viewData.subtitle
                )
            }
            TYPE_ZERO_PHOTO_OTHER -> {
                viewData.buttonText = ""
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.photoImage)
                setMessage(AtomicContextHolder.getString(R.string.ncv_no_user_photos))
            }
            TYPE_EMPTY_WITH_CUSTOM_MSG_DELIVERY -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                setImageDrawable(NoContentViewDrawables.menuEmptyImage)
                setMessage(
                    if (TextUtils.isEmpty(viewData.subtitle)) AtomicContextHolder.getString(R.string.order_menu_empty_state_message) else viewData.subtitle
                )
            }
            TYPE_UNKNOWN_WITH_CUSTOM_SLOT -> {
                updateRefreshButton()
                titleView.visibility = View.GONE
                // NOT_SET only hides the image view; the icon font view is left as it was.
                setImageDrawable(NOT_SET)
                setMessage(
                    if (TextUtils.isEmpty(viewData.subtitle)) AtomicContextHolder.getString(R.string.error_try_again) else viewData.subtitle
                )
            }
            TYPE_VPN_ERROR -> {
                // Loads through ZImageLoader instead of setImageResource, and unlike the other
                // error types it shows a title.
                setImageDrawableWithZImageLoader(NoContentViewDrawables.vpnImage)
                setTitle(AtomicContextHolder.getString(R.string.emptycases_no_internet_due_to_vpn_title))
                setMessage(AtomicContextHolder.getString(R.string.emptycases_no_internet_due_to_vpn_subtitle))
                updateRefreshButton()
                secondaryButton?.takeIf { it.visibility != View.GONE }?.run {
                    visibility = View.GONE
                    secondaryButton = null
                }
            }
        }

        // Runs after every branch, including unmatched types, so the image view always gets the
        // configured width.
        ViewUtils2.setViewWidth(imageView, noImagePaddingWidth)
    }

    /**
     * Also stores the label in viewData, so a later updateLayout for TYPE_UNKNOWN, menu-empty or
     * custom-slot types keeps it; the forced VISIBLE lasts only until updateRefreshButton
     * recomputes visibility from the type.
     */
    fun setRefreshButton(message: String, callback: ClickCallback?) {
        viewData.buttonText = message
        refreshButton.text = message
        refreshButton.visibility = View.VISIBLE
        refreshButton.setOnClickListener(DebouncedClickListener(callback))
    }

    /**
     * Text and visibility are recomputed together from viewData, so for the self types buttonText
     * must be written before this call.
     */
    fun updateRefreshButton() {
        refreshButton.text = getRefreshButtonText()
        refreshButton.visibility = getRefreshRefreshButtonVisibility()
    }

    /** Hides the whole no-content view once the page has content to show. */
    fun hideAll() {
        visibility = View.GONE
    }

    /**
     * Nothing here is stored in viewData, so a later updateLayout for TYPE_UNKNOWN or
     * TYPE_VPN_ERROR shows the title again; the padding goes on the inner ll_rootview, not on this
     * view.
     */
    fun setCompactLayout() {
        iconFontView.visibility = View.GONE
        messageView.visibility = View.VISIBLE
        titleView.visibility = View.GONE
        refreshButton.visibility = getRefreshRefreshButtonVisibility()
        val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
        findViewById<View>(R.id.ll_rootview).setPadding(padding, padding, padding, padding)
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // Also colours the inflated no_content_layout so that the inner layout matches this view's
        // background.
        findViewById<View>(R.id.no_content_layout).setBackgroundColor(color)
    }

    fun setImageDrawable(resId: Int) {
        if (resId == NOT_SET) {
            imageView.visibility = View.GONE
            return
        }
        // An OutOfMemoryError while setting the resource is caught, and the image view is still
        // made visible with the icon hidden.
        try {
            imageView.setImageResource(resId)
        } catch (_: OutOfMemoryError) { }
        imageView.visibility = View.VISIBLE
        iconFontView.visibility = View.GONE
    }

    fun setImageDrawableWithZImageLoader(resId: Int) {
        if (resId == NOT_SET) {
            imageView.visibility = View.GONE
            return
        }
        // Every Throwable from the loader is caught, and visibility is then set as in
        // setImageDrawable whether or not loading succeeded.
        try {
            ZImageLoader.loadImage(imageView, null, resId, 0, null, null)
        } catch (_: Throwable) { }
        imageView.visibility = View.VISIBLE
        iconFontView.visibility = View.GONE
    }

    fun setImageFromZImageData(zImageData: ZImageData?) {
        // Hides the icon but leaves the image view's visibility to ViewUtils2.setImageData.
        ViewUtils2.setImageData(imageView, zImageData, 1.0f)
        iconFontView.visibility = View.GONE
    }

    /**
     * This plain-text overload does not reset movementMethod, so a LinkMovementMethod set earlier
     * by a spannable overload stays. With three nullable overloads, a bare null argument is
     * ambiguous and needs a cast.
     */
    fun setMessage(message: String?) {
        messageView.text = message
        messageView.visibility = View.VISIBLE
    }

    fun setMessage(message: SpannableStringBuilder?) {
        messageView.text = message
        // LinkMovementMethod lets clickable spans inside the message receive taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.visibility = View.VISIBLE
    }

    fun setMessage(message: SpannableString?) {
        messageView.setText(message, TextView.BufferType.SPANNABLE)
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.visibility = View.VISIBLE
    }

    fun setMessageColor(color: Int) {
        // Passes the value through ThemeUtils.resolveColor with this view's context, whereas
        // setMessageTextColor applies the int as it is.
        messageView.setTextColor(ThemeUtils.resolveColor(context, color))
    }

    fun setMessageTextColor(color: Int) {
        messageView.setTextColor(color)
    }

    fun setMessageTextType(textType: Int) {
        messageView.setTextViewType(textType)
    }

    fun setNoContentViewType(noContentViewType: Int) {
        viewData.type = noContentViewType
        updateLayout()
    }

    /**
     * A null listener is ignored and any earlier listener stays attached, whereas
     * setOnRefreshListener(null) clears it.
     */
    fun setOnRefreshClickListener(listener: ClickCallback?) {
        if (listener != null) {
            refreshButton.setOnClickListener(DebouncedClickListener(listener))
        }
    }

    fun setOnRefreshListener(listener: OnClickListener?) {
        refreshButton.setOnClickListener(listener)
    }

    /**
     * Only stored: the button text changes at the next updateLayout, and only for the types that
     * read buttonText.
     */
    fun setRefreshButtonMessageText(message: String) {
        viewData.buttonText = message
    }

    fun setRefreshButtonSize(buttonDimension: Int) {
        refreshButton.setButtonDimension(buttonDimension)
    }

    fun setRefreshButtonTextColor(color: Int) {
        refreshButton.setTextColor(color)
    }

    fun setRefreshButtonType(buttonType: Int) {
        refreshButton.setButtonType(buttonType)
    }

    /**
     * Overridden by the next updateRefreshButton, which recomputes visibility from the type.
     */
    fun setRefreshButtonVisibility(visible: Boolean) {
        if (visible) {
            refreshButton.visibility = View.VISIBLE
        } else {
            refreshButton.visibility = View.GONE
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = View.VISIBLE
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(ThemeUtils.resolveColor(context, color))
    }

    fun setTitleFromTextData(data: ZTextData?) {
        ViewUtils2.setTextData(
            titleView,
            data,
            8,
            true,
            2,
            null
        )
        // Shown whatever data holds, including null.
        titleView.visibility = View.VISIBLE
    }

    fun setTitleTextType(titleTextType: Int) {
        titleView.setTextViewType(titleTextType)
    }

    fun setTrackingErrorMessage(message: String) {
        // Only stored in viewData; the views are not changed.
        viewData.errorMessage = message
    }

    /**
     * A null item is ignored and the current state stays. The item is kept by reference, so
     * updateLayout's writes to buttonText for the review and photo types land in the caller's
     * object.
     */
    override fun setItem(item: NoContentViewData?) {
        if (item == null) {
            return
        }
        viewData = item
        updateLayout()
    }

    companion object {
        // Marks an unset resource id
        private const val NOT_SET = -2147483647

        /**
         * These values match the integer read from attribute index 4, and those passed to
         * setNoContentViewType or held in NoContentViewData.type.
         */
        private const val TYPE_UNKNOWN = -1
        private const val TYPE_NETWORK_ERROR = 0
        private const val TYPE_SERVER_ERROR = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_LOCATION_SEARCH = 3
        private const val TYPE_ZERO_REVIEW_SELF = 4
        private const val TYPE_ZERO_PHOTO_SELF = 5
        private const val TYPE_ZERO_REVIEW_OTHER = 6
        private const val TYPE_ZERO_PHOTO_OTHER = 7
        private const val TYPE_EMPTY_WITH_CUSTOM_MSG_DELIVERY = 8
        private const val TYPE_UNKNOWN_WITH_CUSTOM_SLOT = 9
        private const val TYPE_VPN_ERROR = 10
    }
}
