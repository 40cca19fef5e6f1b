// Stand-in for Paper's API.
package io.papermc.paper.chat

import net.kyori.adventure.text.Component

/**
 * Only the per-viewer render callback is declared here, without Paper's default renderer and
 * viewer-unaware factory methods.
 */
interface ChatRenderer {
    fun render(source: org.bukkit.entity.Player, sourceDisplayName: Component, message: Component, viewer: net.kyori.adventure.audience.Audience): Component
}
