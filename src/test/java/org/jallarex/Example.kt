/*
 * Opens a desktop window holding a label, a text read through toState and a button that writes a
 * new string into the property they both show.
 */
package org.jallarex

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.macrofocus.common.properties.SimpleProperty
import org.jallarex.compose.toState
import org.jallarex.component.label.CPLabel

/** The README's example: both lines follow one property, which the button sets. */
private val property = SimpleProperty("Hello")
private val label = CPLabel(property)
private var clicks = 0

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "jallarex example") {
        Column {
            label.nativeComponent()
            Text(property.toState().value)
            // The prefix increment counts before the string is built, so the first click sets
            // "Clicked 1 times" and the second "Clicked 2 times".
            Button(onClick = { property.value = "Clicked ${++clicks} times" }) {
                Text("Change")
            }
        }
    }
}
