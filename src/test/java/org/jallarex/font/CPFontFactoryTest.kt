/*
 * Checks that the shared font factory reads sizes out of font descriptions, builds fonts at a
 * given weight and size, and gives 12-point defaults.
 */
package org.jallarex.font

import org.jetbrains.skia.FontWeight
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class CPFontFactoryTest {
    private val factory = CPFontFactory.instance

    private fun decodedSize(description: String) = factory.decodeFont(description)!!.size

    @Test
    fun decodeFontReadsTheSize() {
        // The size comes from a trailing number after a dash or a space; with no number, or with
        // 0, the decoded size falls back to 12.
        assertEquals(14f, decodedSize("Arial-bold-14"))
        assertEquals(16f, decodedSize("Times New Roman 16"))
        assertEquals(12f, decodedSize("Arial"))
        assertEquals(12f, decodedSize("Arial-italic"))
        assertEquals(12f, decodedSize("Times New Roman"))
        assertEquals(12f, decodedSize("Arial-0"))
        val default = factory.createDefaultFont()
        assertEquals(20f, factory.decodeFontWithDefault("Arial 20", default)!!.size)
        // A null description returns the given default object itself, not an equal copy.
        assertSame(default, factory.decodeFontWithDefault(null, default))
    }

    @Test
    fun createFontAtWeight() {
        val bold = factory.createFont("Arial", Weight.BOLD, 14)!!
        assertEquals(FontWeight.BOLD, bold.typeface!!.fontStyle.weight)
        assertEquals(14f, bold.size)
        val normal = factory.createFont("Arial", Weight.NORMAL, 9)!!
        assertEquals(FontWeight.NORMAL, normal.typeface!!.fontStyle.weight)
        assertEquals(9f, normal.size)
    }

    @Test
    fun defaultFonts() {
        // Passing the AWT bold style integer still yields a normal-weight typeface, so this
        // overload does not turn AWT styles into weights.
        val font = factory.createFont("Arial", java.awt.Font.BOLD, 20)!!
        assertEquals(FontWeight.NORMAL, font.typeface!!.fontStyle.weight)
        assertEquals(20f, font.size)
        assertEquals(12f, factory.createDefaultFont().size)
        assertEquals(12f, factory.createFontFamily("Arial")!!.size)
    }
}
