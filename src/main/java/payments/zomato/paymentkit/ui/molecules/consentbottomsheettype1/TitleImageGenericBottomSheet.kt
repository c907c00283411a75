/*
 * Bottom sheet that shows a title, a subtitle and an optional image, all taken from a
 * TextTextImageGenericBottomSheetData passed in the fragment arguments under BOTTOM_SHEET_DATA.
 * The lifecycle sets the order of work. onCreate reads the data into sheetData, onCreateView
 * inflates the themed layout and caches its views, and onActivityCreated binds sheetData to those
 * views. All the view fields stay null until onCreateView runs, so binding relies on that order.
 */
package payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class TitleImageGenericBottomSheet : BottomSheetDialogFragment() {

    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null
    var imageView: ZRoundedImageView? = null
    var progressBar: ProgressBar? = null
    var sheetData: TextTextImageGenericBottomSheetData? = null

    /**
     * Runs after onCreateView, so the cached views exist. If either the image URL or the image
     * view is missing, no image load is started.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        titleView?.text = sheetData?.title
        subtitleView?.text = sheetData?.subtitle
        sheetData?.image?.let { url ->
            imageView?.let { imageView ->
                ZImageLoader.loadImage(imageView, progressBar, url, null)
            }
        }
    }

    /**
     * With no arguments bundle, sheetData stays null and the views are left without text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            sheetData = bundle.getSerializable(BOTTOM_SHEET_DATA) as TextTextImageGenericBottomSheetData
        }
    }

    /**
     * The layout is inflated through a clone of the inflater wrapped in PaymentsAppTheme, so the
     * sheet is styled by that theme and not the host activity's theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contextThemeWrapper = AppThemeUtils.createThemedContext(R.style.PaymentsAppTheme, activity)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.payments_generic_bottom_sheet, container, false)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        imageView = view.findViewById(R.id.imageView)
        progressBar = view.findViewById(R.id.progressBar)
        return view
    }

    companion object {
        /**
         * Argument key under which callers store the sheet data.
         */
        const val BOTTOM_SHEET_DATA = "BOTTOM_SHEET_DATA"
    }
}
