/*
 * Holds compile-time settings for one station build: drawable ids, stream and page addresses,
 * social links, and the Realm ids and file names that MainActivity uses to load the radio and
 * store its downloaded images.
 */
package com.garbeno.abssstations;

public class BaseConfig {

    public static final int ICON_RESOURCE_ID = R.drawable.icon_cef;
    public static final int WALLPAPER_RESOURCE_ID = R.drawable.image_radio;
    public static final int BIG_WALLPAPER_RESOURCE_ID = R.drawable.image_radio;

    /**
     * Appended to MainActivity.PLAYBACK_UPDATES, so the playback broadcast action differs with
     * this value.
     */
    public static final String ACTION_SERVICE = "POSITIVA_IT_PT";


    public static final String APP_LANGUAGE = "pt";
    public static final String SECOND_STREAM = "http://stream2.radio.example:7078/stream";
    public static final String FIRST_STREAM = "http://stream.radio.example:8228/stream";
    public static final String SR_SECOND_STREAM = "";
    public static final String SR_FIRST_STREAM = "";


    public static final String FM101_URL = "Brevemente";
    public static final String CLICK_HERE_LISBOA = "Clique aqui para Example FM Lisboa";
    public static final String CLICK_HERE_ALGARVE = "Clique aqui para Example FM Algarve";
    public static final String CMMG_TV = "";
    public static final String WEBCAM_URL = "";

    public static final String SECOND_IFRAME = "http://www.radio.example/asp/pt_aired_mobile.html";
    public static final String FIRST_IFRAME = "http://www.radio.example/asp/pt_mobile.html";

    public static final String SR_SECOND_IFRAME = "";
    public static final String SR_FIRST_IFRAME = "";


    public static final String ENTIDADE_IMAGE_NAME = "entidade_image.png";
    public static final int ENTIDADE_LOGO_RESOURCE = R.drawable.logo_entidade;

    //ENTIDADE URL SUB-BUTTONS
    public static final String WEBSITE_URL = "http://www.radio.example/pt";
    public static final String TWITTER_URL = "https://twitter.com/exampleradio";
    public static final String FACEBOOK_URL = "https://www.facebook.com/exampleradio";
    public static final String YOUTUBE_URL = "https://www.youtube.com/channel/exampleradio";
    public static final String FLICKR_URL = "https://www.flickr.com/photos/exampleradio/";
    /**
     * The trailing "&amp" is part of the string as it stands, so it is sent as written.
     */
    public static final String IURDTV_URL = "http://cdn.livestream.com/embed/exampletv?layout=4&amp";
    public static final String POSITIVATV_URL = "http://exampletv.api.channel.livestream.com/3.0/playlist.m3u8";

    public static final boolean SHOW_ENTIDADE_IMAGE = true;

    /**
     * MainActivity looks up the radio with this id in Realm on start and whenever the second-radio
     * flag is off. It is also the only id that onCreate sends to RemoteService.GetRadios.
     */
    public static final long RADIO_REMOTE_ID = 5;
    /**
     * Used instead of RADIO_REMOTE_ID whenever PlayingRadio reports that the second radio is
     * selected, both in setCurrentRadio and in the Realm change listener.
     */
    public static final long SECOND_RADIO_REMOTE_ID = -1;
    /**
     * Both file names are fixed, so every radio row found in Realm queues its icon and wallpaper
     * under these same two names.
     */
    public static final String RADIO_IMAGE_NAME = "app_icon.png";
    public static final String RADIO_WALLPAPER_NAME = "app_wallpaper.png";
}
