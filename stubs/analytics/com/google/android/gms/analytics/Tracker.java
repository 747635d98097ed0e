// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker (the library is not served
// by any registry). Here send() merges the tracker's parameters into the hit and keeps it in memory;
// nothing leaves the device.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Sends hits, adding the screen name, language and screen resolution set on it. */
public class Tracker {

    private final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();
    private String screenName;
    private String language;
    private String screenResolution;

    Tracker() {
    }

    public void enableExceptionReporting(boolean enable) {
        // No crashes are reported by this stand-in.
    }

    public synchronized void setScreenResolution(int width, int height) {
        screenResolution = width + "x" + height;
    }

    public synchronized void setLanguage(String language) {
        this.language = language;
    }

    /** Sent as "&cd" with every later hit; null stops sending it. */
    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Records the hit merged over the tracker's parameters ("&cd", "&ul", "&sr"). */
    public synchronized void send(Map<String, String> hit) {
        // Only these three tracker fields are merged here; the real Tracker also adds others, such
        // as the client id "&cid".
        Map<String, String> merged = new LinkedHashMap<String, String>();
        if (screenName != null) {
            merged.put("&cd", screenName);
        }
        if (language != null) {
            merged.put("&ul", language);
        }
        if (screenResolution != null) {
            merged.put("&sr", screenResolution);
        }
        if (hit != null) {
            merged.putAll(hit);
        }
        sentHits.add(Collections.unmodifiableMap(merged));
    }

    /** Stand-in inspection method: an unmodifiable copy of the hits sent so far, oldest first. */
    public synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<Map<String, String>>(sentHits));
    }
}
