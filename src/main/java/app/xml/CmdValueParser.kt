package app.xml

import app.response.ValueResult

/**
 * Reads a command reply that carries a value, "<Function><Cmd>3012</Cmd><Status>0</Status>
 * <String>...</String></Function>" (or <Value>): Status is the code, the String or Value text the
 * value.
 */
object CmdValueParser {

    @JvmStatic
    fun getResult(result: String?): ValueResult {
        val leaves = leafElements(result)
        val value = ValueResult()
        value.code = leaves.firstOrNull { it.first.equals("Status", true) }?.second
        value.value = leaves.firstOrNull { it.first.equals("String", true) || it.first.equals("Value", true) }?.second
        return value
    }
}
