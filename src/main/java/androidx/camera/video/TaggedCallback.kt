/*
 * Bundles three unrelated callbacks in one class, with target holding the object each callback
 * works on and kind choosing the window-insets branch. As a Retrofit converter it passes non-empty
 * response bodies on to target, which must itself be a converter. As a media3 listener event it
 * gives a Player.Listener the playback state stored in target. As an insets listener it either
 * resizes a chatbot screen's spacing, filler snippet and scroll position, or picks a navigation
 * bar color. Each method casts target to its own type, so an instance only suits the callbacks its
 * target matches and otherwise throws ClassCastException.
 */
package androidx.camera.video

import android.view.View
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.PlaybackInfo
import com.application.edition.commons.chatbot.EdChatbotFragment
import com.application.edition.commons.databinding.FragmentEdChatbotBinding
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import okhttp3.ResponseBody
import retrofit2.Converter
import ticketnew.android.ui.R

public class TaggedCallback(public val target: Any?, public val kind: Int) :
    ListenerSet.Event<Any?>, OnApplyWindowInsetsListener, Converter<Any?, Any?> {

    public override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        // Only a length of exactly 0 returns null. A body whose length is unknown (OkHttp reports
        // -1) still goes to the delegate, and kind is ignored here.
        return when (body.contentLength()) {
            0L -> {
                null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Converter<Any?, Any?>).convert(body)
            }
        }
    }

    public override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            2 -> {
                val insets2 = insets
                // These are the type 7 and type 8 insets. The top of systemBarInsets pads
                // secondSnippetLayout, and keyboardInset.bottom serves as imeHeight from here on.
                val systemBarInsets = insets2.getInsets(7)
                val keyboardInset = insets2.getInsets(8)
                val imeHeight: Int = keyboardInset.bottom
                val edChatbotFragment = target as EdChatbotFragment
                val binding: FragmentEdChatbotBinding? = edChatbotFragment.binding
                if (binding != null) {
                    ViewUtils2.updateSpacing(
                        13,
                        binding.secondSnippetLayout,
                        systemBarInsets.top,
                        null
                    )
                }
                val binding2: FragmentEdChatbotBinding? = edChatbotFragment.binding
                val cardInputBottomInset: Int = systemBarInsets.bottom
                if (binding2 != null) {
                    // The bottom spacing follows the larger of keyboard and bar inset, plus the
                    // mini spacing. For example, an IME of 800, a bar inset of 48 and an offset of
                    // 8 give 808.
                    ViewUtils2.updateSpacing(
                        7,
                        binding2.secondContainer,
                        null,
                        Math.max(imeHeight, cardInputBottomInset) +
                            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_mini)
                    )
                }
                // The filler height is computeEmptySnippetHeight minus accumulatedHeight, cut
                // again by however far the keyboard rises above the bar inset. For example, 600 -
                // 200 = 400, and with imeHeight 500 and a bar inset of 48 it drops by 452 to -52,
                // so the snippet is removed.
                var emptyHeight: Int =
                    edChatbotFragment.computeEmptySnippetHeight() - edChatbotFragment.accumulatedHeight

                if (imeHeight > cardInputBottomInset) {
                    emptyHeight -= (imeHeight - cardInputBottomInset)
                }
                if (emptyHeight > 0) {
                    val adapter: UniversalAdapter = edChatbotFragment.adapter
                    val dataList = edChatbotFragment.adapter.items
                    // index of the last empty snippet, -1 when there is none
                    var y1: Int = -1
                    // The scan runs backwards from the end to reach the last EdEmptySnippetData.
                    // After previous(), that element's index is nextIndex().
                    val listIterator = dataList.listIterator(dataList.size)
                    while (listIterator.hasPrevious()) {
                        val element = listIterator.previous()
                        if (element is EdEmptySnippetData) {
                            y1 = listIterator.nextIndex()
                            break
                        }
                    }
                    // y1 stays -1 when the list has no empty snippet (it was removed before);
                    // then a new one is added at the end, as the fragment adds it.
                    if (y1 < 0) adapter.addItem(EdEmptySnippetData(emptyHeight))
                    else adapter.updateItem(y1, EdEmptySnippetData(emptyHeight))
                } else {
                    edChatbotFragment.removeEmptySnippet()
                }
                val binding3: FragmentEdChatbotBinding? = edChatbotFragment.binding
                if (binding3 != null) {
                    val recyclerView = binding3.recyclerView
                    // Scrolling happens only while keyboardInset.bottom is above 0 and the layout
                    // manager is a SpanLayoutConfigGridLayoutManager whose i1() is non-negative.
                    // That value becomes the scroll position.
                    if (keyboardInset.bottom > 0 && recyclerView != null) {
                        val layoutManager = recyclerView.layoutManager
                        val gridLayoutManager: SpanLayoutConfigGridLayoutManager? =
                            layoutManager as? SpanLayoutConfigGridLayoutManager
                        val recyclerViewItemsCount = gridLayoutManager?.i1()
                        if (recyclerViewItemsCount != null && recyclerViewItemsCount >= 0) {
                            val index: Int = recyclerViewItemsCount
                            val binding4: FragmentEdChatbotBinding? = edChatbotFragment.binding
                            if (binding4 != null) {
                                binding4.recyclerView.scrollToPosition(index)
                            }
                        }
                    }
                }
                return insets
            }
            else -> {
                // Any kind other than 2 lands here. A positive left value from the type 16 insets
                // sets the color to 0, and anything else sets it to SingleActivity.scrimColor. The
                // insets are returned unchanged in both cases.
                val focusedActivity: Int = insets.getInsets(16).left
                val singleActivity: SingleActivity = target as SingleActivity
                val window: Window = singleActivity.window
                if (focusedActivity > 0) {
                    window.setNavigationBarColor(0)
                    return insets
                }
                window.setNavigationBarColor(SingleActivity.scrimColor)
                return insets
            }
        }
    }

    /**
     * ListenerSet calls this for each registered listener, and kind is not consulted.
     */
    public override fun invoke(value: Any) {
        val listener = value as Player.Listener
        val playbackInfo = target as PlaybackInfo
        listener.onPlaybackStateChanged(playbackInfo.playbackState)
    }
}
