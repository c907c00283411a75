package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.zomato.chatsdk.chatuikit.snippets.interaction.AudioPlayerViewModel2

/**
 * The audio bubble as a screen outside the chat window shows it: playable through the screen's
 * own player, which it follows while [listener]'s lifecycle lasts, and without bubble callbacks.
 */
class AudioBubbleView(
    ctx: Context,
    audioViewModel: AudioPlayerViewModel2?,
    listener: LifecycleOwner?,
) : AudioBubbleSnippet(ctx, viewModel = audioViewModel, lifecycleOwner = listener)
