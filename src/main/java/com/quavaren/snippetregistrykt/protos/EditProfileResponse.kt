/*
 * Bundles a header, a bottom button, an ordered list of snippet results, shared api data and a
 * profile header, each a separate message type, under tags 1 to 5. The companion ADAPTER hands
 * every nested value to that type's own ADAPTER, so sizing, encoding, decoding and redaction all
 * recurse into the children. The nested ProfileHeaderData groups an identity, an image and an icon
 * in the same way. Every member is an optional message or a list, so any of them can be absent.
 * Unrecognised tags are kept as unknown bytes at each level.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * The parameters follow tags 1 to 5. results, third, is a plain constructor argument that is
 * copied into the property below.
 */
public class EditProfileResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 0,
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 1,
  )
  val bottom_button: Button? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 3,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.EditProfileResponse${'$'}ProfileHeaderData#ADAPTER",
    schemaIndex = 4,
  )
  val profile_header_data: EditProfileResponse.ProfileHeaderData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EditProfileResponse, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Immutable copy of the constructor list, so neither the message nor its cached hash can change
   * through the caller's list.
   */
  val results: List<SnippetResponse> = immutableCopyOf("results", results)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin. Build instances with the constructor
   * or with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks the fields in a different order from their declaration, but every field and the unknown
   * bytes must match. A mismatch on any of them returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditProfileResponse) return false
    if (profile_header_data != other.profile_header_data) return false
    if (results != other.results) return false
    if (api_common_data != other.api_common_data) return false
    if (header_data != other.header_data) return false
    if (bottom_button != other.bottom_button) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Null children contribute 0 before each multiply by 37. The results list hashes in an
   * order-sensitive way.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (bottom_button?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (profile_header_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null children and an empty results list are left out, so an all-default instance prints as
   * EditProfileResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (header_data != null) result += """header_data=$header_data"""
    if (bottom_button != null) result += """bottom_button=$bottom_button"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (profile_header_data != null) result += """profile_header_data=$profile_header_data"""
    return result.joinToString(prefix = "EditProfileResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Unspecified arguments reuse the current values. results passes back through the constructor
   * and is copied again.
   */
  public fun copy(
    header_data: HeaderData? = this.header_data,
    bottom_button: Button? = this.bottom_button,
    results: List<SnippetResponse> = this.results,
    api_common_data: ApiCommonData? = this.api_common_data,
    profile_header_data: EditProfileResponse.ProfileHeaderData? = this.profile_header_data,
    unknownFields: ByteString = this.unknownFields,
  ): EditProfileResponse = EditProfileResponse(header_data, bottom_button, results, api_common_data, profile_header_data, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means that when this message is nested inside another, it is written with a
    // length prefix taken from encodedSize.
    @JvmField
    public val ADAPTER: ProtoAdapter<EditProfileResponse> = object : ProtoAdapter<EditProfileResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      EditProfileResponse::class,
      "type.googleapis.com/zomato.ed_snippets.EditProfileResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // For a message with only a bottom_button whose encoding is 4 bytes, the size is 6: one key
      // byte for tag 2, one length byte and the 4 bytes.
      override fun encodedSize(`value`: EditProfileResponse): Int {
        var size = value.unknownFields.size
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_data)
        if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.bottom_button)
        // Each result is sized with its own tag-3 key and length prefix. An empty list adds
        // nothing, unlike the null checks used for the single children.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        if (value.profile_header_data != null) size += EditProfileResponse.ProfileHeaderData.ADAPTER.encodedSizeWithTag(5, value.profile_header_data)
        return size
      }

      // Emits tags 1 to 5 in ascending order with the unknown bytes last. encodedSize must apply
      // the same null and empty rules, or the length prefix a parent writes from it would disagree
      // with these bytes.
      override fun encode(writer: ProtoWriter, `value`: EditProfileResponse) {
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.bottom_button)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.profile_header_data != null) EditProfileResponse.ProfileHeaderData.ADAPTER.encodeWithTag(writer, 5, value.profile_header_data)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes first and the tags from 5 down to 1. Because the buffer fills
      // backwards, the result matches the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, `value`: EditProfileResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.profile_header_data != null) EditProfileResponse.ProfileHeaderData.ADAPTER.encodeWithTag(writer, 5, value.profile_header_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.bottom_button)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
      }

      // The locals start at null or an empty list, so tags missing from the input keep those
      // defaults.
      override fun decode(reader: ProtoReader): EditProfileResponse {
        var header_data: HeaderData? = null
        var bottom_button: Button? = null
        val results = mutableListOf<SnippetResponse>()
        var api_common_data: ApiCommonData? = null
        var profile_header_data: EditProfileResponse.ProfileHeaderData? = null
        // A later occurrence of a single-child tag replaces the earlier one, while each tag 3
        // appends a result in wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> header_data = HeaderData.ADAPTER.decode(reader)
            2 -> bottom_button = Button.ADAPTER.decode(reader)
            3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            5 -> profile_header_data = EditProfileResponse.ProfileHeaderData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditProfileResponse(
          header_data = header_data,
          bottom_button = bottom_button,
          results = results,
          api_common_data = api_common_data,
          profile_header_data = profile_header_data,
          unknownFields = unknownFields
        )
      }

      // Every present child is redacted through its own ADAPTER, each result individually, and the
      // unknown bytes at this level are cleared.
      override fun redact(`value`: EditProfileResponse): EditProfileResponse = value.copy(
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        profile_header_data = value.profile_header_data?.let(EditProfileResponse.ProfileHeaderData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EditProfileResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Groups an identity, an image and an icon. All three are nullable messages, encoded only when
   * present and decoded to null when missing.
   */
  public class ProfileHeaderData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 0,
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 2,
    )
    val icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ProfileHeaderData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances with the same children but different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProfileHeaderData) return false
      if (identity != other.identity) return false
      if (image != other.image) return false
      if (icon != other.icon) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uses the same cached scheme with a multiplier of 37, folding in identity, image and icon in
     * that order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (icon?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null children appear, so an empty instance prints ProfileHeaderData{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (image != null) result += """image=$image"""
      if (icon != null) result += """icon=$icon"""
      return result.joinToString(prefix = "ProfileHeaderData{", separator = ", ", postfix = "}")
    }

    /**
     * Creates a new instance; unspecified arguments reuse this instance's values, including its
     * unknown bytes.
     */
    public fun copy(
      identity: Identity? = this.identity,
      image: Image? = this.image,
      icon: Icon? = this.icon,
      unknownFields: ByteString = this.unknownFields,
    ): ProfileHeaderData = ProfileHeaderData(identity, image, icon, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProfileHeaderData> = object : ProtoAdapter<ProfileHeaderData>(
        FieldEncoding.LENGTH_DELIMITED,
        ProfileHeaderData::class,
        "type.googleapis.com/zomato.ed_snippets.EditProfileResponse.ProfileHeaderData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Absent children add no bytes, so an instance with all three null and no unknown bytes
        // has size 0.
        override fun encodedSize(`value`: ProfileHeaderData): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          if (value.icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.icon)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ProfileHeaderData) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          writer.writeBytes(value.unknownFields)
        }

        // Writes icon, image and then identity into the backwards-filled buffer. The final layout
        // is tags 1, 2, 3 followed by the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: ProfileHeaderData) {
          writer.writeBytes(value.unknownFields)
          if (value.icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        override fun decode(reader: ProtoReader): ProfileHeaderData {
          var identity: Identity? = null
          var image: Image? = null
          var icon: Icon? = null
          // Tags 1 to 3 overwrite their local variable, so the last occurrence wins. Anything else
          // is kept in unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              3 -> icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProfileHeaderData(
            identity = identity,
            image = image,
            icon = icon,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into each present child and clears the unknown bytes. Null children
        // stay null.
        override fun redact(`value`: ProfileHeaderData): ProfileHeaderData = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          icon = value.icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support encodes through ADAPTER, so the nested children and the unknown bytes
      // travel with the parcel.
      @JvmField
      public val CREATOR: Parcelable.Creator<ProfileHeaderData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
