/*
 * Maps command keys to parser classes found by reflecting over nested classes annotated with
 * TargetCommand, then builds a parser through its (pid, data) constructor. ELM327 replies are
 * keyed by the two characters after the mode byte, and the other format by the text between '#'
 * and '$'. An unknown key or malformed input gives UnsupportedPidCommand, never null. The second
 * table is built lazily on first use.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

import us.tallerio.zus.obd.data.ble.elm327.PidUtils
import us.tallerio.zus.obd.data.ble.qbd.QbdCommandParserImpl

class CommandParserFactory {

    /**
     * Nested classes without TargetCommand are skipped; if two classes list the same command, the
     * one visited later wins.
     */
    private val commandClasses = HashMap<String, Class<out CommandParser>>(256).apply {
        val kClasses = ObdPidCommands::class.nestedClasses
        for (kClass in kClasses) {
            kClass.annotations.filterIsInstance<TargetCommand>().firstOrNull()?.commands?.forEach { command ->

                @Suppress("UNCHECKED_CAST")
                put(command, kClass.java as Class<out CommandParser>)
            }
        }
    }

    private fun instantiate(clazz: Class<out CommandParser>, pid: String, data: String): CommandParser {
        // Each registered class needs a public (String, String) constructor, or getConstructor
        // throws.
        val constructor = clazz.getConstructor(String::class.java, String::class.java)
        return constructor.newInstance(pid, data)
    }

    fun createCommandParser(command: String): CommandParser {
        val data = PidUtils.replaceBlank(command)

        // For example, if replaceBlank yields "410B32", the key is "0B"; with fewer than four
        // characters the key is empty.
        val pid = if (data.length < 4) "" else data.substring(2, 4)
        val clazz = commandClasses[pid] ?: ObdPidCommands.UnsupportedPidCommand::class.java

        return instantiate(clazz, pid, data)
    }

    private val qbdCommandClassesLazy = lazy {
        HashMap<String, Class<out CommandParser>>(10).apply {
            val kClasses = QbdCommandParserImpl::class.nestedClasses
            for (kClass in kClasses) {
                kClass.annotations.filterIsInstance<TargetCommand>().firstOrNull()?.commands?.forEach { command ->

                    @Suppress("UNCHECKED_CAST")
                    put(command, kClass.java as Class<out CommandParser>)
                }
            }
        }
    }

    private val qbdCommandClasses by qbdCommandClassesLazy

    fun createQbdCommandParser(command: String): CommandParser {
        val hash = command.indexOfFirst { it == '#' }
        val sharp = command.indexOfFirst { it == '$' }

        var data = command
        var pid = ""

        // Both markers are required, with '#' first. "#AB$12" gives pid "AB" and data "$12", so
        // the data keeps its '$'.
        val clazz = if (hash == -1 || sharp == -1 || hash > sharp) {
            ObdPidCommands.UnsupportedPidCommand::class.java
        } else {
            pid = command.substring(hash + 1, sharp)
            data = command.substring(sharp)

            qbdCommandClasses[pid] ?: ObdPidCommands.UnsupportedPidCommand::class.java
        }

        return instantiate(clazz, pid, data)
    }
}
