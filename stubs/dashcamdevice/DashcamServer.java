// Stand-in for the dash cam, a Wi-Fi device the app reaches over HTTP (app/config5/DeviceApi through
// us.tallerio.nvtkit.net.HttpBuilder): a small server on this machine answering the commands the app
// sends ("/?custom=1&cmd=<cmd>&par=<par>&str=<str>") with the XML replies app.xml reads, keeping the
// settings it is given, listing the files of one folder as its SD card and serving them. The app
// reaches it when DeviceConfig.DEVICE_IP names it ("127.0.0.1:<port>"). Start it with start(folder, 0).
package dashcamdevice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class DashcamServer {

    /** Each setting's command and its value; the menu below lists the options of the first three. */
    private static final Map<String, String> settings = new LinkedHashMap<>();
    private static final String[][] MENU = {
            {"2003", "OFF", "1MIN", "3MIN", "5MIN"},
            {"2011", "OFF", "LOW", "MED", "HIGH"},
            {"8115", "OFF", "LOW", "MED", "HIGH"},
    };
    private static HttpServer server;
    private static File card;

    private DashcamServer() {
    }

    /** Serves folder as the SD card on port (0: any free one); returns the bound port. */
    public static synchronized int start(File folder, int port) throws IOException {
        stop();
        card = folder;
        settings.clear();
        settings.put("2003", "1");
        settings.put("2007", "1");
        settings.put("2008", "1");
        settings.put("2011", "2");
        settings.put("8115", "0");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", DashcamServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                drain(exchange.getRequestBody());
                reply(exchange, 200, status("0", "0"));
            } else if (!"/".equals(path)) {
                File file = new File(card, path.replaceFirst("^/+", ""));
                if (!file.isFile() || query.containsKey("cmd")) {
                    reply(exchange, 404, "");
                } else {
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                }
            } else {
                reply(exchange, 200, command(query.get("cmd"), query.get("par"), query.get("str")));
            }
        } finally {
            exchange.close();
        }
    }

    private static String command(String cmd, String par, String str) {
        if (cmd == null) {
            return status("", "-256");
        }
        switch (cmd) {
            case "3014": {
                StringBuilder xml = new StringBuilder("<Function>");
                for (Map.Entry<String, String> setting : settings.entrySet()) {
                    xml.append("<Cmd>").append(setting.getKey()).append("</Cmd><Status>").append(setting.getValue()).append("</Status>");
                }
                return xml.append("</Function>").toString();
            }
            case "3031": {
                StringBuilder xml = new StringBuilder("<Function>");
                for (String[] item : MENU) {
                    xml.append("<Item><Cmd>").append(item[0]).append("</Cmd><MenuList>");
                    for (int i = 1; i < item.length; i++) {
                        xml.append("<Option><Index>").append(i - 1).append("</Index><Id>").append(item[i]).append("</Id></Option>");
                    }
                    xml.append("</MenuList></Item>");
                }
                return xml.append("</Function>").toString();
            }
            case "3015":
                return fileList();
            case "3017":
                return value(cmd, String.valueOf(card.getUsableSpace()));
            case "8106":
                return value(cmd, String.valueOf(card.getTotalSpace()));
            case "3024":
                return value(cmd, card.isDirectory() ? "1" : "0");
            case "3012":
                return value(cmd, "ND658-1.0-STANDIN");
            case "8801":
                return value(cmd, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            case "4003": {
                File file = cardFile(str);
                return status(cmd, file != null && file.delete() ? "0" : "-1");
            }
            default:
                if (settings.containsKey(cmd) && par != null) {
                    settings.put(cmd, par);
                }
                return status(cmd, "0");
        }
    }

    /** The card's files, each named by its device path "A:\<name>", newest clips by their names' times. */
    private static String fileList() {
        StringBuilder xml = new StringBuilder("<LIST><ALLFile>");
        File[] files = card.listFiles();
        if (files != null) {
            SimpleDateFormat time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                xml.append("<File><NAME>").append(file.getName()).append("</NAME><FPATH>A:\\").append(file.getName())
                        .append("</FPATH><SIZE>").append(file.length()).append("</SIZE><TIMECODE>").append(file.lastModified() / 1000)
                        .append("</TIMECODE><TIME>").append(time.format(new Date(file.lastModified()))).append("</TIME><ATTR>32</ATTR></File>");
            }
        }
        return xml.append("</ALLFile></LIST>").toString();
    }

    /** A device path "A:\<name>" (or its URL-encoded form) as a file of the card, if it is one. */
    private static File cardFile(String devicePath) {
        if (devicePath == null) {
            return null;
        }
        String name = devicePath.replace("A:", "").replace('\\', '/').replaceFirst("^/+", "");
        File file = new File(card, name);
        return file.isFile() ? file : null;
    }

    private static String status(String cmd, String status) {
        return "<Function><Cmd>" + cmd + "</Cmd><Status>" + status + "</Status></Function>";
    }

    private static String value(String cmd, String value) {
        return "<Function><Cmd>" + cmd + "</Cmd><Status>0</Status><String>" + value + "</String></Function>";
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) {
            // the firmware file is taken and dropped
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
