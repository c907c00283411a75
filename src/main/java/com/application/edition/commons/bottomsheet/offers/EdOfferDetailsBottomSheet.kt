/*
 * Shows an offer-details bottom sheet. onCreate sets a transparent theme, onCreateView inflates
 * the shared Lottie-and-recycler layout, and onViewCreated reads an EdOfferDetailsBottomSheetData
 * from the fragment arguments and binds it. The data's topImageTopInset positions the cross icon,
 * background animation and divider, and the list items go to a lazily created UniversalAdapter.
 * onViewCreated relies on binding having been set in onCreateView.
 */
package com.application.edition.commons.bottomsheet.offers

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.databinding.LottieRecyclerBinding
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.alterLayout
import com.zomato.ui.atomiclib.utils.alterMargins
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.pad
import com.zomato.ui.atomiclib.utils.setCircleBackground
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class EdOfferDetailsBottomSheet : Hilt_EdOfferDetailsBottomSheet() {

    /**
     * Built on first access, it wraps whatever activity the fragment has at that moment in a weak
     * reference, so it holds null if read before the fragment is attached.
     */
    @JvmField val activityRef: Lazy<ActivityRefHolder> =
        lazy { ActivityRefHolder(WeakReference(activity)) }

    /**
     * Starts empty; the same instance is attached to the recycler view and then given the items,
     * so both steps share it.
     */
    private val adapter: Lazy<UniversalAdapter> =
        lazy { UniversalAdapter(mutableListOf<ViewRenderer<*, *>>()) }

    lateinit var binding: LottieRecyclerBinding
    private var data: EdOfferDetailsBottomSheetData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the transparent theme to
        // take effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.EdBottomSheetTransparentTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so the dialog window spans the full width and sizes its
        // height to the content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        binding.crossIcon.apply icon@ {
            StaticViewUtils.bindIcon(this, IconData("E8A4", color = ColorData("white", "500"), fontWeight = "300"))
            setOnClickListener { dismiss() }
        }
        binding.crossIcon.apply {
            val color = ResourceUtils.getColor(R.color.sushi_white_8)
            val cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
            this.setCircleBackground(cornerRadius, color)
        }
        // keeps the sheet clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            insets
        }
        // Either path gives null when there are no arguments; on older releases a value of another
        // type also becomes null through the safe cast.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { EdOfferDetailsArgs.getInitModel(it) as EdOfferDetailsBottomSheetData? }
        } else {
            arguments?.getSerializable("init_model") as? EdOfferDetailsBottomSheetData
        }
        binding.animation.imageView.pad(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16), 0)
        binding.animation.lottieAnimationView.pad(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16), 0)
        binding.divider.pad(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16), 0)
        binding.image.bindRoundedImageWithDefaults(
            imageData = data?.topImage,
            width = ResourceUtils.getDimensionPixelSize(R.dimen.size150),
            height = ResourceUtils.getDimensionPixelSize(R.dimen.size150),
            cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16).toFloat()
        )
        // Sets the icon's top margin to the inset plus dimen_18, so an inset of 0 gives just
        // dimen_18; with no data the top value passed is null.
        binding.crossIcon.alterMargins(
            top = data?.let { it.topImageTopInset.dpToPx() + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_18) }
        )
        // The background is stretched with FIT_XY and shifted down by the same inset as the
        // divider, so both start at the same offset.
        binding.animation.apply {
            bindData(data?.background)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        }.alterLayout(topMargin = data?.topImageTopInset?.dpToPx())
        binding.divider.alterMargins(top = data?.topImageTopInset?.dpToPx())
        binding.recyclerView.setupRecyclerView(context, adapter.value)
        // Items are submitted only when present; otherwise the adapter keeps its empty starting
        // list.
        data?.items?.let(adapter.value::submitList)
    }


    companion object

    class ActivityRefHolder(ref: WeakReference<FragmentActivity?>) : BaseActionHandler(ref)
}
