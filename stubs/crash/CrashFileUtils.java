// Stand-in for the APM Insight crash SDK's file helper crash.CrashFileUtils (not served).
package crash;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public final class CrashFileUtils {
    public static void writeText(File f, String text, boolean append) throws IOException {
        File parent = f.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileWriter writer = new FileWriter(f, append)) {
            writer.write(text);
        }
    }

    /** One JSON string per non-empty line of the file; null when the file is missing. */
    public static JSONArray readJsonArray(String path) throws IOException {
        File f = new File(path);
        if (!f.isFile()) {
            return null;
        }
        JSONArray array = new JSONArray();
        try (BufferedReader reader = new BufferedReader(new FileReader(f))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) {
                    array.put(line);
                }
            }
        }
        return array;
    }
}
