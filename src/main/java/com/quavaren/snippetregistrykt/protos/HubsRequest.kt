/*
 * Defines a request message holding a location, several string fields, string lists and
 * string-to-string maps, and converts it to and from protobuf bytes with the Wire and Okio
 * libraries. Callers build instances through the constructor or copy(), which wrap every list and
 * map in an immutable copy. The companion ADAPTER does all sizing, encoding, decoding and
 * redaction, and is passed to the AndroidMessage base class, which also uses it for Parcelable
 * support through CREATOR. Tags the adapter does not recognise are kept as raw bytes in
 * unknownFields, so they survive a decode followed by an encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * List and map parameters are plain constructor parameters rather than properties, so the body can
 * store defensive copies of them. String fields default to the empty string and location to null,
 * which are the values the adapter leaves out when writing.
 */
public class HubsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val location: LocationData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val page_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val layout_type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val request_type: String = "",
  post_filters: List<String> = emptyList(),
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  public val deeplink_filters: String = "",
  page_meta: Map<String, String> = emptyMap(),
  deeplink_params: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  public val hub_id: String = "",
  app_stored_properties: Map<String, String> = emptyMap(),
  optional_params: List<String> = emptyList(),
  stored_properties: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HubsRequest, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 13,
  )
  // Holds an unmodifiable copy made at construction, so later changes to the caller's list do not
  // show up here. Each element is written as its own tag-13 record.
  val optional_params: List<String> = immutableCopyOf("optional_params", optional_params)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  // Map field for tag 14; like the other maps it is copied at construction and cannot be modified
  // through this property.
  val stored_properties: Map<String, String> = immutableCopyOf("stored_properties", stored_properties)
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5
  )
  // Repeated tag 6; an empty list writes nothing and compares equal to a list that was never set.
  public val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

  @field:WireField(
    tag = 7,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  // Each entry is written as its own tag-7 record holding a key and a value; an empty map writes
  // nothing.
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 9,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8
  )
  public val page_meta: Map<String, String> = immutableCopyOf("page_meta", page_meta)

  @field:WireField(
    tag = 10,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  public val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  @field:WireField(
    tag = 12,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11
  )
  // Copied the same way as the other map fields; decoding fills the source map from tag-12
  // records.
  public val app_stored_properties: Map<String, String> =
      immutableCopyOf("app_stored_properties", app_stored_properties)

  // Every call throws, so a changed instance has to be made with copy() instead.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Goes back through the primary constructor, so the lists and maps are copied again and the new
  // instance has its own hash cache. Fields that are not named keep this instance's values,
  // including unknownFields.
  public fun copy(
    location: LocationData? = this.location,
    page_type: String = this.page_type,
    layout_type: String = this.layout_type,
    postback_params: String = this.postback_params,
    request_type: String = this.request_type,
    post_filters: List<String> = this.post_filters,
    post_body: Map<String, String> = this.post_body,
    deeplink_filters: String = this.deeplink_filters,
    page_meta: Map<String, String> = this.page_meta,
    deeplink_params: Map<String, String> = this.deeplink_params,
    hub_id: String = this.hub_id,
    app_stored_properties: Map<String, String> = this.app_stored_properties,
    optional_params: List<String> = this.optional_params,
    stored_properties: Map<String, String> = this.stored_properties,
    unknownFields: ByteString = this.unknownFields,
  ): HubsRequest = HubsRequest(location, page_type, layout_type, postback_params, request_type,
      post_filters, post_body, deeplink_filters, page_meta, deeplink_params, hub_id,
      app_stored_properties, optional_params, stored_properties, unknownFields)

  // Two messages that match in every field but differ in unknownFields are not equal. Lists
  // compare by order and maps by their entries, so element order affects list equality but not map
  // equality.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HubsRequest) return false
    if (optional_params != other.optional_params) return false
    if (stored_properties != other.stored_properties) return false
    if (unknownFields != other.unknownFields) return false
    if (location != other.location) return false
    if (page_type != other.page_type) return false
    if (layout_type != other.layout_type) return false
    if (postback_params != other.postback_params) return false
    if (request_type != other.request_type) return false
    if (post_filters != other.post_filters) return false
    if (post_body != other.post_body) return false
    if (deeplink_filters != other.deeplink_filters) return false
    if (page_meta != other.page_meta) return false
    if (deeplink_params != other.deeplink_params) return false
    if (hub_id != other.hub_id) return false
    if (app_stored_properties != other.app_stored_properties) return false
    return true
  }

  // Caches the value in the hashCode field inherited from the message base class, where 0 means
  // "not computed yet". If the computed value happens to be 0, it is computed again on every call.
  // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow; for
  // example, a running value of 2 followed by a field hash of 5 gives 2 * 37 + 5 = 79.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + page_type.hashCode()
      result = result * 37 + layout_type.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_filters.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + deeplink_filters.hashCode()
      result = result * 37 + page_meta.hashCode()
      result = result * 37 + deeplink_params.hashCode()
      result = result * 37 + hub_id.hashCode()
      result = result * 37 + app_stored_properties.hashCode()
      result = result * 37 + optional_params.hashCode()
      result = result * 37 + stored_properties.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists, maps and location appear only when they are non-empty or non-null. The string fields
  // always appear, even when they are empty. Strings and string lists go through sanitize, while
  // map contents are printed with their own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (location != null) result += """location=$location"""
    result += """page_type=${sanitize(page_type)}"""
    result += """layout_type=${sanitize(layout_type)}"""
    result += """postback_params=${sanitize(postback_params)}"""
    result += """request_type=${sanitize(request_type)}"""
    if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """deeplink_filters=${sanitize(deeplink_filters)}"""
    if (page_meta.isNotEmpty()) result += """page_meta=$page_meta"""
    if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
    result += """hub_id=${sanitize(hub_id)}"""
    if (app_stored_properties.isNotEmpty()) result += """app_stored_properties=$app_stored_properties"""
    if (optional_params.isNotEmpty()) result += """optional_params=${sanitize(optional_params)}"""
    if (stored_properties.isNotEmpty()) result += """stored_properties=$stored_properties"""
    return result.joinToString(prefix = "HubsRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Uses length-delimited encoding and proto3 rules, which is why empty strings and empty
     * collections are skipped rather than written.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HubsRequest> = object : ProtoAdapter<HubsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HubsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.HubsRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Builds the map-entry adapter on first use and reuses it for every later call. Each map
      // field has its own instance, but all of them use string keys and string values.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      private val pageMetaAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      private val deeplinkParamsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      private val appStoredPropertiesAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      // Unlike the delegated maps above, this property holds the Lazy object itself, so every use
      // has to read .value to get the adapter.
      private val storedPropertiesAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // Must count exactly the fields that encode writes, or the length prefixes written for
      // nested messages would not match. For example, page_type "ab" adds 4 bytes: one key byte
      // for tag 2, one length byte and two data bytes. Repeated and map adapters add 0 for empty
      // collections, so they need no emptiness check.
      public override fun encodedSize(`value`: HubsRequest): Int {
        var size = value.unknownFields.size
        if (value.location != null) size += LocationData.ADAPTER.encodedSizeWithTag(1, value.location)
        if (value.page_type != "") size += STRING.encodedSizeWithTag(2, value.page_type)
        if (value.layout_type != "") size += STRING.encodedSizeWithTag(3, value.layout_type)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(4, value.postback_params)
        if (value.request_type != "") size += STRING.encodedSizeWithTag(5, value.request_type)
        size += STRING.asRepeated().encodedSizeWithTag(6, value.post_filters)
        size += postBodyAdapter.encodedSizeWithTag(7, value.post_body)
        if (value.deeplink_filters != "") size += STRING.encodedSizeWithTag(8, value.deeplink_filters)
        size += pageMetaAdapter.encodedSizeWithTag(9, value.page_meta)
        size += deeplinkParamsAdapter.encodedSizeWithTag(10, value.deeplink_params)
        if (value.hub_id != "") size += STRING.encodedSizeWithTag(11, value.hub_id)
        size += appStoredPropertiesAdapter.encodedSizeWithTag(12, value.app_stored_properties)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.optional_params)
        size += storedPropertiesAdapter.value.encodedSizeWithTag(14, value.stored_properties)
        return size
      }

      // Writes fields in ascending tag order, then appends the unknown bytes so that tags this
      // adapter skipped are passed through unchanged.
      public override fun encode(writer: ProtoWriter, `value`: HubsRequest) {
        if (value.location != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location)
        if (value.page_type != "") STRING.encodeWithTag(writer, 2, value.page_type)
        if (value.layout_type != "") STRING.encodeWithTag(writer, 3, value.layout_type)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 4, value.postback_params)
        if (value.request_type != "") STRING.encodeWithTag(writer, 5, value.request_type)
        STRING.asRepeated().encodeWithTag(writer, 6, value.post_filters)
        postBodyAdapter.encodeWithTag(writer, 7, value.post_body)
        if (value.deeplink_filters != "") STRING.encodeWithTag(writer, 8, value.deeplink_filters)
        pageMetaAdapter.encodeWithTag(writer, 9, value.page_meta)
        deeplinkParamsAdapter.encodeWithTag(writer, 10, value.deeplink_params)
        if (value.hub_id != "") STRING.encodeWithTag(writer, 11, value.hub_id)
        appStoredPropertiesAdapter.encodeWithTag(writer, 12, value.app_stored_properties)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.optional_params)
        storedPropertiesAdapter.value.encodeWithTag(writer, 14, value.stored_properties)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from back to front, so fields are written from tag 14
      // down to tag 1 and the unknown bytes come first. The resulting bytes are in the same order
      // as the forward encode produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: HubsRequest) {
        writer.writeBytes(value.unknownFields)
        storedPropertiesAdapter.value.encodeWithTag(writer, 14, value.stored_properties)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.optional_params)
        appStoredPropertiesAdapter.encodeWithTag(writer, 12, value.app_stored_properties)
        if (value.hub_id != "") STRING.encodeWithTag(writer, 11, value.hub_id)
        deeplinkParamsAdapter.encodeWithTag(writer, 10, value.deeplink_params)
        pageMetaAdapter.encodeWithTag(writer, 9, value.page_meta)
        if (value.deeplink_filters != "") STRING.encodeWithTag(writer, 8, value.deeplink_filters)
        postBodyAdapter.encodeWithTag(writer, 7, value.post_body)
        STRING.asRepeated().encodeWithTag(writer, 6, value.post_filters)
        if (value.request_type != "") STRING.encodeWithTag(writer, 5, value.request_type)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 4, value.postback_params)
        if (value.layout_type != "") STRING.encodeWithTag(writer, 3, value.layout_type)
        if (value.page_type != "") STRING.encodeWithTag(writer, 2, value.page_type)
        if (value.location != null) LocationData.ADAPTER.encodeWithTag(writer, 1, value.location)
      }

      // Every local starts at the proto3 default, so a tag that is missing from the input leaves
      // that field empty or null.
      public override fun decode(reader: ProtoReader): HubsRequest {
        var location: LocationData? = null
        var page_type: String = ""
        var layout_type: String = ""
        var postback_params: String = ""
        var request_type: String = ""
        val post_filters = mutableListOf<String>()
        val post_body = mutableMapOf<String, String>()
        var deeplink_filters: String = ""
        val page_meta = mutableMapOf<String, String>()
        val deeplink_params = mutableMapOf<String, String>()
        var hub_id: String = ""
        val app_stored_properties = mutableMapOf<String, String>()
        val optional_params = mutableListOf<String>()
        val stored_properties = mutableMapOf<String, String>()
        // Reads tags until the end of this message. Each unrecognised tag is handed to
        // readUnknownField, and forEachTag returns the bytes collected that way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag for a single-valued field appears more than once, the last occurrence
            // replaces the earlier ones.
            1 -> location = LocationData.ADAPTER.decode(reader)
            2 -> page_type = STRING.decode(reader)
            3 -> layout_type = STRING.decode(reader)
            4 -> postback_params = STRING.decode(reader)
            5 -> request_type = STRING.decode(reader)
            // Each occurrence of tag 6 adds one string, so the list keeps the order in which its
            // elements appear on the wire.
            6 -> post_filters.add(STRING.decode(reader))
            // Each tag-7 record decodes to a map with one entry. putAll adds it, and a later
            // record with the same key replaces the earlier value.
            7 -> post_body.putAll(postBodyAdapter.decode(reader))
            8 -> deeplink_filters = STRING.decode(reader)
            9 -> page_meta.putAll(pageMetaAdapter.decode(reader))
            10 -> deeplink_params.putAll(deeplinkParamsAdapter.decode(reader))
            11 -> hub_id = STRING.decode(reader)
            12 -> app_stored_properties.putAll(appStoredPropertiesAdapter.decode(reader))
            13 -> optional_params.add(ProtoAdapter.STRING.decode(reader))
            // Tag 14 is merged the same way as the other maps, but the adapter is reached through
            // .value.
            14 -> stored_properties.putAll(storedPropertiesAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists and maps collected above are copied into immutable ones by the
        // constructor, so the decoded message does not share them.
        return HubsRequest(
          location = location,
          page_type = page_type,
          layout_type = layout_type,
          postback_params = postback_params,
          request_type = request_type,
          post_filters = post_filters,
          post_body = post_body,
          deeplink_filters = deeplink_filters,
          page_meta = page_meta,
          deeplink_params = deeplink_params,
          hub_id = hub_id,
          app_stored_properties = app_stored_properties,
          optional_params = optional_params,
          stored_properties = stored_properties,
          unknownFields = unknownFields
        )
      }

      // Only location is redacted, through its own adapter, and unknownFields are dropped. Every
      // string, list and map is kept as it is.
      public override fun redact(`value`: HubsRequest): HubsRequest = value.copy(
        location = value.location?.let(LocationData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android parcel this message by writing and reading its encoded bytes through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<HubsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
