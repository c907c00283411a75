/*
 * Defines an immutable proto3 message for a form-style bottom sheet, with fifteen fields and two
 * nested messages, BottomContainer and Config. Each of the three classes has a companion
 * ProtoAdapter that sizes, encodes, decodes and redacts it, plus a Parcelable CREATOR built on
 * that adapter. On encode, every adapter skips singular fields left at their default, so an
 * encode, decode and re-encode cycle gives the same bytes. On decode, the adapter loops over tags
 * and keeps bytes it does not recognise in unknownFields so they survive the round trip. Instances
 * act as value objects: copy rebuilds through the constructor, and equals and hashCode cover
 * unknownFields and every field, with the hash cached.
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
 * Every field except results is declared as a constructor property whose annotation gives its wire
 * tag, schema position and adapter; OMIT_IDENTITY marks proto3 singular fields that are omitted
 * from the wire when null, false, empty or zero. header_ carries declaredName "header" because the
 * Kotlin property name differs from the schema name. results is a plain parameter because the init
 * block has to convert it before it is stored.
 */
class GenericFormBottomSheetData(
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
      declaredName = "header",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1
   )
   val header_: GenericBottomSheetHeaderData? = null,
   results: List<SnippetResponse> = emptyList(),
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
      tag = 3
   )
   val bottom_button: Button? = null,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.FormConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
      tag = 4
   )
   val form_config: FormConfig? = null,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
      tag = 5
   )
   val bottom_button_2: Button? = null,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetData${'$'}ButtonAxis#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
      tag = 6
   )
   val button_axis: GenericBottomSheetData.ButtonAxis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
      tag = 7
   )
   val bottom_container: BottomContainer? = null,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
      tag = 8
   )
   val api_data: ApiCallOnTapActionData? = null,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
      tag = 9
   )
   val status: ApiStatus? = null,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
      tag = 10
   )
   val api_common_data: ApiCommonData? = null,
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
      tag = 11
   )
   val has_more: Boolean = false,
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
      tag = 12
   )
   val postback_params: String = "",
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 12,
      tag = 13
   )
   val action_on_dismiss: ClickAction? = null,
   @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData${'$'}Config#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 13,
      tag = 14
   )
   val config: Config? = null,
   @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 14,
      tag = 15
   )
   val height_ratio: Float = 0.0F,
   unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GenericFormBottomSheetData, Nothing>(ADAPTER, unknownFields) {
   // The annotation is placed on the body property rather than the constructor parameter, because
   // results is assigned in init; REPEATED means each list element is written under tag 2 and no
   // element is skipped.
   @WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
      tag = 2
   )
   val results: List<SnippetResponse>

   init {
      // immutableCopyOf stores an unmodifiable list, so this message does not share a mutable list
      // with the caller and equals and the cached hashCode stay valid even if the caller later
      // edits the list it passed in.
      this.results = immutableCopyOf("results", results)
   }

   // Each parameter defaults to the current value, so copy(has_more = true) changes only that
   // field. Because the result goes through the primary constructor, the results list passes
   // through init again and ends up stored as an unmodifiable list.
   fun copy(
      header_: GenericBottomSheetHeaderData? = this.header_,
      results: List<SnippetResponse> = this.results,
      bottom_button: Button? = this.bottom_button,
      form_config: FormConfig? = this.form_config,
      bottom_button_2: Button? = this.bottom_button_2,
      button_axis: GenericBottomSheetData.ButtonAxis = this.button_axis,
      bottom_container: BottomContainer? = this.bottom_container,
      api_data: ApiCallOnTapActionData? = this.api_data,
      status: ApiStatus? = this.status,
      api_common_data: ApiCommonData? = this.api_common_data,
      has_more: Boolean = this.has_more,
      postback_params: String = this.postback_params,
      action_on_dismiss: ClickAction? = this.action_on_dismiss,
      config: Config? = this.config,
      height_ratio: Float = this.height_ratio,
      unknownFields: ByteString = this.unknownFields
   )
            : GenericFormBottomSheetData {
      return GenericFormBottomSheetData(
         header_,
         results,
         bottom_button,
         form_config,
         bottom_button_2,
         button_axis,
         bottom_container,
         api_data,
         status,
         api_common_data,
         has_more,
         postback_params,
         action_on_dismiss,
         config,
         height_ratio,
         unknownFields
      )
   }

   override fun equals(other: Any?): Boolean {
      // The checks run cheapest-first: identity, then type, then unknownFields, then each field in
      // tag order, so the method stops at the first difference. Two messages that decode to the
      // same fields but carried different unrecognised bytes are therefore not equal.
      return if (other === this) {
         true
      } else if (other !is GenericFormBottomSheetData) {
         false
      } else if (this.unknownFields != other.unknownFields) {
         false
      } else if (this.header_ != other.header_) {
         false
      } else if (this.results != other.results) {
         false
      } else if (this.bottom_button != other.bottom_button) {
         false
      } else if (this.form_config != other.form_config) {
         false
      } else if (this.bottom_button_2 != other.bottom_button_2) {
         false
      } else if (this.button_axis != other.button_axis) {
         false
      } else if (this.bottom_container != other.bottom_container) {
         false
      } else if (this.api_data != other.api_data) {
         false
      } else if (this.status != other.status) {
         false
      } else if (this.api_common_data != other.api_common_data) {
         false
      } else if (this.has_more != other.has_more) {
         false
      } else if (this.postback_params != other.postback_params) {
         false
      } else if (this.action_on_dismiss != other.action_on_dismiss) {
         false
      } else if (this.config != other.config) {
         false
      } else {
         this.height_ratio == other.height_ratio
      }
   }

   override fun hashCode(): Int {
      // hashCode here is a mutable cache field inherited from the message base class, with 0
      // meaning "not computed yet". Caching is valid only because every field is immutable. If the
      // real hash happens to be 0, it is simply recomputed on each call, which still returns the
      // same answer.
      var result = this.hashCode
      if (result == 0) {
         // Each step multiplies the running value by 37 and adds the next field's hash, with null
         // counting as 0, so field order matters. For example, a running value of 2 followed by a
         // field hash of 5 gives 2 * 37 + 5 = 79. The same fields that equals compares all feed in
         // here, which keeps equal messages at equal hashes.
         result = this.unknownFields.hashCode()
         result = result * 37 + (this.header_?.hashCode() ?: 0)
         result = result * 37 + this.results.hashCode()
         result = result * 37 + (this.bottom_button?.hashCode() ?: 0)
         result = result * 37 + (this.form_config?.hashCode() ?: 0)
         result = result * 37 + (this.bottom_button_2?.hashCode() ?: 0)
         result = result * 37 + this.button_axis.hashCode()
         result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
         result = result * 37 + (this.api_data?.hashCode() ?: 0)
         result = result * 37 + (this.status?.hashCode() ?: 0)
         result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
         result = result * 37 + this.has_more.hashCode()
         result = result * 37 + this.postback_params.hashCode()
         result = result * 37 + (this.action_on_dismiss?.hashCode() ?: 0)
         result = result * 37 + (this.config?.hashCode() ?: 0)
         result = result * 37 + this.height_ratio.hashCode()
         this.hashCode = result
      }

      return result
   }

   // Null message fields and an empty results list are left out. button_axis, has_more,
   // postback_params and height_ratio are always listed, even at their defaults. The output has
   // the form GenericFormBottomSheetData{button_axis=UNSPECIFIED, has_more=false, ...}.
   override fun toString(): String {
      val result = ArrayList<String>()
      if (this.header_ != null) {
         result.add("header_=" + this.header_)
      }

      if (!this.results.isEmpty()) {
         result.add("results=" + this.results)
      }

      if (this.bottom_button != null) {
         result.add("bottom_button=" + this.bottom_button)
      }

      if (this.form_config != null) {
         result.add("form_config=" + this.form_config)
      }

      if (this.bottom_button_2 != null) {
         result.add("bottom_button_2=" + this.bottom_button_2)
      }

      result.add("button_axis=" + this.button_axis)
      if (this.bottom_container != null) {
         result.add("bottom_container=" + this.bottom_container)
      }

      if (this.api_data != null) {
         result.add("api_data=" + this.api_data)
      }

      if (this.status != null) {
         result.add("status=" + this.status)
      }

      if (this.api_common_data != null) {
         result.add("api_common_data=" + this.api_common_data)
      }

      result.add("has_more=" + this.has_more)
      // postback_params is passed through sanitize before joining, and it still appears when it is
      // the empty string.
      result.add("postback_params=" + sanitize(this.postback_params))
      if (this.action_on_dismiss != null) {
         result.add("action_on_dismiss=" + this.action_on_dismiss)
      }

      if (this.config != null) {
         result.add("config=" + this.config)
      }

      result.add("height_ratio=" + this.height_ratio)
      return result.joinToString(", ", "GenericFormBottomSheetData{", "}")
   }

   // This always throws AssertionError; callers change a message by calling copy instead.
   override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
   }

   // Nested message with a single optional title at tag 1. It is referenced from the outer
   // message's tag 7 and follows the same copy, equality, hash-caching and adapter pattern as the
   // outer class.
   class BottomContainer(
      @field:WireField(
         adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
         label = WireField.Label.OMIT_IDENTITY,
         schemaIndex = 0,
         tag = 1
      )
      val title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY
   ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      fun copy(title: Text? = this.title, unknownFields: ByteString = this.unknownFields)
               : GenericFormBottomSheetData.BottomContainer {
         return GenericFormBottomSheetData.BottomContainer(title, unknownFields)
      }

      override fun equals(other: Any?): Boolean {
         return if (other === this) {
            true
         } else if (other !is GenericFormBottomSheetData.BottomContainer) {
            false
         } else if (this.unknownFields != other.unknownFields) {
            false
         } else {
            this.title == other.title
         }
      }

      /**
       * The unknownFields hash is multiplied by 37 before the title hash, which is 0 when title is
       * null, is added. The result is cached in the inherited hashCode field, with 0 meaning "not
       * yet computed".
       */
      override fun hashCode(): Int {
         var result = this.hashCode
         if (result == 0) {
            result = this.unknownFields.hashCode() * 37
            result += this.title?.hashCode() ?: 0
            this.hashCode = result
         }

         return result
      }

      override fun toString(): String {
         val result = ArrayList<String>()
         if (this.title != null) {
            result.add("title=" + this.title)
         }

         return result.joinToString(", ", "BottomContainer{", "}")
      }

      override fun newBuilder(): Nothing {
         throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
      }

      companion object {
         /**
          * The adapter is declared LENGTH_DELIMITED, so when it is used for tag 7 of the outer
          * message, the nested bytes are preceded by their length; encodedSize has to match
          * exactly what encode writes.
          */
         @JvmField
         val ADAPTER: ProtoAdapter<GenericFormBottomSheetData.BottomContainer> = object : ProtoAdapter<GenericFormBottomSheetData.BottomContainer>(FieldEncoding.LENGTH_DELIMITED, GenericFormBottomSheetData.BottomContainer::class, "type.googleapis.com/zomato.ed_snippets.GenericFormBottomSheetData.BottomContainer", Syntax.PROTO_3, null, "protos/combined.proto") {
            public override fun encodedSize(value: GenericFormBottomSheetData.BottomContainer): Int {
               val size = value.unknownFields.size
               // The size is the unrecognised bytes plus, only when title is present, the tagged
               // and length-prefixed title; this mirrors the null check in both encode methods.
               return if (value.title != null) {
                  size + Text.ADAPTER.encodedSizeWithTag(1, value.title)
               } else {
                  size
               }
            }

            @Throws(java.io.IOException::class)
            public override
            fun encode(writer: ProtoWriter, value: GenericFormBottomSheetData.BottomContainer) {
               if (value.title != null) {
                  Text.ADAPTER.encodeWithTag(writer, 1, value.title)
               }

               writer.writeBytes(value.unknownFields)
            }

            @Throws(java.io.IOException::class)
            public override
            // ReverseProtoWriter fills its buffer from the back, so fields are written in the
            // opposite order to the forward encoder: unknownFields first, title last. The finished
            // bytes then read title followed by unknownFields, the same as the ProtoWriter path.
            fun encode(writer: ReverseProtoWriter, value: GenericFormBottomSheetData.BottomContainer) {
               writer.writeBytes(value.unknownFields)
               if (value.title != null) {
                  Text.ADAPTER.encodeWithTag(writer, 1, value.title)
               }
            }

            @Throws(java.io.IOException::class)
            public override
            fun decode(reader: ProtoReader): GenericFormBottomSheetData.BottomContainer {
               // beginMessage returns a token that endMessageAndGetUnknownFields needs later; any
               // tag other than 1 is kept through readUnknownField instead of being dropped, and
               // nextTag returns -1 when the message ends.
               val token = reader.beginMessage()

               var title: Text? = null
               while (true) {
                  val tag = reader.nextTag()
                  if (tag == -1) {
                     break
                  }

                  if (tag == 1) {
                     // If tag 1 appears more than once, the later title replaces the earlier one,
                     // because only the last decoded value is kept.
                     title = Text.ADAPTER.decode(reader)
                     continue
                  }

                  reader.readUnknownField(tag)
               }

               return GenericFormBottomSheetData.BottomContainer(title, reader.endMessageAndGetUnknownFields(token))
            }

            public override
            fun redact(value: GenericFormBottomSheetData.BottomContainer): GenericFormBottomSheetData.BottomContainer {
               // Positional arguments go to title and unknownFields: title is redacted recursively
               // through Text's adapter when present, and the unrecognised bytes are discarded.
               return value.copy(
                  if (value.title != null) Text.ADAPTER.redact(value.title) else null,
                  ByteString.EMPTY
               )
            }
         }
         /**
          * The creator rebuilds instances from a Parcel through ADAPTER, so parceling uses the
          * same encoded form as the wire format.
          */
         @JvmField
         val CREATOR: Parcelable.Creator<GenericFormBottomSheetData.BottomContainer> = AndroidMessage.newCreator(
            ADAPTER
         )
      }
   }

   // Nested message referenced from the outer tag 14, holding a float at tag 1 and an optional
   // Color at tag 2; both are omitted from the encoding when they are at their defaults (0.0F and
   // null).
   class Config(
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
         label = WireField.Label.OMIT_IDENTITY,
         schemaIndex = 0,
         tag = 1
      )
      val loading_state_height_factor: Float = 0.0F,
      @WireField(
         adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
         label = WireField.Label.OMIT_IDENTITY,
         schemaIndex = 1,
         tag = 2
      )
      val bg_color: Color? = null,
      unknownFields: ByteString = ByteString.EMPTY
   ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
      fun copy(
         loading_state_height_factor: Float = this.loading_state_height_factor,
         bg_color: Color? = this.bg_color,
         unknownFields: ByteString = this.unknownFields
      ): GenericFormBottomSheetData.Config {
         return GenericFormBottomSheetData.Config(loading_state_height_factor, bg_color, unknownFields)
      }

      /**
       * Fields are compared after unknownFields, in tag order, and bg_color is compared last, with
       * two nulls counting as equal.
       */
      override fun equals(other: Any?): Boolean {
         return if (other === this) {
            true
         } else if (other !is GenericFormBottomSheetData.Config) {
            false
         } else if (this.unknownFields != other.unknownFields) {
            false
         } else if (this.loading_state_height_factor != other.loading_state_height_factor) {
            false
         } else {
            this.bg_color == other.bg_color
         }
      }

      /**
       * The result is seeded with the unknownFields hash, then the float hash and the color hash,
       * with null counting as 0, are each folded in with the same multiply-by-37 step as the outer
       * class.
       */
      override fun hashCode(): Int {
         var result = this.hashCode
         if (result == 0) {
            result = this.unknownFields.hashCode()
            result = result * 37 + this.loading_state_height_factor.hashCode()
            result = result * 37 + (this.bg_color?.hashCode() ?: 0)
            this.hashCode = result
         }

         return result
      }

      override fun toString(): String {
         val result = ArrayList<String>()
         // loading_state_height_factor is always printed, even at 0.0, whereas bg_color appears
         // only when it is set.
         result.add("loading_state_height_factor=" + this.loading_state_height_factor)
         if (this.bg_color != null) {
            result.add("bg_color=" + this.bg_color)
         }

         return result.joinToString(", ", "Config{", "}")
      }

      override fun newBuilder(): Nothing {
         throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
      }

      companion object {
         @JvmField
         val ADAPTER: ProtoAdapter<GenericFormBottomSheetData.Config> = object : ProtoAdapter<GenericFormBottomSheetData.Config>(FieldEncoding.LENGTH_DELIMITED, GenericFormBottomSheetData.Config::class, "type.googleapis.com/zomato.ed_snippets.GenericFormBottomSheetData.Config", Syntax.PROTO_3, null, "protos/combined.proto") {
            public override fun encodedSize(value: GenericFormBottomSheetData.Config): Int {
               var result = value.unknownFields.size
               // The float is counted only when it is not equal to 0.0F. A value of 1.5F adds 5
               // bytes: one byte of key, (1 << 3) | 5 = 13, plus four fixed bytes. The same
               // condition appears in both encoders, so the size always matches what they write.
               if (!value.loading_state_height_factor
                     .equals(0.0F)
               ) {
                  result += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.loading_state_height_factor)
               }

               if (value.bg_color != null) {
                  result += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
               }
               return result
            }

            @Throws(java.io.IOException::class)
            public override
            fun encode(writer: ProtoWriter, value: GenericFormBottomSheetData.Config) {
               if (!value.loading_state_height_factor
                     .equals(0.0F)
               ) {
                  ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.loading_state_height_factor)
               }

               if (value.bg_color != null) {
                  Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
               }

               writer.writeBytes(value.unknownFields)
            }

            @Throws(java.io.IOException::class)
            public override
            fun encode(writer: ReverseProtoWriter, value: GenericFormBottomSheetData.Config) {
               // The reverse writer emits tag 2 before tag 1 so that the final buffer reads tag 1,
               // tag 2, then unknownFields, matching the forward encoder's byte order.
               writer.writeBytes(value.unknownFields)
               if (value.bg_color != null) {
                  Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
               }

               if (!value.loading_state_height_factor
                     .equals(0.0F)
               ) {
                  ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.loading_state_height_factor)
               }
            }

            @Throws(java.io.IOException::class)
            public override
            fun decode(reader: ProtoReader): GenericFormBottomSheetData.Config {
               val token = reader.beginMessage()
               // Locals start at the proto3 defaults, so a field missing from the input decodes to
               // 0.0F or null, which is the same value that encode omits.
               var loading_state_height_factor = 0.0F
               var bg_color: Color? = null

               while (true) {
                  val tag = reader.nextTag()
                  if (tag == -1) {
                     break
                  }
                  when (tag) {
                     1 -> {
                        // FLOAT decodes a fixed 32-bit value; the cast through Number is then
                        // converted back to Float before it is stored.
                        loading_state_height_factor = (ProtoAdapter.FLOAT.decode(reader) as Number).toFloat()
                     }

                     2 -> {
                        bg_color = Color.ADAPTER.decode(reader)
                     }

                     else -> {
                        // Unrecognised tags are buffered into the reader and come back as the
                        // unknownFields of the new Config when endMessageAndGetUnknownFields is
                        // called with the token.
                        reader.readUnknownField(tag)
                     }
                  }
               }

               return GenericFormBottomSheetData.Config(loading_state_height_factor, bg_color, reader.endMessageAndGetUnknownFields(token))
            }

            public override fun redact(value: GenericFormBottomSheetData.Config): GenericFormBottomSheetData.Config {
               // loading_state_height_factor is left unchanged, bg_color is redacted through
               // Color's adapter when present, and unrecognised bytes are cleared.
               return value.copy(
                  bg_color = if (value.bg_color != null) Color.ADAPTER.redact(value.bg_color) else null,
                  unknownFields = ByteString.EMPTY
               )
            }
         }
         @JvmField
         val CREATOR: Parcelable.Creator<GenericFormBottomSheetData.Config> = AndroidMessage.newCreator(
            ADAPTER
         )
      }
   }

   companion object {
      /**
       * This is the top-level adapter that every path into and out of the wire format goes
       * through; encodedSize, encode and decode all rely on the same tag-to-field mapping from 1
       * to 15, and each nested message field delegates to that type's own ADAPTER.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<GenericFormBottomSheetData> = object : ProtoAdapter<GenericFormBottomSheetData>(FieldEncoding.LENGTH_DELIMITED, GenericFormBottomSheetData::class, "type.googleapis.com/zomato.ed_snippets.GenericFormBottomSheetData", Syntax.PROTO_3, null, "protos/combined.proto") {
         public override fun encodedSize(value: GenericFormBottomSheetData): Int {
            // The size is the unknown bytes plus one tagged entry for each non-default field;
            // these conditions must match the two encode methods, or the outer length prefix will
            // be wrong.
            var size = value.unknownFields.size
            if (value.header_ != null) {
               size += GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(1, value.header_)
            }

            // The repeated adapter counts one tagged, length-prefixed entry per element, so an
            // empty results list adds 0 bytes and needs no guard.
            size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
            if (value.bottom_button != null) {
               size += Button.ADAPTER.encodedSizeWithTag(3, value.bottom_button)
            }

            if (value.form_config != null) {
               size += FormConfig.ADAPTER.encodedSizeWithTag(4, value.form_config)
            }

            if (value.bottom_button_2 != null) {
               size += Button.ADAPTER.encodedSizeWithTag(5, value.bottom_button_2)
            }

            // Enum fields at UNSPECIFIED are treated as absent under proto3 rules; any other axis
            // value adds a key byte plus its varint-encoded number.
            if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) {
               size += GenericBottomSheetData.ButtonAxis.ADAPTER.encodedSizeWithTag(6, value.button_axis)
            }

            if (value.bottom_container != null) {
               size += GenericFormBottomSheetData.BottomContainer.ADAPTER.encodedSizeWithTag(7, value.bottom_container)
            }

            if (value.api_data != null) {
               size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(8, value.api_data)
            }

            if (value.status != null) {
               size += ApiStatus.ADAPTER.encodedSizeWithTag(9, value.status)
            }

            if (value.api_common_data != null) {
               size += ApiCommonData.ADAPTER.encodedSizeWithTag(10, value.api_common_data)
            }

            // false is the default and is skipped; true costs 2 bytes: key (11 << 3) | 0 = 88,
            // which fits in one byte, plus one byte of value.
            if (value.has_more) {
               size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.has_more)
            }

            // The string is counted only when it is non-empty. For "abc", that is one byte of key,
            // (12 << 3) | 2 = 98, plus one length byte plus 3 bytes of UTF-8, giving 5.
            if (value.postback_params != "") {
               size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.postback_params)
            }

            if (value.action_on_dismiss != null) {
               size += ClickAction.ADAPTER.encodedSizeWithTag(13, value.action_on_dismiss)
            }

            if (value.config != null) {
               size += GenericFormBottomSheetData.Config.ADAPTER.encodedSizeWithTag(14, value.config)
            }

            // A non-zero ratio costs 5 bytes: key (15 << 3) | 5 = 125 in one byte, plus four fixed
            // bytes. At 0.0F nothing is written, and decode restores 0.0F.
            if (!value.height_ratio.equals(0.0F)) {
               size += ProtoAdapter.FLOAT.encodedSizeWithTag(15, value.height_ratio)
            }
            return size
         }

         @Throws(java.io.IOException::class)
         public override fun encode(writer: ProtoWriter, value: GenericFormBottomSheetData) {
            if (value.header_ != null) {
               GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
            }

            // Each SnippetResponse is written as its own tag-2 entry in list order; decode appends
            // them in the order they are read, so the order is preserved.
            SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
            if (value.bottom_button != null) {
               Button.ADAPTER.encodeWithTag(writer, 3, value.bottom_button)
            }

            if (value.form_config != null) {
               FormConfig.ADAPTER.encodeWithTag(writer, 4, value.form_config)
            }

            if (value.bottom_button_2 != null) {
               Button.ADAPTER.encodeWithTag(writer, 5, value.bottom_button_2)
            }

            if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) {
               GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 6, value.button_axis)
            }

            if (value.bottom_container != null) {
               GenericFormBottomSheetData.BottomContainer.ADAPTER.encodeWithTag(writer, 7, value.bottom_container)
            }

            if (value.api_data != null) {
               ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 8, value.api_data)
            }

            if (value.status != null) {
               ApiStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
            }

            if (value.api_common_data != null) {
               ApiCommonData.ADAPTER.encodeWithTag(writer, 10, value.api_common_data)
            }

            if (value.has_more) {
               ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.has_more)
            }

            if (value.postback_params != "") {
               ProtoAdapter.STRING.encodeWithTag(writer, 12, value.postback_params)
            }

            if (value.action_on_dismiss != null) {
               ClickAction.ADAPTER.encodeWithTag(writer, 13, value.action_on_dismiss)
            }

            if (value.config != null) {
               GenericFormBottomSheetData.Config.ADAPTER.encodeWithTag(writer, 14, value.config)
            }

            if (!value.height_ratio.equals(0.0F)) {
               ProtoAdapter.FLOAT.encodeWithTag(writer, 15, value.height_ratio)
            }

            // Unrecognised bytes captured by decode are appended after the known fields, so a
            // round trip keeps data from fields this class does not declare.
            writer.writeBytes(value.unknownFields)
         }

         @Throws(java.io.IOException::class)
         public override fun encode(writer: ReverseProtoWriter, value: GenericFormBottomSheetData) {
            // ReverseProtoWriter builds its output back to front, so this method writes the fields
            // in the opposite order to the forward encoder. Writing unknownFields first and tag 1
            // last yields bytes ordered tag 1 through 15 followed by unknownFields, identical to
            // the forward encoder's output.
            writer.writeBytes(value.unknownFields)
            if (!value.height_ratio.equals(0.0F)) {
               ProtoAdapter.FLOAT.encodeWithTag(writer, 15, value.height_ratio)
            }

            if (value.config != null) {
               GenericFormBottomSheetData.Config.ADAPTER.encodeWithTag(writer, 14, value.config)
            }

            if (value.action_on_dismiss != null) {
               ClickAction.ADAPTER.encodeWithTag(writer, 13, value.action_on_dismiss)
            }

            if (value.postback_params != "") {
               ProtoAdapter.STRING.encodeWithTag(writer, 12, value.postback_params)
            }

            if (value.has_more) {
               ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.has_more)
            }

            if (value.api_common_data != null) {
               ApiCommonData.ADAPTER.encodeWithTag(writer, 10, value.api_common_data)
            }

            if (value.status != null) {
               ApiStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
            }

            if (value.api_data != null) {
               ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 8, value.api_data)
            }

            if (value.bottom_container != null) {
               GenericFormBottomSheetData.BottomContainer.ADAPTER.encodeWithTag(writer, 7, value.bottom_container)
            }

            if (value.button_axis != GenericBottomSheetData.ButtonAxis.UNSPECIFIED) {
               GenericBottomSheetData.ButtonAxis.ADAPTER.encodeWithTag(writer, 6, value.button_axis)
            }

            if (value.bottom_button_2 != null) {
               Button.ADAPTER.encodeWithTag(writer, 5, value.bottom_button_2)
            }

            if (value.form_config != null) {
               FormConfig.ADAPTER.encodeWithTag(writer, 4, value.form_config)
            }

            if (value.bottom_button != null) {
               Button.ADAPTER.encodeWithTag(writer, 3, value.bottom_button)
            }

            // Passing the list to the repeated adapter in this reverse pass still leaves the
            // elements in their original order in the finished bytes.
            SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
            if (value.header_ != null) {
               GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_)
            }
         }

         @Throws(java.io.IOException::class)
         public override fun decode(reader: ProtoReader): GenericFormBottomSheetData {
            // The list collects each tag-2 occurrence as it is read and goes through
            // immutableCopyOf in the constructor at the end. Every other local starts at the value
            // that encode omits, so fields absent from the input come out at their defaults.
            val results = ArrayList<SnippetResponse>()
            var button_axis = GenericBottomSheetData.ButtonAxis.UNSPECIFIED
            // The token marks where this message began; it must be passed to
            // endMessageAndGetUnknownFields once the loop ends so that skipped fields are returned
            // as unknownFields.
            val token = reader.beginMessage()
            var header_: GenericBottomSheetHeaderData? = null
            var bottom_button: Button? = null
            var form_config: FormConfig? = null
            var bottom_button_2: Button? = null
            var bottom_container: GenericFormBottomSheetData.BottomContainer? = null
            var api_data: ApiCallOnTapActionData? = null
            var status: ApiStatus? = null
            var api_common_data: ApiCommonData? = null
            var action_on_dismiss: ClickAction? = null
            var config: GenericFormBottomSheetData.Config? = null
            var postback_params = ""
            var has_more = false
            var height_ratio = 0.0F

            while (true) {
               // nextTag returns -1 at the end of this message's bytes, which is the only way the
               // loop exits; every other tag either fills a field or is buffered as unknown.
               val tag = reader.nextTag()
               if (tag == -1) {
                  break
               }

               when (tag) {
                  // For singular fields, a later occurrence of the same tag overwrites the earlier
                  // value here; nested messages are not merged.
                  1 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
                  2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                  3 -> bottom_button = Button.ADAPTER.decode(reader)
                  4 -> form_config = FormConfig.ADAPTER.decode(reader)
                  5 -> bottom_button_2 = Button.ADAPTER.decode(reader)
                  6 -> {
                     try {
                        // If the number is not a known ButtonAxis constant, the catch stores it as
                        // a varint unknown field under tag 6, and button_axis keeps its previous
                        // value, UNSPECIFIED unless an earlier tag 6 was valid. For example, if an
                        // unknown value 7 arrives, it is written back out unchanged when the
                        // message is re-encoded.
                        button_axis = GenericBottomSheetData.ButtonAxis.ADAPTER.decode(reader)
                     } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // Unrecognised enum values are kept as unknown fields.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                     }
                  }
                  7 -> bottom_container = GenericFormBottomSheetData.BottomContainer.ADAPTER.decode(reader)
                  8 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
                  9 -> status = ApiStatus.ADAPTER.decode(reader)
                  10 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                  11 -> has_more = ProtoAdapter.BOOL.decode(reader)
                  12 -> postback_params = ProtoAdapter.STRING.decode(reader)
                  13 -> action_on_dismiss = ClickAction.ADAPTER.decode(reader)
                  14 -> config = GenericFormBottomSheetData.Config.ADAPTER.decode(reader)
                  // The float is read as four fixed bytes and converted through Number to Float,
                  // the same conversion that Config's decoder uses.
                  15 -> height_ratio = (ProtoAdapter.FLOAT.decode(reader) as Number).toFloat()
                  else -> reader.readUnknownField(tag)
               }
            }

            // The collected values go through the primary constructor, so results is wrapped as an
            // immutable list and the buffered unknown bytes become this message's unknownFields.
            return GenericFormBottomSheetData(
               header_,
               results,
               bottom_button,
               form_config,
               bottom_button_2,
               button_axis,
               bottom_container,
               api_data,
               status,
               api_common_data,
               has_more,
               postback_params,
               action_on_dismiss,
               config,
               height_ratio,
               reader.endMessageAndGetUnknownFields(token)
            )
         }

         // Scalar and enum fields keep their values; nested messages are redacted.
         public override fun redact(value: GenericFormBottomSheetData): GenericFormBottomSheetData {
            // Each nested message, and each element of results, is passed to its own adapter's
            // redact, so redaction applies at every depth. button_axis, has_more, postback_params
            // and height_ratio are not named here, so copy keeps their current values.
            return value.copy(
               header_ = if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.redact(value.header_) else null,
               results = value.results.redactElements(SnippetResponse.ADAPTER),
               bottom_button = if (value.bottom_button != null) Button.ADAPTER.redact(value.bottom_button) else null,
               form_config = if (value.form_config != null) FormConfig.ADAPTER.redact(value.form_config) else null,
               bottom_button_2 = if (value.bottom_button_2 != null) Button.ADAPTER.redact(value.bottom_button_2) else null,
               bottom_container = if (value.bottom_container != null) GenericFormBottomSheetData.BottomContainer.ADAPTER.redact(value.bottom_container) else null,
               api_data = if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.redact(value.api_data) else null,
               status = if (value.status != null) ApiStatus.ADAPTER.redact(value.status) else null,
               api_common_data = if (value.api_common_data != null) ApiCommonData.ADAPTER.redact(value.api_common_data) else null,
               action_on_dismiss = if (value.action_on_dismiss != null) ClickAction.ADAPTER.redact(value.action_on_dismiss) else null,
               config = if (value.config != null) GenericFormBottomSheetData.Config.ADAPTER.redact(value.config) else null,
               unknownFields = ByteString.EMPTY
            )
         }
      }
      /**
       * The creator reads and writes Parcels through ADAPTER, so a parceled instance carries the
       * same bytes, unknownFields included, as the wire form.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<GenericFormBottomSheetData> = AndroidMessage.newCreator(
         ADAPTER
      )
   }
}
