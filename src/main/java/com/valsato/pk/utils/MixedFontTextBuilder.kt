/*
 * Builds one SpannableStringBuilder that joins Urdu and English parts with single spaces. Each
 * part goes through FontHelper.createFontSpannedText with its own font file: noto_nastaliq for
 * Urdu, a Roboto file for English.
 */
package com.valsato.pk.utils

import android.content.Context
import android.text.SpannableStringBuilder

import com.valsato.pk.screens.helpers.FontHelper

object MixedFontTextBuilder {
    fun buildUrduEnglish(context: Context, _1stMsgUr: String, _2ndMsgEn: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            FontHelper.createFontSpannedText(context, _1stMsgUr, "noto_nastaliq.ttf")
        ).append(" ")
            .append(
                FontHelper.createFontSpannedText(
                    context,
                    _2ndMsgEn,
                    "roboto_regular.ttf"
                )
            )
        return spannableStringBuilder
    }

    /**
     * Reuses buildUrduEnglish for the first two parts, so the English part keeps roboto_regular,
     * then appends a space and a second Urdu part in noto_nastaliq.
     */
    fun buildUrduEnglishUrdu(context: Context, _1stMsgUr: String, _2ndMsgEn: String, _3rdMsgUr: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(buildUrduEnglish(context, _1stMsgUr, _2ndMsgEn))
            .append(" ")
            .append(
                FontHelper.createFontSpannedText(context, _3rdMsgUr, "noto_nastaliq.ttf")
            )
        return spannableStringBuilder
    }

    /**
     * Same order and spacing as buildUrduEnglish; only the English part's font file differs,
     * roboto_medium instead of roboto_regular.
     */
    fun buildUrduEnglishMedium(context: Context, _1stMsgUr: String, _2ndMsgEn: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(
            FontHelper.createFontSpannedText(context, _1stMsgUr, "noto_nastaliq.ttf")
        ).append(" ")
            .append(
                FontHelper.createFontSpannedText(
                    context,
                    _2ndMsgEn,
                    "roboto_medium.ttf"
                )
            )
        return spannableStringBuilder
    }
}
