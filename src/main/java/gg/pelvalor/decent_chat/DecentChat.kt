/*
 * On enable, writes the default config if it is absent, then hands that one config object to both
 * the chat and sleep listeners.
 */
package gg.pelvalor.decent_chat

import gg.pelvalor.decent_chat.listeners.ChatListener
import gg.pelvalor.decent_chat.listeners.SleepListener
import org.bukkit.plugin.java.JavaPlugin

class DecentChat : JavaPlugin() {

    override fun onEnable() {
        saveDefaultConfig()

        server.pluginManager.registerEvents(ChatListener(config), this)
        server.pluginManager.registerEvents(SleepListener(config), this)
    }
}
