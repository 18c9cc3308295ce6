/*
 * Displays a string property in a Compose Text that follows its changes: the composable seeds
 * remembered state with the current value, a DisposableEffect registers a listener that copies
 * each new value into that state, and disposal removes the listener.
 */
package org.jallarex.component.label

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.macrofocus.common.properties.Property
import com.macrofocus.common.properties.PropertyEvent
import com.macrofocus.common.properties.PropertyListener

import org.jallarex.component.CPComponent

class CPLabel(text: Property<String>) : CPComponent {
    override val nativeComponent: @Composable () -> Unit = {
        val textState = remember { mutableStateOf(text.value) }

        DisposableEffect(this) {
            val listener = object : PropertyListener<String> {
                override fun propertyChanged(event: PropertyEvent<String>) {
                    println(event.newValue)
                    // Writing the state is what makes Text recompose with the new value.
                    textState.value = event.newValue
                }
            }
            text.addPropertyListener(listener)
            onDispose {
                text.removePropertyListener(listener)
            }
        }

        Text(text = textState.value)
    }
}
