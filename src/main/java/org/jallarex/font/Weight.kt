/*
 * Two font weights callers choose, each holding Skia's weight number.
 */
package org.jallarex.font

import org.jetbrains.skia.FontWeight

enum class Weight(val skiaWeight: Int) {
    NORMAL(FontWeight.NORMAL),
    BOLD(FontWeight.BOLD)
}
