// Stand-in for Paper's API.
package org.bukkit.plugin.java

import java.io.File

abstract class JavaPlugin {
    val server = org.bukkit.Bukkit.getServer()
    lateinit var dataFolder: File
    private val file get() = File(dataFolder, "config.yml")
    val config by lazy { org.bukkit.configuration.file.FileConfiguration(file) }

    abstract fun onEnable()

    fun saveDefaultConfig() {
        // A missing bundled config.yml throws NullPointerException here, where Bukkit's
        // saveResource throws IllegalArgumentException.
        if (!file.exists()) file.apply { parentFile.mkdirs() }.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
    }
}
