package org.jallarex.component

import androidx.compose.runtime.Composable

/**
 * A part whose content is shown by composing [nativeComponent].
 */
interface CPComponent {
    val nativeComponent: @Composable () -> Unit
}
