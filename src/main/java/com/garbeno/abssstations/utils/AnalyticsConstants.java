/*
 * Holds the fixed category and action strings passed to AnalyticsTracker.trackEvent. Each category
 * names a tracked user action, and CLICK is the shared action.
 */
package com.garbeno.abssstations.utils;

public class AnalyticsConstants {

    public interface CATEGORY {
        public String PLAY = "Play";
        public String STOP_FROM_APP = "StopFromApp";
        public String STOP_FROM_NOTIF = "StopFromNotif";
        public String SEND_EMAIL = "SendEmail";
        public String CALL_PHONE_NUMBER = "CallPhoneNumber";
        public String OPEN_RADIO_WEBSITE = "OpenRadioWebsite";
        public String OPEN_ABSS_WEBSITE = "OpenAbssWebsite";
    }

    public interface ACTION {
        public String CLICK = "Click";
    }
}
