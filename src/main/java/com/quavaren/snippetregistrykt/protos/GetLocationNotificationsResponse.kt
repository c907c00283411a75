/*
 * Holds a response made of a list of location notification items, where each item carries a title,
 * a body, a circle given by a center latitude, longitude and radius, an identity string and a
 * deeplink. Each class's companion ADAPTER reads and writes the protobuf wire form and computes
 * its size, and the outer adapter hands every list entry to the item adapter. Fields at their
 * proto3 defaults (empty string or 0.0) are left off the wire. Tags the decoders don't recognize
 * are kept as raw bytes in unknownFields and written back out, so they survive a decode and
 * re-encode. Instances are immutable, and changes go through copy.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message with one repeated field; unknownFields is passed to the AndroidMessage base,
 * which also supplies Parcelable support through CREATOR.
 */
class GetLocationNotificationsResponse(
  items: List<LocationNotificationItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<GetLocationNotificationsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.GetLocationNotificationsResponse${'$'}LocationNotificationItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Wire's immutableCopyOf turns the argument into an unmodifiable list, so the mutable list that
   * decode builds cannot change the message afterwards.
   */
  public val items: List<LocationNotificationItem> = immutableCopyOf("items", items)

  /**
   * newBuilder always throws an AssertionError; build new values with the constructor or copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two responses with the same items but different retained
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLocationNotificationsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, and 0 means "not yet computed", so a
   * hash that really is 0 is recomputed on each call. For example, with an unknownFields hash of 2
   * and an items hash of 5, the result is 2 * 37 + 5 = 79.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a response with no items prints as
    // GetLocationNotificationsResponse{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "GetLocationNotificationsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; the new list passes through immutableCopyOf
   * again in the constructor.
   */
  public fun copy(items: List<LocationNotificationItem> = this.items, unknownFields: ByteString =
      this.unknownFields): GetLocationNotificationsResponse = GetLocationNotificationsResponse(items,
      unknownFields)

  /**
   * One notification entry; all seven fields default to the proto3 zero values, which the adapter
   * treats as "absent" when writing.
   */
  public class LocationNotificationItem(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val body: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val center_latitude: Double = 0.0,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val center_longitude: Double = 0.0,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val radius: Double = 0.0,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val identity: String = "",
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val deeplink: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : com.squareup.wire.AndroidMessage<LocationNotificationItem, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every field is compared, including unknownFields; the doubles are compared with !=, which
    // follows IEEE rules for the primitive values.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LocationNotificationItem) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (body != other.body) return false
      if (center_latitude != other.center_latitude) return false
      if (center_longitude != other.center_longitude) return false
      if (radius != other.radius) return false
      if (identity != other.identity) return false
      if (deeplink != other.deeplink) return false
      return true
    }

    // Same lazy caching as the outer hashCode: the unknownFields hash is folded in first, then
    // each field's hash in declaration order, each step multiplied by 37.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + body.hashCode()
        result = result * 37 + center_latitude.hashCode()
        result = result * 37 + center_longitude.hashCode()
        result = result * 37 + radius.hashCode()
        result = result * 37 + identity.hashCode()
        result = result * 37 + deeplink.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Unlike the outer toString, every field is printed even when it is at its default, and string
    // fields pass through Wire's sanitize before joining.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """title=${sanitize(title)}"""
      result += """body=${sanitize(body)}"""
      result += """center_latitude=$center_latitude"""
      result += """center_longitude=$center_longitude"""
      result += """radius=$radius"""
      result += """identity=${sanitize(identity)}"""
      result += """deeplink=${sanitize(deeplink)}"""
      return result.joinToString(prefix = "LocationNotificationItem{", separator = ", ", postfix =
          "}")
    }

    // Any argument left out keeps the current value. The adapter's redact relies on this to
    // replace only unknownFields.
    public fun copy(
      title: String = this.title,
      body: String = this.body,
      center_latitude: Double = this.center_latitude,
      center_longitude: Double = this.center_longitude,
      radius: Double = this.radius,
      identity: String = this.identity,
      deeplink: String = this.deeplink,
      unknownFields: ByteString = this.unknownFields,
    ): LocationNotificationItem = LocationNotificationItem(title, body, center_latitude,
        center_longitude, radius, identity, deeplink, unknownFields)

    public companion object {
      // Item adapter: length-delimited proto3 message; the type URL and the proto source path are
      // passed to the ProtoAdapter base as they stand.
      @JvmField
      public val ADAPTER: ProtoAdapter<LocationNotificationItem> = object :
          ProtoAdapter<LocationNotificationItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        LocationNotificationItem::class, 
        "type.googleapis.com/zomato.ed_snippets.GetLocationNotificationsResponse.LocationNotificationItem", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the byte count of the retained unknown fields and adds each non-default
        // field's tagged size. A title of "abc" adds 5 bytes (1 tag, 1 length, 3 characters), and
        // each nonzero double adds 9 (1 tag and 8 fixed bytes).
        public override fun encodedSize(`value`: LocationNotificationItem): Int {
          var size = value.unknownFields.size
          if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          if (value.body != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.body)
          // The explicit equals call compares as boxed Doubles, unlike ==, so -0.0 counts as
          // different from 0.0 and a negative zero is still counted and written.
          if (!value.center_latitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3,
              value.center_latitude)
          if (!value.center_longitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4,
              value.center_longitude)
          if (!value.radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.radius)
          if (value.identity != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.identity)
          if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.deeplink)
          return size
        }

        // Writes fields 1 to 7 in ascending order and then the unknown bytes. The skip conditions
        // must stay the same as in encodedSize, or a length prefix computed from it would not
        // match the bytes written.
        public override fun encode(writer: ProtoWriter, `value`: LocationNotificationItem) {
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
          if (value.body != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body)
          if (!value.center_latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.center_latitude)
          if (!value.center_longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
              value.center_longitude)
          if (!value.radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.radius)
          if (value.identity != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.identity)
          if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.deeplink)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the back, so unknownFields go first and the
        // fields follow in descending tag order, giving the same byte layout as the forward
        // encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: LocationNotificationItem) {
          writer.writeBytes(value.unknownFields)
          if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.deeplink)
          if (value.identity != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.identity)
          if (!value.radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.radius)
          if (!value.center_longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
              value.center_longitude)
          if (!value.center_latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.center_latitude)
          if (value.body != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        }

        // Locals start at the proto3 defaults, so any field missing from the input keeps its
        // default. If a tag appears more than once, the last value read wins.
        public override fun decode(reader: ProtoReader): LocationNotificationItem {
          var title: String = ""
          var body: String = ""
          var center_latitude: Double = 0.0
          var center_longitude: Double = 0.0
          var radius: Double = 0.0
          var identity: String = ""
          var deeplink: String = ""
          // forEachTag calls the block for each tag until the message ends and returns the bytes
          // collected by readUnknownField for the tags that fall into else.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = ProtoAdapter.STRING.decode(reader)
              2 -> body = ProtoAdapter.STRING.decode(reader)
              3 -> center_latitude = ProtoAdapter.DOUBLE.decode(reader)
              4 -> center_longitude = ProtoAdapter.DOUBLE.decode(reader)
              5 -> radius = ProtoAdapter.DOUBLE.decode(reader)
              6 -> identity = ProtoAdapter.STRING.decode(reader)
              7 -> deeplink = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LocationNotificationItem(
            title = title,
            body = body,
            center_latitude = center_latitude,
            center_longitude = center_longitude,
            radius = radius,
            identity = identity,
            deeplink = deeplink,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is dropped; none of the seven fields is marked redacted, so titles,
        // coordinates and links are kept as they are.
        public override fun redact(`value`: LocationNotificationItem): LocationNotificationItem =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      // Parcels an item by encoding it with ADAPTER; newCreator reads it back through the same
      // adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<LocationNotificationItem> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Outer adapter; the list is always handled by the item adapter wrapped with asRepeated.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetLocationNotificationsResponse> = object :
        ProtoAdapter<GetLocationNotificationsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLocationNotificationsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GetLocationNotificationsResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: GetLocationNotificationsResponse): Int {
        var size = value.unknownFields.size
        // A repeated message field is not packed: each item adds its own tag, length prefix and
        // body under tag 1, and an empty list adds nothing.
        size += LocationNotificationItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetLocationNotificationsResponse) {
        // Items are written in list order and the unknown bytes come last; this must match the
        // total from encodedSize.
        LocationNotificationItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetLocationNotificationsResponse) {
        // Reverse form of encode: unknownFields are written first so that they end up after the
        // items.
        writer.writeBytes(value.unknownFields)
        LocationNotificationItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each occurrence of tag 1 decodes one item and appends it, so the order on the wire is
      // kept. Input with no tag 1 gives an empty list.
      public override fun decode(reader: ProtoReader): GetLocationNotificationsResponse {
        val items = mutableListOf<LocationNotificationItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(LocationNotificationItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLocationNotificationsResponse(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through the item adapter, and unknown fields are dropped at both
      // levels, which leaves the item fields themselves unchanged.
      public override fun redact(`value`: GetLocationNotificationsResponse):
          GetLocationNotificationsResponse = value.copy(
        items = value.items.redactElements(LocationNotificationItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable entry point for whole responses; it goes through the outer ADAPTER, which
     * delegates each item.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetLocationNotificationsResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
