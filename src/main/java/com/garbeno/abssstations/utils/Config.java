/*
 * Builds the sorted list of ARItem entries, each with a label from LanguageManager and normal,
 * selected and selector drawables. One overload picks entries from boolean resource flags for a
 * given language. The other derives them from a Radio's contacts, streaming links and social
 * links, and falls back to the flag-based overload with "pt" when the radio is null. Both add home
 * and info unconditionally before sorting, so the final order comes from ARItem's natural
 * ordering.
 */
package com.garbeno.abssstations.utils;

import android.content.Context;
import android.content.res.Resources;

import com.garbeno.abssstations.BaseConfig;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.dao.model.RadioContact;
import com.garbeno.abssstations.dao.model.SocialLink;
import com.garbeno.abssstations.dao.model.StreamingLink;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.utils.model.ARItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Config extends BaseConfig{

    public static final int ICON_WIDTH = 140;
    public static final int ICON_HEIGHT = 140;
    public static final int WALLPAPER_WIDTH = 500;
    public static final int WALLPAPER_HEIGHT = 500;

    /**
     * Resource-driven variant: each optional entry appears only when its R.bool flag is true in
     * the current resource configuration. Example: with only facebook and twitter true, the list
     * holds home, facebook, twitter and info, which are then sorted.
     */
    public static ArrayList<ARItem> getStaticItems(Context context, String lang) {

        LanguageManager langManager = LanguageManager.getInstance(lang);
        ArrayList<ARItem> staticItems = new ArrayList<ARItem>();

        // Home and info are always added, so the list is never empty. With every flag true there
        // are eleven entries.
        staticItems.add(new ARItem(langManager.getHomeString(),R.drawable.home, R.drawable.home_selected, R.drawable.selector_home_button));

        Resources resources = context.getResources();

        if (resources.getBoolean(R.bool.iurdtv))
            staticItems.add(new ARItem(langManager.getIurdTVString(), R.drawable.iurdtv, R.drawable.iurdtv_selected, R.drawable.selector_iurdtv_button));

        if (resources.getBoolean(R.bool.positivatv))
            staticItems.add(new ARItem(langManager.getPositivaTVString(),R.drawable.positivatv, R.drawable.positivatv_selected, R.drawable.selector_positivatv_button));

        if (resources.getBoolean(R.bool.fm101tv))
            staticItems.add(new ARItem(langManager.getFM101TVString(),R.drawable.fm101tv, R.drawable.fm101tv_selected, R.drawable.selector_fm101tv_button));

        if (resources.getBoolean(R.bool.website))
            staticItems.add(new ARItem(langManager.getWebsiteString(),R.drawable.website, R.drawable.website_selected, R.drawable.selector_website_button));

        if (resources.getBoolean(R.bool.webcam))
            staticItems.add(new ARItem(langManager.getWebcamString(),R.drawable.cam, R.drawable.cam_selected, R.drawable.selector_cam_button));

        if (resources.getBoolean(R.bool.facebook))
            staticItems.add(new ARItem(langManager.getFacebookString(),R.drawable.facebook, R.drawable.facebook_selected, R.drawable.selector_facebook_button));

        if (resources.getBoolean(R.bool.twitter))
            staticItems.add(new ARItem(langManager.getTwitterString(),R.drawable.twitter, R.drawable.twitter_selected, R.drawable.selector_twitter_button));

        if (resources.getBoolean(R.bool.youtube))
            staticItems.add(new ARItem(langManager.getYoutubeString(),R.drawable.youtube, R.drawable.youtube_selected, R.drawable.selector_youtube_button));

        if (resources.getBoolean(R.bool.flickr))
            staticItems.add(new ARItem(langManager.getFlickrString(),R.drawable.flickr, R.drawable.flickr_selected, R.drawable.selector_flickr_button));

        staticItems.add(new ARItem(langManager.getInfoString(),R.drawable.info, R.drawable.info_selected, R.drawable.selector_info_button));

        // Sorting uses ARItem's natural order, so the order of the add calls does not decide the
        // final order.
        Collections.sort(staticItems);
        return staticItems;
    }

    /**
     * Radio-driven variant; a null radio falls back to the resource flags with "pt" labels.
     */
    public static ArrayList<ARItem> getStaticItems(Context context, Radio radio){

        ArrayList<ARItem> staticItems;

        if (radio==null)
            staticItems = getStaticItems(context, "pt");
        else {

            final String lang = radio.getLang();
            // A null language is passed on unchanged, unlike StreamService.onPlay, which
            // substitutes "pt".
            final LanguageManager langManager = LanguageManager.getInstance(lang);
            staticItems = new ArrayList<ARItem>();

            ARItem item = new ARItem(langManager.getHomeString(), R.drawable.home,
                    R.drawable.home_selected,
                    R.drawable.selector_home_button);
            staticItems.add(item);

            List<RadioContact> contacts = radio.getContacts();
            // Only the first contact whose type is "website", compared case-insensitively, adds an
            // entry; the break skips any later website contacts.
            if (contacts != null) {
                for (RadioContact contact: contacts) {

                    if (contact.getType().equalsIgnoreCase("website")) {
                        ARItem website = new ARItem(langManager.getWebsiteString(),R.drawable.website, R.drawable.website_selected, R.drawable.selector_website_button);
                        staticItems.add(website);
                        break;
                    }
                }
            }

            List<StreamingLink> streams = radio.getStreamingLinks();
            if (streams != null) {

                // Each video link adds one entry per recognised description, so two links with the
                // same description add two entries. Descriptions that are not recognised add
                // nothing.
                for (StreamingLink streamingLink: streams) {

                    if (streamingLink.getStreamType().equalsIgnoreCase("video")) {
                        if (streamingLink.getDescription().equalsIgnoreCase("IURDTV")) {
                            ARItem iurdtv = new ARItem(langManager.getIurdTVString(),R.drawable.iurdtv, R.drawable.iurdtv_selected, R.drawable.selector_iurdtv_button);
                            staticItems.add(iurdtv);
                        }
                        else if (streamingLink.getDescription().equalsIgnoreCase("CMMGTV")) {
                            ARItem cmmgtv = new ARItem(langManager.getCMMGTVString(),R.drawable.generic_tv, R.drawable.generic_tv_selected, R.drawable.selector_cmmg_tv_button);
                            staticItems.add(cmmgtv);
                        }
                        else if (streamingLink.getDescription().equalsIgnoreCase("POSITIVATV")) {
                            ARItem positivatv = new ARItem(langManager.getPositivaTVString(),R.drawable.positivatv, R.drawable.positivatv_selected, R.drawable.selector_positivatv_button);
                            staticItems.add(positivatv);
                        }
                        else if (streamingLink.getDescription().equalsIgnoreCase("FM101TV")) {
                            ARItem fm101tv = new ARItem(langManager.getFM101TVString(),R.drawable.fm101tv, R.drawable.fm101tv_selected, R.drawable.selector_fm101tv_button);
                            staticItems.add(fm101tv);
                        }

                    }
                    else if (streamingLink.getStreamType().matches("fale")) {
                        ARItem webcam = new ARItem(langManager.getFaleString(),R.drawable.message, R.drawable.message_selected, R.drawable.selector_fale_button);
                        staticItems.add(webcam);
                    }
                    else if (streamingLink.getStreamType().matches("webcam")) {
                        ARItem webcam = new ARItem(langManager.getWebcamString(),R.drawable.cam, R.drawable.cam_selected, R.drawable.selector_cam_button);
                        staticItems.add(webcam);
                    }
                }
            }

            List<SocialLink> socialLinks = radio.getSocialLinks();
            if (socialLinks != null) {
                // Each social link maps by case-insensitive type to one entry. Unknown types are
                // skipped, and a repeated type repeats its entry.
                for (SocialLink link: socialLinks) {
                    if (link.getSocialType().equalsIgnoreCase("facebook")) {
                        ARItem facebook = new ARItem(langManager.getFacebookString(),R.drawable.facebook, R.drawable.facebook_selected, R.drawable.selector_facebook_button);
                        staticItems.add(facebook);
                    }
                    else if (link.getSocialType().equalsIgnoreCase("twitter")) {
                        ARItem twitter = new ARItem(langManager.getTwitterString(),R.drawable.twitter, R.drawable.twitter_selected, R.drawable.selector_twitter_button);
                        staticItems.add(twitter);
                    }
                    else if (link.getSocialType().equalsIgnoreCase("youtube")) {
                        ARItem youtube = new ARItem(langManager.getYoutubeString(),R.drawable.youtube, R.drawable.youtube_selected, R.drawable.selector_youtube_button);
                        staticItems.add(youtube);
                    }
                    else if (link.getSocialType().equalsIgnoreCase("flickr")) {
                        ARItem flickr = new ARItem(langManager.getFlickrString(),R.drawable.flickr, R.drawable.flickr_selected, R.drawable.selector_flickr_button);
                        staticItems.add(flickr);
                    }
                }
            }

            // Info is always added, so a radio with no contacts or links still yields home and
            // info.
            ARItem info = new ARItem(langManager.getInfoString(),R.drawable.info, R.drawable.info_selected, R.drawable.selector_info_button);
            staticItems.add(info);

            // Sorting runs only in this branch; the null-radio branch returns a list that the
            // other overload has already sorted.
            Collections.sort(staticItems);
        }
        return staticItems;
    }

}
