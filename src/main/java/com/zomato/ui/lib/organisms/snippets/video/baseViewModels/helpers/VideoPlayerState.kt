package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

/**
 * The controls of a video player as a view model that keeps its own player state hands them out.
 */
interface VideoPlayerState : VideoControls
