/*
 * Downloads a whole response as UTF-8 text and parses it as one JSON object.
 */
package p2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/** Fetches a JSON object over HTTP. */
public class JsonFetcher {
    /** The JSON object at url, or null when it can't be had. */
    public JSONObject fetch(String url) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are put back because readLine strips them, so the parser sees the
                // text as it was sent.
                text.append(line).append('\n');
            }
            return new JSONObject(text.toString());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
