/*
 * Checks that a label draws the same pixels as plain text for each value its property takes, and
 * that it drops its listener once its scene closes.
 */
package org.jallarex.component.label

import androidx.compose.ui.ImageComposeScene
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.CountedProperty
import org.jallarex.drawn
import org.jallarex.plainText
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class CPLabelTest {
    @Test
    fun showsEachValueAndLetsGoWhenClosed() {
        val property = CountedProperty(SimpleProperty("first"))
        val label = CPLabel(property)
        val scene = ImageComposeScene(200, 40, content = label.nativeComponent)
        assertContentEquals(plainText("first"), scene.drawn())

        property.value = "second"
        assertContentEquals(plainText("second"), scene.drawn())

        scene.close()
        // A count of zero after closing shows that every listener the label added was removed when
        // the scene was disposed.
        assertEquals(0, property.listeners)
    }
}
