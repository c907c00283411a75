/*
 * Defines an immutable proto3 message for a full-page trailer, with a thumbnail, video data, a
 * title, a subtitle, a repeated list of language pills, a primary button and a heading for the
 * languages, plus a nested message for one pill. Each message has a companion ProtoAdapter that
 * computes the encoded size, writes fields with either the forward or the reverse writer, decodes
 * by tag and redacts. AndroidMessage uses that same adapter to back the Parcelable CREATOR. Bytes
 * under tags the decoder does not recognize are kept as unknownFields and written back on encode,
 * and they take part in equality and hashing.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Singular fields are nullable message references that default to null. OMIT_IDENTITY means an
 * absent field is simply not written. languages is a plain constructor parameter, and its property
 * is declared in the body so that it can be normalised first. unknownFields goes straight to
 * AndroidMessage.
 */
class OpenFullPageTrailer(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val thumbnail_image: Image? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.YouTubeData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val yt_data: YouTubeData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val title: Text? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val subtitle: Text? = null,
    languages: List<LanguagePills> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val primary_button: Button? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val languages_title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenFullPageTrailer, Nothing>(ADAPTER, unknownFields) {
    // Tag 5 is annotated here rather than in the constructor because the property lives in the
    // body. schemaIndex 4 keeps its schema position between subtitle and primary_button, and
    // REPEATED lets the field occur any number of times.
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.OpenFullPageTrailer${'$'}LanguagePills#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    // Stores the pills through immutableCopyOf instead of keeping the caller's list object. decode
    // hands in a mutableListOf, and equals, hashCode, toString and the adapter all read this
    // property, never the constructor parameter.
    val languages: List<LanguagePills> = immutableCopyOf("languages", languages)

    // Always throws AssertionError. To derive a changed instance, use copy instead.
    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so callers pass only the fields they change.
    // The result is a new instance, so its languages pass through immutableCopyOf again. redact
    // relies on this to swap in redacted children.
    fun copy(
        thumbnail_image: Image? = this.thumbnail_image,
        yt_data: YouTubeData? = this.yt_data,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        languages: List<LanguagePills> = this.languages,
        primary_button: Button? = this.primary_button,
        languages_title: Text? = this.languages_title,
        unknownFields: ByteString = this.unknownFields,
    ):
        OpenFullPageTrailer = OpenFullPageTrailer(thumbnail_image, yt_data, title, subtitle,
        languages, primary_button, languages_title, unknownFields)

    // unknownFields is compared first, so two messages whose known fields match but whose
    // unrecognized bytes differ are not equal. Nested messages are compared with their own equals,
    // and languages is compared element by element in order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenFullPageTrailer) return false
        if (unknownFields != other.unknownFields) return false
        if (thumbnail_image != other.thumbnail_image) return false
        if (yt_data != other.yt_data) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (languages != other.languages) return false
        if (primary_button != other.primary_button) return false
        if (languages_title != other.languages_title) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". A hash
    // that really comes out as 0 is therefore recomputed on every call, which costs time but still
    // gives the same value.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 + field hash, with null counting as 0. For example, a
            // running value of 2 and a field hash of 3 give 77. Int arithmetic wraps on overflow,
            // and field order changes the result.
            result = result * 37 + (thumbnail_image?.hashCode() ?: 0)
            result = result * 37 + (yt_data?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + languages.hashCode()
            result = result * 37 + (primary_button?.hashCode() ?: 0)
            result = result * 37 + (languages_title?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields and an empty languages list are left out. A message with only title set prints
    // as OpenFullPageTrailer{title=...}, and one with nothing set prints as OpenFullPageTrailer{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (thumbnail_image != null) result += """thumbnail_image=$thumbnail_image"""
        if (yt_data != null) result += """yt_data=$yt_data"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        if (languages.isNotEmpty()) result += """languages=$languages"""
        if (primary_button !=
            null) { result += """primary_button=$primary_button""" }
        if (languages_title != null) result += """languages_title=$languages_title"""
        return result.joinToString(prefix = "OpenFullPageTrailer{", separator = ", ", postfix = "}")
    }

    // One selectable language entry. videoID and is_selected are non-null scalars with the proto3
    // defaults of an empty string and false. The adapter skips these defaults on the wire, so a
    // default value and an absent field decode to the same pill.
    class LanguagePills(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val videoID: String = "",
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val is_selected: Boolean = false,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.YouTubeData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val yt_data: YouTubeData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LanguagePills, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws, as in the outer class, so use copy.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Used by redact to replace image, title and yt_data while keeping videoID and is_selected
         * as they are.
         */
        fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            videoID: String = this.videoID,
            is_selected: Boolean = this.is_selected,
            yt_data: YouTubeData? = this.yt_data,
            unknownFields: ByteString = this.unknownFields,
        ): LanguagePills = LanguagePills(image, title, videoID, is_selected, yt_data, unknownFields)

        /**
         * Same rule as the outer equals: unknownFields first, then every declared field, scalars
         * included.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is LanguagePills) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (videoID != other.videoID) return false
            if (is_selected != other.is_selected) return false
            if (yt_data != other.yt_data) return false
            return true
        }

        /**
         * videoID and is_selected always contribute, even at their defaults. The Boolean hash
         * differs for true and false, so toggling is_selected changes the result.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + videoID.hashCode()
                result = result * 37 + is_selected.hashCode()
                result = result * 37 + (yt_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Unlike the nullable fields, videoID and is_selected are always printed. videoID passes
         * through sanitize before it is joined.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            result += """videoID=${sanitize(videoID)}"""
            result += """is_selected=$is_selected"""
            if (yt_data != null) result += """yt_data=$yt_data"""
            return result.joinToString(prefix = "LanguagePills{", separator = ", ", postfix = "}")
        }

        /**
         * The nested adapter is declared here so that the outer adapter can reach it as
         * LanguagePills.ADAPTER for repeated tag 5.
         */
        companion object {
            /**
             * LENGTH_DELIMITED because a pill is a nested message and is written with a length
             * prefix. PROTO_3 selects proto3 rules, the null argument means no identity value is
             * supplied, and the last argument names the schema file.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<LanguagePills> =
                object : ProtoAdapter<LanguagePills>(
                    FieldEncoding.LENGTH_DELIMITED,
                    LanguagePills::class,
                    "type.googleapis.com/zomato.ed_snippets.OpenFullPageTrailer.LanguagePills",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Starts from the raw length of unknownFields, then adds tag, length and
                    // payload for each field that encode would write. It must skip exactly the
                    // same defaults as encode, because a parent writer uses this size for the
                    // length prefix.
                    override fun encodedSize(`value`: LanguagePills): Int {
                        var size = value.unknownFields.size
                        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1,
                        value.image)
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2,
                        value.title)
                        if (value.videoID != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.videoID)
                        if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
                        value.is_selected)
                        if (value.yt_data != null) size +=
                        YouTubeData.ADAPTER.encodedSizeWithTag(5, value.yt_data)
                        return size
                    }

                    // Fields are written in ascending tag order, and the preserved unknownFields
                    // bytes are appended after them.
                    override fun encode(writer: ProtoWriter, `value`: LanguagePills) {
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        if (value.videoID != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.videoID)
                        if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                        value.is_selected)
                        if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 5,
                        value.yt_data)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A reverse writer fills its buffer from the end, so each step here is the
                    // mirror of the forward encode. unknownFields goes first so that it lands
                    // last, and the output bytes match the forward path.
                    override fun encode(writer: ReverseProtoWriter, `value`: LanguagePills) {
                        writer.writeBytes(value.unknownFields)
                        if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 5,
                        value.yt_data)
                        if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                        value.is_selected)
                        if (value.videoID != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.videoID)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    }

                    // Locals start at the same defaults the constructor uses, so fields missing
                    // from the input keep them. forEachTag walks every field and returns the bytes
                    // gathered by readUnknownField. If a tag appears twice, the later value
                    // replaces the earlier one.
                    override fun decode(reader: ProtoReader): LanguagePills {
                        var image: Image? = null
                        var title: Text? = null
                        var videoID: String = ""
                        var is_selected: Boolean = false
                        var yt_data: YouTubeData? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> image = Image.ADAPTER.decode(reader)
                                2 -> title = Text.ADAPTER.decode(reader)
                                3 -> videoID = ProtoAdapter.STRING.decode(reader)
                                4 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                                5 -> yt_data = YouTubeData.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Named arguments keep each decoded local tied to its property whatever
                        // order the tags arrived in.
                        return LanguagePills(
                            image = image,
                            title = title,
                            videoID = videoID,
                            is_selected = is_selected,
                            yt_data = yt_data,
                            unknownFields = unknownFields
                        )
                    }

                    // Clears unknownFields and recursively redacts each present child message. The
                    // scalars videoID and is_selected are copied through unchanged.
                    override fun redact(`value`: LanguagePills): LanguagePills =
                    value.copy(
                        image = value.image?.let(Image.ADAPTER::redact),
                        title = value.title?.let(Text.ADAPTER::redact),
                        yt_data = value.yt_data?.let(YouTubeData.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

            /**
             * Parcel support goes through ADAPTER, so parcelling a pill writes and reads its proto
             * encoding.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<LanguagePills> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Pins the serialized form version for Java serialization.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    // Holds the outer adapter, which uses the nested LanguagePills.ADAPTER for tag 5 and the other
    // message types' ADAPTER fields for the singular fields.
    companion object {
        /**
         * Same configuration as the pill adapter: a length-delimited proto3 message with no
         * identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OpenFullPageTrailer> =
            object : ProtoAdapter<OpenFullPageTrailer>(
                FieldEncoding.LENGTH_DELIMITED,
                OpenFullPageTrailer::class,
                "type.googleapis.com/zomato.ed_snippets.OpenFullPageTrailer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The result must equal the number of bytes encode produces, because a parent
                // message uses it for the length prefix.
                override fun encodedSize(`value`: OpenFullPageTrailer): Int {
                    var size = value.unknownFields.size
                    if (value.thumbnail_image != null) size += Image.ADAPTER.encodedSizeWithTag(1,
                    value.thumbnail_image)
                    if (value.yt_data != null) size +=
                    YouTubeData.ADAPTER.encodedSizeWithTag(2, value.yt_data)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4,
                    value.subtitle)
                    // languages is added unconditionally. An empty list contributes 0, and each
                    // pill adds its own tag-5 key, length prefix and body.
                    size += LanguagePills.ADAPTER.asRepeated().encodedSizeWithTag(5, value.languages)
                    if (value.primary_button != null) size +=
                    Button.ADAPTER.encodedSizeWithTag(6, value.primary_button)
                    if (value.languages_title != null) size +=
                    Text.ADAPTER.encodedSizeWithTag(7, value.languages_title)
                    return size
                }

                // Written in tag order, with unknownFields last, matching the reverse path byte
                // for byte.
                override fun encode(writer: ProtoWriter, `value`: OpenFullPageTrailer) {
                    if (value.thumbnail_image != null) Image.ADAPTER.encodeWithTag(writer, 1,
                    value.thumbnail_image)
                    if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 2,
                    value.yt_data)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                    // Each pill becomes a separate tag-5 record in list order, and nothing is
                    // written for an empty list.
                    LanguagePills.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.languages)
                    if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 6,
                    value.primary_button)
                    if (value.languages_title != null) Text.ADAPTER.encodeWithTag(writer, 7,
                    value.languages_title)
                    writer.writeBytes(value.unknownFields)
                }

                // The mirror order of the forward encode, because the reverse writer prepends.
                // Swapping steps here would reorder fields in the output.
                override fun encode(writer: ReverseProtoWriter, `value`: OpenFullPageTrailer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.languages_title != null) Text.ADAPTER.encodeWithTag(writer, 7,
                    value.languages_title)
                    if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 6,
                    value.primary_button)
                    // The pill list sits between tags 7 and 6 and tags 4 to 1, so that after
                    // reversal it follows subtitle just as in the forward encode.
                    LanguagePills.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.languages)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.yt_data != null) YouTubeData.ADAPTER.encodeWithTag(writer, 2,
                    value.yt_data)
                    if (value.thumbnail_image != null) Image.ADAPTER.encodeWithTag(writer, 1,
                    value.thumbnail_image)
                }

                // Singular fields start as null and the pills start as an empty mutable list.
                // Unrecognized tags are collected by readUnknownField into the bytes that
                // forEachTag returns.
                override fun decode(reader: ProtoReader): OpenFullPageTrailer {
                    var thumbnail_image: Image? = null
                    var yt_data: YouTubeData? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    val languages = mutableListOf<LanguagePills>()
                    var primary_button: Button? = null
                    var languages_title: Text? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> thumbnail_image = Image.ADAPTER.decode(reader)
                            2 -> yt_data = YouTubeData.ADAPTER.decode(reader)
                            3 -> title = Text.ADAPTER.decode(reader)
                            4 -> subtitle = Text.ADAPTER.decode(reader)
                            // Each tag-5 record is appended, so order and duplicates are kept.
                            // Three tag-5 records give a list of three pills in wire order, even
                            // when other tags are interleaved between them.
                            5 -> languages.add(LanguagePills.ADAPTER.decode(reader))
                            6 -> primary_button = Button.ADAPTER.decode(reader)
                            7 -> languages_title = Text.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable pill list is passed here, and the languages property then takes
                    // its own list from it through immutableCopyOf.
                    return OpenFullPageTrailer(
                        thumbnail_image = thumbnail_image,
                        yt_data = yt_data,
                        title = title,
                        subtitle = subtitle,
                        languages = languages,
                        primary_button = primary_button,
                        languages_title = languages_title,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every present child and each pill through redactElements, which applies
                // LanguagePills.ADAPTER.redact to each element. unknownFields is dropped, and null
                // children stay null.
                override fun redact(`value`: OpenFullPageTrailer): OpenFullPageTrailer =
                value.copy(
                    thumbnail_image = value.thumbnail_image?.let(Image.ADAPTER::redact),
                    yt_data = value.yt_data?.let(YouTubeData.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    languages = value.languages.redactElements(LanguagePills.ADAPTER),
                    primary_button = value.primary_button?.let(Button.ADAPTER::redact),
                    languages_title = value.languages_title?.let(Text.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        /**
         * The Parcelable creator decodes through ADAPTER, so fields survive parcelling in the same
         * way they survive proto encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenFullPageTrailer> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Pins the serialized form version for Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
