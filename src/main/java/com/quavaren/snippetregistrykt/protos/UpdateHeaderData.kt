/*
 * Holds a protobuf message with two optional nested messages, a header and a navigation header
 * snippet, and keeps any fields it does not recognise as raw unknownFields bytes. The companion
 * ADAPTER does the wire work: it sizes, encodes, decodes and redacts by delegating each field to
 * that nested type's own ADAPTER under tags 1 and 2. CREATOR builds on the same ADAPTER, so the
 * message crosses Android parcels in its protobuf encoding. The equals, hashCode and toString
 * methods look only at the two fields and unknownFields. Instances are changed only through copy,
 * because newBuilder always throws.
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
import okio.ByteString

class UpdateHeaderData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "header",
    schemaIndex = 0,
  )
  val header_: HeaderData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val navigation_header_snippet: NavigationHeaderSnippet? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateHeaderData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must change values through copy instead of a builder.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The parameter header fills the property header_; every argument left out keeps this instance's
   * current value.
   */
  public fun copy(
    header: HeaderData? = this.header_,
    navigation_header_snippet: NavigationHeaderSnippet? = this.navigation_header_snippet,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateHeaderData = UpdateHeaderData(header, navigation_header_snippet, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateHeaderData) return false
    // Unknown bytes count toward equality, so two messages with identical fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (header_ != other.header_) return false
    if (navigation_header_snippet != other.navigation_header_snippet) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field.
    var result = super.hashCode
    // Zero means no hash has been cached yet; a message whose computed hash is itself 0 is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so with both fields null the result is unknownFields.hashCode() * 37
      // * 37.
      result = result * 37 + (header_?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_snippet?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no fields set prints as UpdateHeaderData{}.
    if (header_ != null) result += """header_=$header_"""
    if (navigation_header_snippet != null) result +=
        """navigation_header_snippet=$navigation_header_snippet"""
    return result.joinToString(prefix = "UpdateHeaderData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateHeaderData> = object : ProtoAdapter<UpdateHeaderData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateHeaderData::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateHeaderData",
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null value, so an absent field adds no bytes to the
      // total.
      public override fun encodedSize(`value`: UpdateHeaderData): Int = 0 +
          value.unknownFields.size +
          HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_) +
          NavigationHeaderSnippet.ADAPTER.encodedSizeWithTag(2, value.navigation_header_snippet)

      // Fields go out in tag order, followed by the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: UpdateHeaderData) {
        HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
        NavigationHeaderSnippet.ADAPTER.encodeWithTag(writer, 2, value.navigation_header_snippet)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order
      // to give the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateHeaderData) {
        writer.writeBytes(value.unknownFields)
        NavigationHeaderSnippet.ADAPTER.encodeWithTag(writer, 2, value.navigation_header_snippet)
        HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
      }

      public override fun decode(reader: ProtoReader): UpdateHeaderData {
        var header: HeaderData? = null
        var navigation_header_snippet: NavigationHeaderSnippet? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField, and those bytes
        // become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode replaces the earlier value, so only the
            // last one is kept.
            1 -> header = HeaderData.ADAPTER.decode(reader)
            2 -> navigation_header_snippet = NavigationHeaderSnippet.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateHeaderData(
          header_ = header,
          navigation_header_snippet = navigation_header_snippet,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and drops the unknown bytes, because
      // their contents cannot be inspected.
      public override fun redact(`value`: UpdateHeaderData): UpdateHeaderData = value.copy(
        header = value.header_?.let(HeaderData.ADAPTER::redact),
        navigation_header_snippet =
            value.navigation_header_snippet?.let(NavigationHeaderSnippet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel writing and reading go through ADAPTER, so parcel data uses the same protobuf
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateHeaderData> = AndroidMessage.newCreator(ADAPTER)
  }
}
