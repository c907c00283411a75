/*
 * Holds a proto3 message of page-level data (tracking data, page-load actions, a screenshot flag,
 * page type and id, an action config and stored properties) and converts it to and from protobuf
 * bytes. The companion ADAPTER does all the wire work. encodedSize and both encode methods must
 * agree on which fields are written, decode rebuilds an instance tag by tag, and redact strips
 * nested data. Fields are read-only, so a changed value comes from copy, and CREATOR lets Android
 * parcel the message through ADAPTER's encoding.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.immutableCopyOf
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Singular fields marked OMIT_IDENTITY are left off the wire when they hold the proto3 default
 * (null, false or empty string), so an instance built with no arguments encodes to no field bytes
 * beyond its unknownFields. The two list parameters are plain constructor parameters that become
 * properties in the class body after being copied.
 */
public class ApiCommonData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val tracking_data: TrackingData? = null,
  page_load_action: List<PageLoadAction> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val is_screenshot_disabled: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val page_type: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val page_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ActionConfig#ADAPTER",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val action_config: ActionConfig? = null,
  stored_properties: List<AppStoredProperty> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApiCommonData, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.AppStoredProperty#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  /**
   * Copied into an unmodifiable list so that a caller who later mutates the list it passed in
   * cannot change this message; decode relies on this when it hands over its own mutable lists.
   */
  val stored_properties: List<AppStoredProperty> = immutableCopyOf("stored_properties", stored_properties)

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.PageLoadAction#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 2 is declared after tag 7 in the body, but the wire order comes from the adapter, which
   * writes tags in ascending order.
   */
  public val page_load_action: List<PageLoadAction> = immutableCopyOf("page_load_action", page_load_action)
  /**
   * Always throws, so any change to an instance must go through copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(page_id = "x") changes only that field;
   * the lists pass through the constructor again and are copied there.
   */
  public fun copy(
    tracking_data: TrackingData? = this.tracking_data,
    page_load_action: List<PageLoadAction> = this.page_load_action,
    is_screenshot_disabled: Boolean = this.is_screenshot_disabled,
    page_type: String = this.page_type,
    page_id: String = this.page_id,
    action_config: ActionConfig? = this.action_config,
    stored_properties: List<AppStoredProperty> = this.stored_properties,
    unknownFields: ByteString = this.unknownFields,
  ): ApiCommonData = ApiCommonData(tracking_data, page_load_action, is_screenshot_disabled,
      page_type, page_id, action_config, stored_properties, unknownFields)

  /**
   * Two messages are equal only if every field matches, including unknownFields, so the same known
   * data decoded with different unknown tags compares unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCommonData) return false
    if (stored_properties != other.stored_properties) return false
    if (unknownFields != other.unknownFields) return false
    if (tracking_data != other.tracking_data) return false
    if (page_load_action != other.page_load_action) return false
    if (is_screenshot_disabled != other.is_screenshot_disabled) return false
    if (page_type != other.page_type) return false
    if (page_id != other.page_id) return false
    if (action_config != other.action_config) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean "not yet computed", so a
   * combined value that happens to be 0 is computed again on each call. Mixing with the factor 37
   * covers the same fields that equals compares, so equal messages get equal hashes.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tracking_data?. hashCode() ?: 0)
      result = result * 37 + page_load_action.hashCode()
      result = result * 37 + is_screenshot_disabled.hashCode()
      result = result * 37 + page_type.hashCode()
      result = result * 37 + page_id.hashCode()
      result = result * 37 + (action_config?. hashCode() ?: 0)
      result = result * 37 + stored_properties.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null messages and empty lists are left out, while the flag and both strings are always
   * printed, with sanitize applied to the strings.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    if (page_load_action.isNotEmpty()) result += """page_load_action=$page_load_action"""
    result += """is_screenshot_disabled=$is_screenshot_disabled"""
    result += """page_type=${sanitize(page_type)}"""
    result += """page_id=${sanitize(page_id)}"""
    if (action_config != null) result += """action_config=$action_config"""
    if (stored_properties.isNotEmpty()) result += """stored_properties=$stored_properties"""
    return result.joinToString(prefix = "ApiCommonData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCommonData> = object : ProtoAdapter<ApiCommonData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCommonData::class, 
      "type.googleapis.com/zomato.ed_snippets.ApiCommonData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must return exactly the byte count that encode writes, because callers size buffers and
      // length prefixes from it. It starts from the raw unknownFields and adds each field under
      // the same default checks encode uses. For page_type "home" that field adds 6 bytes: one key
      // byte for tag 4, one length byte and four UTF-8 bytes.
      public override fun encodedSize(`value`: ApiCommonData): Int {
        var size = value.unknownFields.size
        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(1,
            value.tracking_data)
        // The repeated adapter adds nothing for an empty list, so no default check is needed here.
        size += PageLoadAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.page_load_action)
        if (value.is_screenshot_disabled != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_screenshot_disabled)
        if (value.page_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.page_type)
        if (value.page_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.page_id)
        if (value.action_config != null) size += ActionConfig.ADAPTER.encodedSizeWithTag(6,
            value.action_config)
        size += AppStoredProperty.ADAPTER.asRepeated().encodedSizeWithTag(7, value.stored_properties)
        return size
      }

      // Writes fields in ascending tag order, skipping defaults, then appends the preserved
      // unknown bytes, so fields this schema does not know survive a decode and re-encode.
      public override fun encode(writer: ProtoWriter, `value`: ApiCommonData): Unit {
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 1,
            value.tracking_data)
        PageLoadAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.page_load_action)
        if (value.is_screenshot_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_screenshot_disabled)
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.page_type)
        if (value.page_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.page_id)
        if (value.action_config != null) ActionConfig.ADAPTER.encodeWithTag(writer, 6,
            value.action_config)
        AppStoredProperty.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.stored_properties)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so this writes unknownFields
      // first and then tags 7 down to 1; the resulting bytes are in the same order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiCommonData): Unit {
        writer.writeBytes(value.unknownFields)
        AppStoredProperty.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.stored_properties)
        if (value.action_config != null) ActionConfig.ADAPTER.encodeWithTag(writer, 6,
            value.action_config)
        if (value.page_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.page_id)
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.page_type)
        if (value.is_screenshot_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_screenshot_disabled)
        PageLoadAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.page_load_action)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 1,
            value.tracking_data)
      }

      // Locals start at proto3 defaults, so absent tags keep them. A repeated singular tag
      // overwrites the earlier value, repeated list tags append in wire order, and any other tag
      // is read into the unknownFields bytes that forEachTag returns.
      public override fun decode(reader: ProtoReader): ApiCommonData {
        var tracking_data: TrackingData? = null
        val page_load_action = mutableListOf<PageLoadAction>()
        var is_screenshot_disabled: Boolean = false
        var page_type: String = ""
        var page_id: String = ""
        var action_config: ActionConfig? = null
        val stored_properties = mutableListOf<AppStoredProperty>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            2 -> page_load_action.add(PageLoadAction.ADAPTER.decode(reader))
            3 -> is_screenshot_disabled = ProtoAdapter.BOOL.decode(reader)
            4 -> page_type = ProtoAdapter.STRING.decode(reader)
            5 -> page_id = ProtoAdapter.STRING.decode(reader)
            6 -> action_config = ActionConfig.ADAPTER.decode(reader)
            7 -> stored_properties.add(AppStoredProperty.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCommonData(
          tracking_data = tracking_data,
          page_load_action = page_load_action,
          is_screenshot_disabled = is_screenshot_disabled,
          page_type = page_type,
          page_id = page_id,
          action_config = action_config,
          stored_properties = stored_properties,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested messages and each list element through their own adapters and drops
      // unknownFields, while the flag and both strings are kept unchanged.
      public override fun redact(`value`: ApiCommonData): ApiCommonData =
          value.copy(tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          page_load_action =
          value.page_load_action.redactElements(PageLoadAction.ADAPTER),
          action_config = value.action_config?.let(ActionConfig.ADAPTER::redact),
          stored_properties = value.stored_properties.redactElements(AppStoredProperty.ADAPTER),
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Unparcels by decoding with ADAPTER, so the parcel content is the protobuf encoding of the
     * message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ApiCommonData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
