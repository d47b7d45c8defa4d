/*
 * Reads whole text files from the app's assets through a context stored once at start.
 */
package tai.mengzhu.circle.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetTextReader {
    /**
     * Holds the application context rather than an activity. It is null until init runs, and
     * readText would throw before then.
     */
    private static Context context;

    /**
     * Called once by the Application before any text is read.
     */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * The UTF-8 text of a file under src/main/assets, or "" when it cannot be read.
     */
    public static String readText(String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1; for example, a 10000-byte file
            // arrives as 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file and a read error both give "", the same result as an empty file.
            return "";
        }
    }
}
