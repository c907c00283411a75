package com.zomato.ui.atomiclib.snippets

/** Forwards toggle events to the item's [RatingSnippetItem.interaction] when it listens for them. */
class RatingInteractionForwarder(
    val item: RatingSnippetItem,
) : RatingSnippetCallbacks.RatingToggleListener {
    /**
     * Events are dropped when the interaction does not implement RatingToggleListener.
     */
    override fun onSelected(isSelected: Boolean) {
        (item.interaction as? RatingSnippetCallbacks.RatingToggleListener)?.onSelected(isSelected)
    }

    override fun onToggled(data: ToggleRatingData?) {
        (item.interaction as? RatingSnippetCallbacks.RatingToggleListener)?.onToggled(data)
    }
}
