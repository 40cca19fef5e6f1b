/*
 * Broadcasts a message when a player gets into bed, unless the "sleep.enabled" setting is false.
 * The player's name keeps its team colour, and the surrounding template text is yellow.
 */
package gg.pelvalor.decent_chat.listeners

import gg.pelvalor.decent_chat.utils.PlayerTeam
import net.kyori.adventure.text.Component
import net.kyori.adventure.text.format.NamedTextColor
import org.bukkit.Bukkit
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerBedEnterEvent

class SleepListener(private val config: FileConfiguration) : Listener {

    @EventHandler
    fun onPlayerSleep(event: PlayerBedEnterEvent) {
        if (!config.getBoolean("sleep.enabled", true)) return

        // Failed attempts to sleep send nothing.
        if (event.bedEnterResult == PlayerBedEnterEvent.BedEnterResult.OK) {
            val player = event.player

            val format = config.getString("sleep.format", "{player} went to sleep")!!
            val playerName = Component.text(player.name).color(PlayerTeam().getPlayerTeamColor(player))
            // Text before and after the player placeholder
            val parts = format.split("{player}")
            // Only the first two parts are used. For "{player} went to sleep", parts[0] is empty
            // and parts[1] is " went to sleep". A format without the placeholder gets the name
            // appended after the whole text.
            val message = Component.text()
                .append(Component.text(parts[0]).color(NamedTextColor.YELLOW))
                .append(playerName)
                .append(Component.text(parts.getOrElse(1) { "" }).color(NamedTextColor.YELLOW))
                .build()

            // Sent through the server audience, so every online player receives it.
            Bukkit.getServer().sendMessage(message)
        }
    }
}
