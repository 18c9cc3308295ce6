@file:JvmName("FontKt")

package org.jallarex.font

import org.jetbrains.skia.Font
import org.jetbrains.skia.Typeface

/**
 * The same family's typeface at [weight], at the same size.
 */
fun Font.deriveFontWeight(weight: Weight): Font {
    val typeface = typefaceOrDefault
    val style = typeface.fontStyle.withWeight(weight.skiaWeight)
    return Font(Typeface.makeFromName(typeface.familyName, style), size)
}

/**
 * The same typeface at [size].
 */
fun Font.deriveFontSize(size: Int): Font = Font(typefaceOrDefault, size.toFloat())
