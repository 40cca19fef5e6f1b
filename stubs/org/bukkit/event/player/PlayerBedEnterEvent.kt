// Stand-in for Paper's API.
package org.bukkit.event.player

class PlayerBedEnterEvent(val player: org.bukkit.entity.Player, val bedEnterResult: BedEnterResult) {
    enum class BedEnterResult { OK, NOT_SAFE }
}
