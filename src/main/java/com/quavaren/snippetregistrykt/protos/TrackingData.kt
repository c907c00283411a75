/*
 * Holds a protobuf message of four repeated lists of tracking entries and converts it to and from
 * the proto3 wire format with Wire. Each entry pairs payload and table_name strings with an
 * optional EventName made of seven strings plus single and repeated VisibleAreaImpression
 * messages. Each type's companion ADAPTER sizes, encodes (forward and reverse), decodes and
 * redacts its type, and hands each nested element to the next type's adapter: TrackingData to
 * DataObject to EventName to VisibleAreaImpression. Tags the decoder does not know are kept in
 * unknownFields and written back out on encode. CREATOR moves each type through Android Parcels
 * using the same adapter.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Root message whose constructor takes four lists that default to empty. The lists are stored as
 * copies in the properties below, so changing the caller's list afterwards does not change the
 * message.
 */
class TrackingData(
  tracking_data: List<DataObject> = emptyList(),
  clever_tap_tracking: List<DataObject> = emptyList(),
  apps_flyer_tracking: List<DataObject> = emptyList(),
  firebase_tracking: List<DataObject> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TrackingData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element goes on the wire as its own tag-1 record, decoded by
   * DataObject.ADAPTER.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf copies the argument, so the stored list cannot be changed through a reference
   * the caller still holds.
   */
  val tracking_data: List<DataObject> = immutableCopyOf("tracking_data", tracking_data)

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Tags 2, 3 and 4 work like tag 1 and differ only in field number and schema index; decode puts
   * each record in the list that matches its tag.
   */
  val clever_tap_tracking: List<DataObject> = immutableCopyOf("clever_tap_tracking", clever_tap_tracking)

  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  val apps_flyer_tracking: List<DataObject> = immutableCopyOf("apps_flyer_tracking", apps_flyer_tracking)

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  val firebase_tracking: List<DataObject> = immutableCopyOf("firebase_tracking", firebase_tracking)

  /**
   * Hidden from Kotlin callers and always throws; use copy to build a changed instance.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality takes unknownFields into account, so two messages with the same known lists but
   * different unrecognised bytes are not equal. List comparison is element by element through
   * DataObject.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingData) return false
    if (unknownFields != other.unknownFields) return false
    if (tracking_data != other.tracking_data) return false
    if (clever_tap_tracking != other.clever_tap_tracking) return false
    if (apps_flyer_tracking != other.apps_flyer_tracking) return false
    if (firebase_tracking != other.firebase_tracking) return false
    return true
  }

  /**
   * The hashCode field inherited from the Wire message base caches the result, and 0 means "not
   * yet computed". A result that happens to be 0 is therefore recomputed on every call. Each step
   * multiplies the running value by 37 and adds the next field's hash, and overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tracking_data.hashCode()
      result = result * 37 + clever_tap_tracking.hashCode()
      result = result * 37 + apps_flyer_tracking.hashCode()
      result = result * 37 + firebase_tracking.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with all four lists empty prints as TrackingData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tracking_data.isNotEmpty()) result += """tracking_data=$tracking_data"""
    if (clever_tap_tracking.isNotEmpty()) result += """clever_tap_tracking=$clever_tap_tracking"""
    if (apps_flyer_tracking.isNotEmpty()) result += """apps_flyer_tracking=$apps_flyer_tracking"""
    if (firebase_tracking.isNotEmpty()) result += """firebase_tracking=$firebase_tracking"""
    return result.joinToString(prefix = "TrackingData{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value. The new instance copies the lists again through
   * the constructor.
   */
  fun copy(
    tracking_data: List<DataObject> = this.tracking_data,
    clever_tap_tracking: List<DataObject> = this.clever_tap_tracking,
    apps_flyer_tracking: List<DataObject> = this.apps_flyer_tracking,
    firebase_tracking: List<DataObject> = this.firebase_tracking,
    unknownFields: ByteString = this.unknownFields,
  ): TrackingData = TrackingData(tracking_data, clever_tap_tracking, apps_flyer_tracking,
      firebase_tracking, unknownFields)

  /**
   * One tracking entry. OMIT_IDENTITY means proto3 default values (empty string, null message) are
   * not written; the adapter's != "" and != null checks enforce this.
   */
  class DataObject(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val payload: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val table_name: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData${'$'}DataObject${'$'}EventName#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val event_names: EventName? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DataObject, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // event_names is compared with !=, so two nulls are equal, while null and an EventName with
    // every field empty are not.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataObject) return false
      if (unknownFields != other.unknownFields) return false
      if (payload != other.payload) return false
      if (table_name != other.table_name) return false
      if (event_names != other.event_names) return false
      return true
    }

    // A null event_names adds 0 to the hash, the same as any field whose hash is 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payload.hashCode()
        result = result * 37 + table_name.hashCode()
        result = result * 37 + (event_names?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // payload and table_name are always printed, even when empty, and are passed through sanitize
    // first. event_names is printed only when present.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """payload=${sanitize(payload)}"""
      result += """table_name=${sanitize(table_name)}"""
      if (event_names != null) result += """event_names=$event_names"""
      return result.joinToString(prefix = "DataObject{", separator = ", ", postfix = "}")
    }

    // Passing event_names = null explicitly clears the nested message; leaving the argument out
    // keeps it.
    fun copy(
      payload: String = this.payload,
      table_name: String = this.table_name,
      event_names: EventName? = this.event_names,
      unknownFields: ByteString = this.unknownFields,
    ): DataObject = DataObject(payload, table_name, event_names, unknownFields)

    // Event-name strings for one entry, plus an optional single VisibleAreaImpression (tag 8) and
    // a repeated list of them (tag 9). jsonName gives the camelCase keys used for tags 7 and 8 in
    // JSON.
    class EventName(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val tap: String = "",
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val impression: String = "",
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val served: String = "",
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val page_loaded: String = "",
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      val page_dismiss: String = "",
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
      )
      val long_press: String = "",
      @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "areaImpression",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
      )
      val area_impression: String = "",
      @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.VisibleAreaImpression#ADAPTER",
        jsonName = "visibleAreaImpression",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
      )
      val visible_area_impression: VisibleAreaImpression? = null,
      visible_area_impressions: List<VisibleAreaImpression> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<EventName, Nothing>(ADAPTER, unknownFields) {
      // The repeated field is declared outside the constructor so that it can be stored as an
      // immutable copy, the same as the root message's lists.
      @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.VisibleAreaImpression#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
      )
      val visible_area_impressions: List<VisibleAreaImpression> =
          immutableCopyOf("visible_area_impressions", visible_area_impressions)

      @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Each of the nine fields and the unknown bytes must match. The single and the repeated
      // impression fields are compared separately, so moving a value from one to the other makes
      // the messages unequal.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventName) return false
        if (unknownFields != other.unknownFields) return false
        if (tap != other.tap) return false
        if (impression != other.impression) return false
        if (served != other.served) return false
        if (page_loaded != other.page_loaded) return false
        if (page_dismiss != other.page_dismiss) return false
        if (long_press != other.long_press) return false
        if (area_impression != other.area_impression) return false
        if (visible_area_impression != other.visible_area_impression) return false
        if (visible_area_impressions != other.visible_area_impressions) return false
        return true
      }

      // Same caching and 37-multiplier scheme as the outer types. A null visible_area_impression
      // adds 0.
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + tap.hashCode()
          result = result * 37 + impression.hashCode()
          result = result * 37 + served.hashCode()
          result = result * 37 + page_loaded.hashCode()
          result = result * 37 + page_dismiss.hashCode()
          result = result * 37 + long_press.hashCode()
          result = result * 37 + area_impression.hashCode()
          result = result * 37 + (visible_area_impression?.hashCode() ?: 0)
          result = result * 37 + visible_area_impressions.hashCode()
          hashCode = result
        }
        return result
      }

      // All seven strings are printed, sanitized, even when empty. The single impression appears
      // only when non-null, and the list only when it is non-empty.
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tap=${sanitize(tap)}"""
        result += """impression=${sanitize(impression)}"""
        result += """served=${sanitize(served)}"""
        result += """page_loaded=${sanitize(page_loaded)}"""
        result += """page_dismiss=${sanitize(page_dismiss)}"""
        result += """long_press=${sanitize(long_press)}"""
        result += """area_impression=${sanitize(area_impression)}"""
        if (visible_area_impression != null) result += """visible_area_impression=$visible_area_impression"""
        if (visible_area_impressions.isNotEmpty()) result += """visible_area_impressions=$visible_area_impressions"""
        return result.joinToString(prefix = "EventName{", separator = ", ", postfix = "}")
      }

      // Takes all ten values, including unknownFields, so the redact below can clear unknown bytes
      // while keeping every other field.
      fun copy(
        tap: String = this.tap,
        impression: String = this.impression,
        served: String = this.served,
        page_loaded: String = this.page_loaded,
        page_dismiss: String = this.page_dismiss,
        long_press: String = this.long_press,
        area_impression: String = this.area_impression,
        visible_area_impression: VisibleAreaImpression? = this.visible_area_impression,
        visible_area_impressions: List<VisibleAreaImpression> = this.visible_area_impressions,
        unknownFields: ByteString = this.unknownFields,
      ): EventName = EventName(tap, impression, served, page_loaded, page_dismiss, long_press,
          area_impression, visible_area_impression, visible_area_impressions, unknownFields)

      companion object {
        // Uses LENGTH_DELIMITED encoding, proto3 rules and the type URL given here. The last
        // argument names the .proto source the schema comes from.
        @JvmField
        val ADAPTER: ProtoAdapter<EventName> = object : ProtoAdapter<EventName>(
          FieldEncoding.LENGTH_DELIMITED, 
          EventName::class, 
          "type.googleapis.com/zomato.ed_snippets.TrackingData.DataObject.EventName", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // The total must match what encode writes byte for byte, because a parent uses it as the
          // length prefix of this nested message. For example, tap = "ab" alone gives 1 tag byte,
          // 1 length byte and 2 data bytes, so 4, plus any unknownFields.
          override fun encodedSize(value: EventName): Int {
            var size = value.unknownFields.size
            if (value.tap != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tap)
            if (value.impression != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.impression)
            if (value.served != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.served)
            if (value.page_loaded != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                value.page_loaded)
            if (value.page_dismiss != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                value.page_dismiss)
            if (value.long_press != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.long_press)
            if (value.area_impression != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                value.area_impression)
            if (value.visible_area_impression != null) size += VisibleAreaImpression.ADAPTER.encodedSizeWithTag(8, value.visible_area_impression)
            // Each list element adds its own tag, length and body. An empty list adds 0, so no
            // emptiness check is needed here.
            size += VisibleAreaImpression.ADAPTER.asRepeated().encodedSizeWithTag(9, value.visible_area_impressions)
            return size
          }

          // Fields are written in ascending tag order and the retained unknown bytes go last.
          // Skipping empty strings here is what keeps the output equal to encodedSize.
          override fun encode(writer: ProtoWriter, value: EventName) {
            if (value.tap != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tap)
            if (value.impression != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.impression)
            if (value.served != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.served)
            if (value.page_loaded != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.page_loaded)
            if (value.page_dismiss != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.page_dismiss)
            if (value.long_press != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.long_press)
            if (value.area_impression != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                value.area_impression)
            if (value.visible_area_impression != null) VisibleAreaImpression.ADAPTER.encodeWithTag(writer, 8, value.visible_area_impression)
            VisibleAreaImpression.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.visible_area_impressions)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so every statement is the forward
          // encode in mirror order. Unknown bytes come first here so they still end up last in the
          // output. Reordering these lines would change the produced bytes.
          override fun encode(writer: ReverseProtoWriter, value: EventName) {
            writer.writeBytes(value.unknownFields)
            VisibleAreaImpression.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.visible_area_impressions)
            if (value.visible_area_impression != null) VisibleAreaImpression.ADAPTER.encodeWithTag(writer, 8, value.visible_area_impression)
            if (value.area_impression != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                value.area_impression)
            if (value.long_press != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.long_press)
            if (value.page_dismiss != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                value.page_dismiss)
            if (value.page_loaded != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.page_loaded)
            if (value.served != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.served)
            if (value.impression != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.impression)
            if (value.tap != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tap)
          }

          // Every field starts at its proto3 default, so a tag that is absent from the input
          // decodes to "" or null.
          override fun decode(reader: ProtoReader): EventName {
            var tap: String = ""
            var impression: String = ""
            var served: String = ""
            var page_loaded: String = ""
            var page_dismiss: String = ""
            var long_press: String = ""
            var area_impression: String = ""
            var visible_area_impression: VisibleAreaImpression? = null
            val visible_area_impressions = mutableListOf<VisibleAreaImpression>()
            // forEachTag loops over each tag until the message ends and returns the bytes of every
            // tag passed to readUnknownField.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If a string tag appears more than once, the last value read wins.
                1 -> tap = ProtoAdapter.STRING.decode(reader)
                2 -> impression = ProtoAdapter.STRING.decode(reader)
                3 -> served = ProtoAdapter.STRING.decode(reader)
                4 -> page_loaded = ProtoAdapter.STRING.decode(reader)
                5 -> page_dismiss = ProtoAdapter.STRING.decode(reader)
                6 -> long_press = ProtoAdapter.STRING.decode(reader)
                7 -> area_impression = ProtoAdapter.STRING.decode(reader)
                // If tag 8 appears more than once, each occurrence replaces the earlier one;
                // fields from the earlier occurrence are not merged in.
                8 -> visible_area_impression = VisibleAreaImpression.ADAPTER.decode(reader)
                // Each tag-9 record is appended, so list order follows wire order.
                9 -> visible_area_impressions.add(VisibleAreaImpression.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // The mutable list is handed to the constructor, which stores an immutable copy of it.
            return EventName(
              tap = tap,
              impression = impression,
              served = served,
              page_loaded = page_loaded,
              page_dismiss = page_dismiss,
              long_press = long_press,
              area_impression = area_impression,
              visible_area_impression = visible_area_impression,
              visible_area_impressions = visible_area_impressions,
              unknownFields = unknownFields
            )
          }

          // The strings are kept as they are. Only the nested impressions go through their own
          // adapter's redact, and unknownFields is emptied.
          override fun redact(value: EventName): EventName = value.copy(
            visible_area_impression = value.visible_area_impression?.let(VisibleAreaImpression.ADAPTER::redact),
            visible_area_impressions = value.visible_area_impressions.redactElements(VisibleAreaImpression.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        // Writing to a Parcel and reading from one both go through ADAPTER, so parcelled bytes are
        // the same as the proto encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<EventName> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DataObject> = object : ProtoAdapter<DataObject>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataObject::class, 
        "type.googleapis.com/zomato.ed_snippets.TrackingData.DataObject", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Same sizing rule as EventName. The size of a nested event_names includes its own tag and
        // length prefix.
        override fun encodedSize(value: DataObject): Int {
          var size = value.unknownFields.size
          if (value.payload != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payload)
          if (value.table_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.table_name)
          // A present EventName with every field empty encodes to 0 body bytes, yet still adds 2:
          // the tag byte and a length byte of 0. This is how null and empty stay distinct after a
          // round trip.
          if (value.event_names != null) size += EventName.ADAPTER.encodedSizeWithTag(3,
              value.event_names)
          return size
        }

        // Writes tags 1, 2 and 3 in order, skipping empty strings and a null event_names, then
        // appends the retained unknown bytes.
        override fun encode(writer: ProtoWriter, value: DataObject) {
          if (value.payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload)
          if (value.table_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.table_name)
          if (value.event_names != null) EventName.ADAPTER.encodeWithTag(writer, 3, value.event_names)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror image of the forward encode, for the back-to-front writer. The byte result is the
        // same.
        override fun encode(writer: ReverseProtoWriter, value: DataObject) {
          writer.writeBytes(value.unknownFields)
          if (value.event_names != null) EventName.ADAPTER.encodeWithTag(writer, 3, value.event_names)
          if (value.table_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.table_name)
          if (value.payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload)
        }

        // An absent tag leaves its default. A repeated tag 3 replaces the earlier EventName, and
        // other tags are kept as unknown bytes.
        override fun decode(reader: ProtoReader): DataObject {
          var payload: String = ""
          var table_name: String = ""
          var event_names: EventName? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payload = ProtoAdapter.STRING.decode(reader)
              2 -> table_name = ProtoAdapter.STRING.decode(reader)
              3 -> event_names = EventName.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DataObject(
            payload = payload,
            table_name = table_name,
            event_names = event_names,
            unknownFields = unknownFields
          )
        }

        // payload and table_name are not changed. Only the nested EventName is redacted, and
        // unknown bytes are dropped.
        override fun redact(value: DataObject): DataObject = value.copy(
          event_names = value.event_names?.let(EventName.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Gives DataObject its own Parcelable support, separate from the root message.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<DataObject> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackingData> = object : ProtoAdapter<TrackingData>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingData::class, 
      "type.googleapis.com/zomato.ed_snippets.TrackingData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each list is sized through the repeated form of DataObject.ADAPTER. An empty list adds 0,
      // so a message with all lists empty and no unknown bytes has size 0.
      override fun encodedSize(value: TrackingData): Int {
        var size = value.unknownFields.size
        size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracking_data)
        size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.clever_tap_tracking)
        size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.apps_flyer_tracking)
        size += DataObject.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.firebase_tracking)
        return size
      }

      // Writes all of tag 1, then tag 2, 3 and 4, so records that were interleaved in the input
      // come out grouped by tag after re-encoding.
      override fun encode(writer: ProtoWriter, value: TrackingData) {
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracking_data)
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.clever_tap_tracking)
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.apps_flyer_tracking)
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.firebase_tracking)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode, so that the back-to-front writer produces the same byte
      // layout.
      override fun encode(writer: ReverseProtoWriter, value: TrackingData) {
        writer.writeBytes(value.unknownFields)
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.firebase_tracking)
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.apps_flyer_tracking)
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.clever_tap_tracking)
        DataObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracking_data)
      }

      // The four lists are filled independently as their tags arrive, so the input may interleave
      // them. Within a list, order follows wire order.
      override fun decode(reader: ProtoReader): TrackingData {
        val tracking_data = mutableListOf<DataObject>()
        val clever_tap_tracking = mutableListOf<DataObject>()
        val apps_flyer_tracking = mutableListOf<DataObject>()
        val firebase_tracking = mutableListOf<DataObject>()
        // Each recognised record is decoded in full by DataObject.ADAPTER before the loop moves on
        // to the next tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tracking_data.add(DataObject.ADAPTER.decode(reader))
            2 -> clever_tap_tracking.add(DataObject.ADAPTER.decode(reader))
            3 -> apps_flyer_tracking.add(DataObject.ADAPTER.decode(reader))
            4 -> firebase_tracking.add(DataObject.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies each mutable list, so the returned message cannot be changed
        // through these locals.
        return TrackingData(
          tracking_data = tracking_data,
          clever_tap_tracking = clever_tap_tracking,
          apps_flyer_tracking = apps_flyer_tracking,
          firebase_tracking = firebase_tracking,
          unknownFields = unknownFields
        )
      }

      // Every element of every list is redacted through DataObject.ADAPTER, which in turn redacts
      // EventName, and unknownFields is cleared only at this top level.
      override fun redact(value: TrackingData): TrackingData = value.copy(
        tracking_data = value.tracking_data.redactElements(DataObject.ADAPTER),
        clever_tap_tracking = value.clever_tap_tracking.redactElements(DataObject.ADAPTER),
        apps_flyer_tracking = value.apps_flyer_tracking.redactElements(DataObject.ADAPTER),
        firebase_tracking = value.firebase_tracking.redactElements(DataObject.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets the root message be placed in a Parcel; it is written and read through ADAPTER, like
     * the nested types.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TrackingData> = AndroidMessage.newCreator(ADAPTER)
  }
}
