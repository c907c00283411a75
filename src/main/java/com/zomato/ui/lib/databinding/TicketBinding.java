/*
 * Holds typed references to the twenty-two views of a TicketSnippetType5View, covering texts,
 * tags, images, separators, a button, a divider, a spacer, an icon, a drawn ticket background and
 * a container. All are set once in the constructor.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.atom.ZTicketBackground;
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5View;

public final class TicketBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final StaticTextView caption;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final StaticTextView footer;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final StaticTextView label;

    @NonNull
    public final ZTag leftTag;

    @NonNull
    public final ZRoundedImageView logo;

    @NonNull
    public final StaticTextView note;

    @NonNull
    public final ZTextView primaryText;

    @NonNull
    public final StaticTextView price;

    @NonNull
    public final ZTag rightTag;

    @NonNull
    public final ZTextView secondaryText;

    @NonNull
    public final ZSeparator separatorBottom;

    @NonNull
    public final ZSeparator separatorTop;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final StaticTextView title;

    @NonNull
    public final ZButton actionButton;

    /**
     * A plain View divider, separate from the two ZSeparator fields above and below the ticket
     * content.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Space spacer;

    @NonNull
    public final StaticIconView icon;

    @NonNull
    public final ZTicketBackground background;

    @NonNull
    public final ZRoundedImageView banner;

    /**
     * Many arguments share a type, so position decides the field. The seven StaticTextView
     * arguments go in order to title, price, subtitle, footer, note, label and caption. The three
     * ZRoundedImageView go to image, logo and banner. The two ZTag go to leftTag then rightTag,
     * the two ZSeparator to separatorTop then separatorBottom, and the two ZTextView to
     * primaryText then secondaryText.
     */
    public TicketBinding(@NonNull TicketSnippetType5View ticketSnippetType5View, @NonNull ZButton zButton, @NonNull View view, @NonNull Space space, @NonNull StaticTextView staticTextView, @NonNull ZTag zTag, @NonNull ZTag zTag2, @NonNull ZSeparator zSeparator, @NonNull ZSeparator zSeparator2, @NonNull ZRoundedImageView zRoundedImageView, @NonNull StaticTextView staticTextView2, @NonNull ZRoundedImageView zRoundedImageView2, @NonNull StaticTextView staticTextView3, @NonNull StaticTextView staticTextView4, @NonNull LinearLayout linearLayout, @NonNull StaticIconView staticIconView, @NonNull ZTextView zTextView, @NonNull ZTextView zTextView2, @NonNull ZTicketBackground zTicketBackground, @NonNull ZRoundedImageView zRoundedImageView3, @NonNull StaticTextView staticTextView5, @NonNull StaticTextView staticTextView6, @NonNull StaticTextView staticTextView7) {
        this.actionButton = zButton;
        this.divider = view;
        this.spacer = space;
        this.title = staticTextView;
        this.leftTag = zTag;
        this.rightTag = zTag2;
        this.separatorTop = zSeparator;
        this.separatorBottom = zSeparator2;
        this.image = zRoundedImageView;
        this.price = staticTextView2;
        this.logo = zRoundedImageView2;
        this.subtitle = staticTextView3;
        this.footer = staticTextView4;
        this.container = linearLayout;
        this.icon = staticIconView;
        this.primaryText = zTextView;
        this.secondaryText = zTextView2;
        this.background = zTicketBackground;
        this.banner = zRoundedImageView3;
        this.note = staticTextView5;
        this.label = staticTextView6;
        this.caption = staticTextView7;
    }
}
