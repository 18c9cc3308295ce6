/*
 * Turns font descriptions into Skia fonts. decodeFont splits a description into name, style and
 * size and hands them to the integer-style createFont, which calls the Weight overload with
 * Weight.NORMAL. Every creation method starts from the default typeface, and decodeFontWithDefault
 * substitutes a caller default when decoding gives null.
 */
package org.jallarex.font

import java.util.Locale

import org.jetbrains.skia.Font
import org.jetbrains.skia.FontStyle
import org.jetbrains.skia.Typeface

class CPFontFactory {

    /**
     * Uses the default typeface at the given weight and size.
     */
    fun createFont(family: String?, style: Weight, size: Int): Font? {
        return Font(Typeface.makeDefault())
            .deriveFontWeight(style)
            .deriveFontSize(size)
    }

    fun createFont(family: String?, style: Int, size: Int): Font? {
        return createFont(family, Weight.NORMAL, size)
    }


    /**
     * Decodes a font description of the form name[sep style][sep size], where sep is '-' or ' '.
     */
    fun decodeFont(labelingFont: String?): Font? {
        // A null description gives null, so decodeFontWithDefault falls back to its default.
        var fontName = labelingFont ?: return null
        var styleName: String = ""
        var fontSize = 12
        var fontStyle = FontStyle.NORMAL._value

        val lastHyphen = labelingFont.lastIndexOf('-')
        val lastSpace = labelingFont.lastIndexOf(' ')
        // The rightmost separator kind wins; with neither present, a space is assumed.
        val sepChar = if (lastHyphen > lastSpace) '-' else ' '

        var sizeIndex = labelingFont.lastIndexOf(sepChar)
        // When sizeIndex is -1 this search also yields -1.
        var styleIndex: Int = labelingFont.lastIndexOf(sepChar, sizeIndex - 1)
        val strlen: Int = labelingFont.length

        if (sizeIndex > 0 && sizeIndex + 1 < strlen) {
            try {
                val fontSizeStr = labelingFont.substring(sizeIndex + 1)
                fontSize = fontSizeStr.toInt()
                // Zero or negative sizes fall back to the 12-point default.
                if (fontSize <= 0) fontSize = 12
            } catch (e: NumberFormatException) {
                // No size: the last part may be the style
                styleIndex = sizeIndex
                // For "Arial bold" the tail "bold" is not a number, so it becomes the style
                // candidate and the style ends at the string's end.
                sizeIndex = strlen
                if (labelingFont[sizeIndex - 1] == sepChar) sizeIndex--
            }
        }

        // Is there a style after the family?
        if (styleIndex >= 0 && styleIndex + 1 < strlen) {
            styleName = labelingFont.substring(styleIndex + 1, sizeIndex)
            styleName = styleName.lowercase(Locale.getDefault())
            when (styleName) {
                "bold" -> fontStyle = FontStyle.BOLD._value
                "italic" -> fontStyle = FontStyle.ITALIC._value
                "bolditalic" -> fontStyle = FontStyle.BOLD._value or FontStyle.ITALIC._value
                "plain" -> fontStyle = FontStyle.NORMAL._value
                else -> {
                    // An unknown style word stays part of the name: "Times New Roman" yields style
                    // "roman", which matches nothing, so the whole string becomes the name.
                    styleIndex = sizeIndex
                    if (labelingFont[styleIndex - 1] == sepChar) styleIndex--
                }
            }

            // For "Arial-bold-14" the size is 14, the style from index 6 to 10 is "bold", and the
            // name is "Arial".
            fontName = labelingFont.substring(0, styleIndex)
        } else {
            var nEndOfFont: Int = strlen
            // With no style, the name ends at the size separator, so "Arial 14" gives "Arial".
            if (styleIndex > 0) nEndOfFont = styleIndex else if (sizeIndex > 0) nEndOfFont = sizeIndex
            if (nEndOfFont > 0 && labelingFont[nEndOfFont - 1] == sepChar) nEndOfFont--
            fontName = labelingFont.substring(0, nEndOfFont)
        }

        return createFont(fontName, fontStyle, fontSize)
    }

    fun createFontFamily(family: String?): Font? {
        return Font(Typeface.makeDefault())
    }

    fun decodeFontWithDefault(labelingFont: String?, defaultLabelingFont: Font?): Font? =
        decodeFont(labelingFont) ?: defaultLabelingFont

    fun createDefaultFont(): Font {
        return Font(Typeface.makeDefault())
    }

    companion object {

        val instance = CPFontFactory()
    }
}
