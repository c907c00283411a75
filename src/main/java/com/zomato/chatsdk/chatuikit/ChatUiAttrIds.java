/*
 * Holds fixed int arrays of attribute resource ids, grouped by name for styleable, icon, spacing
 * and colour lookups.
 */
package com.zomato.chatsdk.chatuikit;

public final class ChatUiAttrIds {

    public static final int[] styleableAttrs = {2130969967, 2130970621, 2130970622, 2130970623, 2130970624};
    public static final int[] iconAttrs = {2130970268};
    public static final int[] spacingAttrs = {2130968869};
    public static final int[] colorAttrs = {2130969923};
}
