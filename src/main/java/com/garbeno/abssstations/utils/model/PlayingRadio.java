/*
 * Wraps the Radio that is currently playing together with two flags. Most link getters ask
 * DataHelper and substitute a fixed default address when it returns null. trySecondStream switches
 * getUrlToPlay from the primary to the secondary audio stream, while isSecondRadio is only stored
 * and flipped here. The color getters return empty strings while no radio is set.
 */
package com.garbeno.abssstations.utils.model;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.utils.DataHelper;

public class PlayingRadio {

    private Radio radio;
    /**
     * Read by getUrlToPlay to choose the secondary stream instead of the primary.
     */
    private boolean trySecondStream = false;
    private boolean isSecondRadio = false;

    public Radio getRadio() {
        return radio;
    }

    /**
     * Changing the radio does not reset trySecondStream or isSecondRadio.
     */
    public void setRadio(Radio radio) {
        this.radio = radio;
    }

    public boolean isTrySecondStream() {
        return trySecondStream;
    }

    public void setTrySecondStream(boolean trySecondStream) {
        this.trySecondStream = trySecondStream;
    }

    public boolean isSecondRadio() {
        return isSecondRadio;
    }

    public void setSecondRadio(boolean secondRadio) {
        isSecondRadio = secondRadio;
    }

    public void toggleSecondRadio() {
        isSecondRadio = !isSecondRadio;
    }

    // get the url to play corresponding to the stream primary or secondary
    public String getUrlToPlay() {
        // The primary stream is looked up and defaulted first; when trySecondStream is set, that
        // value is discarded and replaced by the secondary lookup or its own default.
        String url = DataHelper.getAudioStream(radio, true);
        if(url == null) {
            url = "http://stream-primary.example:8228/stream";
        }
        if(trySecondStream) {
            url = DataHelper.getAudioStream(radio, false);
            if(url == null) {
                url = "http://stream-secondary.example:7078/stream";
            }
        }
        return url;
    }

    // get the website url
    public String getWebsiteUrl() {
        String url = DataHelper.getRadioContact(radio, "website");
        if(url == null) {
            url = "http://www.radio-station.example/pt";
        }
        return url;

    }

    // get the webcam url
    public String getWebCamUrl() {
        // Unlike the other link getters, a missing webcam link yields an empty string rather than
        // a default address.
        String url = DataHelper.getRadioStreamingLink(radio, "webcam");
        if(url == null) {
            url = "";
        }
        return url;
    }

    // get the facebook url
    public String getFacebookUrl() {
        String url = DataHelper.getRadioSocialLink(radio, "facebook");
        if(url == null) {
            url = "https://www.facebook.com/exampleradio";
        }
        return url;
    }

    // get the twitter url
    public String getTwitterUrl() {
        String url = DataHelper.getRadioSocialLink(radio, "twitter");
        if(url == null) {
            url = "https://twitter.com/exampleradio";
        }
        return url;
    }

    // get the you tube url
    public String getYoutubeUrl() {
        String url = DataHelper.getRadioSocialLink(radio, "youtube");
        if(url == null) {
            url = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
        }
        return url;
    }

    // get the flickr url
    public String getFlickrUrl() {
        String url = DataHelper.getRadioSocialLink(radio, "flickr");
        if(url == null) {
            url = "https://www.flickr.com/photos/exampleradio/";
        }
        return url;
    }
    // get video url to play
    public String getVideoUrlToPlay(String tag) {
        // Only a null lookup reaches the switch, where known tags get a fixed default; an unknown
        // tag returns null, and a null tag throws NullPointerException at the switch.
        String url = DataHelper.getVideoStream(radio, tag);
        if(url == null) {
            switch (tag) {
                case DataHelper.Tags.IURD_TV:
                    url = "http://cdn.livestream.com/embed/exampletv?layout=4&amp";
                    break;
                case DataHelper.Tags.POSITIVA_TV:
                    url = "http://xexample-tvx.api.channel.livestream.com/3.0/playlist.m3u8";
                    break;
                case DataHelper.Tags.FM101_TV:
                    url = "Brevemente";
                    break;
                case DataHelper.Tags.CMMG_TV:
                    url = "";
                    break;
            }
        }
        return url;
    }

    // get the colors
    public String getFirstColor() {
        // Returns an empty string while no radio has been set.
        return radio != null ? radio.getFirstColor() : "";
    }
    public String getSecondColor() {
        return radio != null ? radio.getSecondColor() : "";
    }
}
