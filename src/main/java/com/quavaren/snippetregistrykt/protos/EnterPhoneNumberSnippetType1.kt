/*
 * Carries a snippet for entering a phone number: four strings for a country code, a flag image
 * URL, the number itself and hint text, plus an optional nested Identity message. Each instance is
 * immutable, and copy makes changed versions. equals and hashCode compare every field plus unknown
 * field bytes, and toString lists them. The companion ADAPTER sizes, writes, reads and redacts the
 * message, handing the nested Identity to Identity.ADAPTER at each step. CREATOR moves instances
 * through Android parcels by way of that adapter, so any change to the wire format also changes
 * the parcel format.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Empty strings count as unset and are neither sized nor written, so after decoding an empty value
 * looks the same as a missing one. identity is the only nullable field, and null likewise means
 * nothing is written for tag 5. unknownFields holds the bytes of tags this class does not decode,
 * so they survive re-encoding.
 */
public class EnterPhoneNumberSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val country_code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val country_flag_url: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val phone_number: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val hint_text: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val identity: Identity? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnterPhoneNumberSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builders are hidden and this always throws; derive changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnterPhoneNumberSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (country_code != other.country_code) return false
    if (country_flag_url != other.country_flag_url) return false
    if (phone_number != other.phone_number) return false
    if (hint_text != other.hint_text) return false
    if (identity != other.identity) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value lives in super.hashCode, with 0 meaning not yet computed. Fields are folded
    // in declaration order with a multiplier of 37, so reordering them changes every hash. A null
    // identity adds 0, the same as an Identity whose own hash is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + country_flag_url.hashCode()
      result = result * 37 + phone_number.hashCode()
      result = result * 37 + hint_text.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every string field is listed even when empty, each run through the library's sanitize helper
    // first. identity is listed only when present and uses its own toString.
    result += """country_code=${sanitize(country_code)}"""
    result += """country_flag_url=${sanitize(country_flag_url)}"""
    result += """phone_number=${sanitize(phone_number)}"""
    result += """hint_text=${sanitize(hint_text)}"""
    if (identity != null) result += """identity=$identity"""
    return result.joinToString(prefix = "EnterPhoneNumberSnippetType1{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    country_code: String = this.country_code,
    country_flag_url: String = this.country_flag_url,
    phone_number: String = this.phone_number,
    hint_text: String = this.hint_text,
    identity: Identity? = this.identity,
    unknownFields: ByteString = this.unknownFields
  ): EnterPhoneNumberSnippetType1 = EnterPhoneNumberSnippetType1(country_code, country_flag_url,
      phone_number, hint_text, identity, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnterPhoneNumberSnippetType1> = object :
        ProtoAdapter<EnterPhoneNumberSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnterPhoneNumberSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.EnterPhoneNumberSnippetType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(value: EnterPhoneNumberSnippetType1): Int {
        var size = value.unknownFields.size
        // Each set string costs one tag byte, a varint length and its UTF-8 bytes; for example, a
        // three-character ASCII country code costs 1 + 1 + 3 = 5 bytes. The nested identity is
        // sized by Identity.ADAPTER. This total must match what encode writes, because writers
        // reserve space based on it.
        if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.country_code)
        if (value.country_flag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.country_flag_url)
        if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.phone_number)
        if (value.hint_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.hint_text)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: EnterPhoneNumberSnippetType1) {
        // Fields are written in tag order 1 to 5, skipping empty strings and a null identity, and
        // any unknown bytes go last.
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.country_code)
        if (value.country_flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.country_flag_url)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.phone_number)
        if (value.hint_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hint_text)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: EnterPhoneNumberSnippetType1) {
        // The reverse writer builds its output from the end, so this order (unknown bytes, then
        // tags 5 down to 1) produces the same final bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        if (value.hint_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hint_text)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.phone_number)
        if (value.country_flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.country_flag_url)
        if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.country_code)
      }

      public override fun decode(reader: ProtoReader): EnterPhoneNumberSnippetType1 {
        var country_code: String = ""
        var country_flag_url: String = ""
        var phone_number: String = ""
        var hint_text: String = ""
        var identity: Identity? = null
        // Tag 5 is decoded whole by Identity.ADAPTER. If tag 5 appears twice, the second Identity
        // replaces the first rather than merging with it, and the same last-value-wins rule holds
        // for the strings. Tags not listed go to readUnknownField and end up in the returned
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country_code = ProtoAdapter.STRING.decode(reader)
            2 -> country_flag_url = ProtoAdapter.STRING.decode(reader)
            3 -> phone_number = ProtoAdapter.STRING.decode(reader)
            4 -> hint_text = ProtoAdapter.STRING.decode(reader)
            5 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnterPhoneNumberSnippetType1(
          country_code = country_code,
          country_flag_url = country_flag_url,
          phone_number = phone_number,
          hint_text = hint_text,
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into identity through Identity.ADAPTER.redact, so whatever that adapter
      // strips is stripped here too. The four strings, the phone number included, are kept as they
      // are; only this message's unknown bytes are dropped.
      public override fun redact(value: EnterPhoneNumberSnippetType1): EnterPhoneNumberSnippetType1 =
          value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EnterPhoneNumberSnippetType1> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
