// Stand-in for Paper's API.
package org.bukkit.entity

import net.kyori.adventure.audience.Audience
import net.kyori.adventure.text.Component

class Player(val name: String, val scoreboard: org.bukkit.Server, val out: (String) -> Unit) : Audience {
    /**
     * Messages become name-prefixed MiniMessage text passed to out rather than going to a client.
     */
    override fun sendMessage(message: Component) = out("$name: " + net.kyori.adventure.text.minimessage.MiniMessage.miniMessage().serialize(message))
}
