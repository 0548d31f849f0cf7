// Stand-in for the TTVideoEngine / DJX VOD SDK (obfuscated APK class hc.c; not served): the event log uploader.
package hc;

import org.json.JSONObject;

public interface c {
    void a(String type, JSONObject json);
}
