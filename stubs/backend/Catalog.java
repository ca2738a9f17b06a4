// Part of the backend stand-in (see BackendServer): reads its data file, stubs/backend/data/catalog.json
// (or the file the system property "backend.data" names), which holds what the server cannot learn
// from its callers: repair shops, products, insurance quotes, trouble-code texts, vehicle makes,
// mileage rates, app settings and the like.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class Catalog {

    private Catalog() {
    }

    static JsonObject load() throws IOException {
        String named = System.getProperty("backend.data");
        File file = named != null ? new File(named) : find();
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Looks in the working directory, then upward from where the classes were loaded. */
    private static File find() throws IOException {
        String relative = "stubs/backend/data/catalog.json";
        File file = new File(relative);
        if (file.isFile()) return file;
        try {
            File dir = new File(Catalog.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                if (new File(dir, relative).isFile()) return new File(dir, relative);
            }
        } catch (Exception ignored) {
            // fall through to the error below
        }
        throw new IOException(relative + " not found; set -Dbackend.data=<file>");
    }
}
