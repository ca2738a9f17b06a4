package app.xml

import java.util.TreeMap

/**
 * Reads the device menu reply, "<Item><Cmd>2003</Cmd><MenuList><Option><Index>0</Index>
 * <Id>1MIN</Id></Option>...</MenuList></Item>...", into each setting's command and its options,
 * option index to label.
 */
object ItemMapParser {

    @JvmStatic
    fun getResult(result: String?): Map<String, TreeMap<String, String>> {
        val map = LinkedHashMap<String, TreeMap<String, String>>()
        var options: TreeMap<String, String>? = null
        var index: String? = null
        for ((tag, text) in leafElements(result)) {
            when {
                tag.equals("Cmd", true) -> options = TreeMap<String, String>().also { map[text] = it }
                tag.equals("Index", true) -> index = text
                tag.equals("Id", true) -> {
                    val key = index ?: continue
                    options?.put(key, text)
                    index = null
                }
            }
        }
        return map
    }
}
