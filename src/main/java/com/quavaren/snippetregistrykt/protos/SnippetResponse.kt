/*
 * Holds SnippetResponse, an immutable proto3 message built on the Wire runtime. It carries four
 * top-level configuration messages, a filters message, two paging messages and a one-of group
 * named snippet whose members are tags 5 to 63 and 65 to 138, of which at most one may be set.
 * Construction, copy, decode and redact all end in the primary constructor, whose init block
 * enforces that one-of rule, so every instance obeys it. The companion ADAPTER does the wire work:
 * it sizes the message, writes each present field under its tag in either writer direction,
 * rebuilds instances tag by tag while keeping unrecognized fields, and redacts nested messages
 * through their own adapters. equals, hashCode and toString walk the same field list, and hashCode
 * caches its result in the base class; CREATOR builds Android parceling on top of ADAPTER.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Each constructor parameter is a nullable property defaulting to null, so an instance built with
 * no arguments has every field absent and, with empty unknownFields, encodes to zero bytes. Each
 * WireField annotation ties a property to its protobuf tag and names the nested type's adapter as
 * a Class#ADAPTER string. schemaIndex follows declaration order and equals tag minus one for every
 * field here. Parameters marked oneofName = "snippet" form the one-of group. layout_config,
 * snippet_config, identity, snippet_background, filters, paging_footer and paging_config are not
 * in it and may be set alongside any member; unknownFields holds raw bytes of undeclared tags.
 */
