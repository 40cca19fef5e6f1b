// Stand-in for Paper's API.
package org.bukkit.configuration.file

class FileConfiguration(file: java.io.File) {
    /**
     * A missing file throws here, whereas Bukkit's YAML loader yields an empty configuration.
     */
    private val root: Any? = org.yaml.snakeyaml.Yaml().load(file.readText())

    private fun get(path: String) = path.split('.').fold(root) { section, key -> (section as? Map<*, *>)?.get(key) }

    fun getString(path: String, default: String?) = get(path)?.toString() ?: default

    fun getBoolean(path: String, default: Boolean) = get(path) as? Boolean ?: default
}
