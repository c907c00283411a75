/*
 * Runnable that, for kind 0, calls a JavaScript function inside a WebView by loading a javascript:
 * URL built from a command name and its arguments. Any other kind does nothing.
 */
package com.application.zomato.eduikit.youtubeplayer.views;

import android.webkit.WebView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class YouTubeWebViewRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int kind;

    public YouTubeWebViewRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebView webView = (WebView) this.target;
                String commandName = (String) this.argument;
                ArrayList<Object> args = (ArrayList) this.extra;
                // Arguments are joined with commas using their string form, without quoting or
                // truncation. Example: command seekTo with arguments [12, true] gives
                // javascript:seekTo(12,true), so string arguments must already carry their own
                // quotes.
                String str = "javascript:" + commandName + "(" + CollectionsKt.joinToString(args, ",", "", "", -1, "...", null) + ")";
                webView.loadUrl(str);
                return;
        }
    }
}
