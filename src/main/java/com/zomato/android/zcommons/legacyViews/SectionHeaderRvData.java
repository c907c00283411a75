/*
 * Holds the title, subtitle, action text and expanded flag of a section header row, plus a type
 * that RecyclerViewData.getType reports. equals and hashCode work by value over expanded, type,
 * verticalPadding and the three strings. Two instances built with the same content therefore match
 * in hash-based collections or comparisons. verticalPadding is read from a dimension resource when
 * each instance is created.
 */
package com.zomato.android.zcommons.legacyViews;

import com.zomato.android.zcommons.recyclerview.RecyclerViewData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;

import ticketnew.android.ui.R;

import java.util.Objects;

public class SectionHeaderRvData implements RecyclerViewData {

    public String actionText;

    public boolean expanded;

    public String subtitle;

    public String title;

    public int type;

    /**
     * Resolved in every constructor, so AtomicContextHolder must already be able to resolve
     * dimensions before any instance is built. It also takes part in equality.
     */
    public final int verticalPadding = AtomicContextHolder.getDimenSize(R.dimen.nitro_vertical_padding_8);

    public SectionHeaderRvData() {
    }

    /**
     * type stays 0 with this constructor. The int constructor sets type but leaves the strings
     * null and expanded false.
     */
    public SectionHeaderRvData(String title, String subtitle, String actionText, boolean expanded) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.expanded = expanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass instead of instanceof means a subclass instance never equals a base
        // instance, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SectionHeaderRvData other = (SectionHeaderRvData) obj;
        if (this.expanded != other.expanded || this.type != other.type || Float.compare(0.0f, 0.0f) != 0 || this.verticalPadding != other.verticalPadding) {
            return false;
        }
        // Each string is compared null-safely: two nulls count as equal, while one null and one
        // value count as different.
        String ownTitle = this.title;
        if (ownTitle != null) {
            if (!ownTitle.equals(other.title)) {
                return false;
            }
        } else if (other.title != null) {
            return false;
        }
        String ownSubtitle = this.subtitle;
        if (ownSubtitle != null) {
            if (!ownSubtitle.equals(other.subtitle)) {
                return false;
            }
        } else if (other.subtitle != null) {
            return false;
        }
        String ownActionText = this.actionText;
        if (ownActionText != null) {
            if (!ownActionText.equals(other.actionText)) {
                return false;
            }
        } else if (other.actionText != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances hash equally. Because the
        // fields are public and mutable, changing one after insertion into a hash set or map key
        // makes the entry unreachable.
        return Objects.hash(expanded, type, verticalPadding, title, subtitle, actionText);
    }

    @Override // com.zomato.android.zcommons.recyclerview.RecyclerViewData
    public final int getType() {
        return this.type;
    }

    public SectionHeaderRvData(int type) {
        this.type = type;
    }
}
