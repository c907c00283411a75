/*
 * Hosts a full-screen frame whose container is filled by a weakly held listener. On view creation
 * it pads the top for the status bar or cutout, registers a back callback tied to the view
 * lifecycle, and asks the listener to attach its container. The binding lives only between
 * onCreateView and onDestroyView, and the listener reference is dropped on detach.
 */
package com.application.zomato.eduikit.custom.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.eduikit.databinding.DualFrameBinding
import com.quavaren.snippetregistrykt.protos.YouTubeData
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * Full-screen fragment for YouTube content; reports back presses and its view creation to a
 * YoutubeFullPageListener held weakly.
 */
class YoutubeFullPageFragment : Hilt_YoutubeFullPageFragment() {
    internal var binding: DualFrameBinding? = null
    var callbackReference: WeakReference<YoutubeFullPageListener>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's XML layout params are not applied here; the root
        // must be a FrameLayout or the cast below throws.
        val view = inflater.inflate(
            R.layout.fragment_youtube_full_page,
            null,
            false,
        ) ?: throw NullPointerException("rootView")
        val layout = view as FrameLayout
        binding = DualFrameBinding(layout, layout)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        callbackReference = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Takes the larger of the two tops, e.g. a status bar of 24 and a cutout of 32 gives
            // 32.
            val topInset = maxOf(systemBars.top, cutout.top)
            v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
            insets
        }
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, FragmentBackCallback(this))
        val youtubeData = arguments?.getSerializable("youtube_data")
        val isValid = youtubeData is YouTubeData
        callbackReference?.get()?.attachContainer()
    }

    companion object
}
