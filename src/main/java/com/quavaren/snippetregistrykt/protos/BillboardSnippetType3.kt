/*
 * Defines a protobuf message for a billboard snippet that holds four optional nested messages:
 * media, click action, common snippet data and a pill button, as tags 1 to 4. The class holds the
 * values and the unread wire bytes. Its companion ADAPTER turns instances into bytes and back by
 * delegating each field to that field type's own ADAPTER. CREATOR reuses the same ADAPTER so the
 * message can travel as an Android Parcelable. The type is immutable, so changed values are made
 * with copy rather than a builder.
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

/**
 * Every field defaults to null, and a null field is left out of the encoding. unknownFields keeps
 * the bytes of tags this class does not know, so they survive a decode and re-encode.
 */
class BillboardSnippetType3(@field:WireField(
   adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
   label = WireField.Label.OMIT_IDENTITY,
   schemaIndex = 0,
   tag = 1,
)
val media: Media? = null, @field:WireField(
   adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
   label = WireField.Label.OMIT_IDENTITY,
   schemaIndex = 1,
   tag = 2,
)
val click_action: ClickAction? = null, @field:WireField(
   adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
   label = WireField.Label.OMIT_IDENTITY,
   schemaIndex = 2,
   tag = 3,
)
val snippet_common_data: SnippetCommonData? = null, @field:WireField(
   adapter = "com.quavaren.snippetregistrykt.protos.PillButton#ADAPTER",
   label = WireField.Label.OMIT_IDENTITY,
   schemaIndex = 3,
   tag = 4,
)
val pill_button: PillButton? = null, unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<BillboardSnippetType3, Nothing>(ADAPTER, unknownFields) {
   /**
    * Calling this always throws an AssertionError, so callers must use copy to derive changed
    * instances.
    */
   public override fun newBuilder(): Nothing = throw
         AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

   /**
    * Equality also compares unknownFields, so two messages with the same four fields but different
    * unread tags are not equal.
    */
   public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BillboardSnippetType3) return false
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (pill_button != other.pill_button) return false
      return true
   }

   public override fun hashCode(): Int {
      // The hash is cached in the base class, with 0 meaning not yet computed. A hash that really
      // works out to 0 is recomputed on each call. A null field adds 0 at its step.
      var result = super.hashCode
      if (result == 0) {
         result = unknownFields.hashCode()
         result = result * 37 + media.hashCode()
         result = result * 37 + click_action.hashCode()
         result = result * 37 + snippet_common_data.hashCode()
         result = result * 37 + pill_button.hashCode()
         super.hashCode = result
      }
      return result
   }

   public override fun toString(): String {
      // Only non-null fields are listed and unknownFields is never shown, so a message with all
      // fields null prints as BillboardSnippetType3{}.
      val result = mutableListOf<String>()
      if (media != null) result += """media=$media"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (pill_button != null) result += """pill_button=$pill_button"""
      return result.joinToString(prefix = "BillboardSnippetType3{", separator = ", ", postfix = "}")
   }

   public fun copy(
      media: Media? = this.media, click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data, pill_button: PillButton? =
         this.pill_button, unknownFields: ByteString = this.unknownFields,
   ): BillboardSnippetType3 = BillboardSnippetType3(media, click_action, snippet_common_data,
         pill_button, unknownFields)

   public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BillboardSnippetType3> = object :
            ProtoAdapter<BillboardSnippetType3>(FieldEncoding.LENGTH_DELIMITED,
            BillboardSnippetType3::class, "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType3",
            Syntax.PROTO_3, null, "protos/combined.proto") {
         // For a null field, encodedSizeWithTag contributes 0, which matches encode writing
         // nothing for that tag.
         public override fun encodedSize(`value`: BillboardSnippetType3): Int {
            var size = value.unknownFields.size
            size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
            size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
            size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
            size += PillButton.ADAPTER.encodedSizeWithTag(4, value.pill_button)
            return size
         }

         public override fun encode(writer: ProtoWriter, `value`: BillboardSnippetType3): Unit {
            Media.ADAPTER.encodeWithTag(writer, 1, value.media)
            ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
            PillButton.ADAPTER.encodeWithTag(writer, 4, value.pill_button)
            writer.writeBytes(value.unknownFields)
         }

         // The reverse writer fills its buffer from the end. Writing unknown bytes first and tag 1
         // last yields the same byte order as the forward encode: tags 1 to 4, then the unknown
         // bytes.
         public override fun encode(writer: ReverseProtoWriter, `value`: BillboardSnippetType3):
               Unit {
            writer.writeBytes(value.unknownFields)
            PillButton.ADAPTER.encodeWithTag(writer, 4, value.pill_button)
            SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
            ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
            Media.ADAPTER.encodeWithTag(writer, 1, value.media)
         }

         public override fun decode(reader: ProtoReader): BillboardSnippetType3 {
            var media: Media? = null
            var click_action: ClickAction? = null
            var snippet_common_data: SnippetCommonData? = null
            var pill_button: PillButton? = null
            // A tag that appears more than once is assigned on each occurrence, so the last
            // occurrence wins. Any other tag is read as an unknown field, and forEachTag returns
            // those bytes.
            val unknownFields = reader.forEachTag { tag ->
               when (tag) {
                  1 -> media = Media.ADAPTER.decode(reader)
                  2 -> click_action = ClickAction.ADAPTER.decode(reader)
                  3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                  4 -> pill_button = PillButton.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
               }
            }
            // A tag absent from the input leaves its field null.
            return BillboardSnippetType3(
               media = media,
               click_action = click_action,
               snippet_common_data = snippet_common_data,
               pill_button = pill_button,
               unknownFields = unknownFields
            )
         }

         // Each present nested message is redacted through its own adapter. The unknown bytes are
         // dropped because their contents cannot be checked.
         public override fun redact(`value`: BillboardSnippetType3): BillboardSnippetType3 =
               value.copy(
            media = value.media?.let(Media.ADAPTER::redact),
            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
            pill_button = value.pill_button?.let(PillButton.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
         )
      }

      // Parcel reading and writing go through ADAPTER, so the parcel carries the same protobuf
      // bytes as encode.
      @JvmField
      public val CREATOR: Parcelable.Creator<BillboardSnippetType3> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
   }
}
