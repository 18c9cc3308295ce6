@file:JvmName("PropertyKt")

package org.jallarex.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.PropertyEvent
import com.macrofocus.common.properties.PropertyListener

/**
 * Convenience function to easily use a [MutableProperty] in a composable.
 * This [MutableState] will be updated when the property changes.
 * When the composable is disposed the listener will also be correctly detached.
 */
@Composable
fun <T> MutableProperty<T>.toState(): MutableState<T> {
    // Read once per receiver when first composed; later values arrive only through the listener.
    val state = remember(this) { mutableStateOf(value) }

    // Keyed on the receiver, so passing a different property removes the old listener and
    // registers a new one.
    DisposableEffect(this) {
        val listener = object : PropertyListener<T> {
            override fun propertyChanged(event: PropertyEvent<T>) {
                println(event.newValue)
                state.value = event.newValue
            }
        }
        addPropertyListener(listener)
        onDispose {
            removePropertyListener(listener)
        }
    }

    // Writes to the returned state are not passed back to the property.
    return state
}
