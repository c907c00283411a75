package com.application.edition.commons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.aerobar.DTAerobarData
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.GradientUtils

/**
 * The bar of live items shown over a listing's bottom edge. Its items come from the app-wide
 * [AerobarStateHolder]; a listing hides it while scrolling down and shows it again on the way up.
 */
class Aerobar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_ELEVATION = 8f
    }

    /** The listing that hosts the bar runs the actions the bar's content schedules on page load. */
    interface AerobarCallback {
        fun onAerobarAction(action: ActionItemData)
    }

    /** The bar's two parts: the item list and the progress indicator under it. */
    class Views(val root: LinearLayout, val recyclerView: RecyclerView, val indicator: View)

    val binding: Views

    /** The item last tapped; a dismiss action removes it. */
    var selectedAerobarData: Any? = null

    val adapter: UniversalAdapter by lazy { AerobarTask(0, context, this).invoke() as UniversalAdapter }

    private val viewModel: AerobarViewModel? by lazy {
        (GradientUtils.getActivityFromContext(context) as? FragmentActivity)?.let {
            ViewModelProvider(it)[AerobarViewModel::class.java]
        }
    }

    private val dataObserver = Observer<DTAerobarData?> { data ->
        binding.recyclerView.post { AerobarResultHandler(0, data, this).invoke(binding.recyclerView) }
    }

    init {
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        val indicator = View(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(recyclerView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(indicator, LinearLayout.LayoutParams(0, (2 * resources.displayMetrics.density).toInt()).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = Views(root, recyclerView, indicator)
        elevation = DEFAULT_ELEVATION * resources.displayMetrics.density
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        val stateHolder = viewModel?.stateHolder ?: return
        findViewTreeLifecycleOwner()?.let { owner ->
            stateHolder.scope = owner.lifecycleScope
            stateHolder.aerobarData.observe(owner, dataObserver)
        }
    }

    override fun onDetachedFromWindow() {
        viewModel?.stateHolder?.aerobarData?.removeObserver(dataObserver)
        super.onDetachedFromWindow()
    }

    fun setData(data: DTAerobarData) {
        adapter.setItems(data.data)
        updateVisibility(data.data.isNotEmpty())
    }

    fun updateVisibility(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Slides the bar out of view, or back in; an empty bar stays hidden. */
    fun setAerobarVisible(isVisible: Boolean) {
        if (adapter.items.isEmpty()) {
            updateVisibility(false)
            return
        }
        updateVisibility(true)
        animate().translationY(if (isVisible) 0f else height.toFloat()).start()
    }

    fun removeAerobarItem(item: UniversalRvData?) {
        adapter.removeItem(item)
        if (adapter.items.isEmpty()) updateVisibility(false)
    }

    /** Refetches the bar's content after the data's delay, in seconds, with its query params. */
    fun updateData(data: DTUpdateAerobarData?) {
        val stateHolder = viewModel?.stateHolder ?: return
        stateHolder.scheduleUpdate(((data?.delay ?: 0.0) * 1000).toLong(), data)
    }

    /**
     * Hooks the bar to the hosting [fragment]: the page-load actions of the bar's content go to
     * [callback] while the fragment's view is started.
     */
    fun init(fragment: Fragment, callback: AerobarCallback) {
        val stateHolder = viewModel?.stateHolder ?: return
        fragment.viewLifecycleOwner.collectWithLifecycleStarted(stateHolder.actionFlowPublic) {
            callback.onAerobarAction(it)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(AerobarScrollListener(this))
    }
}
