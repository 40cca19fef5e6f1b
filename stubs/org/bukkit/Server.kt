// Stand-in for the Paper server and its console.
package org.bukkit

import io.papermc.paper.event.player.*
import net.kyori.adventure.audience.ForwardingAudience
import net.kyori.adventure.text.Component.text
import net.kyori.adventure.text.format.*
import org.bukkit.entity.*
import org.bukkit.event.*
import org.bukkit.event.player.*
import java.io.File

object Bukkit {
    lateinit var running: Server
    fun getServer() = running
}

// As on Paper, color() throws for a team with no colour.
class Team(val colour: TextColor?) {
    fun hasColor() = colour != null
    fun color() = checkNotNull(colour)
}

class Server(plugins: File, private val out: (String) -> Unit) : ForwardingAudience {
    val pluginManager get() = this
    private val teams = HashMap<String, Team>()
    private val listeners = mutableListOf<Listener>()
    private val players = LinkedHashMap<String, Player>()

    init {
        val yml = org.yaml.snakeyaml.Yaml().load<Map<String, String>>(javaClass.getResourceAsStream("/plugin.yml"))
        Bukkit.running = this
        (Class.forName(yml["main"]).getConstructor().newInstance() as org.bukkit.plugin.java.JavaPlugin).run {
            dataFolder = File(plugins, yml["name"]!!)
            onEnable()
        }
    }

    override fun audiences() = players.values + Player("CONSOLE", this, out)

    fun getEntryTeam(entry: String) = teams[entry]

    /**
     * The plugin argument is ignored here, whereas Paper registers the listener under that plugin.
     */
    fun registerEvents(listener: Listener, plugin: Any) = listeners.add(listener)

    /**
     * Handlers run in registration order with no priority ordering, unlike Paper's EventHandler
     * priorities.
     */
    private fun callEvent(event: Any) = listeners.forEach { listener ->
        for (m in listener.javaClass.methods) if (m.isAnnotationPresent(EventHandler::class.java) && m.parameterTypes[0].isInstance(event)) m(listener, event)
    }

    fun line(line: String) {
        val (name, verb, arg) = line.split(" ", limit = 3) + ""
        val player = players.getOrPut(name) { Player(name, this, out) }
        when (verb) {
            "chat" -> AsyncChatEvent().also(::callEvent).renderer.let { renderer ->
                audiences().forEach { it.sendMessage(renderer.render(player, text(name), text(arg), it)) }
            }
            "sleep" -> callEvent(PlayerBedEnterEvent(player, PlayerBedEnterEvent.BedEnterResult.valueOf(arg.ifEmpty { "OK" })))
            "team" -> teams[name] = Team(NamedTextColor.NAMES.value(arg) ?: TextColor.fromHexString(arg))
        }
    }
}

fun main() = generateSequence(::readlnOrNull).forEach(Server(File("plugins"), ::println)::line)
