/*
 * Describes a proto3 message for a search bar snippet: seven optional nested messages, a
 * placeholder string and two boolean flags, under tags 1 to 10, plus any unrecognised tags as raw
 * bytes. The companion ADAPTER is the single path to and from the wire. encodedSize, the forward
 * encode and the reverse encode must stay field-for-field consistent, decode rebuilds an instance,
 * and redact recurses into each nested message. The string and the flags are OMIT_IDENTITY, so ""
 * and false are never written and come back as defaults when absent. CREATOR lets Android parcel
 * the message through the same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both search_tracking and error_tracking use the TrackingData adapter; only their tags, 9 and 10,
 * tell them apart on the wire, so renumbering either would swap them for existing payloads.
 */
public class SearchbarSnippet(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  public val error_title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val placeholder: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 2,
  )
  public val right_button: Button? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val is_search_on_tap_disabled: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val is_caps_enabled: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 7,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 8,
  )
  public val search_tracking: TrackingData? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 9,
  )
  public val error_tracking: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchbarSnippet, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchbarSnippet) return false
    // Each of the ten fields and the unknown bytes must match, so a difference in either flag
    // alone makes two snippets unequal.
    if (unknownFields != other.unknownFields) return false
    if (error_title != other.error_title) return false
    if (placeholder != other.placeholder) return false
    if (right_button != other.right_button) return false
    if (border_color != other.border_color) return false
    if (click_action != other.click_action) return false
    if (is_search_on_tap_disabled != other.is_search_on_tap_disabled) return false
    if (is_caps_enabled != other.is_caps_enabled) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (search_tracking != other.search_tracking) return false
    if (error_tracking != other.error_tracking) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in super.hashCode, where 0 marks it as not computed.
    // Every field, null or not, shifts the running result by a factor of 37 before its own hash is
    // added.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.error_title?.hashCode() ?: 0)
      result = result * 37 + this.placeholder.hashCode()
      result = result * 37 + (this.right_button?.hashCode() ?: 0)
      result = result * 37 + (this.border_color?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still changes the
      // hash when it holds its default of false.
      result = result * 37 + this.is_search_on_tap_disabled.hashCode()
      result = result * 37 + this.is_caps_enabled.hashCode()
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (search_tracking?.hashCode() ?: 0)
      result = result * 37 + (error_tracking?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // The placeholder and both flags are always printed, even at their defaults, while the nested
  // messages appear only when set.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.error_title != null) result += """error_title=${this.error_title}"""
    result += """placeholder=${sanitize(this.placeholder)}"""
    if (this.right_button != null) result += """right_button=${this.right_button}"""
    if (this.border_color != null) result += """border_color=${this.border_color}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    result += """is_search_on_tap_disabled=${this.is_search_on_tap_disabled}"""
    result += """is_caps_enabled=${this.is_caps_enabled}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    if (search_tracking != null) result += """search_tracking=$search_tracking"""
    if (error_tracking != null) result += """error_tracking=$error_tracking"""
    return result.joinToString(prefix = "SearchbarSnippet{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, including unknownFields; redact relies on this
  // to replace only the messages and the unknown bytes.
  public fun copy(
    error_title: Text? = this.error_title,
    placeholder: String = this.placeholder,
    right_button: Button? = this.right_button,
    border_color: Color? = this.border_color,
    click_action: ClickAction? = this.click_action,
    is_search_on_tap_disabled: Boolean = this.is_search_on_tap_disabled,
    is_caps_enabled: Boolean = this.is_caps_enabled,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    search_tracking: TrackingData? = this.search_tracking,
    error_tracking: TrackingData? = this.error_tracking,
    unknownFields: ByteString = this.unknownFields,
  ): SearchbarSnippet = SearchbarSnippet(error_title, placeholder, right_button, border_color, click_action, is_search_on_tap_disabled, is_caps_enabled, snippet_common_data, search_tracking, error_tracking, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchbarSnippet> = object : ProtoAdapter<SearchbarSnippet>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchbarSnippet::class,
      "type.googleapis.com/zomato.ed_snippets.SearchbarSnippet",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Fields 1, 3, 4, 5 and 8 rely on Wire counting 0 bytes for null, while 9 and 10 check for
      // null explicitly; both forms give the same total. For example, is_caps_enabled set to true
      // adds one key byte ((7 shl 3) or 0 = 56) and one value byte, 2 in all. Tags up to 15 keep a
      // one-byte key, so tag 10 also costs one key byte.
      override fun encodedSize(`value`: SearchbarSnippet): Int {
        var size = value.unknownFields.size
        size += Text.ADAPTER.encodedSizeWithTag(1, value.error_title)
        if (value.placeholder != "") size += STRING.encodedSizeWithTag(2, value.placeholder)
        size += Button.ADAPTER.encodedSizeWithTag(3, value.right_button)
        size += Color.ADAPTER.encodedSizeWithTag(4, value.border_color)
        size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
        if (value.is_search_on_tap_disabled != false) size += BOOL.encodedSizeWithTag(6, value.is_search_on_tap_disabled)
        if (value.is_caps_enabled != false) size += BOOL.encodedSizeWithTag(7, value.is_caps_enabled)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
        if (value.search_tracking != null) size += TrackingData.ADAPTER.encodedSizeWithTag(9, value.search_tracking)
        if (value.error_tracking != null) size += TrackingData.ADAPTER.encodedSizeWithTag(10, value.error_tracking)
        return size
      }

      // Known fields are written in ascending tag order, 1 through 10, and then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: SearchbarSnippet) {
        Text.ADAPTER.encodeWithTag(writer, 1, value.error_title)
        if (value.placeholder != "") STRING.encodeWithTag(writer, 2, value.placeholder)
        Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
        Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        if (value.is_search_on_tap_disabled != false) BOOL.encodeWithTag(writer, 6, value.is_search_on_tap_disabled)
        if (value.is_caps_enabled != false) BOOL.encodeWithTag(writer, 7, value.is_caps_enabled)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
        if (value.search_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 9, value.search_tracking)
        if (value.error_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.error_tracking)
        writer.writeBytes(value.unknownFields)
      }

      // The order here mirrors the forward encode exactly, from tag 10 down to 1 after the unknown
      // bytes. A new field must be added to this method, the forward encode and encodedSize in
      // matching positions, or the size written as a length prefix for an enclosing message will
      // disagree with the bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: SearchbarSnippet) {
        writer.writeBytes(value.unknownFields)
        if (value.error_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 10, value.error_tracking)
        if (value.search_tracking != null) TrackingData.ADAPTER.encodeWithTag(writer, 9, value.search_tracking)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
        if (value.is_caps_enabled != false) BOOL.encodeWithTag(writer, 7, value.is_caps_enabled)
        if (value.is_search_on_tap_disabled != false) BOOL.encodeWithTag(writer, 6, value.is_search_on_tap_disabled)
        ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
        if (value.placeholder != "") STRING.encodeWithTag(writer, 2, value.placeholder)
        Text.ADAPTER.encodeWithTag(writer, 1, value.error_title)
      }

      override fun decode(reader: ProtoReader): SearchbarSnippet {
        var error_title: Text? = null
        var placeholder: String = ""
        var right_button: Button? = null
        var border_color: Color? = null
        var click_action: ClickAction? = null
        var is_search_on_tap_disabled: Boolean = false
        var is_caps_enabled: Boolean = false
        var snippet_common_data: SnippetCommonData? = null
        var search_tracking: TrackingData? = null
        var error_tracking: TrackingData? = null
        // Each tag overwrites its local var, so a field repeated on the wire keeps its last value,
        // and fields that never appear keep the defaults set above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error_title = Text.ADAPTER.decode(reader)
            2 -> placeholder = STRING.decode(reader)
            3 -> right_button = Button.ADAPTER.decode(reader)
            4 -> border_color = Color.ADAPTER.decode(reader)
            5 -> click_action = ClickAction.ADAPTER.decode(reader)
            6 -> is_search_on_tap_disabled = BOOL.decode(reader)
            7 -> is_caps_enabled = BOOL.decode(reader)
            8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            9 -> search_tracking = TrackingData.ADAPTER.decode(reader)
            10 -> error_tracking = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchbarSnippet(
          error_title = error_title,
          placeholder = placeholder,
          right_button = right_button,
          border_color = border_color,
          click_action = click_action,
          is_search_on_tap_disabled = is_search_on_tap_disabled,
          is_caps_enabled = is_caps_enabled,
          snippet_common_data = snippet_common_data,
          search_tracking = search_tracking,
          error_tracking = error_tracking,
          unknownFields = unknownFields
        )
      }

      // The seven nested messages are redacted by their own adapters, while the placeholder and
      // both flags are carried over unchanged and the unknown bytes are dropped.
      override fun redact(`value`: SearchbarSnippet): SearchbarSnippet = value.copy(
        error_title = value.error_title?.let(Text.ADAPTER::redact),
        right_button = value.right_button?.let(Button.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        search_tracking = value.search_tracking?.let(TrackingData.ADAPTER::redact),
        error_tracking = value.error_tracking?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling encodes and decodes through ADAPTER, so it handles every field and the unknown
    // bytes exactly as the wire path does.
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchbarSnippet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
