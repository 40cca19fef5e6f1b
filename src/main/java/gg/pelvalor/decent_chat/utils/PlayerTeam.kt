package gg.pelvalor.decent_chat.utils

import net.kyori.adventure.text.format.NamedTextColor
import org.bukkit.entity.Player

class PlayerTeam {
    /**
     * A player with no team or colour, or a colour that isn't named, gets white.
     */
    fun getPlayerTeamColor(player: Player): NamedTextColor {
        return player.scoreboard
            .getEntryTeam(player.name)
            ?.takeIf { it.hasColor() }
            ?.color() as? NamedTextColor
            ?: NamedTextColor.WHITE
    }
}
