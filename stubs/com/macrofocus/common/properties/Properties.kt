// Stand-in for the outside properties library com.macrofocus.common.properties, which no registry
// serves: only the members this project calls, and SimpleProperty for callers to hand in.
package com.macrofocus.common.properties

import java.util.concurrent.CopyOnWriteArrayList

class PropertyEvent<T>(val newValue: T)

interface PropertyListener<T> {
    fun propertyChanged(event: PropertyEvent<T>)
}

interface Property<T> {
    val value: T
    fun addPropertyListener(listener: PropertyListener<T>)
    fun removePropertyListener(listener: PropertyListener<T>)
}

interface MutableProperty<T> : Property<T> {
    override var value: T
}

/**
 * Holds a value; setting it to a different one sends a [PropertyEvent] to each listener.
 */
class SimpleProperty<T>(initialValue: T) : MutableProperty<T> {
    private val listeners = CopyOnWriteArrayList<PropertyListener<T>>()

    override var value: T = initialValue
        set(newValue) {
            if (newValue == field) return
            field = newValue
            val event = PropertyEvent(newValue)
            listeners.forEach { it.propertyChanged(event) }
        }

    override fun addPropertyListener(listener: PropertyListener<T>) {
        listeners.add(listener)
    }

    override fun removePropertyListener(listener: PropertyListener<T>) {
        listeners.remove(listener)
    }
}
