/*
 * Runnable that sets the type-5 tab snippet's height from its data and measured views. The height
 * comes from the sub-tab config, then the tab config, then a default dimension. A wrap-content
 * value on non-sticky data is replaced by a measured one. A fixed height grows by dimen_12 when
 * the first item's title allows several lines, and the result is applied through setLayoutParams.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ticketnew.android.ui.R;

public final class TabSnippetType5HeightUpdater implements Runnable {
    public final ZTabSnippetType5 tabSnippet;
    public final TabSnippetType5Data data;
    public final int spacing;
    public TabSnippetType5HeightUpdater(ZTabSnippetType5 tabSnippetType5, TabSnippetType5Data tabSnippetType5Data, int spacing) {
        this.tabSnippet = tabSnippetType5;
        this.data = tabSnippetType5Data;
        this.spacing = spacing;
    }

    @Override
    public final void run() {
        int noFlags = ZTabSnippetType5.NO_FLAGS;
        ZTabSnippetType5 zTabSnippetType5 = tabSnippet;
        ViewGroup.LayoutParams layoutParams = zTabSnippetType5.getLayoutParams();
        // Nothing changes unless the params are margin params. With plain ViewGroup.LayoutParams,
        // or none, the run does nothing.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            ViewGroup.LayoutParams layoutParams7 = zTabSnippetType5.getLayoutParams();
            TabSnippetType5Data data = this.data;
            // The sub-tab height wins. The tab config height is consulted only when the sub-tab
            // gives none.
            TabConfig subTabConfig = data != null ? data.getSubTabConfig() : null;
            Integer tabHeight = subTabConfig != null ? subTabConfig.getTabHeight() : null;
            if (tabHeight == null && data != null) {
                TabConfig tabConfig = data.getTabConfig();
                tabHeight = tabConfig != null ? tabConfig.getTabHeight() : null;
            }
            if (tabHeight != null) {
                // -2 is WRAP_CONTENT: measure the first tab instead
                if (tabHeight.intValue() == -2 && data != null && data.isNonSticky()) {
                    TabLayout.Tab tab = zTabSnippetType5.getTabAt(0);
                    int height = 0;
                    View view;
                    if (tab != null && (view = tab.view) != null) {
                        height = view.getHeight();
                    }
                    // A missing tab or tab view counts as height 0. Example: first tab 120,
                    // measured snippet 100, sushi_spacing_mini 4 and spacing 8 give
                    // max(120,100)+4+8 = 132.
                    tabHeight = Integer.valueOf(Math.max(height, zTabSnippetType5.getMeasuredHeight()) + zTabSnippetType5.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_mini) + spacing);
                    boolean z = true;
                    // A computed height of exactly 0 falls back to -2, so the view wraps its
                    // content instead of collapsing to nothing.
                    if (tabHeight != null && tabHeight.intValue() == 0) {
                        z = false;
                    }
                    if (!z || tabHeight == null) {
                        tabHeight = -2;
                    }
                }
            }
            // This covers data with no tab height in either config, and null data.
            if (tabHeight == null) {
                tabHeight = Integer.valueOf(zTabSnippetType5.getContext().getResources().getDimensionPixelOffset(R.dimen.tab_snippet_type_5_height));
            }
            layoutParams7.height = tabHeight.intValue();
            // Only positive fixed heights get the extra. A title with maxLines 2 turns 132 into
            // 132 plus dimen_12, while a null maxLines counts as 1 and adds nothing.
            if (tabHeight.intValue() > 0) {
                List<TabSnippetItemDataType5> items = data != null ? data.getItems() : null;
                TabSnippetItemDataType5 tabSnippetItemDataType5 = items != null ? (TabSnippetItemDataType5) CollectionsKt.firstOrNull(items) : null;
                boolean z2 = false;
                TextData titleData = tabSnippetItemDataType5 != null ? tabSnippetItemDataType5.getTitleData() : null;
                Integer maxLines = titleData != null ? titleData.getMaxLines() : null;
                if ((maxLines == null ? 1 : maxLines.intValue()) > 1) {
                    z2 = true;
                }
                if (z2) {
                    layoutParams7.height = zTabSnippetType5.getResources().getDimensionPixelOffset(R.dimen.dimen_12) + layoutParams7.height;
                }
            }
            // Setting the params back makes the view request a new layout, so the changed height
            // takes effect.
            zTabSnippetType5.setLayoutParams(layoutParams7);
        }
    }
}
