/*
 * Defines the kit's event bus channels as EventBus2 keys. Each singleton object returns its own
 * canonical class name as its key, so a subscriber only hears posts made with the same object.
 * NamedEventKey keys a channel by a fixed string instead. The holder objects at the end expose
 * such keys, or an existing object, as static fields for Java callers.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventBus2

/*
 * Event bus channels of the kit. Like EventKeyP, each key object is its own channel, keyed by its canonical
 * class name.
 */
object CommonsEventKey : EventBus2 {
    /**
     * For this object the key is com.zomato.android.zcommons.utils.CommonsEventKey, the package
     * plus the object name, so renaming or moving an object changes its channel.
     */
    override fun getKey(): String = CommonsEventKey::class.java.canonicalName
}

object CanonicalBusEvent : EventBus2 {
    override fun getKey(): String = CanonicalBusEvent::class.java.canonicalName
}

object FaqActionEvent : EventBus2 {
    override fun getKey(): String = FaqActionEvent::class.java.canonicalName
}

object FilterEventKey : EventBus2 {
    override fun getKey(): String = FilterEventKey::class.java.canonicalName
}

object FormActionEvent : EventBus2 {
    override fun getKey(): String = FormActionEvent::class.java.canonicalName
}

object GenericBottomSheetEvent : EventBus2 {
    override fun getKey(): String = GenericBottomSheetEvent::class.java.canonicalName
}

object ItemActionEvent : EventBus2 {
    override fun getKey(): String = ItemActionEvent::class.java.canonicalName
}

object PageRefreshEvent : EventBus2 {
    override fun getKey(): String = PageRefreshEvent::class.java.canonicalName
}

object TabChangeEventKey : EventBus2 {
    override fun getKey(): String = TabChangeEventKey::class.java.canonicalName
}

object ZCommonsActionEvent : EventBus2 {
    override fun getKey(): String = ZCommonsActionEvent::class.java.canonicalName
}

object AllStoriesWatchedEvent : EventBus2 {
    override fun getKey(): String = AllStoriesWatchedEvent::class.java.canonicalName
}

object StoryViewedEvent : EventBus2 {
    override fun getKey(): String = StoryViewedEvent::class.java.canonicalName
}

/**
 * This channel is separate from PageRefreshEvent because the two class names give different keys,
 * so a post on one never reaches subscribers of the other.
 */
object RefreshPageEvent : EventBus2 {
    override fun getKey(): String = RefreshPageEvent::class.java.canonicalName
}

object ScratchCardRefreshEvent : EventBus2 {
    override fun getKey(): String = ScratchCardRefreshEvent::class.java.canonicalName
}

object GenericFormBottomSheetRefreshEvent : EventBus2 {
    override fun getKey(): String = GenericFormBottomSheetRefreshEvent::class.java.canonicalName
}

object GenericListingRefreshEvent : EventBus2 {
    override fun getKey(): String = GenericListingRefreshEvent::class.java.canonicalName
}

object FeedbackSubmitEventKey : EventBus2 {
    override fun getKey(): String = FeedbackSubmitEventKey::class.java.canonicalName
}

object CommonEventTypes : EventBus2 {
    override fun getKey(): String = CommonEventTypes::class.java.canonicalName
}

object EventType : EventBus2 {
    override fun getKey(): String = EventType::class.java.canonicalName
}

object EventSourceObject : EventBus2 {
    override fun getKey(): String = EventSourceObject::class.java.canonicalName
}

/** A channel keyed by a fixed name. */
class NamedEventKey(private val name: String) : EventBus2 {
    /**
     * Keys are compared as strings, so two instances built with the same name share one channel.
     * The names used below contain no package, so none of them equals a class-name key above.
     */
    override fun getKey(): String = name
}

/** Channels reached through a holder. */
object EventKeys {
    @JvmField
    val FILTER_SHEET_EVENT: EventBus2 = NamedEventKey("filter_sheet_event")

    @JvmField
    val REFRESH_ACTION_EVENT: EventBus2 = NamedEventKey("refresh_action_event")
}

object CommonEventKeys {
    @JvmField
    val ADDRESS_EVENT: EventBus2 = NamedEventKey("address_event")
}

object CommonsEventKeys {
    /**
     * This refers to the RefreshPageEvent object itself, not a new key, so posts made through this
     * field reach RefreshPageEvent subscribers.
     */
    @JvmField
    val refreshPageEventKey: EventBus2 = RefreshPageEvent
}
