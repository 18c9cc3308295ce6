/*
 * Checks that toState follows its receiver's value and that, when the composed receiver changes to
 * another property, its one listener moves from the old property to the new one.
 */
package org.jallarex.compose

import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.CountedProperty
import org.jallarex.drawn
import org.jallarex.plainText
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class PropertyKtTest {
    @Test
    fun stateFollowsPropertyAndSwapsWithReceiver() {
        val first = CountedProperty(SimpleProperty("a"))
        val second = CountedProperty(SimpleProperty("x"))
        val shown = mutableStateOf(first)
        val scene = ImageComposeScene(200, 40) { Text(shown.value.toState().value) }
        assertContentEquals(plainText("a"), scene.drawn())

        first.value = "b"
        assertContentEquals(plainText("b"), scene.drawn())

        // Changing the state read in composition recomposes with second as receiver, so the old
        // subscription must end and a new one begin; the counts below require exactly one live
        // listener.
        shown.value = second
        assertContentEquals(plainText("x"), scene.drawn())
        assertEquals(0, first.listeners)
        assertEquals(1, second.listeners)

        second.value = "y"
        assertContentEquals(plainText("y"), scene.drawn())

        scene.close()
        assertEquals(0, second.listeners)
    }
}
