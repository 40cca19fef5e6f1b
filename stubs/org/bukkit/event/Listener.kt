// Stand-in for Paper's API.
package org.bukkit.event

interface Listener

annotation class EventHandler
