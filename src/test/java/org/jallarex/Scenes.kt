package org.jallarex

import androidx.compose.material.Text
import androidx.compose.ui.ImageComposeScene
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.PropertyListener
import com.macrofocus.common.properties.SimpleProperty

fun ImageComposeScene.drawn(): ByteArray = render().encodeToData()!!.bytes

/** What a plain [Text] of [text] draws, to compare a scene with. */
fun plainText(text: String): ByteArray {
    val scene = ImageComposeScene(200, 40) { Text(text) }
    return scene.drawn().also { scene.close() }
}

/** A property that counts the listeners it holds. */
class CountedProperty(private val property: SimpleProperty<String>) : MutableProperty<String> by property {
    var listeners = 0

    override fun addPropertyListener(listener: PropertyListener<String>) {
        listeners++
        property.addPropertyListener(listener)
    }

    override fun removePropertyListener(listener: PropertyListener<String>) {
        listeners--
        property.removePropertyListener(listener)
    }
}
