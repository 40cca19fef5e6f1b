// Stand-in for Paper's API.
package io.papermc.paper.event.player

import io.papermc.paper.chat.ChatRenderer

class AsyncChatEvent {
    /**
     * Reading this before renderer() is called throws, unlike Paper, which supplies a default
     * renderer.
     */
    lateinit var renderer: ChatRenderer

    fun renderer(renderer: ChatRenderer) { this.renderer = renderer }
}
