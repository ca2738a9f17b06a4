package app.xml

import app.response.ApiStatus
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Reads a command reply, "<Function><Cmd>3001</Cmd><Status>0</Status></Function>": the Status
 * text is the code, "0" meaning success. A reply without a Status gives a null code.
 */
object CmdStatusParser {

    @JvmStatic
    fun getResult(result: String?): ApiStatus {
        val status = ApiStatus()
        status.code = leafElements(result).firstOrNull { it.first.equals("Status", true) }?.second
        return status
    }
}

/**
 * The elements of a device reply that hold only text, as (tag, trimmed text), in document order.
 * Null, empty or unreadable text gives an empty list.
 */
internal fun leafElements(result: String?): List<Pair<String, String>> {
    if (result.isNullOrBlank()) return emptyList()
    val factory = DocumentBuilderFactory.newInstance()
    // No DTD or external entity is loaded.
    factory.isExpandEntityReferences = false
    runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
    runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
    runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
    val root = try {
        factory.newDocumentBuilder().parse(ByteArrayInputStream(result.trim().toByteArray(Charsets.UTF_8))).documentElement
    } catch (e: Exception) {
        return emptyList()
    }
    val leaves = mutableListOf<Pair<String, String>>()
    fun walk(element: Element) {
        var child = element.firstChild
        var hasElement = false
        while (child != null) {
            if (child.nodeType == Node.ELEMENT_NODE) {
                hasElement = true
                walk(child as Element)
            }
            child = child.nextSibling
        }
        if (!hasElement) leaves.add(Pair(element.tagName, element.textContent.trim()))
    }
    walk(root)
    return leaves
}
