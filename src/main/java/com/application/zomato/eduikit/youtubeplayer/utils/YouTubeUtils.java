package com.application.zomato.eduikit.youtubeplayer.utils;

/**
 * Declares no fields or methods of its own.
 */
public final class YouTubeUtils {}
