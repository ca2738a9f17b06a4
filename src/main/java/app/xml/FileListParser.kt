/*
 * Turns an XML string into a list of MediaFile entries with a SAX parser. getList creates the
 * parser and streams the text through this handler. startElement opens an entry at each File
 * element and clears the text buffer, characters fills the entry's fields, and endElement keeps
 * the entry only if it has a TIME value.
 */
package app.xml

import app.response.MediaFile
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.SAXException
import org.xml.sax.helpers.DefaultHandler

class FileListParser : DefaultHandler() {

    /**
     * Set to an empty list in startDocument, so it stays null until parsing begins. getList
     * returns it unchanged.
     */
    var list: MutableList<MediaFile>? = null
        private set

    private var currentEntry: MediaFile? = null
    private var currentTag: String? = null
    /**
     * Gathers one element's text, because SAX may split that text over several characters calls.
     */
    private val text = StringBuilder()

    override fun characters(ch: CharArray, start: Int, length: Int) {
        val tag = currentTag ?: return
        val entry = currentEntry ?: return
        // Each call reassigns the field from the whole buffer, so after the last chunk the field
        // holds the full text. For example, chunks "a.m" and "p4" leave NAME as "a.mp4".
        text.append(ch, start, length)
        val value = text.toString()
        when {
            tag.equals("NAME", ignoreCase = true) -> entry.NAME = value
            tag.equals("FPATH", ignoreCase = true) -> entry.FPATH = value
            tag.equals("SIZE", ignoreCase = true) -> entry.SIZE = value
            tag.equals("TIMECODE", ignoreCase = true) -> entry.TIMECODE = value
            tag.equals("ATTR", ignoreCase = true) -> entry.ATTR = value
        }
    }

    override fun endElement(uri: String, localName: String, qName: String) {
        // TIME is stored only when its text is exactly 19 characters long. Any other length leaves
        // TIME unset, and the entry is then dropped below.
        if (currentTag.equals("TIME", ignoreCase = true) && text.length == 19) {
            currentEntry?.TIME = text.toString()
        }
        if ("File" == qName) {
            val time = currentEntry?.TIME
            if (!time.isNullOrBlank()) {
                list?.let { currentEntry?.let { entry -> it.add(entry) } }
            }
        }
        // Clearing the tag makes characters skip the whitespace between elements, so that
        // whitespace is not written into the last field.
        currentTag = null
    }

    @Throws(SAXException::class)
    override fun startDocument() {
        super.startDocument()
        list = ArrayList()
    }

    override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
        if ("File" == qName) {
            currentEntry = MediaFile()
        }
        currentTag = qName
        text.setLength(0)
    }

    companion object {

        @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
        fun getList(result: String): List<MediaFile>? {
            val inputStream = ByteArrayInputStream(result.toByteArray(Charsets.UTF_8))
            val saxParserFactory = SAXParserFactory.newInstance()
            // External entities, external DTD loading and XInclude are switched off on the factory
            // before any parser is created from it.
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false)
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            saxParserFactory.isXIncludeAware = false
            val saxParser = saxParserFactory.newSAXParser()
            val parser = FileListParser()
            saxParser.parse(inputStream, parser)
            return parser.list
        }
    }
}
