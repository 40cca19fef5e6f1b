/*
 * Formats chat messages from a configurable template. The event handler installs this object as
 * the renderer, and Paper then calls render to build the line each viewer sees.
 */
package gg.pelvalor.decent_chat.listeners

import gg.pelvalor.decent_chat.utils.PlayerTeam
import io.papermc.paper.chat.ChatRenderer
import io.papermc.paper.event.player.AsyncChatEvent
import net.kyori.adventure.audience.Audience
import net.kyori.adventure.text.Component
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener

class ChatListener(private val config: FileConfiguration) : Listener, ChatRenderer {

    @EventHandler
    fun onChat(event: AsyncChatEvent) {
        // Replacing the renderer swaps Paper's default chat format for the template below.
        event.renderer(this)
    }

    override fun render(source: Player, sourceDisplayName: Component, message: Component, viewer: Audience): Component {
        val format = config.getString("chat.format", "{player}: {message}")!!
        val playerName = Component.text(source.name).color(PlayerTeam().getPlayerTeamColor(source))

        // With the default template, player Steve saying "hi" yields a team-coloured "Steve"
        // followed by ": hi"; each literal occurrence of a placeholder is replaced.
        return Component.text(format)
            .replaceText { it.matchLiteral("{player}").replacement(playerName) }
            .replaceText { it.matchLiteral("{message}").replacement(message) }
    }
}
