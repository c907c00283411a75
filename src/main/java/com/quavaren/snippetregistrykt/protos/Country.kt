/*
 * Holds a proto3 country record with a name, an ISD code, a flag URL and a list of search
 * keywords, and converts it to and from protobuf bytes and Android parcels through one shared
 * ADAPTER. The three strings follow proto3 defaults: an empty string is never written and comes
 * back as "" when decoding. The keyword list is a repeated field written as one tag-4 record per
 * element, in list order. Unrecognized field bytes are kept in unknownFields and carried through
 * equality, hashing, both encoders and copy.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Country(
  name: String = "",
  isd_code: String = "",
  flag_url: String = "",
  search_keywords: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Country, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = name

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val isd_code: String = isd_code

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val flag_url: String = flag_url

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * The caller's list goes through immutableCopyOf, which is given the field name search_keywords.
   */
  public val search_keywords: List<String> = immutableCopyOf("search_keywords", search_keywords)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, so new values have to be made with
   * copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments default to the current values, so copy(name = "X") keeps the code, the URL, the
   * keywords and the unknown bytes.
   */
  public fun copy(
    name: String = this.name,
    isd_code: String = this.isd_code,
    flag_url: String = this.flag_url,
    search_keywords: List<String> = this.search_keywords,
    unknownFields: ByteString = this.unknownFields,
  ): Country = Country(name, isd_code, flag_url, search_keywords, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Country) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (isd_code != other.isd_code) return false
    if (flag_url != other.flag_url) return false
    // List comparison depends on order, so ["a","b"] and ["b","a"] make two countries unequal.
    if (search_keywords != other.search_keywords) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a combined
    // hash of exactly 0 is recomputed on every call. Fields are folded in order as result * 37
    // plus each field's hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + isd_code.hashCode()
      result = result * 37 + flag_url.hashCode()
      result = result * 37 + search_keywords.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """isd_code=${sanitize(isd_code)}"""
    result += """flag_url=${sanitize(flag_url)}"""
    // Unlike the strings, the keyword list is left out of the text when it is empty.
    if (search_keywords.isNotEmpty()) result +=
        """search_keywords=${sanitize(search_keywords)}"""
    return result.joinToString(prefix = "Country{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Country> = object : ProtoAdapter<Country>(
      FieldEncoding.LENGTH_DELIMITED, 
      Country::class, 
      "type.googleapis.com/zomato.ed_snippets.Country", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree with encode byte for byte. The strings are counted only when non-empty, and the
      // repeated adapter adds a tagged entry for each keyword, so an empty list adds nothing.
      public override fun encodedSize(`value`: Country): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.isd_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.isd_code)
        if (value.flag_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.flag_url)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.search_keywords)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Country) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.isd_code)
        if (value.flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.search_keywords)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills the buffer from the end, so unknown bytes and then tags 4, 3, 2, 1
      // are written in reverse to give the forward layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: Country) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.search_keywords)
        if (value.flag_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flag_url)
        if (value.isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.isd_code)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): Country {
        var name: String = ""
        var isd_code: String = ""
        var flag_url: String = ""
        // Each tag-4 record appends to this list, so ["in","india"] sent as two records decodes in
        // the same order. A repeated tag 1, 2 or 3 instead overwrites the earlier value.
        val search_keywords = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> isd_code = ProtoAdapter.STRING.decode(reader)
            3 -> flag_url = ProtoAdapter.STRING.decode(reader)
            4 -> search_keywords.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Country(name, isd_code, flag_url, search_keywords, unknownFields)
      }

      // Only the preserved unknown bytes are removed; the name, code, URL and keywords all stay
      // visible.
      public override fun redact(`value`: Country): Country = value.copy(unknownFields =
          ByteString.EMPTY)
    }

    /**
     * Parcels go through ADAPTER, so a parceled Country holds its protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Country> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
