/*
 * Gives the app's screens one place to turn a radio's stored data into displayable values. It
 * builds paths to images saved in internal storage and decodes them, turns a Radio record into
 * plain description text, and picks contact, social and streaming URLs out of the radio's Realm
 * lists by type string. The type strings are shared constants, and source-only annotations group
 * them so lint can check that callers pass one of the right set. Drawable resource ids of menu
 * items are mapped to tag strings and then, through the DISPLAY_ORDERS map filled by this class's
 * static initializer, to numeric positions. Each contact and link lookup returns null for a null
 * radio or when nothing matches.
 */
package com.garbeno.abssstations.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;
import android.text.Html;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.dao.model.RadioContact;
import com.garbeno.abssstations.dao.model.SocialLink;
import com.garbeno.abssstations.dao.model.StreamingLink;
import com.garbeno.abssstations.manager.ImageDownloader;
import com.garbeno.abssstations.utils.model.ARItem;

import io.realm.RealmList;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHelper {
    /**
     * Resolves to "ar_DataHelper" through LogHelper.makeLogTag, since the simple name's 10
     * characters fit under its cap.
     */
    private static final String TAG = LogHelper.makeLogTag(DataHelper.class);

    // Image helpers
    public static String getImagesFolderPath(Context context) {
        // Files live in app-private internal storage under IMAGES_FOLDER_NAME; nothing here creates
        // the folder.
        return context.getFilesDir().getAbsolutePath() + File.separator + ImageDownloader.IMAGES_FOLDER_NAME;
    }

    /**
     * Only checks for something at the path getImagesFolderPath builds; a directory with that name
     * would also count as existing.
     */
    public static boolean fileExistsInImagesFolder(Context context, String filename) {
        String folderPath = getImagesFolderPath(context);

        File file = new File(folderPath, filename);

        return file.exists();
    }

    /**
     * Decodes the file at the same path getPathForFilename returns; BitmapFactory gives null when
     * the file is missing or cannot be decoded, so callers must handle a null Bitmap.
     */
    public static Bitmap getImageWithFilename(Context context, String filename) {
        String folderPath = getImagesFolderPath(context);
        String filePath = folderPath + File.separator + filename;

        return getBitmapFromFilePath(filePath);
    }

    public static Bitmap getBitmapFromFilePath(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Only builds the path string; the file need not exist.
     */
    public static String getPathForFilename(Context context, String filename) {
        String folderPath = getImagesFolderPath(context);
        return folderPath + File.separator + filename;
    }


    // Link, contact and stream type definitions
    public static final String WEBSITE_TYPE = "website";
    /**
     * Type strings stored in the model records; the lookups below compare them with record fields,
     * in most places ignoring case.
     */
    public static final String BLOG_TYPE = "blog";
    public static final String WEBCAM_TYPE = "webcam";
    public static final String FACEBOOK_TYPE = "facebook";
    public static final String TWITTER_TYPE = "twitter";
    public static final String YOUTUBE_TYPE = "youtube";
    public static final String FLICKR_TYPE = "flickr";
    public static final String EMAIL_TYPE = "email";
    public static final String CELLPHONE_TYPE = "cellphone";
    public static final String VIDEO_TYPE = "video";
    public static final String AUDIO_TYPE = "audio";
    public static final String LOCATION_TYPE = "location";
    public static final String ADDRESS_TYPE = "address";
    public static final String UNKNOWN_TYPE = "unknown";
    public static final String MP3_TYPE = "mp3";
    public static final String AAC_TYPE = "aac";
    public static final String FALE_TYPE = "fale";
    public static final String INFO_WEBSITE_TYPE = "info_website";


    /**
     * Source retention means these string-def annotations only let lint check that an annotated
     * argument is one of the listed constants; at runtime any string passes. ADDRESS_TYPE,
     * FALE_TYPE and INFO_WEBSITE_TYPE appear in no group but ContactType, and MP3_TYPE and
     * AAC_TYPE in none but StreamFormatType.
     */
    @StringDef({WEBSITE_TYPE, BLOG_TYPE, WEBCAM_TYPE, FACEBOOK_TYPE,
            TWITTER_TYPE, YOUTUBE_TYPE, FLICKR_TYPE, EMAIL_TYPE,
            CELLPHONE_TYPE, VIDEO_TYPE, AUDIO_TYPE, LOCATION_TYPE, UNKNOWN_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SocialType {}

    @StringDef({EMAIL_TYPE, CELLPHONE_TYPE, ADDRESS_TYPE, FALE_TYPE, INFO_WEBSITE_TYPE })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactType {}

    @StringDef({AUDIO_TYPE, VIDEO_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamType {}

    @StringDef({MP3_TYPE, AAC_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamFormatType {}

    /**
     * With a null radio, three string resources are joined by blank lines. Otherwise HTML markup
     * is stripped from the radio's info, and each non-empty address contact is appended after a
     * blank line.
     */
    public static String textDescriptionFromRadio(Context context, Radio radio) {
        StringBuilder stringBuilder = new StringBuilder();

        String infoString;
        String radioString = "";
        String address = "";

        String htmlInfoString;

        if (radio == null) {
            infoString = context.getString(R.string.description_value_string);
            // The trimmed frequency resource is skipped when blank, so no empty paragraph is left
            // between the description and the address.
            radioString = context.getString(R.string.frequencia_fm_value_string).trim();
            address = context.getString(R.string.address_value_string);

            stringBuilder.append(infoString);
            if (!radioString.isEmpty()) {
                stringBuilder.append("\n\n");
                stringBuilder.append(radioString);
            }
            stringBuilder.append("\n\n");
            stringBuilder.append(address);

            htmlInfoString = stringBuilder.toString();
            // Only the fallback text is trimmed; the radio branch keeps any leading or trailing
            // whitespace the converted HTML yields.
            htmlInfoString = htmlInfoString.trim();
        }
        else {
            infoString = radio.getInfo();
            // Html.fromHtml parses the markup and toString drops the styling spans, so
            // "<b>News</b> daily" becomes "News daily".
            htmlInfoString = Html.fromHtml(infoString).toString();

            stringBuilder.append(htmlInfoString);

            List<RadioContact> contactList = radio.getContacts();
            if (contactList != null) {
                for (RadioContact contact : contactList) {
                    // matches treats its argument as a regex over the whole type string, and
                    // "address" holds no metacharacters, so this is an exact, case-sensitive
                    // comparison unlike the equalsIgnoreCase checks elsewhere; every matching
                    // contact is appended, not just the first.
                    if (contact.getType().matches(DataHelper.ADDRESS_TYPE)) {
                        if (contact.getValue() != null && !contact.getValue().isEmpty()) {

                            stringBuilder.append("\n\n");
                            stringBuilder.append(contact.getValue());
                        }
                    }
                }
            }

            htmlInfoString = stringBuilder.toString();
        }

        return htmlInfoString;
    }

    public static String getAudioStream(Radio radio, boolean defaultStream) {
        String url = null;
        if (radio != null) {
            RealmList<StreamingLink> streamingLinks = radio.getStreamingLinks();

            for (StreamingLink link: streamingLinks) {
                if (link.getStreamType().equalsIgnoreCase(DataHelper.AUDIO_TYPE)) {
                    if (defaultStream) {
                        if (link.getIsDefault() == 1) {

                            String streamUrl = link.getUrl();

                            if (streamUrl != null) {
                                if (streamUrl.contains("/stream")) {
                                    url = link.getUrl();
                                } else {
                                    url = link.getUrl() + "/stream";
                                }
                            }

                            break;
                        }
                    }
                    else {
                        if (link.getIsDefault() != 1) {

                            String streamUrl = link.getUrl();

                            if (streamUrl != null) {
                                if (streamUrl.contains("/stream")) {
                                    url = link.getUrl();
                                } else {
                                    url = link.getUrl() + "/stream";
                                }
                            }

                            break;
                        }
                    }
                }
            }
        }

        return url;
    }

    /**
     * Returns the value of the first contact whose type equals contactType ignoring case, so
     * "EMAIL" matches EMAIL_TYPE; later contacts of the same type are ignored.
     */
    public static String getRadioContact(Radio radio, @ContactType String contactType) {
        String contact = null;

        if (radio != null) {
            RealmList<RadioContact> radioContacts = radio.getContacts();

            for (RadioContact rc : radioContacts) {
                String checkType = rc.getType();
                if (checkType.equalsIgnoreCase(contactType)) {
                    contact = rc.getValue();
                    break;
                }
            }
        }

        return contact;
    }


    /**
     * Same first-match rule as getRadioContact, applied to social links and returning the URL.
     */
    public static String getRadioSocialLink(Radio radio, @SocialType String type) {
        String link = null;

        if (radio != null) {
            RealmList<SocialLink> radioSocial = radio.getSocialLinks();

            for (SocialLink rs: radioSocial) {
                String checkType = rs.getSocialType();

                if (checkType.equalsIgnoreCase(type)) {
                    link = rs.getUrl();
                    break;
                }
            }
        }

        return link;
    }

    /**
     * Same first-match rule over streaming links by stream type; unlike getAudioStream it ignores
     * the default flag and never appends "/stream".
     */
    public static String getRadioStreamingLink(Radio radio, @StreamType String linkType) {
        String link = null;

        if (radio != null) {
            RealmList<StreamingLink> radioStreams = radio.getStreamingLinks();

            for (StreamingLink rs: radioStreams) {
                String checkType = rs.getStreamType();

                if (checkType.equalsIgnoreCase(linkType)) {
                    link = rs.getUrl();
                    break;
                }
            }
        }

        return link;
    }

    /**
     * A link qualifies only with all three conditions: video stream type, a description equal to
     * type ignoring case, and isDefault equal to 1. The first link meeting them wins. type must be
     * non-null once any video link is reached, since equalsIgnoreCase is called on it.
     */
    public static String getVideoStream(Radio radio, String type) {
        String link = null;
        if (radio != null) {
            RealmList<StreamingLink> streamingLinks = radio.getStreamingLinks();

            for (StreamingLink streamingLink: streamingLinks) {
                if (streamingLink.getStreamType().equalsIgnoreCase(DataHelper.VIDEO_TYPE)) {
                    if (type.equalsIgnoreCase(streamingLink.getDescription())) {
                        if (streamingLink.getIsDefault() == 1) {
                            link = streamingLink.getUrl();
                            break;
                        }
                    }
                }
            }
        }

        return link;
    }

    /**
     * Like getVideoStream but for FALE_TYPE links matched on description, with no check of the
     * default flag.
     */
    public static String getFaleStream(Radio radio, String streamLabel) {
        String link = null;
        if (radio != null) {
            RealmList<StreamingLink> streamingLinks = radio.getStreamingLinks();

            for (StreamingLink streamingLink: streamingLinks) {
                if (streamingLink.getStreamType().equalsIgnoreCase(DataHelper.FALE_TYPE)) {
                    if (streamLabel.equalsIgnoreCase(streamingLink.getDescription())) {
                        link = streamingLink.getUrl();
                        break;
                    }
                }
            }
        }

        return link;
    }

    //order for display
    public interface Tags{
        /**
         * Interface fields are implicitly public static final, so these tags are constants while
         * DISPLAY_ORDERS is a shared mutable map. Only DataHelper's static initializer fills it,
         * so reading it through Tags before DataHelper has been initialized yields an empty map.
         */
        String NONE = "NONE";
        String HOME = "HOME";
        String CMMG_TV = "CMMGTV";
        String INFO="INFO";
        String FALE="FALE";
        String FM101_TV="FM101TV";
        String WEBSITE="WEBSITE";
        String WEBCAM="WEBCAM";
        String IURD_TV="IURDTV";
        String POSITIVA_TV="POSITIVATV";
        String FACEBOOK="FACEBOOK";
        String TWITTER="TWITTER";
        String YOUTUBE="YOUTUBE";
        String FLICKR="FLICKR";
        String MORE = "MORE";
        Map<String, Integer> DISPLAY_ORDERS= new HashMap<>();
    }

     static {
        // Each tag the switches below can produce has an entry, so the lookup in Order never
        // misses. NONE maps unknown resources to -1, below HOME's 0; INFO at 14 and MORE at 15
        // come after FLICKR at 12, and no tag takes 2 or 13.
        Tags.DISPLAY_ORDERS.put(Tags.NONE, -1);
        Tags.DISPLAY_ORDERS.put(Tags.HOME, 0);
        Tags.DISPLAY_ORDERS.put(Tags.CMMG_TV, 1);
        Tags.DISPLAY_ORDERS.put(Tags.INFO, 14);
        Tags.DISPLAY_ORDERS.put(Tags.FALE, 3);
        Tags.DISPLAY_ORDERS.put(Tags.IURD_TV, 4);
        Tags.DISPLAY_ORDERS.put(Tags.POSITIVA_TV, 5);
        Tags.DISPLAY_ORDERS.put(Tags.FM101_TV, 6);
        Tags.DISPLAY_ORDERS.put(Tags.WEBSITE, 7);
        Tags.DISPLAY_ORDERS.put(Tags.WEBCAM, 8);
        Tags.DISPLAY_ORDERS.put(Tags.FACEBOOK, 9);
        Tags.DISPLAY_ORDERS.put(Tags.TWITTER, 10);
        Tags.DISPLAY_ORDERS.put(Tags.YOUTUBE, 11);
        Tags.DISPLAY_ORDERS.put(Tags.FLICKR, 12);
        Tags.DISPLAY_ORDERS.put(Tags.MORE, 15);
    }

    /**
     * Maps a drawable id to its tag, then returns that tag's position: R.drawable.facebook gives
     * FACEBOOK and then 9, and an unlisted id gives NONE and -1. Calling this method initializes
     * DataHelper, so the map is already filled when the Integer is unboxed. Any change to this
     * switch needs the same change in OrderTag.
     */
    public static int Order(int resId) {

        String tag;
        switch (resId){
            case R.drawable.home:
                tag = Tags.HOME;
                break;
            case R.drawable.cam:
                tag = Tags.WEBCAM;
                break;
            case R.drawable.website:
                tag = Tags.WEBSITE;
                break;
            case R.drawable.facebook:
                tag = Tags.FACEBOOK;
                break;
            case R.drawable.flickr:
                tag = Tags.FLICKR;
                break;
            case R.drawable.twitter:
                tag = Tags.TWITTER;
                break;
            case R.drawable.youtube:
                tag = Tags.YOUTUBE;
                break;
            case R.drawable.fm101tv:
                tag = Tags.FM101_TV;
                break;
            case R.drawable.positivatv:
                tag = Tags.POSITIVA_TV;
                break;
            case R.drawable.iurdtv:
                tag = Tags.IURD_TV;
                break;
            case R.drawable.generic_tv:
                tag = Tags.CMMG_TV;
                break;
            case R.drawable.info:
                tag = Tags.INFO;
                break;
            case R.drawable.message:
                tag = Tags.FALE;
                break;
            case R.drawable.more:
                tag = Tags.MORE;
                break;
            default:
                tag = Tags.NONE;
                break;
        }

        return Tags.DISPLAY_ORDERS.get(tag);

    }

    /**
     * Returns the tag alone, NONE for any unlisted id; this switch must stay identical to Order's
     * so that a tag and its position agree.
     */
    public static String OrderTag(int resId){
        String tag;
        switch (resId){
            case R.drawable.home:
                tag = Tags.HOME;
                break;
            case R.drawable.cam:
                tag = Tags.WEBCAM;
                break;
            case R.drawable.website:
                tag = Tags.WEBSITE;
                break;
            case R.drawable.facebook:
                tag = Tags.FACEBOOK;
                break;
            case R.drawable.flickr:
                tag = Tags.FLICKR;
                break;
            case R.drawable.twitter:
                tag = Tags.TWITTER;
                break;
            case R.drawable.youtube:
                tag = Tags.YOUTUBE;
                break;
            case R.drawable.fm101tv:
                tag = Tags.FM101_TV;
                break;
            case R.drawable.positivatv:
                tag = Tags.POSITIVA_TV;
                break;
            case R.drawable.iurdtv:
                tag = Tags.IURD_TV;
                break;
            case R.drawable.generic_tv:
                tag = Tags.CMMG_TV;
                break;
            case R.drawable.info:
                tag = Tags.INFO;
                break;
            case R.drawable.message:
                tag = Tags.FALE;
                break;
            case R.drawable.more:
                tag = Tags.MORE;
                break;
            default:
                tag = Tags.NONE;
                break;
        }

        return tag;
    }

    /**
     * Delegates to OrderTag with the item's drawable resource id, so two items get the same tag
     * when they use the same listed icon; the NonNull annotation only informs lint and tooling.
     */
    public static String getTagForARItem(@NonNull ARItem arItem){
        return DataHelper.OrderTag(arItem.getResourceId());
    }

}
