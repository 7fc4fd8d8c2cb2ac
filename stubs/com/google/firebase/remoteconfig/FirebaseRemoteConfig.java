// Stand-in for the remote-config service: the "remote" values are read from the JSON file that the
// system property remoteconfig.file names (none when it is unset), over defaults from a JSON stream.
package com.google.firebase.remoteconfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setDefaults(InputStream json) throws Exception {
        try (InputStream in = json) {
            defaults.putAll(read(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    /** Fetches the values from the configured file and makes them the active ones. */
    public boolean fetchAndActivate() throws Exception {
        String file = System.getProperty("remoteconfig.file");
        Map<String, String> fetched = file == null ? new HashMap<>() : read(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        synchronized (this) {
            active.clear();
            active.putAll(fetched);
        }
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public synchronized Map<String, String> getAll() {
        Map<String, String> all = new HashMap<>(defaults);
        all.putAll(active);
        return all;
    }

    private static Map<String, String> read(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, object.getString(key));
        }
        return values;
    }
}
