/*
 * Realm entity for one social-network link of a radio: a URL, a social type string and a link back
 * to the owning Radio. The social type comes from the JSON key SOCIAL_TYPE_TAG, while url matches
 * its key by name. Public getters exist only for the URL and the type, and both read through
 * realmGet$ so they work on a managed proxy.
 */
package com.garbeno.abssstations.dao.model;

import com.garbeno.abssstations.manager.http.APIConstants;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SocialLinkRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * A social network link of a radio. The radio back-link is not part of the JSON.
 */
public class SocialLink extends RealmObject implements SocialLinkRealmProxyInterface {

    @PrimaryKey
    private long id;
    private String url;
    /**
     * The field name differs from the JSON key, so this tag is what lets Gson fill it. Without it
     * the value would stay null.
     */
    @SerializedName(APIConstants.SOCIAL_TYPE_TAG)
    private String socialType;
    /**
     * Back-link to the owning radio. Nothing here keeps it in step with Radio.socialLinks.
     */
    private Radio radio;

    public SocialLink() {
    }

    /**
     * Reads through realmGet$url so a managed proxy returns the stored value.
     */
    public String getUrl() {
        return realmGet$url();
    }

    public String getSocialType() {
        return realmGet$socialType();
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        url = value;
    }

    @Override
    public String realmGet$socialType() {
        return socialType;
    }

    @Override
    public void realmSet$socialType(String value) {
        socialType = value;
    }

    @Override
    public Radio realmGet$radio() {
        return radio;
    }

    @Override
    public void realmSet$radio(Radio value) {
        radio = value;
    }
}
