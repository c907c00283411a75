/*
 * Wraps a target object and an integer kind as a no-argument function; invoke casts the target to
 * the type that kind expects and then reads a value from it, builds an object from it, or calls a
 * method on it. The kind and target are fixed at construction and are not checked until invoke, so
 * a mismatch fails there with ClassCastException.
 */
package com.application.zomato.eduikit.footer.snippet.type1

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.experiences.ExperiencePageFooterProvider
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.experiences.ExperiencePageInteractionProvider
import com.zomato.mqtt.MqttClient
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownEndIconController
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2View
import com.zomato.ui.lib.utils.LottiePopUp

/**
 * Deferred computation shared by several callers; [kind] selects what is computed for [target].
 */
class DeferredAction(private val target: Any, private val kind: Int) : Function0<Any?> {
    /**
     * Side-effect branches return Unit, not null, while the read branches return null when data is
     * missing.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 5 are matched explicitly, and any other value, including a negative one,
        // falls to the pop-up dismissal.
        when (kind) {
            0 -> return (target as DTFooterSnippetType1View).data?.topButton
            1 -> {
                val fragment = target as ExperiencePageFragment
                // requireActivity throws if the fragment is not attached, so this branch must run
                // while the fragment has an activity.
                val activity: FragmentActivity = fragment.requireActivity()
                val renderers = SnippetRendererFactory.buildSnippetRenderers(
                    ExperiencePageInteractionProvider(fragment, activity))
                val adapter: UniversalAdapter = UniversalAdapter(renderers)
                // The footer provider is set on the adapter before the adapter is returned.
                adapter.setFooterProvider(ExperiencePageFooterProvider())
                return adapter
            }
            2 -> return (target as MqttClient).ContextConnector(target.applicationContext)
            3 -> {
                (target as DropdownEndIconController).refreshEndIconState()
                return Unit
            }
            4 -> return CarouselGalleryView.buildLazyContent(target as CarouselGalleryView)
            5 -> return (target as TicketSnippetType2View).data?.bottomContainer?.button2Data
            else -> {
                (target as LottiePopUp).dismiss()
                return Unit
            }
        }
    }
}
