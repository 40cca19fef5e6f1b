/*
 * Runs the plugin through the stub Server from scripted lines and checks every message sent to A,
 * B and the console; the plugins folder and out persist across start() calls.
 */
package gg.pelvalor.decent_chat

import org.bukkit.Server
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class DecentChatTest {
    private val plugins = kotlin.io.path.createTempDirectory().toFile()
    private val out = mutableListOf<String>()

    /**
     * The leading line creates A first and puts A on the red team.
     */
    private fun start(vararg lines: String) = (listOf("A team red") + lines).forEach(Server(plugins, out::add)::line)

    private fun received(vararg lines: String) = assertEquals(lines.flatMap { l -> listOf("A", "B", "CONSOLE").map { "$it: $l" } }, out)

    @Test
    fun startKeepsAnEditedConfig() {
        start()
        // The second start must keep this file, giving the bare message and no sleep announcement.
        File(plugins, "DecentChat/config.yml").writeText("chat:\n  format: '{message}'\nsleep:\n  enabled: false")
        start("B chat hi", "A sleep")
        received("hi")
    }

    @Test
    fun chatColoursNameByTeam() {
        start("B chat {player}", "A chat hi", "B team #123456", "B chat yo", "B team", "B chat yo")
        received("<white>B</white>: {player}", "<red>A</red>: hi", "<white>B</white>: yo", "<white>B</white>: yo")
    }

    @Test
    fun sleepAnnouncesSuccessOnly() {
        start("B sleep NOT_SAFE", "A sleep")
        received("<yellow></yellow><red>A</red><yellow> went to sleep")
    }
}