public class SnippetResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    schemaIndex = 0,
  )
  public val layout_config: LayoutConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val snippet_config: SnippetConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 2,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetBackground#ADAPTER",
    schemaIndex = 3,
  )
  public val snippet_background: SnippetBackground? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType1#ADAPTER",
    schemaIndex = 4,
    oneofName = "snippet",
  )
  public val header_snippet_type_1: HeaderSnippetType1? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType2#ADAPTER",
    schemaIndex = 5,
    oneofName = "snippet",
  )
  public val header_snippet_type_2: HeaderSnippetType2? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType3#ADAPTER",
    schemaIndex = 6,
    oneofName = "snippet",
  )
  public val header_snippet_type_3: HeaderSnippetType3? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType1#ADAPTER",
    schemaIndex = 7,
    oneofName = "snippet",
  )
  public val text_snippet_type_1: TextSnippetType1? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType1#ADAPTER",
    schemaIndex = 8,
    oneofName = "snippet",
  )
  public val pill_snippet_type_1: PillSnippetType1? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3#ADAPTER",
    schemaIndex = 9,
    oneofName = "snippet",
  )
  public val accordion_snippet_type_3: AccordionSnippetType3? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType3#ADAPTER",
    schemaIndex = 10,
    oneofName = "snippet",
  )
  public val pill_snippet_type_3: PillSnippetType3? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType2#ADAPTER",
    schemaIndex = 11,
    oneofName = "snippet",
  )
  public val button_snippet_type_2: ButtonSnippetType2? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType2#ADAPTER",
    schemaIndex = 12,
    oneofName = "snippet",
  )
  public val text_snippet_type_2: TextSnippetType2? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType3#ADAPTER",
    schemaIndex = 13,
    oneofName = "snippet",
  )
  public val text_snippet_type_3: TextSnippetType3? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17#ADAPTER",
    schemaIndex = 14,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_17: ImageTextSnippetType17? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2#ADAPTER",
    schemaIndex = 15,
    oneofName = "snippet",
  )
  public val media_snippet_type_2: MediaSnippetType2? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType3#ADAPTER",
    schemaIndex = 16,
    oneofName = "snippet",
  )
  public val media_snippet_type_3: MediaSnippetType3? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8#ADAPTER",
    schemaIndex = 17,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_8: ImageTextSnippetType8? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20#ADAPTER",
    schemaIndex = 18,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_20: ImageTextSnippetType20? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22#ADAPTER",
    schemaIndex = 19,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_22: ImageTextSnippetType22? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType25#ADAPTER",
    schemaIndex = 20,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_25: ImageTextSnippetType25? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26#ADAPTER",
    schemaIndex = 21,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_26: ImageTextSnippetType26? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType27#ADAPTER",
    schemaIndex = 22,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_27: ImageTextSnippetType27? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType29#ADAPTER",
    schemaIndex = 23,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_29: ImageTextSnippetType29? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType31#ADAPTER",
    schemaIndex = 24,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_31: ImageTextSnippetType31? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType32#ADAPTER",
    schemaIndex = 25,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_32: ImageTextSnippetType32? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType39#ADAPTER",
    schemaIndex = 26,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_39: ImageTextSnippetType39? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType41#ADAPTER",
    schemaIndex = 27,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_41: ImageTextSnippetType41? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType42#ADAPTER",
    schemaIndex = 28,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_42: ImageTextSnippetType42? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType43#ADAPTER",
    schemaIndex = 29,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_43: ImageTextSnippetType43? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType44#ADAPTER",
    schemaIndex = 30,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_44: ImageTextSnippetType44? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType45#ADAPTER",
    schemaIndex = 31,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_45: ImageTextSnippetType45? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType46#ADAPTER",
    schemaIndex = 32,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_46: ImageTextSnippetType46? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType47#ADAPTER",
    schemaIndex = 33,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_47: ImageTextSnippetType47? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType48#ADAPTER",
    schemaIndex = 34,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_48: ImageTextSnippetType48? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType49#ADAPTER",
    schemaIndex = 35,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_49: ImageTextSnippetType49? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType50#ADAPTER",
    schemaIndex = 36,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_50: ImageTextSnippetType50? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType51#ADAPTER",
    schemaIndex = 37,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_51: ImageTextSnippetType51? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType52#ADAPTER",
    schemaIndex = 38,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_52: ImageTextSnippetType52? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4#ADAPTER",
    schemaIndex = 39,
    oneofName = "snippet",
  )
  public val text_snippet_type_4: TextSnippetType4? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType7#ADAPTER",
    schemaIndex = 40,
    oneofName = "snippet",
  )
  public val text_snippet_type_7: TextSnippetType7? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType8#ADAPTER",
    schemaIndex = 41,
    oneofName = "snippet",
  )
  public val text_snippet_type_8: TextSnippetType8? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType9#ADAPTER",
    schemaIndex = 42,
    oneofName = "snippet",
  )
  public val text_snippet_type_9: TextSnippetType9? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType10#ADAPTER",
    schemaIndex = 43,
    oneofName = "snippet",
  )
  public val text_snippet_type_10: TextSnippetType10? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.quavaren.snippetregistrykt.protos.BackgroundHelperSnippetType1#ADAPTER",
    schemaIndex = 44,
    oneofName = "snippet",
  )
  public val background_helper_snippet_type1: BackgroundHelperSnippetType1? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType11#ADAPTER",
    schemaIndex = 45,
    oneofName = "snippet",
  )
  public val text_snippet_type_11: TextSnippetType11? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType12#ADAPTER",
    schemaIndex = 46,
    oneofName = "snippet",
  )
  public val text_snippet_type_12: TextSnippetType12? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.quavaren.snippetregistrykt.protos.AudioSnippetType1#ADAPTER",
    schemaIndex = 47,
    oneofName = "snippet",
  )
  public val audio_snippet_type_1: AudioSnippetType1? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1#ADAPTER",
    schemaIndex = 48,
    oneofName = "snippet",
  )
  public val apple_music_snippet_type_1: AppleMusicSnippetType1? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType1#ADAPTER",
    schemaIndex = 49,
    oneofName = "snippet",
  )
  public val button_snippet_type_1: ButtonSnippetType1? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType1#ADAPTER",
    schemaIndex = 50,
    oneofName = "snippet",
  )
  public val star_snippet_type_1: StarSnippetType1? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType2#ADAPTER",
    schemaIndex = 51,
    oneofName = "snippet",
  )
  public val star_snippet_type_2: StarSnippetType2? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType3#ADAPTER",
    schemaIndex = 52,
    oneofName = "snippet",
  )
  public val button_snippet_type_3: ButtonSnippetType3? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType1#ADAPTER",
    schemaIndex = 53,
    oneofName = "snippet",
  )
  public val rail_snippet_type_1: RailSnippetType1? = null,
  @field:WireField(
    tag = 55,
    adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType2#ADAPTER",
    schemaIndex = 54,
    oneofName = "snippet",
  )
  public val rail_snippet_type_2: RailSnippetType2? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType1#ADAPTER",
    schemaIndex = 55,
    oneofName = "snippet",
  )
  public val image_snippet_type_1: ImageSnippetType1? = null,
  @field:WireField(
    tag = 57,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType2#ADAPTER",
    schemaIndex = 56,
    oneofName = "snippet",
  )
  public val image_snippet_type_2: ImageSnippetType2? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType3#ADAPTER",
    schemaIndex = 57,
    oneofName = "snippet",
  )
  public val image_snippet_type_3: ImageSnippetType3? = null,
  @field:WireField(
    tag = 59,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1#ADAPTER",
    schemaIndex = 58,
    oneofName = "snippet",
  )
  public val tab_snippet_type_1: TabSnippetType1? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType2#ADAPTER",
    schemaIndex = 59,
    oneofName = "snippet",
  )
  public val tab_snippet_type_2: TabSnippetType2? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType3#ADAPTER",
    schemaIndex = 60,
    oneofName = "snippet",
  )
  public val tab_snippet_type_3: TabSnippetType3? = null,
  @field:WireField(
    tag = 62,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType4#ADAPTER",
    schemaIndex = 61,
    oneofName = "snippet",
  )
  public val tab_snippet_type_4: TabSnippetType4? = null,
  @field:WireField(
    tag = 63,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType5#ADAPTER",
    schemaIndex = 62,
    oneofName = "snippet",
  )
  public val tab_snippet_type_5: TabSnippetType5? = null,
  @field:WireField(
    tag = 64,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterData#ADAPTER",
    schemaIndex = 63,
  )
  public val filters: FilterData? = null,
  @field:WireField(
    tag = 65,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1#ADAPTER",
    schemaIndex = 64,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_1: ImageTextSnippetType1? = null,
  @field:WireField(
    tag = 66,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType2#ADAPTER",
    schemaIndex = 65,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_2: ImageTextSnippetType2? = null,
  @field:WireField(
    tag = 67,
    adapter = "com.quavaren.snippetregistrykt.protos.AppStoreUpdateSnippet#ADAPTER",
    schemaIndex = 66,
    oneofName = "snippet",
  )
  public val app_store_update_snippet: AppStoreUpdateSnippet? = null,
  @field:WireField(
    tag = 68,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType3#ADAPTER",
    schemaIndex = 67,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_3: ImageTextSnippetType3? = null,
  @field:WireField(
    tag = 69,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType4#ADAPTER",
    schemaIndex = 68,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_4: ImageTextSnippetType4? = null,
  @field:WireField(
    tag = 70,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType5#ADAPTER",
    schemaIndex = 69,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_5: ImageTextSnippetType5? = null,
  @field:WireField(
    tag = 71,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType6#ADAPTER",
    schemaIndex = 70,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_6: ImageTextSnippetType6? = null,
  @field:WireField(
    tag = 72,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType7#ADAPTER",
    schemaIndex = 71,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_7: ImageTextSnippetType7? = null,
  @field:WireField(
    tag = 73,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11#ADAPTER",
    schemaIndex = 72,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_11: ImageTextSnippetType11? = null,
  @field:WireField(
    tag = 74,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12#ADAPTER",
    schemaIndex = 73,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_12: ImageTextSnippetType12? = null,
  @field:WireField(
    tag = 75,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15#ADAPTER",
    schemaIndex = 74,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_15: ImageTextSnippetType15? = null,
  @field:WireField(
    tag = 76,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType16#ADAPTER",
    schemaIndex = 75,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_16: ImageTextSnippetType16? = null,
  @field:WireField(
    tag = 77,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType18#ADAPTER",
    schemaIndex = 76,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_18: ImageTextSnippetType18? = null,
  @field:WireField(
    tag = 78,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19#ADAPTER",
    schemaIndex = 77,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_19: ImageTextSnippetType19? = null,
  @field:WireField(
    tag = 79,
    adapter = "com.quavaren.snippetregistrykt.protos.DateSelectorSnippetType1#ADAPTER",
    schemaIndex = 78,
    oneofName = "snippet",
  )
  public val date_selector_snippet_type_1: DateSelectorSnippetType1? = null,
  @field:WireField(
    tag = 80,
    adapter = "com.quavaren.snippetregistrykt.protos.PassSnippetType1#ADAPTER",
    schemaIndex = 79,
    oneofName = "snippet",
  )
  public val pass_snippet_type_1: PassSnippetType1? = null,
  @field:WireField(
    tag = 81,
    adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1#ADAPTER",
    schemaIndex = 80,
    oneofName = "snippet",
  )
  public val info_snippet_type_1: InfoSnippetType1? = null,
  @field:WireField(
    tag = 82,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1#ADAPTER",
    schemaIndex = 81,
    oneofName = "snippet",
  )
  public val accordion_snippet_type_1: AccordionSnippetType1? = null,
  @field:WireField(
    tag = 83,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1#ADAPTER",
    schemaIndex = 82,
    oneofName = "snippet",
  )
  public val spotlight_snippet_type_1: SpotlightSnippetType1? = null,
  @field:WireField(
    tag = 84,
    adapter = "com.quavaren.snippetregistrykt.protos.SearchbarSnippet#ADAPTER",
    schemaIndex = 83,
    oneofName = "snippet",
  )
  public val searchbar_snippet: SearchbarSnippet? = null,
  @field:WireField(
    tag = 85,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType1#ADAPTER",
    schemaIndex = 84,
    oneofName = "snippet",
  )
  public val separator_snippet_type_1: SeparatorSnippetType1? = null,
  @field:WireField(
    tag = 86,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType2#ADAPTER",
    schemaIndex = 85,
    oneofName = "snippet",
  )
  public val separator_snippet_type_2: SeparatorSnippetType2? = null,
  @field:WireField(
    tag = 87,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType1#ADAPTER",
    schemaIndex = 86,
    oneofName = "snippet",
  )
  public val yt_snippet_type_1: YouTubeSnippetType1? = null,
  @field:WireField(
    tag = 88,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType2#ADAPTER",
    schemaIndex = 87,
    oneofName = "snippet",
  )
  public val yt_snippet_type_2: YouTubeSnippetType2? = null,
  @field:WireField(
    tag = 89,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType3#ADAPTER",
    schemaIndex = 88,
    oneofName = "snippet",
  )
  public val yt_snippet_type_3: YouTubeSnippetType3? = null,
  @field:WireField(
    tag = 90,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterType2#ADAPTER",
    schemaIndex = 89,
    oneofName = "snippet",
  )
  public val filter_snippet_type_2: FilterType2? = null,
  @field:WireField(
    tag = 91,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1#ADAPTER",
    schemaIndex = 90,
    oneofName = "snippet",
  )
  public val checkbox_snippet_type_1: CheckboxSnippetType1? = null,
  @field:WireField(
    tag = 92,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2#ADAPTER",
    schemaIndex = 91,
    oneofName = "snippet",
  )
  public val checkbox_snippet_type_2: CheckboxSnippetType2? = null,
  @field:WireField(
    tag = 93,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType3#ADAPTER",
    schemaIndex = 92,
    oneofName = "snippet",
  )
  public val checkbox_snippet_type_3: CheckboxSnippetType3? = null,
  @field:WireField(
    tag = 94,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType4#ADAPTER",
    schemaIndex = 93,
    oneofName = "snippet",
  )
  public val checkbox_snippet_type_4: CheckboxSnippetType4? = null,
  @field:WireField(
    tag = 95,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType9#ADAPTER",
    schemaIndex = 94,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_9: ImageTextSnippetType9? = null,
  @field:WireField(
    tag = 96,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType10#ADAPTER",
    schemaIndex = 95,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_10: ImageTextSnippetType10? = null,
  @field:WireField(
    tag = 97,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingSnippetType1#ADAPTER",
    schemaIndex = 96,
    oneofName = "snippet",
  )
  public val rating_snippet_type_1: RatingSnippetType1? = null,
  @field:WireField(
    tag = 98,
    adapter = "com.quavaren.snippetregistrykt.protos.TagSnippetType1#ADAPTER",
    schemaIndex = 97,
    oneofName = "snippet",
  )
  public val tag_snippet_type_1: TagSnippetType1? = null,
  @field:WireField(
    tag = 99,
    adapter = "com.quavaren.snippetregistrykt.protos.TagSnippetType2#ADAPTER",
    schemaIndex = 98,
    oneofName = "snippet",
  )
  public val tag_snippet_type_2: TagSnippetType2? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2#ADAPTER",
    schemaIndex = 99,
    oneofName = "snippet",
  )
  public val spotlight_snippet_type_2: SpotlightSnippetType2? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType4#ADAPTER",
    schemaIndex = 100,
    oneofName = "snippet",
  )
  public val spotlight_snippet_type_4: SpotlightSnippetType4? = null,
  @field:WireField(
    tag = 102,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType5#ADAPTER",
    schemaIndex = 101,
    oneofName = "snippet",
  )
  public val text_snippet_type_5: TextSnippetType5? = null,
  @field:WireField(
    tag = 103,
    adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType1#ADAPTER",
    schemaIndex = 102,
    oneofName = "snippet",
  )
  public val timeline_snippet_type_1: TimelineSnippetType1? = null,
  @field:WireField(
    tag = 104,
    adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType2#ADAPTER",
    schemaIndex = 103,
    oneofName = "snippet",
  )
  public val timeline_snippet_type_2: TimelineSnippetType2? = null,
  @field:WireField(
    tag = 105,
    adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType3#ADAPTER",
    schemaIndex = 104,
    oneofName = "snippet",
  )
  public val timeline_snippet_type_3: TimelineSnippetType3? = null,
  @field:WireField(
    tag = 106,
    adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
    schemaIndex = 105,
    oneofName = "snippet",
  )
  public val container_snippet_type_1: ContainerSnippetType1? = null,
  @field:WireField(
    tag = 107,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType13#ADAPTER",
    schemaIndex = 106,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_13: ImageTextSnippetType13? = null,
  @field:WireField(
    tag = 108,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType14#ADAPTER",
    schemaIndex = 107,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_14: ImageTextSnippetType14? = null,
  @field:WireField(
    tag = 109,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType2#ADAPTER",
    schemaIndex = 108,
    oneofName = "snippet",
  )
  public val pill_snippet_type_2: PillSnippetType2? = null,
  @field:WireField(
    tag = 110,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType1#ADAPTER",
    schemaIndex = 109,
    oneofName = "snippet",
  )
  public val text_field_snippet_type_1: TextFieldSnippetType1? = null,
  @field:WireField(
    tag = 111,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2#ADAPTER",
    schemaIndex = 110,
    oneofName = "snippet",
  )
  public val text_field_snippet_type_2: TextFieldSnippetType2? = null,
  @field:WireField(
    tag = 112,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType6#ADAPTER",
    schemaIndex = 111,
    oneofName = "snippet",
  )
  public val text_snippet_type_6: TextSnippetType6? = null,
  @field:WireField(
    tag = 113,
    adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType1#ADAPTER",
    schemaIndex = 112,
    oneofName = "snippet",
  )
  public val histogram_snippet_type_1: HistogramSnippetType1? = null,
  @field:WireField(
    tag = 114,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType1#ADAPTER",
    schemaIndex = 113,
    oneofName = "snippet",
  )
  public val media_snippet_type_1: MediaSnippetType1? = null,
  @field:WireField(
    tag = 115,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType2#ADAPTER",
    schemaIndex = 114,
    oneofName = "snippet",
  )
  public val accordion_snippet_type_2: AccordionSnippetType2? = null,
  @field:WireField(
    tag = 116,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21#ADAPTER",
    schemaIndex = 115,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_21: ImageTextSnippetType21? = null,
  @field:WireField(
    tag = 117,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType1#ADAPTER",
    schemaIndex = 116,
    oneofName = "snippet",
  )
  public val text_switch_snippet_type_1: TextSwitchSnippetType1? = null,
  @field:WireField(
    tag = 118,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType2#ADAPTER",
    schemaIndex = 117,
    oneofName = "snippet",
  )
  public val text_switch_snippet_type_2: TextSwitchSnippetType2? = null,
  @field:WireField(
    tag = 119,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType3#ADAPTER",
    schemaIndex = 118,
    oneofName = "snippet",
  )
  public val spotlight_snippet_type_3: SpotlightSnippetType3? = null,
  @field:WireField(
    tag = 120,
    adapter = "com.quavaren.snippetregistrykt.protos.RiveSnippetType1#ADAPTER",
    schemaIndex = 119,
    oneofName = "snippet",
  )
  public val rive_snippet_type_1: RiveSnippetType1? = null,
  @field:WireField(
    tag = 121,
    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1#ADAPTER",
    schemaIndex = 120,
    oneofName = "snippet",
  )
  public val ticket_snippet_type_1: TicketSnippetType1? = null,
  @field:WireField(
    tag = 122,
    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType2#ADAPTER",
    schemaIndex = 121,
    oneofName = "snippet",
  )
  public val ticket_snippet_type_2: TicketSnippetType2? = null,
  @field:WireField(
    tag = 123,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23#ADAPTER",
    schemaIndex = 122,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_23: ImageTextSnippetType23? = null,
  @field:WireField(
    tag = 124,
    adapter = "com.quavaren.snippetregistrykt.protos.ScratchViewSnippetType1#ADAPTER",
    schemaIndex = 123,
    oneofName = "snippet",
  )
  public val scratch_view_snippet_type_1: ScratchViewSnippetType1? = null,
  @field:WireField(
    tag = 125,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType5#ADAPTER",
    schemaIndex = 124,
    oneofName = "snippet",
  )
  public val spotlight_snippet_type_5: SpotlightSnippetType5? = null,
  @field:WireField(
    tag = 126,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24#ADAPTER",
    schemaIndex = 125,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_24: ImageTextSnippetType24? = null,
  @field:WireField(
    tag = 127,
    adapter = "com.quavaren.snippetregistrykt.protos.EnterPhoneNumberSnippetType1#ADAPTER",
    schemaIndex = 126,
    oneofName = "snippet",
  )
  public val enter_phone_number_snippet_type_1: EnterPhoneNumberSnippetType1? = null,
  @field:WireField(
    tag = 128,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType28#ADAPTER",
    schemaIndex = 127,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_28: ImageTextSnippetType28? = null,
  @field:WireField(
    tag = 129,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatSnippetType1#ADAPTER",
    schemaIndex = 128,
    oneofName = "snippet",
  )
  public val chat_snippet_type_1: ChatSnippetType1? = null,
  @field:WireField(
    tag = 130,
    adapter = "com.quavaren.snippetregistrykt.protos.InteractiveSnippetType1#ADAPTER",
    schemaIndex = 129,
    oneofName = "snippet",
  )
  public val interactive_snippet_type_1: InteractiveSnippetType1? = null,
  @field:WireField(
    tag = 131,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType30#ADAPTER",
    schemaIndex = 130,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_30: ImageTextSnippetType30? = null,
  @field:WireField(
    tag = 132,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType33#ADAPTER",
    schemaIndex = 131,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_33: ImageTextSnippetType33? = null,
  @field:WireField(
    tag = 133,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType36#ADAPTER",
    schemaIndex = 132,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_36: ImageTextSnippetType36? = null,
  @field:WireField(
    tag = 134,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType37#ADAPTER",
    schemaIndex = 133,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_37: ImageTextSnippetType37? = null,
  @field:WireField(
    tag = 135,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType38#ADAPTER",
    schemaIndex = 134,
    oneofName = "snippet",
  )
  public val image_text_snippet_type_38: ImageTextSnippetType38? = null,
  @field:WireField(
    tag = 136,
    adapter = "com.quavaren.snippetregistrykt.protos.InteractiveSnippetType2#ADAPTER",
    schemaIndex = 135,
    oneofName = "snippet",
  )
  public val interactive_snippet_type_2: InteractiveSnippetType2? = null,
  @field:WireField(
    tag = 137,
    adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType1#ADAPTER",
    schemaIndex = 136,
    oneofName = "snippet",
  )
  public val timer_snippet_type_1: TimerSnippetType1? = null,
  @field:WireField(
    tag = 138,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType4#ADAPTER",
    schemaIndex = 137,
    oneofName = "snippet",
  )
  public val accordion_snippet_type_4: AccordionSnippetType4? = null,
  @field:WireField(
    tag = 139,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooter#ADAPTER",
    schemaIndex = 138,
  )
  public val paging_footer: PagingFooter? = null,
  @field:WireField(
    tag = 140,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingConfig#ADAPTER",
    schemaIndex = 139,
  )
  public val paging_config: PagingConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SnippetResponse, Nothing>(ADAPTER, unknownFields) {
  // Runs on every construction path, including copy, ADAPTER.decode and ADAPTER.redact, because
  // each of them ends in a call to the primary constructor, so no instance exists that skipped
  // this check.
  init {
    // countNonNull returns how many of its arguments are not null, and require throws
    // IllegalArgumentException with the message below when that count exceeds 1. The argument list
    // holds the one-of members only, so filters, the paging fields and the four config fields are
    // never counted. Example: header_snippet_type_1 and text_snippet_type_1 both set gives a count
    // of 2 and the constructor throws; only header_snippet_type_1 set gives 1 and passes. When no
    // member is set the count is 0, which also passes, so a response without any snippet is valid.
    // A member left out of this list would escape the check.
    require(countNonNull(header_snippet_type_1, header_snippet_type_2, header_snippet_type_3, text_snippet_type_1, pill_snippet_type_1, accordion_snippet_type_3, pill_snippet_type_3, button_snippet_type_2, text_snippet_type_2, text_snippet_type_3, image_text_snippet_type_17, media_snippet_type_2, media_snippet_type_3, image_text_snippet_type_8, image_text_snippet_type_20, image_text_snippet_type_22, image_text_snippet_type_25, image_text_snippet_type_26, image_text_snippet_type_27, image_text_snippet_type_29, image_text_snippet_type_31, image_text_snippet_type_32, image_text_snippet_type_39, image_text_snippet_type_41, image_text_snippet_type_42, image_text_snippet_type_43, image_text_snippet_type_44, image_text_snippet_type_45, image_text_snippet_type_46, image_text_snippet_type_47, image_text_snippet_type_48, image_text_snippet_type_49, image_text_snippet_type_50, image_text_snippet_type_51, image_text_snippet_type_52, text_snippet_type_4, text_snippet_type_7, text_snippet_type_8, text_snippet_type_9, text_snippet_type_10, background_helper_snippet_type1, text_snippet_type_11, text_snippet_type_12, audio_snippet_type_1, apple_music_snippet_type_1, button_snippet_type_1, star_snippet_type_1, star_snippet_type_2, button_snippet_type_3, rail_snippet_type_1, rail_snippet_type_2, image_snippet_type_1, image_snippet_type_2, image_snippet_type_3, tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3, tab_snippet_type_4, tab_snippet_type_5, image_text_snippet_type_1, image_text_snippet_type_2, app_store_update_snippet, image_text_snippet_type_3, image_text_snippet_type_4, image_text_snippet_type_5, image_text_snippet_type_6, image_text_snippet_type_7, image_text_snippet_type_11, image_text_snippet_type_12, image_text_snippet_type_15, image_text_snippet_type_16, image_text_snippet_type_18, image_text_snippet_type_19, date_selector_snippet_type_1, pass_snippet_type_1, info_snippet_type_1, accordion_snippet_type_1, spotlight_snippet_type_1, searchbar_snippet, separator_snippet_type_1, separator_snippet_type_2, yt_snippet_type_1, yt_snippet_type_2, yt_snippet_type_3, filter_snippet_type_2, checkbox_snippet_type_1, checkbox_snippet_type_2, checkbox_snippet_type_3, checkbox_snippet_type_4, image_text_snippet_type_9, image_text_snippet_type_10, rating_snippet_type_1, tag_snippet_type_1, tag_snippet_type_2, spotlight_snippet_type_2, spotlight_snippet_type_4, text_snippet_type_5, timeline_snippet_type_1, timeline_snippet_type_2, timeline_snippet_type_3, container_snippet_type_1, image_text_snippet_type_13, image_text_snippet_type_14, pill_snippet_type_2, text_field_snippet_type_1, text_field_snippet_type_2, text_snippet_type_6, histogram_snippet_type_1, media_snippet_type_1, accordion_snippet_type_2, image_text_snippet_type_21, text_switch_snippet_type_1, text_switch_snippet_type_2, spotlight_snippet_type_3, rive_snippet_type_1, ticket_snippet_type_1, ticket_snippet_type_2, image_text_snippet_type_23, scratch_view_snippet_type_1, spotlight_snippet_type_5, image_text_snippet_type_24, enter_phone_number_snippet_type_1, image_text_snippet_type_28, chat_snippet_type_1, interactive_snippet_type_1, image_text_snippet_type_30, image_text_snippet_type_33, image_text_snippet_type_36, image_text_snippet_type_37, image_text_snippet_type_38, interactive_snippet_type_2, timer_snippet_type_1, accordion_snippet_type_4) <= 1) {
      "At most one of header_snippet_type_1, header_snippet_type_2, header_snippet_type_3, text_snippet_type_1, pill_snippet_type_1, accordion_snippet_type_3, pill_snippet_type_3, button_snippet_type_2, text_snippet_type_2, text_snippet_type_3, image_text_snippet_type_17, media_snippet_type_2, media_snippet_type_3, image_text_snippet_type_8, image_text_snippet_type_20, image_text_snippet_type_22, image_text_snippet_type_25, image_text_snippet_type_26, image_text_snippet_type_27, image_text_snippet_type_29, image_text_snippet_type_31, image_text_snippet_type_32, image_text_snippet_type_39, image_text_snippet_type_41, image_text_snippet_type_42, image_text_snippet_type_43, image_text_snippet_type_44, image_text_snippet_type_45, image_text_snippet_type_46, image_text_snippet_type_47, image_text_snippet_type_48, image_text_snippet_type_49, image_text_snippet_type_50, image_text_snippet_type_51, image_text_snippet_type_52, text_snippet_type_4, text_snippet_type_7, text_snippet_type_8, text_snippet_type_9, text_snippet_type_10, background_helper_snippet_type1, text_snippet_type_11, text_snippet_type_12, audio_snippet_type_1, apple_music_snippet_type_1, button_snippet_type_1, star_snippet_type_1, star_snippet_type_2, button_snippet_type_3, rail_snippet_type_1, rail_snippet_type_2, image_snippet_type_1, image_snippet_type_2, image_snippet_type_3, tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3, tab_snippet_type_4, tab_snippet_type_5, image_text_snippet_type_1, image_text_snippet_type_2, app_store_update_snippet, image_text_snippet_type_3, image_text_snippet_type_4, image_text_snippet_type_5, image_text_snippet_type_6, image_text_snippet_type_7, image_text_snippet_type_11, image_text_snippet_type_12, image_text_snippet_type_15, image_text_snippet_type_16, image_text_snippet_type_18, image_text_snippet_type_19, date_selector_snippet_type_1, pass_snippet_type_1, info_snippet_type_1, accordion_snippet_type_1, spotlight_snippet_type_1, searchbar_snippet, separator_snippet_type_1, separator_snippet_type_2, yt_snippet_type_1, yt_snippet_type_2, yt_snippet_type_3, filter_snippet_type_2, checkbox_snippet_type_1, checkbox_snippet_type_2, checkbox_snippet_type_3, checkbox_snippet_type_4, image_text_snippet_type_9, image_text_snippet_type_10, rating_snippet_type_1, tag_snippet_type_1, tag_snippet_type_2, spotlight_snippet_type_2, spotlight_snippet_type_4, text_snippet_type_5, timeline_snippet_type_1, timeline_snippet_type_2, timeline_snippet_type_3, container_snippet_type_1, image_text_snippet_type_13, image_text_snippet_type_14, pill_snippet_type_2, text_field_snippet_type_1, text_field_snippet_type_2, text_snippet_type_6, histogram_snippet_type_1, media_snippet_type_1, accordion_snippet_type_2, image_text_snippet_type_21, text_switch_snippet_type_1, text_switch_snippet_type_2, spotlight_snippet_type_3, rive_snippet_type_1, ticket_snippet_type_1, ticket_snippet_type_2, image_text_snippet_type_23, scratch_view_snippet_type_1, spotlight_snippet_type_5, image_text_snippet_type_24, enter_phone_number_snippet_type_1, image_text_snippet_type_28, chat_snippet_type_1, interactive_snippet_type_1, image_text_snippet_type_30, image_text_snippet_type_33, image_text_snippet_type_36, image_text_snippet_type_37, image_text_snippet_type_38, interactive_snippet_type_2, timer_snippet_type_1, accordion_snippet_type_4 may be non-null"
    }
  }

  // DeprecationLevel.HIDDEN makes newBuilder invisible to Kotlin callers, so a call to it does not
  // compile. The override still fills the abstract member inherited from the Wire message base
  // class.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, so this class has no builder path. To derive a changed instance,
  // use copy, which keeps every field not named in the call.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Structural equality over unknownFields and all 140 declared fields, compared in declaration
  // order and stopping at the first mismatch. Nested fields are compared through their own equals,
  // so two responses match only when the whole nested trees match. hashCode below hashes the same
  // set of fields, which keeps equal instances on equal hashes. A field added to one of these
  // methods and not the other would break that pairing and make hash-based collections lose or
  // duplicate entries.
  override fun equals(other: Any?): Boolean {
    // Reference check first: an instance is always equal to itself, and this skips all 141
    // comparisons in that case.
    if (other === this) return true
    // Rejects null and every other type, even another message type that would encode to the same
    // bytes. After this line, other is smart-cast, so the lines below can read its properties
    // directly.
    if (other !is SnippetResponse) return false
    // Unknown fields are compared byte for byte before any declared field. Two responses decoded
    // from inputs that differ only in tags this class does not declare are therefore not equal,
    // and a redacted copy, whose unknownFields are emptied, differs from a source that carried
    // unknown bytes.
    if (unknownFields != other.unknownFields) return false
    // layout_config is outside the one-of group, so it may be non-null together with any snippet
    // member; null on both sides counts as equal, as it does for every field here.
    if (layout_config != other.layout_config) return false
    if (snippet_config != other.snippet_config) return false
    if (identity != other.identity) return false
    if (snippet_background != other.snippet_background) return false
    // First of the one-of comparisons. Each valid instance has at most one member set, so across
    // the two instances at most two of these checks involve a non-null value and the rest compare
    // null with null. If the instances set different members, the first of those two positions
    // reached returns false.
    if (header_snippet_type_1 != other.header_snippet_type_1) return false
    if (header_snippet_type_2 != other.header_snippet_type_2) return false
    if (header_snippet_type_3 != other.header_snippet_type_3) return false
    if (text_snippet_type_1 != other.text_snippet_type_1) return false
    if (pill_snippet_type_1 != other.pill_snippet_type_1) return false
    if (accordion_snippet_type_3 != other.accordion_snippet_type_3) return false
    if (pill_snippet_type_3 != other.pill_snippet_type_3) return false
    if (button_snippet_type_2 != other.button_snippet_type_2) return false
    if (text_snippet_type_2 != other.text_snippet_type_2) return false
    if (text_snippet_type_3 != other.text_snippet_type_3) return false
    if (image_text_snippet_type_17 != other.image_text_snippet_type_17) return false
    if (media_snippet_type_2 != other.media_snippet_type_2) return false
    if (media_snippet_type_3 != other.media_snippet_type_3) return false
    if (image_text_snippet_type_8 != other.image_text_snippet_type_8) return false
    if (image_text_snippet_type_20 != other.image_text_snippet_type_20) return false
    if (image_text_snippet_type_22 != other.image_text_snippet_type_22) return false
    if (image_text_snippet_type_25 != other.image_text_snippet_type_25) return false
    if (image_text_snippet_type_26 != other.image_text_snippet_type_26) return false
    if (image_text_snippet_type_27 != other.image_text_snippet_type_27) return false
    if (image_text_snippet_type_29 != other.image_text_snippet_type_29) return false
    if (image_text_snippet_type_31 != other.image_text_snippet_type_31) return false
    if (image_text_snippet_type_32 != other.image_text_snippet_type_32) return false
    if (image_text_snippet_type_39 != other.image_text_snippet_type_39) return false
    if (image_text_snippet_type_41 != other.image_text_snippet_type_41) return false
    if (image_text_snippet_type_42 != other.image_text_snippet_type_42) return false
    if (image_text_snippet_type_43 != other.image_text_snippet_type_43) return false
    if (image_text_snippet_type_44 != other.image_text_snippet_type_44) return false
    if (image_text_snippet_type_45 != other.image_text_snippet_type_45) return false
    if (image_text_snippet_type_46 != other.image_text_snippet_type_46) return false
    if (image_text_snippet_type_47 != other.image_text_snippet_type_47) return false
    if (image_text_snippet_type_48 != other.image_text_snippet_type_48) return false
    if (image_text_snippet_type_49 != other.image_text_snippet_type_49) return false
    if (image_text_snippet_type_50 != other.image_text_snippet_type_50) return false
    if (image_text_snippet_type_51 != other.image_text_snippet_type_51) return false
    if (image_text_snippet_type_52 != other.image_text_snippet_type_52) return false
    if (text_snippet_type_4 != other.text_snippet_type_4) return false
    if (text_snippet_type_7 != other.text_snippet_type_7) return false
    if (text_snippet_type_8 != other.text_snippet_type_8) return false
    if (text_snippet_type_9 != other.text_snippet_type_9) return false
    if (text_snippet_type_10 != other.text_snippet_type_10) return false
    if (background_helper_snippet_type1 != other.background_helper_snippet_type1) return false
    if (text_snippet_type_11 != other.text_snippet_type_11) return false
    if (text_snippet_type_12 != other.text_snippet_type_12) return false
    if (audio_snippet_type_1 != other.audio_snippet_type_1) return false
    if (apple_music_snippet_type_1 != other.apple_music_snippet_type_1) return false
    if (button_snippet_type_1 != other.button_snippet_type_1) return false
    if (star_snippet_type_1 != other.star_snippet_type_1) return false
    if (star_snippet_type_2 != other.star_snippet_type_2) return false
    if (button_snippet_type_3 != other.button_snippet_type_3) return false
    if (rail_snippet_type_1 != other.rail_snippet_type_1) return false
    if (rail_snippet_type_2 != other.rail_snippet_type_2) return false
    if (image_snippet_type_1 != other.image_snippet_type_1) return false
    if (image_snippet_type_2 != other.image_snippet_type_2) return false
    if (image_snippet_type_3 != other.image_snippet_type_3) return false
    if (tab_snippet_type_1 != other.tab_snippet_type_1) return false
    if (tab_snippet_type_2 != other.tab_snippet_type_2) return false
    if (tab_snippet_type_3 != other.tab_snippet_type_3) return false
    if (tab_snippet_type_4 != other.tab_snippet_type_4) return false
    if (tab_snippet_type_5 != other.tab_snippet_type_5) return false
    // filters sits among the one-of comparisons only because of its tag, 64. It is independent of
    // the group and is compared like the four config fields at the top.
    if (filters != other.filters) return false
    if (image_text_snippet_type_1 != other.image_text_snippet_type_1) return false
    if (image_text_snippet_type_2 != other.image_text_snippet_type_2) return false
    if (app_store_update_snippet != other.app_store_update_snippet) return false
    if (image_text_snippet_type_3 != other.image_text_snippet_type_3) return false
    if (image_text_snippet_type_4 != other.image_text_snippet_type_4) return false
    if (image_text_snippet_type_5 != other.image_text_snippet_type_5) return false
    if (image_text_snippet_type_6 != other.image_text_snippet_type_6) return false
    if (image_text_snippet_type_7 != other.image_text_snippet_type_7) return false
    if (image_text_snippet_type_11 != other.image_text_snippet_type_11) return false
    if (image_text_snippet_type_12 != other.image_text_snippet_type_12) return false
    if (image_text_snippet_type_15 != other.image_text_snippet_type_15) return false
    if (image_text_snippet_type_16 != other.image_text_snippet_type_16) return false
    if (image_text_snippet_type_18 != other.image_text_snippet_type_18) return false
    if (image_text_snippet_type_19 != other.image_text_snippet_type_19) return false
    if (date_selector_snippet_type_1 != other.date_selector_snippet_type_1) return false
    if (pass_snippet_type_1 != other.pass_snippet_type_1) return false
    if (info_snippet_type_1 != other.info_snippet_type_1) return false
    if (accordion_snippet_type_1 != other.accordion_snippet_type_1) return false
    if (spotlight_snippet_type_1 != other.spotlight_snippet_type_1) return false
    if (searchbar_snippet != other.searchbar_snippet) return false
    if (separator_snippet_type_1 != other.separator_snippet_type_1) return false
    if (separator_snippet_type_2 != other.separator_snippet_type_2) return false
    if (yt_snippet_type_1 != other.yt_snippet_type_1) return false
    if (yt_snippet_type_2 != other.yt_snippet_type_2) return false
    if (yt_snippet_type_3 != other.yt_snippet_type_3) return false
    if (filter_snippet_type_2 != other.filter_snippet_type_2) return false
    if (checkbox_snippet_type_1 != other.checkbox_snippet_type_1) return false
    if (checkbox_snippet_type_2 != other.checkbox_snippet_type_2) return false
    if (checkbox_snippet_type_3 != other.checkbox_snippet_type_3) return false
    if (checkbox_snippet_type_4 != other.checkbox_snippet_type_4) return false
    if (image_text_snippet_type_9 != other.image_text_snippet_type_9) return false
    if (image_text_snippet_type_10 != other.image_text_snippet_type_10) return false
    if (rating_snippet_type_1 != other.rating_snippet_type_1) return false
    if (tag_snippet_type_1 != other.tag_snippet_type_1) return false
    if (tag_snippet_type_2 != other.tag_snippet_type_2) return false
    if (spotlight_snippet_type_2 != other.spotlight_snippet_type_2) return false
    if (spotlight_snippet_type_4 != other.spotlight_snippet_type_4) return false
    if (text_snippet_type_5 != other.text_snippet_type_5) return false
    if (timeline_snippet_type_1 != other.timeline_snippet_type_1) return false
    if (timeline_snippet_type_2 != other.timeline_snippet_type_2) return false
    if (timeline_snippet_type_3 != other.timeline_snippet_type_3) return false
    if (container_snippet_type_1 != other.container_snippet_type_1) return false
    if (image_text_snippet_type_13 != other.image_text_snippet_type_13) return false
    if (image_text_snippet_type_14 != other.image_text_snippet_type_14) return false
    if (pill_snippet_type_2 != other.pill_snippet_type_2) return false
    if (text_field_snippet_type_1 != other.text_field_snippet_type_1) return false
    if (text_field_snippet_type_2 != other.text_field_snippet_type_2) return false
    if (text_snippet_type_6 != other.text_snippet_type_6) return false
    if (histogram_snippet_type_1 != other.histogram_snippet_type_1) return false
    if (media_snippet_type_1 != other.media_snippet_type_1) return false
    if (accordion_snippet_type_2 != other.accordion_snippet_type_2) return false
    if (image_text_snippet_type_21 != other.image_text_snippet_type_21) return false
    if (text_switch_snippet_type_1 != other.text_switch_snippet_type_1) return false
    if (text_switch_snippet_type_2 != other.text_switch_snippet_type_2) return false
    if (spotlight_snippet_type_3 != other.spotlight_snippet_type_3) return false
    if (rive_snippet_type_1 != other.rive_snippet_type_1) return false
    if (ticket_snippet_type_1 != other.ticket_snippet_type_1) return false
    if (ticket_snippet_type_2 != other.ticket_snippet_type_2) return false
    if (image_text_snippet_type_23 != other.image_text_snippet_type_23) return false
    if (scratch_view_snippet_type_1 != other.scratch_view_snippet_type_1) return false
    if (spotlight_snippet_type_5 != other.spotlight_snippet_type_5) return false
    if (image_text_snippet_type_24 != other.image_text_snippet_type_24) return false
    if (enter_phone_number_snippet_type_1 != other.enter_phone_number_snippet_type_1) return false
    if (image_text_snippet_type_28 != other.image_text_snippet_type_28) return false
    if (chat_snippet_type_1 != other.chat_snippet_type_1) return false
    if (interactive_snippet_type_1 != other.interactive_snippet_type_1) return false
    if (image_text_snippet_type_30 != other.image_text_snippet_type_30) return false
    if (image_text_snippet_type_33 != other.image_text_snippet_type_33) return false
    if (image_text_snippet_type_36 != other.image_text_snippet_type_36) return false
    if (image_text_snippet_type_37 != other.image_text_snippet_type_37) return false
    if (image_text_snippet_type_38 != other.image_text_snippet_type_38) return false
    if (interactive_snippet_type_2 != other.interactive_snippet_type_2) return false
    if (timer_snippet_type_1 != other.timer_snippet_type_1) return false
    if (accordion_snippet_type_4 != other.accordion_snippet_type_4) return false
    // paging_footer and paging_config, tags 139 and 140, are the last two declared fields and are
    // outside the one-of group.
    if (paging_footer != other.paging_footer) return false
    if (paging_config != other.paging_config) return false
    // Reached only when unknownFields and every declared field match.
    return true
  }

  // Computes a polynomial hash with base 37 over unknownFields and all 140 fields in declaration
  // order, then caches it in the hashCode property inherited from the Wire message base class. The
  // fields are vals, so the cached value stays correct as long as the nested values' own hashes do
  // not change. The field order here must match equals only in which fields appear, not in
  // sequence, but changing the sequence changes every hash value produced.
  override fun hashCode(): Int {
    // super.hashCode is the cache slot held by the message base class; 0 means no value has been
    // stored yet.
    var result = super.hashCode
    // Zero also marks the slot as not computed, so a response whose hash works out to exactly 0 is
    // recomputed on every call; the value returned is still correct, only not cached. Two threads
    // calling at once may each compute and store the value, and both store the same number.
    if (result == 0) {
      // The seed is the hash of the unknown-field bytes, so unknown data affects the hash just as
      // it affects equals.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 when the
      // field is null. Int arithmetic wraps on overflow instead of failing: for example,
      // 100_000_000 * 37 = 3_700_000_000 exceeds Int.MAX_VALUE and wraps to −594_967_296. With
      // unknown-field hash u and only layout_config set to hash h, the final value is u·37^140 +
      // h·37^139 modulo 2^32, since 139 more steps follow this one.
      result = result * 37 + (this.layout_config?.hashCode() ?: 0)
      // Worked step: with u = 1, layout_config hashing to 2 and snippet_config hashing to 3, the
      // previous line leaves 1·37 + 2 = 39 and this line gives 39·37 + 3 = 1446.
      result = result * 37 + (this.snippet_config?.hashCode() ?: 0)
      result = result * 37 + (this.identity?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_background?.hashCode() ?: 0)
      // A null field still costs a multiply-by-37 step, so each field's position in this chain
      // matters. Two instances that set different one-of members whose hashes are equal usually
      // still hash differently, because those members sit at different powers of 37.
      result = result * 37 + (this.header_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.header_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.header_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.pill_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.accordion_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.pill_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.button_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_17?.hashCode() ?: 0)
      result = result * 37 + (this.media_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.media_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_8?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_20?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_22?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_25?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_26?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_27?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_29?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_31?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_32?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_39?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_41?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_42?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_43?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_44?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_45?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_46?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_47?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_48?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_49?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_50?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_51?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_52?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_7?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_8?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_9?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_10?.hashCode() ?: 0)
      result = result * 37 + (this.background_helper_snippet_type1?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_11?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_12?.hashCode() ?: 0)
      result = result * 37 + (this.audio_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.apple_music_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.button_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.star_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.star_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.button_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.rail_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.rail_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.image_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.image_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.image_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.tab_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.tab_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.tab_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.tab_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (this.tab_snippet_type_5?.hashCode() ?: 0)
      // filters, tag 64, contributes whatever snippet member is set, since it is outside the
      // group.
      result = result * 37 + (this.filters?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.app_store_update_snippet?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_5?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_6?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_7?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_11?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_12?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_15?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_16?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_18?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_19?.hashCode() ?: 0)
      result = result * 37 + (this.date_selector_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.pass_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.info_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.accordion_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.spotlight_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.searchbar_snippet?.hashCode() ?: 0)
      result = result * 37 + (this.separator_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.separator_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.yt_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.yt_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.yt_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.filter_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.checkbox_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.checkbox_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.checkbox_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.checkbox_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_9?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_10?.hashCode() ?: 0)
      result = result * 37 + (this.rating_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.tag_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.tag_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.spotlight_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.spotlight_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_5?.hashCode() ?: 0)
      result = result * 37 + (this.timeline_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.timeline_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.timeline_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.container_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_13?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_14?.hashCode() ?: 0)
      result = result * 37 + (this.pill_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.text_field_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.text_field_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.text_snippet_type_6?.hashCode() ?: 0)
      result = result * 37 + (this.histogram_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.media_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.accordion_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_21?.hashCode() ?: 0)
      result = result * 37 + (this.text_switch_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.text_switch_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.spotlight_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (this.rive_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.ticket_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.ticket_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_23?.hashCode() ?: 0)
      result = result * 37 + (this.scratch_view_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.spotlight_snippet_type_5?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_24?.hashCode() ?: 0)
      result = result * 37 + (this.enter_phone_number_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_28?.hashCode() ?: 0)
      result = result * 37 + (this.chat_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.interactive_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_30?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_33?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_36?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_37?.hashCode() ?: 0)
      result = result * 37 + (this.image_text_snippet_type_38?.hashCode() ?: 0)
      result = result * 37 + (this.interactive_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (this.timer_snippet_type_1?.hashCode() ?: 0)
      // accordion_snippet_type_4, the last one-of member, ends up multiplied by 37^2 because the
      // two paging steps follow it.
      result = result * 37 + (this.accordion_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (this.paging_footer?.hashCode() ?: 0)
      // Last step, so paging_config enters the sum with multiplier 37^0 = 1.
      result = result * 37 + (this.paging_config?.hashCode() ?: 0)
      // Stores the result for later calls; this runs only in the branch where the cache was empty.
      super.hashCode = result
    }
    // Returns the cached value when one was already stored, otherwise the value just computed.
    return result
  }

  // Builds a readable form that lists only non-null fields as name=value, in declaration order,
  // wrapped in SnippetResponse{...}. Values are rendered with their own toString, so nested
  // messages expand recursively into the output. unknownFields is never shown, so two unequal
  // responses that differ only in unknown bytes print identically.
  override fun toString(): String {
    // Collects one name=value string per present field; the list stays empty when no field is set.
    val result = mutableListOf<String>()
    // Inside the triple-quoted template, ${...} inserts the value's toString as it is; the nested
    // text is not escaped, so commas or braces in nested output appear unchanged.
    if (this.layout_config != null) result += """layout_config=${this.layout_config}"""
    if (this.snippet_config != null) result += """snippet_config=${this.snippet_config}"""
    if (this.identity != null) result += """identity=${this.identity}"""
    if (this.snippet_background != null) result += """snippet_background=${this.snippet_background}"""
    // For a valid instance, at most one line in this run of one-of members adds an entry, because
    // at most one of them is non-null.
    if (this.header_snippet_type_1 != null) result += """header_snippet_type_1=${this.header_snippet_type_1}"""
    if (this.header_snippet_type_2 != null) result += """header_snippet_type_2=${this.header_snippet_type_2}"""
    if (this.header_snippet_type_3 != null) result += """header_snippet_type_3=${this.header_snippet_type_3}"""
    if (this.text_snippet_type_1 != null) result += """text_snippet_type_1=${this.text_snippet_type_1}"""
    if (this.pill_snippet_type_1 != null) result += """pill_snippet_type_1=${this.pill_snippet_type_1}"""
    if (this.accordion_snippet_type_3 != null) result += """accordion_snippet_type_3=${this.accordion_snippet_type_3}"""
    if (this.pill_snippet_type_3 != null) result += """pill_snippet_type_3=${this.pill_snippet_type_3}"""
    if (this.button_snippet_type_2 != null) result += """button_snippet_type_2=${this.button_snippet_type_2}"""
    if (this.text_snippet_type_2 != null) result += """text_snippet_type_2=${this.text_snippet_type_2}"""
    if (this.text_snippet_type_3 != null) result += """text_snippet_type_3=${this.text_snippet_type_3}"""
    if (this.image_text_snippet_type_17 != null) result += """image_text_snippet_type_17=${this.image_text_snippet_type_17}"""
    if (this.media_snippet_type_2 != null) result += """media_snippet_type_2=${this.media_snippet_type_2}"""
    if (this.media_snippet_type_3 != null) result += """media_snippet_type_3=${this.media_snippet_type_3}"""
    if (this.image_text_snippet_type_8 != null) result += """image_text_snippet_type_8=${this.image_text_snippet_type_8}"""
    if (this.image_text_snippet_type_20 != null) result += """image_text_snippet_type_20=${this.image_text_snippet_type_20}"""
    if (this.image_text_snippet_type_22 != null) result += """image_text_snippet_type_22=${this.image_text_snippet_type_22}"""
    if (this.image_text_snippet_type_25 != null) result += """image_text_snippet_type_25=${this.image_text_snippet_type_25}"""
    if (this.image_text_snippet_type_26 != null) result += """image_text_snippet_type_26=${this.image_text_snippet_type_26}"""
    if (this.image_text_snippet_type_27 != null) result += """image_text_snippet_type_27=${this.image_text_snippet_type_27}"""
    if (this.image_text_snippet_type_29 != null) result += """image_text_snippet_type_29=${this.image_text_snippet_type_29}"""
    if (this.image_text_snippet_type_31 != null) result += """image_text_snippet_type_31=${this.image_text_snippet_type_31}"""
    if (this.image_text_snippet_type_32 != null) result += """image_text_snippet_type_32=${this.image_text_snippet_type_32}"""
    if (this.image_text_snippet_type_39 != null) result += """image_text_snippet_type_39=${this.image_text_snippet_type_39}"""
    if (this.image_text_snippet_type_41 != null) result += """image_text_snippet_type_41=${this.image_text_snippet_type_41}"""
    if (this.image_text_snippet_type_42 != null) result += """image_text_snippet_type_42=${this.image_text_snippet_type_42}"""
    if (this.image_text_snippet_type_43 != null) result += """image_text_snippet_type_43=${this.image_text_snippet_type_43}"""
    if (this.image_text_snippet_type_44 != null) result += """image_text_snippet_type_44=${this.image_text_snippet_type_44}"""
    if (this.image_text_snippet_type_45 != null) result += """image_text_snippet_type_45=${this.image_text_snippet_type_45}"""
    if (this.image_text_snippet_type_46 != null) result += """image_text_snippet_type_46=${this.image_text_snippet_type_46}"""
    if (this.image_text_snippet_type_47 != null) result += """image_text_snippet_type_47=${this.image_text_snippet_type_47}"""
    if (this.image_text_snippet_type_48 != null) result += """image_text_snippet_type_48=${this.image_text_snippet_type_48}"""
    if (this.image_text_snippet_type_49 != null) result += """image_text_snippet_type_49=${this.image_text_snippet_type_49}"""
    if (this.image_text_snippet_type_50 != null) result += """image_text_snippet_type_50=${this.image_text_snippet_type_50}"""
    if (this.image_text_snippet_type_51 != null) result += """image_text_snippet_type_51=${this.image_text_snippet_type_51}"""
    if (this.image_text_snippet_type_52 != null) result += """image_text_snippet_type_52=${this.image_text_snippet_type_52}"""
    if (this.text_snippet_type_4 != null) result += """text_snippet_type_4=${this.text_snippet_type_4}"""
    if (this.text_snippet_type_7 != null) result += """text_snippet_type_7=${this.text_snippet_type_7}"""
    if (this.text_snippet_type_8 != null) result += """text_snippet_type_8=${this.text_snippet_type_8}"""
    if (this.text_snippet_type_9 != null) result += """text_snippet_type_9=${this.text_snippet_type_9}"""
    if (this.text_snippet_type_10 != null) result += """text_snippet_type_10=${this.text_snippet_type_10}"""
    if (this.background_helper_snippet_type1 != null) result += """background_helper_snippet_type1=${this.background_helper_snippet_type1}"""
    if (this.text_snippet_type_11 != null) result += """text_snippet_type_11=${this.text_snippet_type_11}"""
    if (this.text_snippet_type_12 != null) result += """text_snippet_type_12=${this.text_snippet_type_12}"""
    if (this.audio_snippet_type_1 != null) result += """audio_snippet_type_1=${this.audio_snippet_type_1}"""
    if (this.apple_music_snippet_type_1 != null) result += """apple_music_snippet_type_1=${this.apple_music_snippet_type_1}"""
    if (this.button_snippet_type_1 != null) result += """button_snippet_type_1=${this.button_snippet_type_1}"""
    if (this.star_snippet_type_1 != null) result += """star_snippet_type_1=${this.star_snippet_type_1}"""
    if (this.star_snippet_type_2 != null) result += """star_snippet_type_2=${this.star_snippet_type_2}"""
    if (this.button_snippet_type_3 != null) result += """button_snippet_type_3=${this.button_snippet_type_3}"""
    if (this.rail_snippet_type_1 != null) result += """rail_snippet_type_1=${this.rail_snippet_type_1}"""
    if (this.rail_snippet_type_2 != null) result += """rail_snippet_type_2=${this.rail_snippet_type_2}"""
    if (this.image_snippet_type_1 != null) result += """image_snippet_type_1=${this.image_snippet_type_1}"""
    if (this.image_snippet_type_2 != null) result += """image_snippet_type_2=${this.image_snippet_type_2}"""
    if (this.image_snippet_type_3 != null) result += """image_snippet_type_3=${this.image_snippet_type_3}"""
    if (this.tab_snippet_type_1 != null) result += """tab_snippet_type_1=${this.tab_snippet_type_1}"""
    if (this.tab_snippet_type_2 != null) result += """tab_snippet_type_2=${this.tab_snippet_type_2}"""
    if (this.tab_snippet_type_3 != null) result += """tab_snippet_type_3=${this.tab_snippet_type_3}"""
    if (this.tab_snippet_type_4 != null) result += """tab_snippet_type_4=${this.tab_snippet_type_4}"""
    if (this.tab_snippet_type_5 != null) result += """tab_snippet_type_5=${this.tab_snippet_type_5}"""
    // filters is printed whenever it is present, whatever snippet member is set.
    if (this.filters != null) result += """filters=${this.filters}"""
    if (this.image_text_snippet_type_1 != null) result += """image_text_snippet_type_1=${this.image_text_snippet_type_1}"""
    if (this.image_text_snippet_type_2 != null) result += """image_text_snippet_type_2=${this.image_text_snippet_type_2}"""
    if (this.app_store_update_snippet != null) result += """app_store_update_snippet=${this.app_store_update_snippet}"""
    if (this.image_text_snippet_type_3 != null) result += """image_text_snippet_type_3=${this.image_text_snippet_type_3}"""
    if (this.image_text_snippet_type_4 != null) result += """image_text_snippet_type_4=${this.image_text_snippet_type_4}"""
    if (this.image_text_snippet_type_5 != null) result += """image_text_snippet_type_5=${this.image_text_snippet_type_5}"""
    if (this.image_text_snippet_type_6 != null) result += """image_text_snippet_type_6=${this.image_text_snippet_type_6}"""
    if (this.image_text_snippet_type_7 != null) result += """image_text_snippet_type_7=${this.image_text_snippet_type_7}"""
    if (this.image_text_snippet_type_11 != null) result += """image_text_snippet_type_11=${this.image_text_snippet_type_11}"""
    if (this.image_text_snippet_type_12 != null) result += """image_text_snippet_type_12=${this.image_text_snippet_type_12}"""
    if (this.image_text_snippet_type_15 != null) result += """image_text_snippet_type_15=${this.image_text_snippet_type_15}"""
    if (this.image_text_snippet_type_16 != null) result += """image_text_snippet_type_16=${this.image_text_snippet_type_16}"""
    if (this.image_text_snippet_type_18 != null) result += """image_text_snippet_type_18=${this.image_text_snippet_type_18}"""
    if (this.image_text_snippet_type_19 != null) result += """image_text_snippet_type_19=${this.image_text_snippet_type_19}"""
    if (this.date_selector_snippet_type_1 != null) result += """date_selector_snippet_type_1=${this.date_selector_snippet_type_1}"""
    if (this.pass_snippet_type_1 != null) result += """pass_snippet_type_1=${this.pass_snippet_type_1}"""
    if (this.info_snippet_type_1 != null) result += """info_snippet_type_1=${this.info_snippet_type_1}"""
    if (this.accordion_snippet_type_1 != null) result += """accordion_snippet_type_1=${this.accordion_snippet_type_1}"""
    if (this.spotlight_snippet_type_1 != null) result += """spotlight_snippet_type_1=${this.spotlight_snippet_type_1}"""
    if (this.searchbar_snippet != null) result += """searchbar_snippet=${this.searchbar_snippet}"""
    if (this.separator_snippet_type_1 != null) result += """separator_snippet_type_1=${this.separator_snippet_type_1}"""
    if (this.separator_snippet_type_2 != null) result += """separator_snippet_type_2=${this.separator_snippet_type_2}"""
    if (this.yt_snippet_type_1 != null) result += """yt_snippet_type_1=${this.yt_snippet_type_1}"""
    if (this.yt_snippet_type_2 != null) result += """yt_snippet_type_2=${this.yt_snippet_type_2}"""
    if (this.yt_snippet_type_3 != null) result += """yt_snippet_type_3=${this.yt_snippet_type_3}"""
    if (this.filter_snippet_type_2 != null) result += """filter_snippet_type_2=${this.filter_snippet_type_2}"""
    if (this.checkbox_snippet_type_1 != null) result += """checkbox_snippet_type_1=${this.checkbox_snippet_type_1}"""
    if (this.checkbox_snippet_type_2 != null) result += """checkbox_snippet_type_2=${this.checkbox_snippet_type_2}"""
    if (this.checkbox_snippet_type_3 != null) result += """checkbox_snippet_type_3=${this.checkbox_snippet_type_3}"""
    if (this.checkbox_snippet_type_4 != null) result += """checkbox_snippet_type_4=${this.checkbox_snippet_type_4}"""
    if (this.image_text_snippet_type_9 != null) result += """image_text_snippet_type_9=${this.image_text_snippet_type_9}"""
    if (this.image_text_snippet_type_10 != null) result += """image_text_snippet_type_10=${this.image_text_snippet_type_10}"""
    if (this.rating_snippet_type_1 != null) result += """rating_snippet_type_1=${this.rating_snippet_type_1}"""
    if (this.tag_snippet_type_1 != null) result += """tag_snippet_type_1=${this.tag_snippet_type_1}"""
    if (this.tag_snippet_type_2 != null) result += """tag_snippet_type_2=${this.tag_snippet_type_2}"""
    if (this.spotlight_snippet_type_2 != null) result += """spotlight_snippet_type_2=${this.spotlight_snippet_type_2}"""
    if (this.spotlight_snippet_type_4 != null) result += """spotlight_snippet_type_4=${this.spotlight_snippet_type_4}"""
    if (this.text_snippet_type_5 != null) result += """text_snippet_type_5=${this.text_snippet_type_5}"""
    if (this.timeline_snippet_type_1 != null) result += """timeline_snippet_type_1=${this.timeline_snippet_type_1}"""
    if (this.timeline_snippet_type_2 != null) result += """timeline_snippet_type_2=${this.timeline_snippet_type_2}"""
    if (this.timeline_snippet_type_3 != null) result += """timeline_snippet_type_3=${this.timeline_snippet_type_3}"""
    if (this.container_snippet_type_1 != null) result += """container_snippet_type_1=${this.container_snippet_type_1}"""
    if (this.image_text_snippet_type_13 != null) result += """image_text_snippet_type_13=${this.image_text_snippet_type_13}"""
    if (this.image_text_snippet_type_14 != null) result += """image_text_snippet_type_14=${this.image_text_snippet_type_14}"""
    if (this.pill_snippet_type_2 != null) result += """pill_snippet_type_2=${this.pill_snippet_type_2}"""
    if (this.text_field_snippet_type_1 != null) result += """text_field_snippet_type_1=${this.text_field_snippet_type_1}"""
    if (this.text_field_snippet_type_2 != null) result += """text_field_snippet_type_2=${this.text_field_snippet_type_2}"""
    if (this.text_snippet_type_6 != null) result += """text_snippet_type_6=${this.text_snippet_type_6}"""
    if (this.histogram_snippet_type_1 != null) result += """histogram_snippet_type_1=${this.histogram_snippet_type_1}"""
    if (this.media_snippet_type_1 != null) result += """media_snippet_type_1=${this.media_snippet_type_1}"""
    if (this.accordion_snippet_type_2 != null) result += """accordion_snippet_type_2=${this.accordion_snippet_type_2}"""
    if (this.image_text_snippet_type_21 != null) result += """image_text_snippet_type_21=${this.image_text_snippet_type_21}"""
    if (this.text_switch_snippet_type_1 != null) result += """text_switch_snippet_type_1=${this.text_switch_snippet_type_1}"""
    if (this.text_switch_snippet_type_2 != null) result += """text_switch_snippet_type_2=${this.text_switch_snippet_type_2}"""
    if (this.spotlight_snippet_type_3 != null) result += """spotlight_snippet_type_3=${this.spotlight_snippet_type_3}"""
    if (this.rive_snippet_type_1 != null) result += """rive_snippet_type_1=${this.rive_snippet_type_1}"""
    if (this.ticket_snippet_type_1 != null) result += """ticket_snippet_type_1=${this.ticket_snippet_type_1}"""
    if (this.ticket_snippet_type_2 != null) result += """ticket_snippet_type_2=${this.ticket_snippet_type_2}"""
    if (this.image_text_snippet_type_23 != null) result += """image_text_snippet_type_23=${this.image_text_snippet_type_23}"""
    if (this.scratch_view_snippet_type_1 != null) result += """scratch_view_snippet_type_1=${this.scratch_view_snippet_type_1}"""
    if (this.spotlight_snippet_type_5 != null) result += """spotlight_snippet_type_5=${this.spotlight_snippet_type_5}"""
    if (this.image_text_snippet_type_24 != null) result += """image_text_snippet_type_24=${this.image_text_snippet_type_24}"""
    if (this.enter_phone_number_snippet_type_1 != null) result += """enter_phone_number_snippet_type_1=${this.enter_phone_number_snippet_type_1}"""
    if (this.image_text_snippet_type_28 != null) result += """image_text_snippet_type_28=${this.image_text_snippet_type_28}"""
    if (this.chat_snippet_type_1 != null) result += """chat_snippet_type_1=${this.chat_snippet_type_1}"""
    if (this.interactive_snippet_type_1 != null) result += """interactive_snippet_type_1=${this.interactive_snippet_type_1}"""
    if (this.image_text_snippet_type_30 != null) result += """image_text_snippet_type_30=${this.image_text_snippet_type_30}"""
    if (this.image_text_snippet_type_33 != null) result += """image_text_snippet_type_33=${this.image_text_snippet_type_33}"""
    if (this.image_text_snippet_type_36 != null) result += """image_text_snippet_type_36=${this.image_text_snippet_type_36}"""
    if (this.image_text_snippet_type_37 != null) result += """image_text_snippet_type_37=${this.image_text_snippet_type_37}"""
    if (this.image_text_snippet_type_38 != null) result += """image_text_snippet_type_38=${this.image_text_snippet_type_38}"""
    if (this.interactive_snippet_type_2 != null) result += """interactive_snippet_type_2=${this.interactive_snippet_type_2}"""
    if (this.timer_snippet_type_1 != null) result += """timer_snippet_type_1=${this.timer_snippet_type_1}"""
    if (this.accordion_snippet_type_4 != null) result += """accordion_snippet_type_4=${this.accordion_snippet_type_4}"""
    if (this.paging_footer != null) result += """paging_footer=${this.paging_footer}"""
    if (this.paging_config != null) result += """paging_config=${this.paging_config}"""
    // Joins the entries with ", ". Example: with layout_config set to L and text_snippet_type_1
    // set to T, the result is "SnippetResponse{layout_config=L, text_snippet_type_1=T}", where L
    // and T are those values' own toString output. With no field set, the result is
    // "SnippetResponse{}".
    return result.joinToString(prefix = "SnippetResponse{", separator = ", ", postfix = "}")
  }

  // Returns a new SnippetResponse in which every parameter defaults to this instance's value, so
  // callers name only what changes. The result goes through the primary constructor, so the one-of
  // check runs again. On an instance holding text_snippet_type_1, copy(button_snippet_type_1 = b)
  // throws IllegalArgumentException because two members would be set, while
  // copy(text_snippet_type_1 = null, button_snippet_type_1 = b) switches the member. Nested
  // messages are passed by reference, not cloned. unknownFields is kept unless a new value is
  // given, as redact does.
  public fun copy(
    layout_config: LayoutConfig? = this.layout_config,
    snippet_config: SnippetConfig? = this.snippet_config,
    identity: Identity? = this.identity,
    snippet_background: SnippetBackground? = this.snippet_background,
    header_snippet_type_1: HeaderSnippetType1? = this.header_snippet_type_1,
    header_snippet_type_2: HeaderSnippetType2? = this.header_snippet_type_2,
    header_snippet_type_3: HeaderSnippetType3? = this.header_snippet_type_3,
    text_snippet_type_1: TextSnippetType1? = this.text_snippet_type_1,
    pill_snippet_type_1: PillSnippetType1? = this.pill_snippet_type_1,
    accordion_snippet_type_3: AccordionSnippetType3? = this.accordion_snippet_type_3,
    pill_snippet_type_3: PillSnippetType3? = this.pill_snippet_type_3,
    button_snippet_type_2: ButtonSnippetType2? = this.button_snippet_type_2,
    text_snippet_type_2: TextSnippetType2? = this.text_snippet_type_2,
    text_snippet_type_3: TextSnippetType3? = this.text_snippet_type_3,
    image_text_snippet_type_17: ImageTextSnippetType17? = this.image_text_snippet_type_17,
    media_snippet_type_2: MediaSnippetType2? = this.media_snippet_type_2,
    media_snippet_type_3: MediaSnippetType3? = this.media_snippet_type_3,
    image_text_snippet_type_8: ImageTextSnippetType8? = this.image_text_snippet_type_8,
    image_text_snippet_type_20: ImageTextSnippetType20? = this.image_text_snippet_type_20,
    image_text_snippet_type_22: ImageTextSnippetType22? = this.image_text_snippet_type_22,
    image_text_snippet_type_25: ImageTextSnippetType25? = this.image_text_snippet_type_25,
    image_text_snippet_type_26: ImageTextSnippetType26? = this.image_text_snippet_type_26,
    image_text_snippet_type_27: ImageTextSnippetType27? = this.image_text_snippet_type_27,
    image_text_snippet_type_29: ImageTextSnippetType29? = this.image_text_snippet_type_29,
    image_text_snippet_type_31: ImageTextSnippetType31? = this.image_text_snippet_type_31,
    image_text_snippet_type_32: ImageTextSnippetType32? = this.image_text_snippet_type_32,
    image_text_snippet_type_39: ImageTextSnippetType39? = this.image_text_snippet_type_39,
    image_text_snippet_type_41: ImageTextSnippetType41? = this.image_text_snippet_type_41,
    image_text_snippet_type_42: ImageTextSnippetType42? = this.image_text_snippet_type_42,
    image_text_snippet_type_43: ImageTextSnippetType43? = this.image_text_snippet_type_43,
    image_text_snippet_type_44: ImageTextSnippetType44? = this.image_text_snippet_type_44,
    image_text_snippet_type_45: ImageTextSnippetType45? = this.image_text_snippet_type_45,
    image_text_snippet_type_46: ImageTextSnippetType46? = this.image_text_snippet_type_46,
    image_text_snippet_type_47: ImageTextSnippetType47? = this.image_text_snippet_type_47,
    image_text_snippet_type_48: ImageTextSnippetType48? = this.image_text_snippet_type_48,
    image_text_snippet_type_49: ImageTextSnippetType49? = this.image_text_snippet_type_49,
    image_text_snippet_type_50: ImageTextSnippetType50? = this.image_text_snippet_type_50,
    image_text_snippet_type_51: ImageTextSnippetType51? = this.image_text_snippet_type_51,
    image_text_snippet_type_52: ImageTextSnippetType52? = this.image_text_snippet_type_52,
    text_snippet_type_4: TextSnippetType4? = this.text_snippet_type_4,
    text_snippet_type_7: TextSnippetType7? = this.text_snippet_type_7,
    text_snippet_type_8: TextSnippetType8? = this.text_snippet_type_8,
    text_snippet_type_9: TextSnippetType9? = this.text_snippet_type_9,
    text_snippet_type_10: TextSnippetType10? = this.text_snippet_type_10,
    background_helper_snippet_type1: BackgroundHelperSnippetType1? = this.background_helper_snippet_type1,
    text_snippet_type_11: TextSnippetType11? = this.text_snippet_type_11,
    text_snippet_type_12: TextSnippetType12? = this.text_snippet_type_12,
    audio_snippet_type_1: AudioSnippetType1? = this.audio_snippet_type_1,
    apple_music_snippet_type_1: AppleMusicSnippetType1? = this.apple_music_snippet_type_1,
    button_snippet_type_1: ButtonSnippetType1? = this.button_snippet_type_1,
    star_snippet_type_1: StarSnippetType1? = this.star_snippet_type_1,
    star_snippet_type_2: StarSnippetType2? = this.star_snippet_type_2,
    button_snippet_type_3: ButtonSnippetType3? = this.button_snippet_type_3,
    rail_snippet_type_1: RailSnippetType1? = this.rail_snippet_type_1,
    rail_snippet_type_2: RailSnippetType2? = this.rail_snippet_type_2,
    image_snippet_type_1: ImageSnippetType1? = this.image_snippet_type_1,
    image_snippet_type_2: ImageSnippetType2? = this.image_snippet_type_2,
    image_snippet_type_3: ImageSnippetType3? = this.image_snippet_type_3,
    tab_snippet_type_1: TabSnippetType1? = this.tab_snippet_type_1,
    tab_snippet_type_2: TabSnippetType2? = this.tab_snippet_type_2,
    tab_snippet_type_3: TabSnippetType3? = this.tab_snippet_type_3,
    tab_snippet_type_4: TabSnippetType4? = this.tab_snippet_type_4,
    tab_snippet_type_5: TabSnippetType5? = this.tab_snippet_type_5,
    filters: FilterData? = this.filters,
    image_text_snippet_type_1: ImageTextSnippetType1? = this.image_text_snippet_type_1,
    image_text_snippet_type_2: ImageTextSnippetType2? = this.image_text_snippet_type_2,
    app_store_update_snippet: AppStoreUpdateSnippet? = this.app_store_update_snippet,
    image_text_snippet_type_3: ImageTextSnippetType3? = this.image_text_snippet_type_3,
    image_text_snippet_type_4: ImageTextSnippetType4? = this.image_text_snippet_type_4,
    image_text_snippet_type_5: ImageTextSnippetType5? = this.image_text_snippet_type_5,
    image_text_snippet_type_6: ImageTextSnippetType6? = this.image_text_snippet_type_6,
    image_text_snippet_type_7: ImageTextSnippetType7? = this.image_text_snippet_type_7,
    image_text_snippet_type_11: ImageTextSnippetType11? = this.image_text_snippet_type_11,
    image_text_snippet_type_12: ImageTextSnippetType12? = this.image_text_snippet_type_12,
    image_text_snippet_type_15: ImageTextSnippetType15? = this.image_text_snippet_type_15,
    image_text_snippet_type_16: ImageTextSnippetType16? = this.image_text_snippet_type_16,
    image_text_snippet_type_18: ImageTextSnippetType18? = this.image_text_snippet_type_18,
    image_text_snippet_type_19: ImageTextSnippetType19? = this.image_text_snippet_type_19,
    date_selector_snippet_type_1: DateSelectorSnippetType1? = this.date_selector_snippet_type_1,
    pass_snippet_type_1: PassSnippetType1? = this.pass_snippet_type_1,
    info_snippet_type_1: InfoSnippetType1? = this.info_snippet_type_1,
    accordion_snippet_type_1: AccordionSnippetType1? = this.accordion_snippet_type_1,
    spotlight_snippet_type_1: SpotlightSnippetType1? = this.spotlight_snippet_type_1,
    searchbar_snippet: SearchbarSnippet? = this.searchbar_snippet,
    separator_snippet_type_1: SeparatorSnippetType1? = this.separator_snippet_type_1,
    separator_snippet_type_2: SeparatorSnippetType2? = this.separator_snippet_type_2,
    yt_snippet_type_1: YouTubeSnippetType1? = this.yt_snippet_type_1,
    yt_snippet_type_2: YouTubeSnippetType2? = this.yt_snippet_type_2,
    yt_snippet_type_3: YouTubeSnippetType3? = this.yt_snippet_type_3,
    filter_snippet_type_2: FilterType2? = this.filter_snippet_type_2,
    checkbox_snippet_type_1: CheckboxSnippetType1? = this.checkbox_snippet_type_1,
    checkbox_snippet_type_2: CheckboxSnippetType2? = this.checkbox_snippet_type_2,
    checkbox_snippet_type_3: CheckboxSnippetType3? = this.checkbox_snippet_type_3,
    checkbox_snippet_type_4: CheckboxSnippetType4? = this.checkbox_snippet_type_4,
    image_text_snippet_type_9: ImageTextSnippetType9? = this.image_text_snippet_type_9,
    image_text_snippet_type_10: ImageTextSnippetType10? = this.image_text_snippet_type_10,
    rating_snippet_type_1: RatingSnippetType1? = this.rating_snippet_type_1,
    tag_snippet_type_1: TagSnippetType1? = this.tag_snippet_type_1,
    tag_snippet_type_2: TagSnippetType2? = this.tag_snippet_type_2,
    spotlight_snippet_type_2: SpotlightSnippetType2? = this.spotlight_snippet_type_2,
    spotlight_snippet_type_4: SpotlightSnippetType4? = this.spotlight_snippet_type_4,
    text_snippet_type_5: TextSnippetType5? = this.text_snippet_type_5,
    timeline_snippet_type_1: TimelineSnippetType1? = this.timeline_snippet_type_1,
    timeline_snippet_type_2: TimelineSnippetType2? = this.timeline_snippet_type_2,
    timeline_snippet_type_3: TimelineSnippetType3? = this.timeline_snippet_type_3,
    container_snippet_type_1: ContainerSnippetType1? = this.container_snippet_type_1,
    image_text_snippet_type_13: ImageTextSnippetType13? = this.image_text_snippet_type_13,
    image_text_snippet_type_14: ImageTextSnippetType14? = this.image_text_snippet_type_14,
    pill_snippet_type_2: PillSnippetType2? = this.pill_snippet_type_2,
    text_field_snippet_type_1: TextFieldSnippetType1? = this.text_field_snippet_type_1,
    text_field_snippet_type_2: TextFieldSnippetType2? = this.text_field_snippet_type_2,
    text_snippet_type_6: TextSnippetType6? = this.text_snippet_type_6,
    histogram_snippet_type_1: HistogramSnippetType1? = this.histogram_snippet_type_1,
    media_snippet_type_1: MediaSnippetType1? = this.media_snippet_type_1,
    accordion_snippet_type_2: AccordionSnippetType2? = this.accordion_snippet_type_2,
    image_text_snippet_type_21: ImageTextSnippetType21? = this.image_text_snippet_type_21,
    text_switch_snippet_type_1: TextSwitchSnippetType1? = this.text_switch_snippet_type_1,
    text_switch_snippet_type_2: TextSwitchSnippetType2? = this.text_switch_snippet_type_2,
    spotlight_snippet_type_3: SpotlightSnippetType3? = this.spotlight_snippet_type_3,
    rive_snippet_type_1: RiveSnippetType1? = this.rive_snippet_type_1,
    ticket_snippet_type_1: TicketSnippetType1? = this.ticket_snippet_type_1,
    ticket_snippet_type_2: TicketSnippetType2? = this.ticket_snippet_type_2,
    image_text_snippet_type_23: ImageTextSnippetType23? = this.image_text_snippet_type_23,
    scratch_view_snippet_type_1: ScratchViewSnippetType1? = this.scratch_view_snippet_type_1,
    spotlight_snippet_type_5: SpotlightSnippetType5? = this.spotlight_snippet_type_5,
    image_text_snippet_type_24: ImageTextSnippetType24? = this.image_text_snippet_type_24,
    enter_phone_number_snippet_type_1: EnterPhoneNumberSnippetType1? = this.enter_phone_number_snippet_type_1,
    image_text_snippet_type_28: ImageTextSnippetType28? = this.image_text_snippet_type_28,
    chat_snippet_type_1: ChatSnippetType1? = this.chat_snippet_type_1,
    interactive_snippet_type_1: InteractiveSnippetType1? = this.interactive_snippet_type_1,
    image_text_snippet_type_30: ImageTextSnippetType30? = this.image_text_snippet_type_30,
    image_text_snippet_type_33: ImageTextSnippetType33? = this.image_text_snippet_type_33,
    image_text_snippet_type_36: ImageTextSnippetType36? = this.image_text_snippet_type_36,
    image_text_snippet_type_37: ImageTextSnippetType37? = this.image_text_snippet_type_37,
    image_text_snippet_type_38: ImageTextSnippetType38? = this.image_text_snippet_type_38,
    interactive_snippet_type_2: InteractiveSnippetType2? = this.interactive_snippet_type_2,
    timer_snippet_type_1: TimerSnippetType1? = this.timer_snippet_type_1,
    accordion_snippet_type_4: AccordionSnippetType4? = this.accordion_snippet_type_4,
    paging_footer: PagingFooter? = this.paging_footer,
    paging_config: PagingConfig? = this.paging_config,
    unknownFields: ByteString = this.unknownFields,
  ): SnippetResponse = SnippetResponse(layout_config, snippet_config, identity, snippet_background, header_snippet_type_1, header_snippet_type_2, header_snippet_type_3, text_snippet_type_1, pill_snippet_type_1, accordion_snippet_type_3, pill_snippet_type_3, button_snippet_type_2, text_snippet_type_2, text_snippet_type_3, image_text_snippet_type_17, media_snippet_type_2, media_snippet_type_3, image_text_snippet_type_8, image_text_snippet_type_20, image_text_snippet_type_22, image_text_snippet_type_25, image_text_snippet_type_26, image_text_snippet_type_27, image_text_snippet_type_29, image_text_snippet_type_31, image_text_snippet_type_32, image_text_snippet_type_39, image_text_snippet_type_41, image_text_snippet_type_42, image_text_snippet_type_43, image_text_snippet_type_44, image_text_snippet_type_45, image_text_snippet_type_46, image_text_snippet_type_47, image_text_snippet_type_48, image_text_snippet_type_49, image_text_snippet_type_50, image_text_snippet_type_51, image_text_snippet_type_52, text_snippet_type_4, text_snippet_type_7, text_snippet_type_8, text_snippet_type_9, text_snippet_type_10, background_helper_snippet_type1, text_snippet_type_11, text_snippet_type_12, audio_snippet_type_1, apple_music_snippet_type_1, button_snippet_type_1, star_snippet_type_1, star_snippet_type_2, button_snippet_type_3, rail_snippet_type_1, rail_snippet_type_2, image_snippet_type_1, image_snippet_type_2, image_snippet_type_3, tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3, tab_snippet_type_4, tab_snippet_type_5, filters, image_text_snippet_type_1, image_text_snippet_type_2, app_store_update_snippet, image_text_snippet_type_3, image_text_snippet_type_4, image_text_snippet_type_5, image_text_snippet_type_6, image_text_snippet_type_7, image_text_snippet_type_11, image_text_snippet_type_12, image_text_snippet_type_15, image_text_snippet_type_16, image_text_snippet_type_18, image_text_snippet_type_19, date_selector_snippet_type_1, pass_snippet_type_1, info_snippet_type_1, accordion_snippet_type_1, spotlight_snippet_type_1, searchbar_snippet, separator_snippet_type_1, separator_snippet_type_2, yt_snippet_type_1, yt_snippet_type_2, yt_snippet_type_3, filter_snippet_type_2, checkbox_snippet_type_1, checkbox_snippet_type_2, checkbox_snippet_type_3, checkbox_snippet_type_4, image_text_snippet_type_9, image_text_snippet_type_10, rating_snippet_type_1, tag_snippet_type_1, tag_snippet_type_2, spotlight_snippet_type_2, spotlight_snippet_type_4, text_snippet_type_5, timeline_snippet_type_1, timeline_snippet_type_2, timeline_snippet_type_3, container_snippet_type_1, image_text_snippet_type_13, image_text_snippet_type_14, pill_snippet_type_2, text_field_snippet_type_1, text_field_snippet_type_2, text_snippet_type_6, histogram_snippet_type_1, media_snippet_type_1, accordion_snippet_type_2, image_text_snippet_type_21, text_switch_snippet_type_1, text_switch_snippet_type_2, spotlight_snippet_type_3, rive_snippet_type_1, ticket_snippet_type_1, ticket_snippet_type_2, image_text_snippet_type_23, scratch_view_snippet_type_1, spotlight_snippet_type_5, image_text_snippet_type_24, enter_phone_number_snippet_type_1, image_text_snippet_type_28, chat_snippet_type_1, interactive_snippet_type_1, image_text_snippet_type_30, image_text_snippet_type_33, image_text_snippet_type_36, image_text_snippet_type_37, image_text_snippet_type_38, interactive_snippet_type_2, timer_snippet_type_1, accordion_snippet_type_4, paging_footer, paging_config, unknownFields)

  // Holds the per-class objects that Wire and Android look up statically: the adapter that does
  // all encoding and decoding, the Parcelable creator built from it, and the serialization
  // version.
  public companion object {
    // @JvmField compiles ADAPTER to a public static field on SnippetResponse, the same field shape
    // that the Class#ADAPTER strings in the WireField annotations above point at on the nested
    // types. The adapter is declared with LENGTH_DELIMITED encoding, the framing every embedded
    // message uses as a field, and with PROTO_3 syntax. Its type URL argument is what Wire's
    // AnyMessage packing uses to identify this type.
    @JvmField
    public val ADAPTER: ProtoAdapter<SnippetResponse> = object : ProtoAdapter<SnippetResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SnippetResponse::class,
      "type.googleapis.com/zomato.ed_snippets.SnippetResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Returns the exact byte count that encode will write. It adds the raw unknown bytes to the
      // size of each present field, including that field's key and length prefix. When this
      // message is written inside another through ProtoWriter, Wire writes this value as the
      // length prefix before the body. The method must therefore stay in step with both encode
      // overloads field for field; a mismatch would corrupt the framing for every reader.
      override fun encodedSize(`value`: SnippetResponse): Int {
        // unknownFields already contains its own keys and length prefixes, so its byte length is
        // added as it is.
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value. For a present message it returns key size
        // + varint size of the body length + body length. With tag 1 the key is 1·8 + 2 = 10 (wire
        // type 2), one byte, so a 10-byte nested body costs 1 + 1 + 10 = 12 bytes.
        size += LayoutConfig.ADAPTER.encodedSizeWithTag(1, value.layout_config)
        size += SnippetConfig.ADAPTER.encodedSizeWithTag(2, value.snippet_config)
        size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
        size += SnippetBackground.ADAPTER.encodedSizeWithTag(4, value.snippet_background)
        // For a valid instance, only one line in the one-of run can add a nonzero size; the other
        // 132 member lines add 0 because those fields are null.
        size += HeaderSnippetType1.ADAPTER.encodedSizeWithTag(5, value.header_snippet_type_1)
        size += HeaderSnippetType2.ADAPTER.encodedSizeWithTag(6, value.header_snippet_type_2)
        size += HeaderSnippetType3.ADAPTER.encodedSizeWithTag(7, value.header_snippet_type_3)
        size += TextSnippetType1.ADAPTER.encodedSizeWithTag(8, value.text_snippet_type_1)
        size += PillSnippetType1.ADAPTER.encodedSizeWithTag(9, value.pill_snippet_type_1)
        size += AccordionSnippetType3.ADAPTER.encodedSizeWithTag(10, value.accordion_snippet_type_3)
        size += PillSnippetType3.ADAPTER.encodedSizeWithTag(11, value.pill_snippet_type_3)
        size += ButtonSnippetType2.ADAPTER.encodedSizeWithTag(12, value.button_snippet_type_2)
        size += TextSnippetType2.ADAPTER.encodedSizeWithTag(13, value.text_snippet_type_2)
        size += TextSnippetType3.ADAPTER.encodedSizeWithTag(14, value.text_snippet_type_3)
        // Tag 15 is the highest tag whose key fits one byte: 15·8 + 2 = 122, which is below the
        // single-byte varint limit of 128.
        size += ImageTextSnippetType17.ADAPTER.encodedSizeWithTag(15, value.image_text_snippet_type_17)
        // From tag 16 through 140, every key takes two bytes, because 16·8 + 2 = 130 needs a
        // second varint byte. A 10-byte body here costs 2 + 1 + 10 = 13 bytes, one more than the
        // same body under tag 1, so moving a field across the 15/16 boundary changes the message
        // size.
        size += MediaSnippetType2.ADAPTER.encodedSizeWithTag(16, value.media_snippet_type_2)
        size += MediaSnippetType3.ADAPTER.encodedSizeWithTag(17, value.media_snippet_type_3)
        size += ImageTextSnippetType8.ADAPTER.encodedSizeWithTag(18, value.image_text_snippet_type_8)
        size += ImageTextSnippetType20.ADAPTER.encodedSizeWithTag(19, value.image_text_snippet_type_20)
        size += ImageTextSnippetType22.ADAPTER.encodedSizeWithTag(20, value.image_text_snippet_type_22)
        size += ImageTextSnippetType25.ADAPTER.encodedSizeWithTag(21, value.image_text_snippet_type_25)
        size += ImageTextSnippetType26.ADAPTER.encodedSizeWithTag(22, value.image_text_snippet_type_26)
        size += ImageTextSnippetType27.ADAPTER.encodedSizeWithTag(23, value.image_text_snippet_type_27)
        size += ImageTextSnippetType29.ADAPTER.encodedSizeWithTag(24, value.image_text_snippet_type_29)
        size += ImageTextSnippetType31.ADAPTER.encodedSizeWithTag(25, value.image_text_snippet_type_31)
        size += ImageTextSnippetType32.ADAPTER.encodedSizeWithTag(26, value.image_text_snippet_type_32)
        size += ImageTextSnippetType39.ADAPTER.encodedSizeWithTag(27, value.image_text_snippet_type_39)
        size += ImageTextSnippetType41.ADAPTER.encodedSizeWithTag(28, value.image_text_snippet_type_41)
        size += ImageTextSnippetType42.ADAPTER.encodedSizeWithTag(29, value.image_text_snippet_type_42)
        size += ImageTextSnippetType43.ADAPTER.encodedSizeWithTag(30, value.image_text_snippet_type_43)
        size += ImageTextSnippetType44.ADAPTER.encodedSizeWithTag(31, value.image_text_snippet_type_44)
        size += ImageTextSnippetType45.ADAPTER.encodedSizeWithTag(32, value.image_text_snippet_type_45)
        size += ImageTextSnippetType46.ADAPTER.encodedSizeWithTag(33, value.image_text_snippet_type_46)
        size += ImageTextSnippetType47.ADAPTER.encodedSizeWithTag(34, value.image_text_snippet_type_47)
        size += ImageTextSnippetType48.ADAPTER.encodedSizeWithTag(35, value.image_text_snippet_type_48)
        size += ImageTextSnippetType49.ADAPTER.encodedSizeWithTag(36, value.image_text_snippet_type_49)
        size += ImageTextSnippetType50.ADAPTER.encodedSizeWithTag(37, value.image_text_snippet_type_50)
        size += ImageTextSnippetType51.ADAPTER.encodedSizeWithTag(38, value.image_text_snippet_type_51)
        size += ImageTextSnippetType52.ADAPTER.encodedSizeWithTag(39, value.image_text_snippet_type_52)
        size += TextSnippetType4.ADAPTER.encodedSizeWithTag(40, value.text_snippet_type_4)
        size += TextSnippetType7.ADAPTER.encodedSizeWithTag(41, value.text_snippet_type_7)
        size += TextSnippetType8.ADAPTER.encodedSizeWithTag(42, value.text_snippet_type_8)
        size += TextSnippetType9.ADAPTER.encodedSizeWithTag(43, value.text_snippet_type_9)
        size += TextSnippetType10.ADAPTER.encodedSizeWithTag(44, value.text_snippet_type_10)
        size += BackgroundHelperSnippetType1.ADAPTER.encodedSizeWithTag(45, value.background_helper_snippet_type1)
        size += TextSnippetType11.ADAPTER.encodedSizeWithTag(46, value.text_snippet_type_11)
        size += TextSnippetType12.ADAPTER.encodedSizeWithTag(47, value.text_snippet_type_12)
        size += AudioSnippetType1.ADAPTER.encodedSizeWithTag(48, value.audio_snippet_type_1)
        size += AppleMusicSnippetType1.ADAPTER.encodedSizeWithTag(49, value.apple_music_snippet_type_1)
        size += ButtonSnippetType1.ADAPTER.encodedSizeWithTag(50, value.button_snippet_type_1)
        size += StarSnippetType1.ADAPTER.encodedSizeWithTag(51, value.star_snippet_type_1)
        size += StarSnippetType2.ADAPTER.encodedSizeWithTag(52, value.star_snippet_type_2)
        size += ButtonSnippetType3.ADAPTER.encodedSizeWithTag(53, value.button_snippet_type_3)
        size += RailSnippetType1.ADAPTER.encodedSizeWithTag(54, value.rail_snippet_type_1)
        size += RailSnippetType2.ADAPTER.encodedSizeWithTag(55, value.rail_snippet_type_2)
        size += ImageSnippetType1.ADAPTER.encodedSizeWithTag(56, value.image_snippet_type_1)
        size += ImageSnippetType2.ADAPTER.encodedSizeWithTag(57, value.image_snippet_type_2)
        size += ImageSnippetType3.ADAPTER.encodedSizeWithTag(58, value.image_snippet_type_3)
        size += TabSnippetType1.ADAPTER.encodedSizeWithTag(59, value.tab_snippet_type_1)
        size += TabSnippetType2.ADAPTER.encodedSizeWithTag(60, value.tab_snippet_type_2)
        size += TabSnippetType3.ADAPTER.encodedSizeWithTag(61, value.tab_snippet_type_3)
        size += TabSnippetType4.ADAPTER.encodedSizeWithTag(62, value.tab_snippet_type_4)
        size += TabSnippetType5.ADAPTER.encodedSizeWithTag(63, value.tab_snippet_type_5)
        // filters adds its size on its own, outside the one-of group. A valid instance can
        // therefore have at most eight nonzero field terms in this sum: the four config fields,
        // filters, the two paging fields and one snippet member, plus the unknown bytes.
        size += FilterData.ADAPTER.encodedSizeWithTag(64, value.filters)
        size += ImageTextSnippetType1.ADAPTER.encodedSizeWithTag(65, value.image_text_snippet_type_1)
        size += ImageTextSnippetType2.ADAPTER.encodedSizeWithTag(66, value.image_text_snippet_type_2)
        size += AppStoreUpdateSnippet.ADAPTER.encodedSizeWithTag(67, value.app_store_update_snippet)
        size += ImageTextSnippetType3.ADAPTER.encodedSizeWithTag(68, value.image_text_snippet_type_3)
        size += ImageTextSnippetType4.ADAPTER.encodedSizeWithTag(69, value.image_text_snippet_type_4)
        size += ImageTextSnippetType5.ADAPTER.encodedSizeWithTag(70, value.image_text_snippet_type_5)
        size += ImageTextSnippetType6.ADAPTER.encodedSizeWithTag(71, value.image_text_snippet_type_6)
        size += ImageTextSnippetType7.ADAPTER.encodedSizeWithTag(72, value.image_text_snippet_type_7)
        size += ImageTextSnippetType11.ADAPTER.encodedSizeWithTag(73, value.image_text_snippet_type_11)
        size += ImageTextSnippetType12.ADAPTER.encodedSizeWithTag(74, value.image_text_snippet_type_12)
        size += ImageTextSnippetType15.ADAPTER.encodedSizeWithTag(75, value.image_text_snippet_type_15)
        size += ImageTextSnippetType16.ADAPTER.encodedSizeWithTag(76, value.image_text_snippet_type_16)
        size += ImageTextSnippetType18.ADAPTER.encodedSizeWithTag(77, value.image_text_snippet_type_18)
        size += ImageTextSnippetType19.ADAPTER.encodedSizeWithTag(78, value.image_text_snippet_type_19)
        size += DateSelectorSnippetType1.ADAPTER.encodedSizeWithTag(79, value.date_selector_snippet_type_1)
        size += PassSnippetType1.ADAPTER.encodedSizeWithTag(80, value.pass_snippet_type_1)
        size += InfoSnippetType1.ADAPTER.encodedSizeWithTag(81, value.info_snippet_type_1)
        size += AccordionSnippetType1.ADAPTER.encodedSizeWithTag(82, value.accordion_snippet_type_1)
        size += SpotlightSnippetType1.ADAPTER.encodedSizeWithTag(83, value.spotlight_snippet_type_1)
        size += SearchbarSnippet.ADAPTER.encodedSizeWithTag(84, value.searchbar_snippet)
        size += SeparatorSnippetType1.ADAPTER.encodedSizeWithTag(85, value.separator_snippet_type_1)
        size += SeparatorSnippetType2.ADAPTER.encodedSizeWithTag(86, value.separator_snippet_type_2)
        size += YouTubeSnippetType1.ADAPTER.encodedSizeWithTag(87, value.yt_snippet_type_1)
        size += YouTubeSnippetType2.ADAPTER.encodedSizeWithTag(88, value.yt_snippet_type_2)
        size += YouTubeSnippetType3.ADAPTER.encodedSizeWithTag(89, value.yt_snippet_type_3)
        size += FilterType2.ADAPTER.encodedSizeWithTag(90, value.filter_snippet_type_2)
        size += CheckboxSnippetType1.ADAPTER.encodedSizeWithTag(91, value.checkbox_snippet_type_1)
        size += CheckboxSnippetType2.ADAPTER.encodedSizeWithTag(92, value.checkbox_snippet_type_2)
        size += CheckboxSnippetType3.ADAPTER.encodedSizeWithTag(93, value.checkbox_snippet_type_3)
        size += CheckboxSnippetType4.ADAPTER.encodedSizeWithTag(94, value.checkbox_snippet_type_4)
        size += ImageTextSnippetType9.ADAPTER.encodedSizeWithTag(95, value.image_text_snippet_type_9)
        size += ImageTextSnippetType10.ADAPTER.encodedSizeWithTag(96, value.image_text_snippet_type_10)
        size += RatingSnippetType1.ADAPTER.encodedSizeWithTag(97, value.rating_snippet_type_1)
        size += TagSnippetType1.ADAPTER.encodedSizeWithTag(98, value.tag_snippet_type_1)
        size += TagSnippetType2.ADAPTER.encodedSizeWithTag(99, value.tag_snippet_type_2)
        size += SpotlightSnippetType2.ADAPTER.encodedSizeWithTag(100, value.spotlight_snippet_type_2)
        size += SpotlightSnippetType4.ADAPTER.encodedSizeWithTag(101, value.spotlight_snippet_type_4)
        size += TextSnippetType5.ADAPTER.encodedSizeWithTag(102, value.text_snippet_type_5)
        size += TimelineSnippetType1.ADAPTER.encodedSizeWithTag(103, value.timeline_snippet_type_1)
        size += TimelineSnippetType2.ADAPTER.encodedSizeWithTag(104, value.timeline_snippet_type_2)
        size += TimelineSnippetType3.ADAPTER.encodedSizeWithTag(105, value.timeline_snippet_type_3)
        size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(106, value.container_snippet_type_1)
        size += ImageTextSnippetType13.ADAPTER.encodedSizeWithTag(107, value.image_text_snippet_type_13)
        size += ImageTextSnippetType14.ADAPTER.encodedSizeWithTag(108, value.image_text_snippet_type_14)
        size += PillSnippetType2.ADAPTER.encodedSizeWithTag(109, value.pill_snippet_type_2)
        size += TextFieldSnippetType1.ADAPTER.encodedSizeWithTag(110, value.text_field_snippet_type_1)
        size += TextFieldSnippetType2.ADAPTER.encodedSizeWithTag(111, value.text_field_snippet_type_2)
        size += TextSnippetType6.ADAPTER.encodedSizeWithTag(112, value.text_snippet_type_6)
        size += HistogramSnippetType1.ADAPTER.encodedSizeWithTag(113, value.histogram_snippet_type_1)
        size += MediaSnippetType1.ADAPTER.encodedSizeWithTag(114, value.media_snippet_type_1)
        size += AccordionSnippetType2.ADAPTER.encodedSizeWithTag(115, value.accordion_snippet_type_2)
        size += ImageTextSnippetType21.ADAPTER.encodedSizeWithTag(116, value.image_text_snippet_type_21)
        size += TextSwitchSnippetType1.ADAPTER.encodedSizeWithTag(117, value.text_switch_snippet_type_1)
        size += TextSwitchSnippetType2.ADAPTER.encodedSizeWithTag(118, value.text_switch_snippet_type_2)
        size += SpotlightSnippetType3.ADAPTER.encodedSizeWithTag(119, value.spotlight_snippet_type_3)
        size += RiveSnippetType1.ADAPTER.encodedSizeWithTag(120, value.rive_snippet_type_1)
        size += TicketSnippetType1.ADAPTER.encodedSizeWithTag(121, value.ticket_snippet_type_1)
        size += TicketSnippetType2.ADAPTER.encodedSizeWithTag(122, value.ticket_snippet_type_2)
        size += ImageTextSnippetType23.ADAPTER.encodedSizeWithTag(123, value.image_text_snippet_type_23)
        size += ScratchViewSnippetType1.ADAPTER.encodedSizeWithTag(124, value.scratch_view_snippet_type_1)
        size += SpotlightSnippetType5.ADAPTER.encodedSizeWithTag(125, value.spotlight_snippet_type_5)
        size += ImageTextSnippetType24.ADAPTER.encodedSizeWithTag(126, value.image_text_snippet_type_24)
        size += EnterPhoneNumberSnippetType1.ADAPTER.encodedSizeWithTag(127, value.enter_phone_number_snippet_type_1)
        size += ImageTextSnippetType28.ADAPTER.encodedSizeWithTag(128, value.image_text_snippet_type_28)
        size += ChatSnippetType1.ADAPTER.encodedSizeWithTag(129, value.chat_snippet_type_1)
        size += InteractiveSnippetType1.ADAPTER.encodedSizeWithTag(130, value.interactive_snippet_type_1)
        size += ImageTextSnippetType30.ADAPTER.encodedSizeWithTag(131, value.image_text_snippet_type_30)
        size += ImageTextSnippetType33.ADAPTER.encodedSizeWithTag(132, value.image_text_snippet_type_33)
        size += ImageTextSnippetType36.ADAPTER.encodedSizeWithTag(133, value.image_text_snippet_type_36)
        size += ImageTextSnippetType37.ADAPTER.encodedSizeWithTag(134, value.image_text_snippet_type_37)
        size += ImageTextSnippetType38.ADAPTER.encodedSizeWithTag(135, value.image_text_snippet_type_38)
        size += InteractiveSnippetType2.ADAPTER.encodedSizeWithTag(136, value.interactive_snippet_type_2)
        size += TimerSnippetType1.ADAPTER.encodedSizeWithTag(137, value.timer_snippet_type_1)
        size += AccordionSnippetType4.ADAPTER.encodedSizeWithTag(138, value.accordion_snippet_type_4)
        size += PagingFooter.ADAPTER.encodedSizeWithTag(139, value.paging_footer)
        // Tag 140's key is 140·8 + 2 = 1122, which takes two varint bytes. The length prefix grows
        // too, from one byte for bodies up to 127 bytes to two bytes for bodies of 128 to 16383
        // bytes.
        size += PagingConfig.ADAPTER.encodedSizeWithTag(140, value.paging_config)
        // Sum of the unknown bytes and up to 140 per-field terms; an empty response yields 0.
        return size
      }

      // Forward encoding writes present fields in ascending tag order, each through its nested
      // adapter's encodeWithTag, which writes nothing for null. Unknown fields go last. A message
      // that is decoded and then encoded again therefore keeps its unknown bytes but may move them
      // after the known fields even if they came first in the input.
      override fun encode(writer: ProtoWriter, `value`: SnippetResponse) {
        // For a length-delimited field, ProtoWriter writes the key, then the nested adapter's
        // encodedSize as the length, then the body. A deep tree therefore has its nested sizes
        // computed again at each level during a forward encode.
        LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
        SnippetConfig.ADAPTER.encodeWithTag(writer, 2, value.snippet_config)
        Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
        SnippetBackground.ADAPTER.encodeWithTag(writer, 4, value.snippet_background)
        HeaderSnippetType1.ADAPTER.encodeWithTag(writer, 5, value.header_snippet_type_1)
        HeaderSnippetType2.ADAPTER.encodeWithTag(writer, 6, value.header_snippet_type_2)
        HeaderSnippetType3.ADAPTER.encodeWithTag(writer, 7, value.header_snippet_type_3)
        TextSnippetType1.ADAPTER.encodeWithTag(writer, 8, value.text_snippet_type_1)
        PillSnippetType1.ADAPTER.encodeWithTag(writer, 9, value.pill_snippet_type_1)
        AccordionSnippetType3.ADAPTER.encodeWithTag(writer, 10, value.accordion_snippet_type_3)
        PillSnippetType3.ADAPTER.encodeWithTag(writer, 11, value.pill_snippet_type_3)
        ButtonSnippetType2.ADAPTER.encodeWithTag(writer, 12, value.button_snippet_type_2)
        TextSnippetType2.ADAPTER.encodeWithTag(writer, 13, value.text_snippet_type_2)
        TextSnippetType3.ADAPTER.encodeWithTag(writer, 14, value.text_snippet_type_3)
        ImageTextSnippetType17.ADAPTER.encodeWithTag(writer, 15, value.image_text_snippet_type_17)
        MediaSnippetType2.ADAPTER.encodeWithTag(writer, 16, value.media_snippet_type_2)
        MediaSnippetType3.ADAPTER.encodeWithTag(writer, 17, value.media_snippet_type_3)
        ImageTextSnippetType8.ADAPTER.encodeWithTag(writer, 18, value.image_text_snippet_type_8)
        ImageTextSnippetType20.ADAPTER.encodeWithTag(writer, 19, value.image_text_snippet_type_20)
        ImageTextSnippetType22.ADAPTER.encodeWithTag(writer, 20, value.image_text_snippet_type_22)
        ImageTextSnippetType25.ADAPTER.encodeWithTag(writer, 21, value.image_text_snippet_type_25)
        ImageTextSnippetType26.ADAPTER.encodeWithTag(writer, 22, value.image_text_snippet_type_26)
        ImageTextSnippetType27.ADAPTER.encodeWithTag(writer, 23, value.image_text_snippet_type_27)
        ImageTextSnippetType29.ADAPTER.encodeWithTag(writer, 24, value.image_text_snippet_type_29)
        ImageTextSnippetType31.ADAPTER.encodeWithTag(writer, 25, value.image_text_snippet_type_31)
        ImageTextSnippetType32.ADAPTER.encodeWithTag(writer, 26, value.image_text_snippet_type_32)
        ImageTextSnippetType39.ADAPTER.encodeWithTag(writer, 27, value.image_text_snippet_type_39)
        ImageTextSnippetType41.ADAPTER.encodeWithTag(writer, 28, value.image_text_snippet_type_41)
        ImageTextSnippetType42.ADAPTER.encodeWithTag(writer, 29, value.image_text_snippet_type_42)
        ImageTextSnippetType43.ADAPTER.encodeWithTag(writer, 30, value.image_text_snippet_type_43)
        ImageTextSnippetType44.ADAPTER.encodeWithTag(writer, 31, value.image_text_snippet_type_44)
        ImageTextSnippetType45.ADAPTER.encodeWithTag(writer, 32, value.image_text_snippet_type_45)
        ImageTextSnippetType46.ADAPTER.encodeWithTag(writer, 33, value.image_text_snippet_type_46)
        ImageTextSnippetType47.ADAPTER.encodeWithTag(writer, 34, value.image_text_snippet_type_47)
        ImageTextSnippetType48.ADAPTER.encodeWithTag(writer, 35, value.image_text_snippet_type_48)
        ImageTextSnippetType49.ADAPTER.encodeWithTag(writer, 36, value.image_text_snippet_type_49)
        ImageTextSnippetType50.ADAPTER.encodeWithTag(writer, 37, value.image_text_snippet_type_50)
        ImageTextSnippetType51.ADAPTER.encodeWithTag(writer, 38, value.image_text_snippet_type_51)
        ImageTextSnippetType52.ADAPTER.encodeWithTag(writer, 39, value.image_text_snippet_type_52)
        TextSnippetType4.ADAPTER.encodeWithTag(writer, 40, value.text_snippet_type_4)
        TextSnippetType7.ADAPTER.encodeWithTag(writer, 41, value.text_snippet_type_7)
        TextSnippetType8.ADAPTER.encodeWithTag(writer, 42, value.text_snippet_type_8)
        TextSnippetType9.ADAPTER.encodeWithTag(writer, 43, value.text_snippet_type_9)
        TextSnippetType10.ADAPTER.encodeWithTag(writer, 44, value.text_snippet_type_10)
        BackgroundHelperSnippetType1.ADAPTER.encodeWithTag(writer, 45, value.background_helper_snippet_type1)
        TextSnippetType11.ADAPTER.encodeWithTag(writer, 46, value.text_snippet_type_11)
        TextSnippetType12.ADAPTER.encodeWithTag(writer, 47, value.text_snippet_type_12)
        AudioSnippetType1.ADAPTER.encodeWithTag(writer, 48, value.audio_snippet_type_1)
        AppleMusicSnippetType1.ADAPTER.encodeWithTag(writer, 49, value.apple_music_snippet_type_1)
        ButtonSnippetType1.ADAPTER.encodeWithTag(writer, 50, value.button_snippet_type_1)
        StarSnippetType1.ADAPTER.encodeWithTag(writer, 51, value.star_snippet_type_1)
        StarSnippetType2.ADAPTER.encodeWithTag(writer, 52, value.star_snippet_type_2)
        ButtonSnippetType3.ADAPTER.encodeWithTag(writer, 53, value.button_snippet_type_3)
        RailSnippetType1.ADAPTER.encodeWithTag(writer, 54, value.rail_snippet_type_1)
        RailSnippetType2.ADAPTER.encodeWithTag(writer, 55, value.rail_snippet_type_2)
        ImageSnippetType1.ADAPTER.encodeWithTag(writer, 56, value.image_snippet_type_1)
        ImageSnippetType2.ADAPTER.encodeWithTag(writer, 57, value.image_snippet_type_2)
        ImageSnippetType3.ADAPTER.encodeWithTag(writer, 58, value.image_snippet_type_3)
        TabSnippetType1.ADAPTER.encodeWithTag(writer, 59, value.tab_snippet_type_1)
        TabSnippetType2.ADAPTER.encodeWithTag(writer, 60, value.tab_snippet_type_2)
        TabSnippetType3.ADAPTER.encodeWithTag(writer, 61, value.tab_snippet_type_3)
        TabSnippetType4.ADAPTER.encodeWithTag(writer, 62, value.tab_snippet_type_4)
        TabSnippetType5.ADAPTER.encodeWithTag(writer, 63, value.tab_snippet_type_5)
        // filters is written at tag 64, between tab_snippet_type_5 and image_text_snippet_type_1
        // on the wire, whatever snippet member is present.
        FilterData.ADAPTER.encodeWithTag(writer, 64, value.filters)
        ImageTextSnippetType1.ADAPTER.encodeWithTag(writer, 65, value.image_text_snippet_type_1)
        ImageTextSnippetType2.ADAPTER.encodeWithTag(writer, 66, value.image_text_snippet_type_2)
        AppStoreUpdateSnippet.ADAPTER.encodeWithTag(writer, 67, value.app_store_update_snippet)
        ImageTextSnippetType3.ADAPTER.encodeWithTag(writer, 68, value.image_text_snippet_type_3)
        ImageTextSnippetType4.ADAPTER.encodeWithTag(writer, 69, value.image_text_snippet_type_4)
        ImageTextSnippetType5.ADAPTER.encodeWithTag(writer, 70, value.image_text_snippet_type_5)
        ImageTextSnippetType6.ADAPTER.encodeWithTag(writer, 71, value.image_text_snippet_type_6)
        ImageTextSnippetType7.ADAPTER.encodeWithTag(writer, 72, value.image_text_snippet_type_7)
        ImageTextSnippetType11.ADAPTER.encodeWithTag(writer, 73, value.image_text_snippet_type_11)
        ImageTextSnippetType12.ADAPTER.encodeWithTag(writer, 74, value.image_text_snippet_type_12)
        ImageTextSnippetType15.ADAPTER.encodeWithTag(writer, 75, value.image_text_snippet_type_15)
        ImageTextSnippetType16.ADAPTER.encodeWithTag(writer, 76, value.image_text_snippet_type_16)
        ImageTextSnippetType18.ADAPTER.encodeWithTag(writer, 77, value.image_text_snippet_type_18)
        ImageTextSnippetType19.ADAPTER.encodeWithTag(writer, 78, value.image_text_snippet_type_19)
        DateSelectorSnippetType1.ADAPTER.encodeWithTag(writer, 79, value.date_selector_snippet_type_1)
        PassSnippetType1.ADAPTER.encodeWithTag(writer, 80, value.pass_snippet_type_1)
        InfoSnippetType1.ADAPTER.encodeWithTag(writer, 81, value.info_snippet_type_1)
        AccordionSnippetType1.ADAPTER.encodeWithTag(writer, 82, value.accordion_snippet_type_1)
        SpotlightSnippetType1.ADAPTER.encodeWithTag(writer, 83, value.spotlight_snippet_type_1)
        SearchbarSnippet.ADAPTER.encodeWithTag(writer, 84, value.searchbar_snippet)
        SeparatorSnippetType1.ADAPTER.encodeWithTag(writer, 85, value.separator_snippet_type_1)
        SeparatorSnippetType2.ADAPTER.encodeWithTag(writer, 86, value.separator_snippet_type_2)
        YouTubeSnippetType1.ADAPTER.encodeWithTag(writer, 87, value.yt_snippet_type_1)
        YouTubeSnippetType2.ADAPTER.encodeWithTag(writer, 88, value.yt_snippet_type_2)
        YouTubeSnippetType3.ADAPTER.encodeWithTag(writer, 89, value.yt_snippet_type_3)
        FilterType2.ADAPTER.encodeWithTag(writer, 90, value.filter_snippet_type_2)
        CheckboxSnippetType1.ADAPTER.encodeWithTag(writer, 91, value.checkbox_snippet_type_1)
        CheckboxSnippetType2.ADAPTER.encodeWithTag(writer, 92, value.checkbox_snippet_type_2)
        CheckboxSnippetType3.ADAPTER.encodeWithTag(writer, 93, value.checkbox_snippet_type_3)
        CheckboxSnippetType4.ADAPTER.encodeWithTag(writer, 94, value.checkbox_snippet_type_4)
        ImageTextSnippetType9.ADAPTER.encodeWithTag(writer, 95, value.image_text_snippet_type_9)
        ImageTextSnippetType10.ADAPTER.encodeWithTag(writer, 96, value.image_text_snippet_type_10)
        RatingSnippetType1.ADAPTER.encodeWithTag(writer, 97, value.rating_snippet_type_1)
        TagSnippetType1.ADAPTER.encodeWithTag(writer, 98, value.tag_snippet_type_1)
        TagSnippetType2.ADAPTER.encodeWithTag(writer, 99, value.tag_snippet_type_2)
        SpotlightSnippetType2.ADAPTER.encodeWithTag(writer, 100, value.spotlight_snippet_type_2)
        SpotlightSnippetType4.ADAPTER.encodeWithTag(writer, 101, value.spotlight_snippet_type_4)
        TextSnippetType5.ADAPTER.encodeWithTag(writer, 102, value.text_snippet_type_5)
        TimelineSnippetType1.ADAPTER.encodeWithTag(writer, 103, value.timeline_snippet_type_1)
        TimelineSnippetType2.ADAPTER.encodeWithTag(writer, 104, value.timeline_snippet_type_2)
        TimelineSnippetType3.ADAPTER.encodeWithTag(writer, 105, value.timeline_snippet_type_3)
        ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 106, value.container_snippet_type_1)
        ImageTextSnippetType13.ADAPTER.encodeWithTag(writer, 107, value.image_text_snippet_type_13)
        ImageTextSnippetType14.ADAPTER.encodeWithTag(writer, 108, value.image_text_snippet_type_14)
        PillSnippetType2.ADAPTER.encodeWithTag(writer, 109, value.pill_snippet_type_2)
        TextFieldSnippetType1.ADAPTER.encodeWithTag(writer, 110, value.text_field_snippet_type_1)
        TextFieldSnippetType2.ADAPTER.encodeWithTag(writer, 111, value.text_field_snippet_type_2)
        TextSnippetType6.ADAPTER.encodeWithTag(writer, 112, value.text_snippet_type_6)
        HistogramSnippetType1.ADAPTER.encodeWithTag(writer, 113, value.histogram_snippet_type_1)
        MediaSnippetType1.ADAPTER.encodeWithTag(writer, 114, value.media_snippet_type_1)
        AccordionSnippetType2.ADAPTER.encodeWithTag(writer, 115, value.accordion_snippet_type_2)
        ImageTextSnippetType21.ADAPTER.encodeWithTag(writer, 116, value.image_text_snippet_type_21)
        TextSwitchSnippetType1.ADAPTER.encodeWithTag(writer, 117, value.text_switch_snippet_type_1)
        TextSwitchSnippetType2.ADAPTER.encodeWithTag(writer, 118, value.text_switch_snippet_type_2)
        SpotlightSnippetType3.ADAPTER.encodeWithTag(writer, 119, value.spotlight_snippet_type_3)
        RiveSnippetType1.ADAPTER.encodeWithTag(writer, 120, value.rive_snippet_type_1)
        TicketSnippetType1.ADAPTER.encodeWithTag(writer, 121, value.ticket_snippet_type_1)
        TicketSnippetType2.ADAPTER.encodeWithTag(writer, 122, value.ticket_snippet_type_2)
        ImageTextSnippetType23.ADAPTER.encodeWithTag(writer, 123, value.image_text_snippet_type_23)
        ScratchViewSnippetType1.ADAPTER.encodeWithTag(writer, 124, value.scratch_view_snippet_type_1)
        SpotlightSnippetType5.ADAPTER.encodeWithTag(writer, 125, value.spotlight_snippet_type_5)
        ImageTextSnippetType24.ADAPTER.encodeWithTag(writer, 126, value.image_text_snippet_type_24)
        EnterPhoneNumberSnippetType1.ADAPTER.encodeWithTag(writer, 127, value.enter_phone_number_snippet_type_1)
        ImageTextSnippetType28.ADAPTER.encodeWithTag(writer, 128, value.image_text_snippet_type_28)
        ChatSnippetType1.ADAPTER.encodeWithTag(writer, 129, value.chat_snippet_type_1)
        InteractiveSnippetType1.ADAPTER.encodeWithTag(writer, 130, value.interactive_snippet_type_1)
        ImageTextSnippetType30.ADAPTER.encodeWithTag(writer, 131, value.image_text_snippet_type_30)
        ImageTextSnippetType33.ADAPTER.encodeWithTag(writer, 132, value.image_text_snippet_type_33)
        ImageTextSnippetType36.ADAPTER.encodeWithTag(writer, 133, value.image_text_snippet_type_36)
        ImageTextSnippetType37.ADAPTER.encodeWithTag(writer, 134, value.image_text_snippet_type_37)
        ImageTextSnippetType38.ADAPTER.encodeWithTag(writer, 135, value.image_text_snippet_type_38)
        InteractiveSnippetType2.ADAPTER.encodeWithTag(writer, 136, value.interactive_snippet_type_2)
        TimerSnippetType1.ADAPTER.encodeWithTag(writer, 137, value.timer_snippet_type_1)
        AccordionSnippetType4.ADAPTER.encodeWithTag(writer, 138, value.accordion_snippet_type_4)
        PagingFooter.ADAPTER.encodeWithTag(writer, 139, value.paging_footer)
        PagingConfig.ADAPTER.encodeWithTag(writer, 140, value.paging_config)
        // Appends the unknown bytes as they are, after all known fields. They were captured with
        // their own keys, so no tag is written here.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse encoding uses ReverseProtoWriter, which fills its output from the end toward the
      // front. Fields are therefore emitted in descending tag order, which yields the same
      // ascending byte layout as the forward encode. Writing a nested body before its prefix lets
      // the writer know the length without a separate encodedSize pass. A field added to the
      // message belongs at the mirrored position here as well as in the forward method and in
      // encodedSize.
      override fun encode(writer: ReverseProtoWriter, `value`: SnippetResponse) {
        // Written first because it lands at the end of the output: the reverse writer places each
        // later call in front of earlier ones, so unknown bytes follow every known field, as in
        // the forward encoder.
        writer.writeBytes(value.unknownFields)
        // Highest tag first, so tag 140 appears just before the unknown bytes in the final output.
        PagingConfig.ADAPTER.encodeWithTag(writer, 140, value.paging_config)
        PagingFooter.ADAPTER.encodeWithTag(writer, 139, value.paging_footer)
        AccordionSnippetType4.ADAPTER.encodeWithTag(writer, 138, value.accordion_snippet_type_4)
        TimerSnippetType1.ADAPTER.encodeWithTag(writer, 137, value.timer_snippet_type_1)
        InteractiveSnippetType2.ADAPTER.encodeWithTag(writer, 136, value.interactive_snippet_type_2)
        ImageTextSnippetType38.ADAPTER.encodeWithTag(writer, 135, value.image_text_snippet_type_38)
        ImageTextSnippetType37.ADAPTER.encodeWithTag(writer, 134, value.image_text_snippet_type_37)
        ImageTextSnippetType36.ADAPTER.encodeWithTag(writer, 133, value.image_text_snippet_type_36)
        ImageTextSnippetType33.ADAPTER.encodeWithTag(writer, 132, value.image_text_snippet_type_33)
        ImageTextSnippetType30.ADAPTER.encodeWithTag(writer, 131, value.image_text_snippet_type_30)
        InteractiveSnippetType1.ADAPTER.encodeWithTag(writer, 130, value.interactive_snippet_type_1)
        ChatSnippetType1.ADAPTER.encodeWithTag(writer, 129, value.chat_snippet_type_1)
        ImageTextSnippetType28.ADAPTER.encodeWithTag(writer, 128, value.image_text_snippet_type_28)
        EnterPhoneNumberSnippetType1.ADAPTER.encodeWithTag(writer, 127, value.enter_phone_number_snippet_type_1)
        ImageTextSnippetType24.ADAPTER.encodeWithTag(writer, 126, value.image_text_snippet_type_24)
        SpotlightSnippetType5.ADAPTER.encodeWithTag(writer, 125, value.spotlight_snippet_type_5)
        ScratchViewSnippetType1.ADAPTER.encodeWithTag(writer, 124, value.scratch_view_snippet_type_1)
        ImageTextSnippetType23.ADAPTER.encodeWithTag(writer, 123, value.image_text_snippet_type_23)
        TicketSnippetType2.ADAPTER.encodeWithTag(writer, 122, value.ticket_snippet_type_2)
        TicketSnippetType1.ADAPTER.encodeWithTag(writer, 121, value.ticket_snippet_type_1)
        RiveSnippetType1.ADAPTER.encodeWithTag(writer, 120, value.rive_snippet_type_1)
        SpotlightSnippetType3.ADAPTER.encodeWithTag(writer, 119, value.spotlight_snippet_type_3)
        TextSwitchSnippetType2.ADAPTER.encodeWithTag(writer, 118, value.text_switch_snippet_type_2)
        TextSwitchSnippetType1.ADAPTER.encodeWithTag(writer, 117, value.text_switch_snippet_type_1)
        ImageTextSnippetType21.ADAPTER.encodeWithTag(writer, 116, value.image_text_snippet_type_21)
        AccordionSnippetType2.ADAPTER.encodeWithTag(writer, 115, value.accordion_snippet_type_2)
        MediaSnippetType1.ADAPTER.encodeWithTag(writer, 114, value.media_snippet_type_1)
        HistogramSnippetType1.ADAPTER.encodeWithTag(writer, 113, value.histogram_snippet_type_1)
        TextSnippetType6.ADAPTER.encodeWithTag(writer, 112, value.text_snippet_type_6)
        TextFieldSnippetType2.ADAPTER.encodeWithTag(writer, 111, value.text_field_snippet_type_2)
        TextFieldSnippetType1.ADAPTER.encodeWithTag(writer, 110, value.text_field_snippet_type_1)
        PillSnippetType2.ADAPTER.encodeWithTag(writer, 109, value.pill_snippet_type_2)
        ImageTextSnippetType14.ADAPTER.encodeWithTag(writer, 108, value.image_text_snippet_type_14)
        ImageTextSnippetType13.ADAPTER.encodeWithTag(writer, 107, value.image_text_snippet_type_13)
        ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 106, value.container_snippet_type_1)
        TimelineSnippetType3.ADAPTER.encodeWithTag(writer, 105, value.timeline_snippet_type_3)
        TimelineSnippetType2.ADAPTER.encodeWithTag(writer, 104, value.timeline_snippet_type_2)
        TimelineSnippetType1.ADAPTER.encodeWithTag(writer, 103, value.timeline_snippet_type_1)
        TextSnippetType5.ADAPTER.encodeWithTag(writer, 102, value.text_snippet_type_5)
        SpotlightSnippetType4.ADAPTER.encodeWithTag(writer, 101, value.spotlight_snippet_type_4)
        SpotlightSnippetType2.ADAPTER.encodeWithTag(writer, 100, value.spotlight_snippet_type_2)
        TagSnippetType2.ADAPTER.encodeWithTag(writer, 99, value.tag_snippet_type_2)
        TagSnippetType1.ADAPTER.encodeWithTag(writer, 98, value.tag_snippet_type_1)
        RatingSnippetType1.ADAPTER.encodeWithTag(writer, 97, value.rating_snippet_type_1)
        ImageTextSnippetType10.ADAPTER.encodeWithTag(writer, 96, value.image_text_snippet_type_10)
        ImageTextSnippetType9.ADAPTER.encodeWithTag(writer, 95, value.image_text_snippet_type_9)
        CheckboxSnippetType4.ADAPTER.encodeWithTag(writer, 94, value.checkbox_snippet_type_4)
        CheckboxSnippetType3.ADAPTER.encodeWithTag(writer, 93, value.checkbox_snippet_type_3)
        CheckboxSnippetType2.ADAPTER.encodeWithTag(writer, 92, value.checkbox_snippet_type_2)
        CheckboxSnippetType1.ADAPTER.encodeWithTag(writer, 91, value.checkbox_snippet_type_1)
        FilterType2.ADAPTER.encodeWithTag(writer, 90, value.filter_snippet_type_2)
        YouTubeSnippetType3.ADAPTER.encodeWithTag(writer, 89, value.yt_snippet_type_3)
        YouTubeSnippetType2.ADAPTER.encodeWithTag(writer, 88, value.yt_snippet_type_2)
        YouTubeSnippetType1.ADAPTER.encodeWithTag(writer, 87, value.yt_snippet_type_1)
        SeparatorSnippetType2.ADAPTER.encodeWithTag(writer, 86, value.separator_snippet_type_2)
        SeparatorSnippetType1.ADAPTER.encodeWithTag(writer, 85, value.separator_snippet_type_1)
        SearchbarSnippet.ADAPTER.encodeWithTag(writer, 84, value.searchbar_snippet)
        SpotlightSnippetType1.ADAPTER.encodeWithTag(writer, 83, value.spotlight_snippet_type_1)
        AccordionSnippetType1.ADAPTER.encodeWithTag(writer, 82, value.accordion_snippet_type_1)
        InfoSnippetType1.ADAPTER.encodeWithTag(writer, 81, value.info_snippet_type_1)
        PassSnippetType1.ADAPTER.encodeWithTag(writer, 80, value.pass_snippet_type_1)
        DateSelectorSnippetType1.ADAPTER.encodeWithTag(writer, 79, value.date_selector_snippet_type_1)
        ImageTextSnippetType19.ADAPTER.encodeWithTag(writer, 78, value.image_text_snippet_type_19)
        ImageTextSnippetType18.ADAPTER.encodeWithTag(writer, 77, value.image_text_snippet_type_18)
        ImageTextSnippetType16.ADAPTER.encodeWithTag(writer, 76, value.image_text_snippet_type_16)
        ImageTextSnippetType15.ADAPTER.encodeWithTag(writer, 75, value.image_text_snippet_type_15)
        ImageTextSnippetType12.ADAPTER.encodeWithTag(writer, 74, value.image_text_snippet_type_12)
        ImageTextSnippetType11.ADAPTER.encodeWithTag(writer, 73, value.image_text_snippet_type_11)
        ImageTextSnippetType7.ADAPTER.encodeWithTag(writer, 72, value.image_text_snippet_type_7)
        ImageTextSnippetType6.ADAPTER.encodeWithTag(writer, 71, value.image_text_snippet_type_6)
        ImageTextSnippetType5.ADAPTER.encodeWithTag(writer, 70, value.image_text_snippet_type_5)
        ImageTextSnippetType4.ADAPTER.encodeWithTag(writer, 69, value.image_text_snippet_type_4)
        ImageTextSnippetType3.ADAPTER.encodeWithTag(writer, 68, value.image_text_snippet_type_3)
        AppStoreUpdateSnippet.ADAPTER.encodeWithTag(writer, 67, value.app_store_update_snippet)
        ImageTextSnippetType2.ADAPTER.encodeWithTag(writer, 66, value.image_text_snippet_type_2)
        ImageTextSnippetType1.ADAPTER.encodeWithTag(writer, 65, value.image_text_snippet_type_1)
        // filters is written between tag 65 and tag 63 in this descending sequence, which keeps
        // its position on the wire identical to the forward encode.
        FilterData.ADAPTER.encodeWithTag(writer, 64, value.filters)
        TabSnippetType5.ADAPTER.encodeWithTag(writer, 63, value.tab_snippet_type_5)
        TabSnippetType4.ADAPTER.encodeWithTag(writer, 62, value.tab_snippet_type_4)
        TabSnippetType3.ADAPTER.encodeWithTag(writer, 61, value.tab_snippet_type_3)
        TabSnippetType2.ADAPTER.encodeWithTag(writer, 60, value.tab_snippet_type_2)
        TabSnippetType1.ADAPTER.encodeWithTag(writer, 59, value.tab_snippet_type_1)
        ImageSnippetType3.ADAPTER.encodeWithTag(writer, 58, value.image_snippet_type_3)
        ImageSnippetType2.ADAPTER.encodeWithTag(writer, 57, value.image_snippet_type_2)
        ImageSnippetType1.ADAPTER.encodeWithTag(writer, 56, value.image_snippet_type_1)
        RailSnippetType2.ADAPTER.encodeWithTag(writer, 55, value.rail_snippet_type_2)
        RailSnippetType1.ADAPTER.encodeWithTag(writer, 54, value.rail_snippet_type_1)
        ButtonSnippetType3.ADAPTER.encodeWithTag(writer, 53, value.button_snippet_type_3)
        StarSnippetType2.ADAPTER.encodeWithTag(writer, 52, value.star_snippet_type_2)
        StarSnippetType1.ADAPTER.encodeWithTag(writer, 51, value.star_snippet_type_1)
        ButtonSnippetType1.ADAPTER.encodeWithTag(writer, 50, value.button_snippet_type_1)
        AppleMusicSnippetType1.ADAPTER.encodeWithTag(writer, 49, value.apple_music_snippet_type_1)
        AudioSnippetType1.ADAPTER.encodeWithTag(writer, 48, value.audio_snippet_type_1)
        TextSnippetType12.ADAPTER.encodeWithTag(writer, 47, value.text_snippet_type_12)
        TextSnippetType11.ADAPTER.encodeWithTag(writer, 46, value.text_snippet_type_11)
        BackgroundHelperSnippetType1.ADAPTER.encodeWithTag(writer, 45, value.background_helper_snippet_type1)
        TextSnippetType10.ADAPTER.encodeWithTag(writer, 44, value.text_snippet_type_10)
        TextSnippetType9.ADAPTER.encodeWithTag(writer, 43, value.text_snippet_type_9)
        TextSnippetType8.ADAPTER.encodeWithTag(writer, 42, value.text_snippet_type_8)
        TextSnippetType7.ADAPTER.encodeWithTag(writer, 41, value.text_snippet_type_7)
        TextSnippetType4.ADAPTER.encodeWithTag(writer, 40, value.text_snippet_type_4)
        ImageTextSnippetType52.ADAPTER.encodeWithTag(writer, 39, value.image_text_snippet_type_52)
        ImageTextSnippetType51.ADAPTER.encodeWithTag(writer, 38, value.image_text_snippet_type_51)
        ImageTextSnippetType50.ADAPTER.encodeWithTag(writer, 37, value.image_text_snippet_type_50)
        ImageTextSnippetType49.ADAPTER.encodeWithTag(writer, 36, value.image_text_snippet_type_49)
        ImageTextSnippetType48.ADAPTER.encodeWithTag(writer, 35, value.image_text_snippet_type_48)
        ImageTextSnippetType47.ADAPTER.encodeWithTag(writer, 34, value.image_text_snippet_type_47)
        ImageTextSnippetType46.ADAPTER.encodeWithTag(writer, 33, value.image_text_snippet_type_46)
        ImageTextSnippetType45.ADAPTER.encodeWithTag(writer, 32, value.image_text_snippet_type_45)
        ImageTextSnippetType44.ADAPTER.encodeWithTag(writer, 31, value.image_text_snippet_type_44)
        ImageTextSnippetType43.ADAPTER.encodeWithTag(writer, 30, value.image_text_snippet_type_43)
        ImageTextSnippetType42.ADAPTER.encodeWithTag(writer, 29, value.image_text_snippet_type_42)
        ImageTextSnippetType41.ADAPTER.encodeWithTag(writer, 28, value.image_text_snippet_type_41)
        ImageTextSnippetType39.ADAPTER.encodeWithTag(writer, 27, value.image_text_snippet_type_39)
        ImageTextSnippetType32.ADAPTER.encodeWithTag(writer, 26, value.image_text_snippet_type_32)
        ImageTextSnippetType31.ADAPTER.encodeWithTag(writer, 25, value.image_text_snippet_type_31)
        ImageTextSnippetType29.ADAPTER.encodeWithTag(writer, 24, value.image_text_snippet_type_29)
        ImageTextSnippetType27.ADAPTER.encodeWithTag(writer, 23, value.image_text_snippet_type_27)
        ImageTextSnippetType26.ADAPTER.encodeWithTag(writer, 22, value.image_text_snippet_type_26)
        ImageTextSnippetType25.ADAPTER.encodeWithTag(writer, 21, value.image_text_snippet_type_25)
        ImageTextSnippetType22.ADAPTER.encodeWithTag(writer, 20, value.image_text_snippet_type_22)
        ImageTextSnippetType20.ADAPTER.encodeWithTag(writer, 19, value.image_text_snippet_type_20)
        ImageTextSnippetType8.ADAPTER.encodeWithTag(writer, 18, value.image_text_snippet_type_8)
        MediaSnippetType3.ADAPTER.encodeWithTag(writer, 17, value.media_snippet_type_3)
        MediaSnippetType2.ADAPTER.encodeWithTag(writer, 16, value.media_snippet_type_2)
        ImageTextSnippetType17.ADAPTER.encodeWithTag(writer, 15, value.image_text_snippet_type_17)
        TextSnippetType3.ADAPTER.encodeWithTag(writer, 14, value.text_snippet_type_3)
        TextSnippetType2.ADAPTER.encodeWithTag(writer, 13, value.text_snippet_type_2)
        ButtonSnippetType2.ADAPTER.encodeWithTag(writer, 12, value.button_snippet_type_2)
        PillSnippetType3.ADAPTER.encodeWithTag(writer, 11, value.pill_snippet_type_3)
        AccordionSnippetType3.ADAPTER.encodeWithTag(writer, 10, value.accordion_snippet_type_3)
        PillSnippetType1.ADAPTER.encodeWithTag(writer, 9, value.pill_snippet_type_1)
        TextSnippetType1.ADAPTER.encodeWithTag(writer, 8, value.text_snippet_type_1)
        HeaderSnippetType3.ADAPTER.encodeWithTag(writer, 7, value.header_snippet_type_3)
        HeaderSnippetType2.ADAPTER.encodeWithTag(writer, 6, value.header_snippet_type_2)
        HeaderSnippetType1.ADAPTER.encodeWithTag(writer, 5, value.header_snippet_type_1)
        SnippetBackground.ADAPTER.encodeWithTag(writer, 4, value.snippet_background)
        Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
        SnippetConfig.ADAPTER.encodeWithTag(writer, 2, value.snippet_config)
        // Lowest tag last, so layout_config's key and body become the first bytes of the output.
        LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
      }

      // Reads one SnippetResponse from the reader's current message. Every field starts as null,
      // forEachTag reports each tag present, and the matching branch decodes that nested message
      // and stores it. Unrecognized tags are kept as unknownFields, and absent fields stay null.
      // The constructor call at the end applies the one-of check, so input carrying two different
      // snippet tags makes decode throw IllegalArgumentException instead of returning.
      override fun decode(reader: ProtoReader): SnippetResponse {
        // These locals mirror the constructor parameters one to one. They are vars because
        // forEachTag may assign any of them any number of times.
        var layout_config: LayoutConfig? = null
        var snippet_config: SnippetConfig? = null
        var identity: Identity? = null
        var snippet_background: SnippetBackground? = null
        var header_snippet_type_1: HeaderSnippetType1? = null
        var header_snippet_type_2: HeaderSnippetType2? = null
        var header_snippet_type_3: HeaderSnippetType3? = null
        var text_snippet_type_1: TextSnippetType1? = null
        var pill_snippet_type_1: PillSnippetType1? = null
        var accordion_snippet_type_3: AccordionSnippetType3? = null
        var pill_snippet_type_3: PillSnippetType3? = null
        var button_snippet_type_2: ButtonSnippetType2? = null
        var text_snippet_type_2: TextSnippetType2? = null
        var text_snippet_type_3: TextSnippetType3? = null
        var image_text_snippet_type_17: ImageTextSnippetType17? = null
        var media_snippet_type_2: MediaSnippetType2? = null
        var media_snippet_type_3: MediaSnippetType3? = null
        var image_text_snippet_type_8: ImageTextSnippetType8? = null
        var image_text_snippet_type_20: ImageTextSnippetType20? = null
        var image_text_snippet_type_22: ImageTextSnippetType22? = null
        var image_text_snippet_type_25: ImageTextSnippetType25? = null
        var image_text_snippet_type_26: ImageTextSnippetType26? = null
        var image_text_snippet_type_27: ImageTextSnippetType27? = null
        var image_text_snippet_type_29: ImageTextSnippetType29? = null
        var image_text_snippet_type_31: ImageTextSnippetType31? = null
        var image_text_snippet_type_32: ImageTextSnippetType32? = null
        var image_text_snippet_type_39: ImageTextSnippetType39? = null
        var image_text_snippet_type_41: ImageTextSnippetType41? = null
        var image_text_snippet_type_42: ImageTextSnippetType42? = null
        var image_text_snippet_type_43: ImageTextSnippetType43? = null
        var image_text_snippet_type_44: ImageTextSnippetType44? = null
        var image_text_snippet_type_45: ImageTextSnippetType45? = null
        var image_text_snippet_type_46: ImageTextSnippetType46? = null
        var image_text_snippet_type_47: ImageTextSnippetType47? = null
        var image_text_snippet_type_48: ImageTextSnippetType48? = null
        var image_text_snippet_type_49: ImageTextSnippetType49? = null
        var image_text_snippet_type_50: ImageTextSnippetType50? = null
        var image_text_snippet_type_51: ImageTextSnippetType51? = null
        var image_text_snippet_type_52: ImageTextSnippetType52? = null
        var text_snippet_type_4: TextSnippetType4? = null
        var text_snippet_type_7: TextSnippetType7? = null
        var text_snippet_type_8: TextSnippetType8? = null
        var text_snippet_type_9: TextSnippetType9? = null
        var text_snippet_type_10: TextSnippetType10? = null
        var background_helper_snippet_type1: BackgroundHelperSnippetType1? = null
        var text_snippet_type_11: TextSnippetType11? = null
        var text_snippet_type_12: TextSnippetType12? = null
        var audio_snippet_type_1: AudioSnippetType1? = null
        var apple_music_snippet_type_1: AppleMusicSnippetType1? = null
        var button_snippet_type_1: ButtonSnippetType1? = null
        var star_snippet_type_1: StarSnippetType1? = null
        var star_snippet_type_2: StarSnippetType2? = null
        var button_snippet_type_3: ButtonSnippetType3? = null
        var rail_snippet_type_1: RailSnippetType1? = null
        var rail_snippet_type_2: RailSnippetType2? = null
        var image_snippet_type_1: ImageSnippetType1? = null
        var image_snippet_type_2: ImageSnippetType2? = null
        var image_snippet_type_3: ImageSnippetType3? = null
        var tab_snippet_type_1: TabSnippetType1? = null
        var tab_snippet_type_2: TabSnippetType2? = null
        var tab_snippet_type_3: TabSnippetType3? = null
        var tab_snippet_type_4: TabSnippetType4? = null
        var tab_snippet_type_5: TabSnippetType5? = null
        var filters: FilterData? = null
        var image_text_snippet_type_1: ImageTextSnippetType1? = null
        var image_text_snippet_type_2: ImageTextSnippetType2? = null
        var app_store_update_snippet: AppStoreUpdateSnippet? = null
        var image_text_snippet_type_3: ImageTextSnippetType3? = null
        var image_text_snippet_type_4: ImageTextSnippetType4? = null
        var image_text_snippet_type_5: ImageTextSnippetType5? = null
        var image_text_snippet_type_6: ImageTextSnippetType6? = null
        var image_text_snippet_type_7: ImageTextSnippetType7? = null
        var image_text_snippet_type_11: ImageTextSnippetType11? = null
        var image_text_snippet_type_12: ImageTextSnippetType12? = null
        var image_text_snippet_type_15: ImageTextSnippetType15? = null
        var image_text_snippet_type_16: ImageTextSnippetType16? = null
        var image_text_snippet_type_18: ImageTextSnippetType18? = null
        var image_text_snippet_type_19: ImageTextSnippetType19? = null
        var date_selector_snippet_type_1: DateSelectorSnippetType1? = null
        var pass_snippet_type_1: PassSnippetType1? = null
        var info_snippet_type_1: InfoSnippetType1? = null
        var accordion_snippet_type_1: AccordionSnippetType1? = null
        var spotlight_snippet_type_1: SpotlightSnippetType1? = null
        var searchbar_snippet: SearchbarSnippet? = null
        var separator_snippet_type_1: SeparatorSnippetType1? = null
        var separator_snippet_type_2: SeparatorSnippetType2? = null
        var yt_snippet_type_1: YouTubeSnippetType1? = null
        var yt_snippet_type_2: YouTubeSnippetType2? = null
        var yt_snippet_type_3: YouTubeSnippetType3? = null
        var filter_snippet_type_2: FilterType2? = null
        var checkbox_snippet_type_1: CheckboxSnippetType1? = null
        var checkbox_snippet_type_2: CheckboxSnippetType2? = null
        var checkbox_snippet_type_3: CheckboxSnippetType3? = null
        var checkbox_snippet_type_4: CheckboxSnippetType4? = null
        var image_text_snippet_type_9: ImageTextSnippetType9? = null
        var image_text_snippet_type_10: ImageTextSnippetType10? = null
        var rating_snippet_type_1: RatingSnippetType1? = null
        var tag_snippet_type_1: TagSnippetType1? = null
        var tag_snippet_type_2: TagSnippetType2? = null
        var spotlight_snippet_type_2: SpotlightSnippetType2? = null
        var spotlight_snippet_type_4: SpotlightSnippetType4? = null
        var text_snippet_type_5: TextSnippetType5? = null
        var timeline_snippet_type_1: TimelineSnippetType1? = null
        var timeline_snippet_type_2: TimelineSnippetType2? = null
        var timeline_snippet_type_3: TimelineSnippetType3? = null
        var container_snippet_type_1: ContainerSnippetType1? = null
        var image_text_snippet_type_13: ImageTextSnippetType13? = null
        var image_text_snippet_type_14: ImageTextSnippetType14? = null
        var pill_snippet_type_2: PillSnippetType2? = null
        var text_field_snippet_type_1: TextFieldSnippetType1? = null
        var text_field_snippet_type_2: TextFieldSnippetType2? = null
        var text_snippet_type_6: TextSnippetType6? = null
        var histogram_snippet_type_1: HistogramSnippetType1? = null
        var media_snippet_type_1: MediaSnippetType1? = null
        var accordion_snippet_type_2: AccordionSnippetType2? = null
        var image_text_snippet_type_21: ImageTextSnippetType21? = null
        var text_switch_snippet_type_1: TextSwitchSnippetType1? = null
        var text_switch_snippet_type_2: TextSwitchSnippetType2? = null
        var spotlight_snippet_type_3: SpotlightSnippetType3? = null
        var rive_snippet_type_1: RiveSnippetType1? = null
        var ticket_snippet_type_1: TicketSnippetType1? = null
        var ticket_snippet_type_2: TicketSnippetType2? = null
        var image_text_snippet_type_23: ImageTextSnippetType23? = null
        var scratch_view_snippet_type_1: ScratchViewSnippetType1? = null
        var spotlight_snippet_type_5: SpotlightSnippetType5? = null
        var image_text_snippet_type_24: ImageTextSnippetType24? = null
        var enter_phone_number_snippet_type_1: EnterPhoneNumberSnippetType1? = null
        var image_text_snippet_type_28: ImageTextSnippetType28? = null
        var chat_snippet_type_1: ChatSnippetType1? = null
        var interactive_snippet_type_1: InteractiveSnippetType1? = null
        var image_text_snippet_type_30: ImageTextSnippetType30? = null
        var image_text_snippet_type_33: ImageTextSnippetType33? = null
        var image_text_snippet_type_36: ImageTextSnippetType36? = null
        var image_text_snippet_type_37: ImageTextSnippetType37? = null
        var image_text_snippet_type_38: ImageTextSnippetType38? = null
        var interactive_snippet_type_2: InteractiveSnippetType2? = null
        var timer_snippet_type_1: TimerSnippetType1? = null
        var accordion_snippet_type_4: AccordionSnippetType4? = null
        var paging_footer: PagingFooter? = null
        var paging_config: PagingConfig? = null
        // forEachTag reads fields until the end of this message and returns a ByteString with
        // every field passed to readUnknownField. That is the else branch, which takes any tag not
        // listed here, such as a tag above 140; those bytes become the instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 appears more than once, each occurrence is decoded on its own and the
            // later one replaces the earlier; the two bodies are not merged.
            1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            2 -> snippet_config = SnippetConfig.ADAPTER.decode(reader)
            3 -> identity = Identity.ADAPTER.decode(reader)
            4 -> snippet_background = SnippetBackground.ADAPTER.decode(reader)
            // Assigning a one-of member here does not clear one already read. If tags 5 and 8 both
            // appear, both locals are non-null at the end and the constructor rejects the pair. A
            // repeated tag 5, by contrast, only replaces the earlier value and passes.
            5 -> header_snippet_type_1 = HeaderSnippetType1.ADAPTER.decode(reader)
            6 -> header_snippet_type_2 = HeaderSnippetType2.ADAPTER.decode(reader)
            7 -> header_snippet_type_3 = HeaderSnippetType3.ADAPTER.decode(reader)
            8 -> text_snippet_type_1 = TextSnippetType1.ADAPTER.decode(reader)
            9 -> pill_snippet_type_1 = PillSnippetType1.ADAPTER.decode(reader)
            10 -> accordion_snippet_type_3 = AccordionSnippetType3.ADAPTER.decode(reader)
            11 -> pill_snippet_type_3 = PillSnippetType3.ADAPTER.decode(reader)
            12 -> button_snippet_type_2 = ButtonSnippetType2.ADAPTER.decode(reader)
            13 -> text_snippet_type_2 = TextSnippetType2.ADAPTER.decode(reader)
            14 -> text_snippet_type_3 = TextSnippetType3.ADAPTER.decode(reader)
            // A field's identity on the wire is its tag, not the number in its name: tag 15
            // carries image_text_snippet_type_17, while image_text_snippet_type_1 is tag 65.
            // Renaming a property leaves the bytes unchanged; changing its tag does not.
            15 -> image_text_snippet_type_17 = ImageTextSnippetType17.ADAPTER.decode(reader)
            16 -> media_snippet_type_2 = MediaSnippetType2.ADAPTER.decode(reader)
            17 -> media_snippet_type_3 = MediaSnippetType3.ADAPTER.decode(reader)
            18 -> image_text_snippet_type_8 = ImageTextSnippetType8.ADAPTER.decode(reader)
            19 -> image_text_snippet_type_20 = ImageTextSnippetType20.ADAPTER.decode(reader)
            20 -> image_text_snippet_type_22 = ImageTextSnippetType22.ADAPTER.decode(reader)
            21 -> image_text_snippet_type_25 = ImageTextSnippetType25.ADAPTER.decode(reader)
            22 -> image_text_snippet_type_26 = ImageTextSnippetType26.ADAPTER.decode(reader)
            23 -> image_text_snippet_type_27 = ImageTextSnippetType27.ADAPTER.decode(reader)
            24 -> image_text_snippet_type_29 = ImageTextSnippetType29.ADAPTER.decode(reader)
            25 -> image_text_snippet_type_31 = ImageTextSnippetType31.ADAPTER.decode(reader)
            26 -> image_text_snippet_type_32 = ImageTextSnippetType32.ADAPTER.decode(reader)
            27 -> image_text_snippet_type_39 = ImageTextSnippetType39.ADAPTER.decode(reader)
            28 -> image_text_snippet_type_41 = ImageTextSnippetType41.ADAPTER.decode(reader)
            29 -> image_text_snippet_type_42 = ImageTextSnippetType42.ADAPTER.decode(reader)
            30 -> image_text_snippet_type_43 = ImageTextSnippetType43.ADAPTER.decode(reader)
            31 -> image_text_snippet_type_44 = ImageTextSnippetType44.ADAPTER.decode(reader)
            32 -> image_text_snippet_type_45 = ImageTextSnippetType45.ADAPTER.decode(reader)
            33 -> image_text_snippet_type_46 = ImageTextSnippetType46.ADAPTER.decode(reader)
            34 -> image_text_snippet_type_47 = ImageTextSnippetType47.ADAPTER.decode(reader)
            35 -> image_text_snippet_type_48 = ImageTextSnippetType48.ADAPTER.decode(reader)
            36 -> image_text_snippet_type_49 = ImageTextSnippetType49.ADAPTER.decode(reader)
            37 -> image_text_snippet_type_50 = ImageTextSnippetType50.ADAPTER.decode(reader)
            38 -> image_text_snippet_type_51 = ImageTextSnippetType51.ADAPTER.decode(reader)
            39 -> image_text_snippet_type_52 = ImageTextSnippetType52.ADAPTER.decode(reader)
            40 -> text_snippet_type_4 = TextSnippetType4.ADAPTER.decode(reader)
            41 -> text_snippet_type_7 = TextSnippetType7.ADAPTER.decode(reader)
            42 -> text_snippet_type_8 = TextSnippetType8.ADAPTER.decode(reader)
            43 -> text_snippet_type_9 = TextSnippetType9.ADAPTER.decode(reader)
            44 -> text_snippet_type_10 = TextSnippetType10.ADAPTER.decode(reader)
            // The property is spelled background_helper_snippet_type1, with no underscore before
            // the final digit unlike its neighbours. Named arguments in copy and in the
            // constructor must use that exact spelling.
            45 -> background_helper_snippet_type1 = BackgroundHelperSnippetType1.ADAPTER.decode(reader)
            46 -> text_snippet_type_11 = TextSnippetType11.ADAPTER.decode(reader)
            47 -> text_snippet_type_12 = TextSnippetType12.ADAPTER.decode(reader)
            48 -> audio_snippet_type_1 = AudioSnippetType1.ADAPTER.decode(reader)
            49 -> apple_music_snippet_type_1 = AppleMusicSnippetType1.ADAPTER.decode(reader)
            50 -> button_snippet_type_1 = ButtonSnippetType1.ADAPTER.decode(reader)
            51 -> star_snippet_type_1 = StarSnippetType1.ADAPTER.decode(reader)
            52 -> star_snippet_type_2 = StarSnippetType2.ADAPTER.decode(reader)
            53 -> button_snippet_type_3 = ButtonSnippetType3.ADAPTER.decode(reader)
            54 -> rail_snippet_type_1 = RailSnippetType1.ADAPTER.decode(reader)
            55 -> rail_snippet_type_2 = RailSnippetType2.ADAPTER.decode(reader)
            56 -> image_snippet_type_1 = ImageSnippetType1.ADAPTER.decode(reader)
            57 -> image_snippet_type_2 = ImageSnippetType2.ADAPTER.decode(reader)
            58 -> image_snippet_type_3 = ImageSnippetType3.ADAPTER.decode(reader)
            59 -> tab_snippet_type_1 = TabSnippetType1.ADAPTER.decode(reader)
            60 -> tab_snippet_type_2 = TabSnippetType2.ADAPTER.decode(reader)
            61 -> tab_snippet_type_3 = TabSnippetType3.ADAPTER.decode(reader)
            62 -> tab_snippet_type_4 = TabSnippetType4.ADAPTER.decode(reader)
            63 -> tab_snippet_type_5 = TabSnippetType5.ADAPTER.decode(reader)
            // Tag 64 lies inside the range of snippet tags but decodes into filters, which the
            // one-of check ignores, so it may appear together with any snippet member.
            64 -> filters = FilterData.ADAPTER.decode(reader)
            65 -> image_text_snippet_type_1 = ImageTextSnippetType1.ADAPTER.decode(reader)
            66 -> image_text_snippet_type_2 = ImageTextSnippetType2.ADAPTER.decode(reader)
            67 -> app_store_update_snippet = AppStoreUpdateSnippet.ADAPTER.decode(reader)
            68 -> image_text_snippet_type_3 = ImageTextSnippetType3.ADAPTER.decode(reader)
            69 -> image_text_snippet_type_4 = ImageTextSnippetType4.ADAPTER.decode(reader)
            70 -> image_text_snippet_type_5 = ImageTextSnippetType5.ADAPTER.decode(reader)
            71 -> image_text_snippet_type_6 = ImageTextSnippetType6.ADAPTER.decode(reader)
            72 -> image_text_snippet_type_7 = ImageTextSnippetType7.ADAPTER.decode(reader)
            73 -> image_text_snippet_type_11 = ImageTextSnippetType11.ADAPTER.decode(reader)
            74 -> image_text_snippet_type_12 = ImageTextSnippetType12.ADAPTER.decode(reader)
            75 -> image_text_snippet_type_15 = ImageTextSnippetType15.ADAPTER.decode(reader)
            76 -> image_text_snippet_type_16 = ImageTextSnippetType16.ADAPTER.decode(reader)
            77 -> image_text_snippet_type_18 = ImageTextSnippetType18.ADAPTER.decode(reader)
            78 -> image_text_snippet_type_19 = ImageTextSnippetType19.ADAPTER.decode(reader)
            79 -> date_selector_snippet_type_1 = DateSelectorSnippetType1.ADAPTER.decode(reader)
            80 -> pass_snippet_type_1 = PassSnippetType1.ADAPTER.decode(reader)
            81 -> info_snippet_type_1 = InfoSnippetType1.ADAPTER.decode(reader)
            82 -> accordion_snippet_type_1 = AccordionSnippetType1.ADAPTER.decode(reader)
            83 -> spotlight_snippet_type_1 = SpotlightSnippetType1.ADAPTER.decode(reader)
            84 -> searchbar_snippet = SearchbarSnippet.ADAPTER.decode(reader)
            85 -> separator_snippet_type_1 = SeparatorSnippetType1.ADAPTER.decode(reader)
            86 -> separator_snippet_type_2 = SeparatorSnippetType2.ADAPTER.decode(reader)
            87 -> yt_snippet_type_1 = YouTubeSnippetType1.ADAPTER.decode(reader)
            88 -> yt_snippet_type_2 = YouTubeSnippetType2.ADAPTER.decode(reader)
            89 -> yt_snippet_type_3 = YouTubeSnippetType3.ADAPTER.decode(reader)
            90 -> filter_snippet_type_2 = FilterType2.ADAPTER.decode(reader)
            91 -> checkbox_snippet_type_1 = CheckboxSnippetType1.ADAPTER.decode(reader)
            92 -> checkbox_snippet_type_2 = CheckboxSnippetType2.ADAPTER.decode(reader)
            93 -> checkbox_snippet_type_3 = CheckboxSnippetType3.ADAPTER.decode(reader)
            94 -> checkbox_snippet_type_4 = CheckboxSnippetType4.ADAPTER.decode(reader)
            95 -> image_text_snippet_type_9 = ImageTextSnippetType9.ADAPTER.decode(reader)
            96 -> image_text_snippet_type_10 = ImageTextSnippetType10.ADAPTER.decode(reader)
            97 -> rating_snippet_type_1 = RatingSnippetType1.ADAPTER.decode(reader)
            98 -> tag_snippet_type_1 = TagSnippetType1.ADAPTER.decode(reader)
            99 -> tag_snippet_type_2 = TagSnippetType2.ADAPTER.decode(reader)
            100 -> spotlight_snippet_type_2 = SpotlightSnippetType2.ADAPTER.decode(reader)
            101 -> spotlight_snippet_type_4 = SpotlightSnippetType4.ADAPTER.decode(reader)
            102 -> text_snippet_type_5 = TextSnippetType5.ADAPTER.decode(reader)
            103 -> timeline_snippet_type_1 = TimelineSnippetType1.ADAPTER.decode(reader)
            104 -> timeline_snippet_type_2 = TimelineSnippetType2.ADAPTER.decode(reader)
            105 -> timeline_snippet_type_3 = TimelineSnippetType3.ADAPTER.decode(reader)
            106 -> container_snippet_type_1 = ContainerSnippetType1.ADAPTER.decode(reader)
            107 -> image_text_snippet_type_13 = ImageTextSnippetType13.ADAPTER.decode(reader)
            108 -> image_text_snippet_type_14 = ImageTextSnippetType14.ADAPTER.decode(reader)
            109 -> pill_snippet_type_2 = PillSnippetType2.ADAPTER.decode(reader)
            110 -> text_field_snippet_type_1 = TextFieldSnippetType1.ADAPTER.decode(reader)
            111 -> text_field_snippet_type_2 = TextFieldSnippetType2.ADAPTER.decode(reader)
            112 -> text_snippet_type_6 = TextSnippetType6.ADAPTER.decode(reader)
            113 -> histogram_snippet_type_1 = HistogramSnippetType1.ADAPTER.decode(reader)
            114 -> media_snippet_type_1 = MediaSnippetType1.ADAPTER.decode(reader)
            115 -> accordion_snippet_type_2 = AccordionSnippetType2.ADAPTER.decode(reader)
            116 -> image_text_snippet_type_21 = ImageTextSnippetType21.ADAPTER.decode(reader)
            117 -> text_switch_snippet_type_1 = TextSwitchSnippetType1.ADAPTER.decode(reader)
            118 -> text_switch_snippet_type_2 = TextSwitchSnippetType2.ADAPTER.decode(reader)
            119 -> spotlight_snippet_type_3 = SpotlightSnippetType3.ADAPTER.decode(reader)
            120 -> rive_snippet_type_1 = RiveSnippetType1.ADAPTER.decode(reader)
            121 -> ticket_snippet_type_1 = TicketSnippetType1.ADAPTER.decode(reader)
            122 -> ticket_snippet_type_2 = TicketSnippetType2.ADAPTER.decode(reader)
            123 -> image_text_snippet_type_23 = ImageTextSnippetType23.ADAPTER.decode(reader)
            124 -> scratch_view_snippet_type_1 = ScratchViewSnippetType1.ADAPTER.decode(reader)
            125 -> spotlight_snippet_type_5 = SpotlightSnippetType5.ADAPTER.decode(reader)
            126 -> image_text_snippet_type_24 = ImageTextSnippetType24.ADAPTER.decode(reader)
            127 -> enter_phone_number_snippet_type_1 = EnterPhoneNumberSnippetType1.ADAPTER.decode(reader)
            128 -> image_text_snippet_type_28 = ImageTextSnippetType28.ADAPTER.decode(reader)
            129 -> chat_snippet_type_1 = ChatSnippetType1.ADAPTER.decode(reader)
            130 -> interactive_snippet_type_1 = InteractiveSnippetType1.ADAPTER.decode(reader)
            131 -> image_text_snippet_type_30 = ImageTextSnippetType30.ADAPTER.decode(reader)
            132 -> image_text_snippet_type_33 = ImageTextSnippetType33.ADAPTER.decode(reader)
            133 -> image_text_snippet_type_36 = ImageTextSnippetType36.ADAPTER.decode(reader)
            134 -> image_text_snippet_type_37 = ImageTextSnippetType37.ADAPTER.decode(reader)
            135 -> image_text_snippet_type_38 = ImageTextSnippetType38.ADAPTER.decode(reader)
            136 -> interactive_snippet_type_2 = InteractiveSnippetType2.ADAPTER.decode(reader)
            137 -> timer_snippet_type_1 = TimerSnippetType1.ADAPTER.decode(reader)
            // Tag 138 is the highest snippet tag; the two tags above it are the paging fields.
            138 -> accordion_snippet_type_4 = AccordionSnippetType4.ADAPTER.decode(reader)
            // paging_footer and paging_config are outside the one-of group, so either may be read
            // alongside any snippet member.
            139 -> paging_footer = PagingFooter.ADAPTER.decode(reader)
            // Tag 140 is the highest declared tag; any larger tag falls to the else branch below
            // and is kept as unknown bytes.
            140 -> paging_config = PagingConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep each local matched to its parameter whatever the order. The
        // returned instance carries exactly the unknown bytes that forEachTag collected.
        return SnippetResponse(
          layout_config = layout_config,
          snippet_config = snippet_config,
          identity = identity,
          snippet_background = snippet_background,
          header_snippet_type_1 = header_snippet_type_1,
          header_snippet_type_2 = header_snippet_type_2,
          header_snippet_type_3 = header_snippet_type_3,
          text_snippet_type_1 = text_snippet_type_1,
          pill_snippet_type_1 = pill_snippet_type_1,
          accordion_snippet_type_3 = accordion_snippet_type_3,
          pill_snippet_type_3 = pill_snippet_type_3,
          button_snippet_type_2 = button_snippet_type_2,
          text_snippet_type_2 = text_snippet_type_2,
          text_snippet_type_3 = text_snippet_type_3,
          image_text_snippet_type_17 = image_text_snippet_type_17,
          media_snippet_type_2 = media_snippet_type_2,
          media_snippet_type_3 = media_snippet_type_3,
          image_text_snippet_type_8 = image_text_snippet_type_8,
          image_text_snippet_type_20 = image_text_snippet_type_20,
          image_text_snippet_type_22 = image_text_snippet_type_22,
          image_text_snippet_type_25 = image_text_snippet_type_25,
          image_text_snippet_type_26 = image_text_snippet_type_26,
          image_text_snippet_type_27 = image_text_snippet_type_27,
          image_text_snippet_type_29 = image_text_snippet_type_29,
          image_text_snippet_type_31 = image_text_snippet_type_31,
          image_text_snippet_type_32 = image_text_snippet_type_32,
          image_text_snippet_type_39 = image_text_snippet_type_39,
          image_text_snippet_type_41 = image_text_snippet_type_41,
          image_text_snippet_type_42 = image_text_snippet_type_42,
          image_text_snippet_type_43 = image_text_snippet_type_43,
          image_text_snippet_type_44 = image_text_snippet_type_44,
          image_text_snippet_type_45 = image_text_snippet_type_45,
          image_text_snippet_type_46 = image_text_snippet_type_46,
          image_text_snippet_type_47 = image_text_snippet_type_47,
          image_text_snippet_type_48 = image_text_snippet_type_48,
          image_text_snippet_type_49 = image_text_snippet_type_49,
          image_text_snippet_type_50 = image_text_snippet_type_50,
          image_text_snippet_type_51 = image_text_snippet_type_51,
          image_text_snippet_type_52 = image_text_snippet_type_52,
          text_snippet_type_4 = text_snippet_type_4,
          text_snippet_type_7 = text_snippet_type_7,
          text_snippet_type_8 = text_snippet_type_8,
          text_snippet_type_9 = text_snippet_type_9,
          text_snippet_type_10 = text_snippet_type_10,
          background_helper_snippet_type1 = background_helper_snippet_type1,
          text_snippet_type_11 = text_snippet_type_11,
          text_snippet_type_12 = text_snippet_type_12,
          audio_snippet_type_1 = audio_snippet_type_1,
          apple_music_snippet_type_1 = apple_music_snippet_type_1,
          button_snippet_type_1 = button_snippet_type_1,
          star_snippet_type_1 = star_snippet_type_1,
          star_snippet_type_2 = star_snippet_type_2,
          button_snippet_type_3 = button_snippet_type_3,
          rail_snippet_type_1 = rail_snippet_type_1,
          rail_snippet_type_2 = rail_snippet_type_2,
          image_snippet_type_1 = image_snippet_type_1,
          image_snippet_type_2 = image_snippet_type_2,
          image_snippet_type_3 = image_snippet_type_3,
          tab_snippet_type_1 = tab_snippet_type_1,
          tab_snippet_type_2 = tab_snippet_type_2,
          tab_snippet_type_3 = tab_snippet_type_3,
          tab_snippet_type_4 = tab_snippet_type_4,
          tab_snippet_type_5 = tab_snippet_type_5,
          filters = filters,
          image_text_snippet_type_1 = image_text_snippet_type_1,
          image_text_snippet_type_2 = image_text_snippet_type_2,
          app_store_update_snippet = app_store_update_snippet,
          image_text_snippet_type_3 = image_text_snippet_type_3,
          image_text_snippet_type_4 = image_text_snippet_type_4,
          image_text_snippet_type_5 = image_text_snippet_type_5,
          image_text_snippet_type_6 = image_text_snippet_type_6,
          image_text_snippet_type_7 = image_text_snippet_type_7,
          image_text_snippet_type_11 = image_text_snippet_type_11,
          image_text_snippet_type_12 = image_text_snippet_type_12,
          image_text_snippet_type_15 = image_text_snippet_type_15,
          image_text_snippet_type_16 = image_text_snippet_type_16,
          image_text_snippet_type_18 = image_text_snippet_type_18,
          image_text_snippet_type_19 = image_text_snippet_type_19,
          date_selector_snippet_type_1 = date_selector_snippet_type_1,
          pass_snippet_type_1 = pass_snippet_type_1,
          info_snippet_type_1 = info_snippet_type_1,
          accordion_snippet_type_1 = accordion_snippet_type_1,
          spotlight_snippet_type_1 = spotlight_snippet_type_1,
          searchbar_snippet = searchbar_snippet,
          separator_snippet_type_1 = separator_snippet_type_1,
          separator_snippet_type_2 = separator_snippet_type_2,
          yt_snippet_type_1 = yt_snippet_type_1,
          yt_snippet_type_2 = yt_snippet_type_2,
          yt_snippet_type_3 = yt_snippet_type_3,
          filter_snippet_type_2 = filter_snippet_type_2,
          checkbox_snippet_type_1 = checkbox_snippet_type_1,
          checkbox_snippet_type_2 = checkbox_snippet_type_2,
          checkbox_snippet_type_3 = checkbox_snippet_type_3,
          checkbox_snippet_type_4 = checkbox_snippet_type_4,
          image_text_snippet_type_9 = image_text_snippet_type_9,
          image_text_snippet_type_10 = image_text_snippet_type_10,
          rating_snippet_type_1 = rating_snippet_type_1,
          tag_snippet_type_1 = tag_snippet_type_1,
          tag_snippet_type_2 = tag_snippet_type_2,
          spotlight_snippet_type_2 = spotlight_snippet_type_2,
          spotlight_snippet_type_4 = spotlight_snippet_type_4,
          text_snippet_type_5 = text_snippet_type_5,
          timeline_snippet_type_1 = timeline_snippet_type_1,
          timeline_snippet_type_2 = timeline_snippet_type_2,
          timeline_snippet_type_3 = timeline_snippet_type_3,
          container_snippet_type_1 = container_snippet_type_1,
          image_text_snippet_type_13 = image_text_snippet_type_13,
          image_text_snippet_type_14 = image_text_snippet_type_14,
          pill_snippet_type_2 = pill_snippet_type_2,
          text_field_snippet_type_1 = text_field_snippet_type_1,
          text_field_snippet_type_2 = text_field_snippet_type_2,
          text_snippet_type_6 = text_snippet_type_6,
          histogram_snippet_type_1 = histogram_snippet_type_1,
          media_snippet_type_1 = media_snippet_type_1,
          accordion_snippet_type_2 = accordion_snippet_type_2,
          image_text_snippet_type_21 = image_text_snippet_type_21,
          text_switch_snippet_type_1 = text_switch_snippet_type_1,
          text_switch_snippet_type_2 = text_switch_snippet_type_2,
          spotlight_snippet_type_3 = spotlight_snippet_type_3,
          rive_snippet_type_1 = rive_snippet_type_1,
          ticket_snippet_type_1 = ticket_snippet_type_1,
          ticket_snippet_type_2 = ticket_snippet_type_2,
          image_text_snippet_type_23 = image_text_snippet_type_23,
          scratch_view_snippet_type_1 = scratch_view_snippet_type_1,
          spotlight_snippet_type_5 = spotlight_snippet_type_5,
          image_text_snippet_type_24 = image_text_snippet_type_24,
          enter_phone_number_snippet_type_1 = enter_phone_number_snippet_type_1,
          image_text_snippet_type_28 = image_text_snippet_type_28,
          chat_snippet_type_1 = chat_snippet_type_1,
          interactive_snippet_type_1 = interactive_snippet_type_1,
          image_text_snippet_type_30 = image_text_snippet_type_30,
          image_text_snippet_type_33 = image_text_snippet_type_33,
          image_text_snippet_type_36 = image_text_snippet_type_36,
          image_text_snippet_type_37 = image_text_snippet_type_37,
          image_text_snippet_type_38 = image_text_snippet_type_38,
          interactive_snippet_type_2 = interactive_snippet_type_2,
          timer_snippet_type_1 = timer_snippet_type_1,
          accordion_snippet_type_4 = accordion_snippet_type_4,
          paging_footer = paging_footer,
          paging_config = paging_config,
          unknownFields = unknownFields
        )
      }

      // Produces a copy in which each present nested message is replaced by its own adapter's
      // redact result, absent fields stay null, and unknownFields is emptied. Redacting a non-null
      // field yields a non-null value, so the number of one-of members set is unchanged. The copy
      // therefore passes the constructor check whenever the source did. It runs through copy, so
      // the result is a new instance and the source is left as it was.
      override fun redact(`value`: SnippetResponse): SnippetResponse = value.copy(
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        snippet_config = value.snippet_config?.let(SnippetConfig.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_background = value.snippet_background?.let(SnippetBackground.ADAPTER::redact),
        header_snippet_type_1 = value.header_snippet_type_1?.let(HeaderSnippetType1.ADAPTER::redact),
        header_snippet_type_2 = value.header_snippet_type_2?.let(HeaderSnippetType2.ADAPTER::redact),
        header_snippet_type_3 = value.header_snippet_type_3?.let(HeaderSnippetType3.ADAPTER::redact),
        text_snippet_type_1 = value.text_snippet_type_1?.let(TextSnippetType1.ADAPTER::redact),
        pill_snippet_type_1 = value.pill_snippet_type_1?.let(PillSnippetType1.ADAPTER::redact),
        accordion_snippet_type_3 = value.accordion_snippet_type_3?.let(AccordionSnippetType3.ADAPTER::redact),
        pill_snippet_type_3 = value.pill_snippet_type_3?.let(PillSnippetType3.ADAPTER::redact),
        button_snippet_type_2 = value.button_snippet_type_2?.let(ButtonSnippetType2.ADAPTER::redact),
        text_snippet_type_2 = value.text_snippet_type_2?.let(TextSnippetType2.ADAPTER::redact),
        text_snippet_type_3 = value.text_snippet_type_3?.let(TextSnippetType3.ADAPTER::redact),
        image_text_snippet_type_17 = value.image_text_snippet_type_17?.let(ImageTextSnippetType17.ADAPTER::redact),
        media_snippet_type_2 = value.media_snippet_type_2?.let(MediaSnippetType2.ADAPTER::redact),
        media_snippet_type_3 = value.media_snippet_type_3?.let(MediaSnippetType3.ADAPTER::redact),
        image_text_snippet_type_8 = value.image_text_snippet_type_8?.let(ImageTextSnippetType8.ADAPTER::redact),
        image_text_snippet_type_20 = value.image_text_snippet_type_20?.let(ImageTextSnippetType20.ADAPTER::redact),
        image_text_snippet_type_22 = value.image_text_snippet_type_22?.let(ImageTextSnippetType22.ADAPTER::redact),
        image_text_snippet_type_25 = value.image_text_snippet_type_25?.let(ImageTextSnippetType25.ADAPTER::redact),
        image_text_snippet_type_26 = value.image_text_snippet_type_26?.let(ImageTextSnippetType26.ADAPTER::redact),
        image_text_snippet_type_27 = value.image_text_snippet_type_27?.let(ImageTextSnippetType27.ADAPTER::redact),
        image_text_snippet_type_29 = value.image_text_snippet_type_29?.let(ImageTextSnippetType29.ADAPTER::redact),
        image_text_snippet_type_31 = value.image_text_snippet_type_31?.let(ImageTextSnippetType31.ADAPTER::redact),
        image_text_snippet_type_32 = value.image_text_snippet_type_32?.let(ImageTextSnippetType32.ADAPTER::redact),
        image_text_snippet_type_39 = value.image_text_snippet_type_39?.let(ImageTextSnippetType39.ADAPTER::redact),
        image_text_snippet_type_41 = value.image_text_snippet_type_41?.let(ImageTextSnippetType41.ADAPTER::redact),
        image_text_snippet_type_42 = value.image_text_snippet_type_42?.let(ImageTextSnippetType42.ADAPTER::redact),
        image_text_snippet_type_43 = value.image_text_snippet_type_43?.let(ImageTextSnippetType43.ADAPTER::redact),
        image_text_snippet_type_44 = value.image_text_snippet_type_44?.let(ImageTextSnippetType44.ADAPTER::redact),
        image_text_snippet_type_45 = value.image_text_snippet_type_45?.let(ImageTextSnippetType45.ADAPTER::redact),
        image_text_snippet_type_46 = value.image_text_snippet_type_46?.let(ImageTextSnippetType46.ADAPTER::redact),
        image_text_snippet_type_47 = value.image_text_snippet_type_47?.let(ImageTextSnippetType47.ADAPTER::redact),
        image_text_snippet_type_48 = value.image_text_snippet_type_48?.let(ImageTextSnippetType48.ADAPTER::redact),
        image_text_snippet_type_49 = value.image_text_snippet_type_49?.let(ImageTextSnippetType49.ADAPTER::redact),
        image_text_snippet_type_50 = value.image_text_snippet_type_50?.let(ImageTextSnippetType50.ADAPTER::redact),
        image_text_snippet_type_51 = value.image_text_snippet_type_51?.let(ImageTextSnippetType51.ADAPTER::redact),
        image_text_snippet_type_52 = value.image_text_snippet_type_52?.let(ImageTextSnippetType52.ADAPTER::redact),
        text_snippet_type_4 = value.text_snippet_type_4?.let(TextSnippetType4.ADAPTER::redact),
        text_snippet_type_7 = value.text_snippet_type_7?.let(TextSnippetType7.ADAPTER::redact),
        text_snippet_type_8 = value.text_snippet_type_8?.let(TextSnippetType8.ADAPTER::redact),
        text_snippet_type_9 = value.text_snippet_type_9?.let(TextSnippetType9.ADAPTER::redact),
        text_snippet_type_10 = value.text_snippet_type_10?.let(TextSnippetType10.ADAPTER::redact),
        background_helper_snippet_type1 = value.background_helper_snippet_type1?.let(BackgroundHelperSnippetType1.ADAPTER::redact),
        text_snippet_type_11 = value.text_snippet_type_11?.let(TextSnippetType11.ADAPTER::redact),
        text_snippet_type_12 = value.text_snippet_type_12?.let(TextSnippetType12.ADAPTER::redact),
        audio_snippet_type_1 = value.audio_snippet_type_1?.let(AudioSnippetType1.ADAPTER::redact),
        apple_music_snippet_type_1 = value.apple_music_snippet_type_1?.let(AppleMusicSnippetType1.ADAPTER::redact),
        button_snippet_type_1 = value.button_snippet_type_1?.let(ButtonSnippetType1.ADAPTER::redact),
        star_snippet_type_1 = value.star_snippet_type_1?.let(StarSnippetType1.ADAPTER::redact),
        star_snippet_type_2 = value.star_snippet_type_2?.let(StarSnippetType2.ADAPTER::redact),
        button_snippet_type_3 = value.button_snippet_type_3?.let(ButtonSnippetType3.ADAPTER::redact),
        rail_snippet_type_1 = value.rail_snippet_type_1?.let(RailSnippetType1.ADAPTER::redact),
        rail_snippet_type_2 = value.rail_snippet_type_2?.let(RailSnippetType2.ADAPTER::redact),
        image_snippet_type_1 = value.image_snippet_type_1?.let(ImageSnippetType1.ADAPTER::redact),
        image_snippet_type_2 = value.image_snippet_type_2?.let(ImageSnippetType2.ADAPTER::redact),
        image_snippet_type_3 = value.image_snippet_type_3?.let(ImageSnippetType3.ADAPTER::redact),
        tab_snippet_type_1 = value.tab_snippet_type_1?.let(TabSnippetType1.ADAPTER::redact),
        tab_snippet_type_2 = value.tab_snippet_type_2?.let(TabSnippetType2.ADAPTER::redact),
        tab_snippet_type_3 = value.tab_snippet_type_3?.let(TabSnippetType3.ADAPTER::redact),
        tab_snippet_type_4 = value.tab_snippet_type_4?.let(TabSnippetType4.ADAPTER::redact),
        tab_snippet_type_5 = value.tab_snippet_type_5?.let(TabSnippetType5.ADAPTER::redact),
        filters = value.filters?.let(FilterData.ADAPTER::redact),
        image_text_snippet_type_1 = value.image_text_snippet_type_1?.let(ImageTextSnippetType1.ADAPTER::redact),
        image_text_snippet_type_2 = value.image_text_snippet_type_2?.let(ImageTextSnippetType2.ADAPTER::redact),
        app_store_update_snippet = value.app_store_update_snippet?.let(AppStoreUpdateSnippet.ADAPTER::redact),
        image_text_snippet_type_3 = value.image_text_snippet_type_3?.let(ImageTextSnippetType3.ADAPTER::redact),
        image_text_snippet_type_4 = value.image_text_snippet_type_4?.let(ImageTextSnippetType4.ADAPTER::redact),
        image_text_snippet_type_5 = value.image_text_snippet_type_5?.let(ImageTextSnippetType5.ADAPTER::redact),
        image_text_snippet_type_6 = value.image_text_snippet_type_6?.let(ImageTextSnippetType6.ADAPTER::redact),
        image_text_snippet_type_7 = value.image_text_snippet_type_7?.let(ImageTextSnippetType7.ADAPTER::redact),
        image_text_snippet_type_11 = value.image_text_snippet_type_11?.let(ImageTextSnippetType11.ADAPTER::redact),
        image_text_snippet_type_12 = value.image_text_snippet_type_12?.let(ImageTextSnippetType12.ADAPTER::redact),
        image_text_snippet_type_15 = value.image_text_snippet_type_15?.let(ImageTextSnippetType15.ADAPTER::redact),
        image_text_snippet_type_16 = value.image_text_snippet_type_16?.let(ImageTextSnippetType16.ADAPTER::redact),
        image_text_snippet_type_18 = value.image_text_snippet_type_18?.let(ImageTextSnippetType18.ADAPTER::redact),
        image_text_snippet_type_19 = value.image_text_snippet_type_19?.let(ImageTextSnippetType19.ADAPTER::redact),
        date_selector_snippet_type_1 = value.date_selector_snippet_type_1?.let(DateSelectorSnippetType1.ADAPTER::redact),
        pass_snippet_type_1 = value.pass_snippet_type_1?.let(PassSnippetType1.ADAPTER::redact),
        info_snippet_type_1 = value.info_snippet_type_1?.let(InfoSnippetType1.ADAPTER::redact),
        accordion_snippet_type_1 = value.accordion_snippet_type_1?.let(AccordionSnippetType1.ADAPTER::redact),
        spotlight_snippet_type_1 = value.spotlight_snippet_type_1?.let(SpotlightSnippetType1.ADAPTER::redact),
        searchbar_snippet = value.searchbar_snippet?.let(SearchbarSnippet.ADAPTER::redact),
        separator_snippet_type_1 = value.separator_snippet_type_1?.let(SeparatorSnippetType1.ADAPTER::redact),
        separator_snippet_type_2 = value.separator_snippet_type_2?.let(SeparatorSnippetType2.ADAPTER::redact),
        yt_snippet_type_1 = value.yt_snippet_type_1?.let(YouTubeSnippetType1.ADAPTER::redact),
        yt_snippet_type_2 = value.yt_snippet_type_2?.let(YouTubeSnippetType2.ADAPTER::redact),
        yt_snippet_type_3 = value.yt_snippet_type_3?.let(YouTubeSnippetType3.ADAPTER::redact),
        filter_snippet_type_2 = value.filter_snippet_type_2?.let(FilterType2.ADAPTER::redact),
        checkbox_snippet_type_1 = value.checkbox_snippet_type_1?.let(CheckboxSnippetType1.ADAPTER::redact),
        checkbox_snippet_type_2 = value.checkbox_snippet_type_2?.let(CheckboxSnippetType2.ADAPTER::redact),
        checkbox_snippet_type_3 = value.checkbox_snippet_type_3?.let(CheckboxSnippetType3.ADAPTER::redact),
        checkbox_snippet_type_4 = value.checkbox_snippet_type_4?.let(CheckboxSnippetType4.ADAPTER::redact),
        image_text_snippet_type_9 = value.image_text_snippet_type_9?.let(ImageTextSnippetType9.ADAPTER::redact),
        image_text_snippet_type_10 = value.image_text_snippet_type_10?.let(ImageTextSnippetType10.ADAPTER::redact),
        rating_snippet_type_1 = value.rating_snippet_type_1?.let(RatingSnippetType1.ADAPTER::redact),
        tag_snippet_type_1 = value.tag_snippet_type_1?.let(TagSnippetType1.ADAPTER::redact),
        tag_snippet_type_2 = value.tag_snippet_type_2?.let(TagSnippetType2.ADAPTER::redact),
        spotlight_snippet_type_2 = value.spotlight_snippet_type_2?.let(SpotlightSnippetType2.ADAPTER::redact),
        spotlight_snippet_type_4 = value.spotlight_snippet_type_4?.let(SpotlightSnippetType4.ADAPTER::redact),
        text_snippet_type_5 = value.text_snippet_type_5?.let(TextSnippetType5.ADAPTER::redact),
        timeline_snippet_type_1 = value.timeline_snippet_type_1?.let(TimelineSnippetType1.ADAPTER::redact),
        timeline_snippet_type_2 = value.timeline_snippet_type_2?.let(TimelineSnippetType2.ADAPTER::redact),
        timeline_snippet_type_3 = value.timeline_snippet_type_3?.let(TimelineSnippetType3.ADAPTER::redact),
        container_snippet_type_1 = value.container_snippet_type_1?.let(ContainerSnippetType1.ADAPTER::redact),
        image_text_snippet_type_13 = value.image_text_snippet_type_13?.let(ImageTextSnippetType13.ADAPTER::redact),
        image_text_snippet_type_14 = value.image_text_snippet_type_14?.let(ImageTextSnippetType14.ADAPTER::redact),
        pill_snippet_type_2 = value.pill_snippet_type_2?.let(PillSnippetType2.ADAPTER::redact),
        text_field_snippet_type_1 = value.text_field_snippet_type_1?.let(TextFieldSnippetType1.ADAPTER::redact),
        text_field_snippet_type_2 = value.text_field_snippet_type_2?.let(TextFieldSnippetType2.ADAPTER::redact),
        text_snippet_type_6 = value.text_snippet_type_6?.let(TextSnippetType6.ADAPTER::redact),
        histogram_snippet_type_1 = value.histogram_snippet_type_1?.let(HistogramSnippetType1.ADAPTER::redact),
        media_snippet_type_1 = value.media_snippet_type_1?.let(MediaSnippetType1.ADAPTER::redact),
        accordion_snippet_type_2 = value.accordion_snippet_type_2?.let(AccordionSnippetType2.ADAPTER::redact),
        image_text_snippet_type_21 = value.image_text_snippet_type_21?.let(ImageTextSnippetType21.ADAPTER::redact),
        text_switch_snippet_type_1 = value.text_switch_snippet_type_1?.let(TextSwitchSnippetType1.ADAPTER::redact),
        text_switch_snippet_type_2 = value.text_switch_snippet_type_2?.let(TextSwitchSnippetType2.ADAPTER::redact),
        spotlight_snippet_type_3 = value.spotlight_snippet_type_3?.let(SpotlightSnippetType3.ADAPTER::redact),
        rive_snippet_type_1 = value.rive_snippet_type_1?.let(RiveSnippetType1.ADAPTER::redact),
        ticket_snippet_type_1 = value.ticket_snippet_type_1?.let(TicketSnippetType1.ADAPTER::redact),
        ticket_snippet_type_2 = value.ticket_snippet_type_2?.let(TicketSnippetType2.ADAPTER::redact),
        image_text_snippet_type_23 = value.image_text_snippet_type_23?.let(ImageTextSnippetType23.ADAPTER::redact),
        scratch_view_snippet_type_1 = value.scratch_view_snippet_type_1?.let(ScratchViewSnippetType1.ADAPTER::redact),
        spotlight_snippet_type_5 = value.spotlight_snippet_type_5?.let(SpotlightSnippetType5.ADAPTER::redact),
        image_text_snippet_type_24 = value.image_text_snippet_type_24?.let(ImageTextSnippetType24.ADAPTER::redact),
        enter_phone_number_snippet_type_1 = value.enter_phone_number_snippet_type_1?.let(EnterPhoneNumberSnippetType1.ADAPTER::redact),
        image_text_snippet_type_28 = value.image_text_snippet_type_28?.let(ImageTextSnippetType28.ADAPTER::redact),
        chat_snippet_type_1 = value.chat_snippet_type_1?.let(ChatSnippetType1.ADAPTER::redact),
        interactive_snippet_type_1 = value.interactive_snippet_type_1?.let(InteractiveSnippetType1.ADAPTER::redact),
        image_text_snippet_type_30 = value.image_text_snippet_type_30?.let(ImageTextSnippetType30.ADAPTER::redact),
        image_text_snippet_type_33 = value.image_text_snippet_type_33?.let(ImageTextSnippetType33.ADAPTER::redact),
        image_text_snippet_type_36 = value.image_text_snippet_type_36?.let(ImageTextSnippetType36.ADAPTER::redact),
        image_text_snippet_type_37 = value.image_text_snippet_type_37?.let(ImageTextSnippetType37.ADAPTER::redact),
        image_text_snippet_type_38 = value.image_text_snippet_type_38?.let(ImageTextSnippetType38.ADAPTER::redact),
        interactive_snippet_type_2 = value.interactive_snippet_type_2?.let(InteractiveSnippetType2.ADAPTER::redact),
        timer_snippet_type_1 = value.timer_snippet_type_1?.let(TimerSnippetType1.ADAPTER::redact),
        accordion_snippet_type_4 = value.accordion_snippet_type_4?.let(AccordionSnippetType4.ADAPTER::redact),
        paging_footer = value.paging_footer?.let(PagingFooter.ADAPTER::redact),
        paging_config = value.paging_config?.let(PagingConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // @JvmField makes CREATOR a static field, the form that Android's Parcelable handling looks
    // up. newCreator builds it from ADAPTER, so an instance read back from a parcel goes through
    // ADAPTER.decode, including the one-of check in the constructor.
    @JvmField
    public val CREATOR: Parcelable.Creator<SnippetResponse> = AndroidMessage.newCreator(ADAPTER)

    // Java serialization version identifier, fixed at 0. Changing it makes instances serialized
    // under the old value fail to deserialize.
    private const val serialVersionUID: Long = 0L
  }
}
