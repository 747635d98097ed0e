// Stand-in for Google Analytics' com.google.android.gms.analytics.HitBuilders (the library is not
// served by any registry). Here the builders produce the hit parameter maps passed to Tracker.send.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Builders for hit parameter maps. */
public class HitBuilders {

    /** Builds a screen view hit ("&t" = "screenview"). */
    public static class ScreenViewBuilder {

        private boolean newSession;

        public ScreenViewBuilder() {
        }

        /** Marks the hit as starting a new session ("&sc" = "start"). */
        public ScreenViewBuilder setNewSession() {
            newSession = true;
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("&t", "screenview");
            if (newSession) {
                hit.put("&sc", "start");
            }
            return hit;
        }
    }

    /** Builds an event hit ("&t" = "event"). */
    public static class EventBuilder {

        private final Map<String, String> params = new HashMap<String, String>();

        public EventBuilder() {
        }

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            params.put("&ev", Long.toString(value));
            return this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>(params);
            hit.put("&t", "event");
            return hit;
        }
    }
}
