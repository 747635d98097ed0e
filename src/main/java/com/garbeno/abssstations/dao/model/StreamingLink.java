/*
 * Realm entity for one stream of a radio: URL, format, stream type, description and a default
 * flag, plus a link back to the owning Radio. Gson fills the stream type and the default flag from
 * their tagged JSON keys; the other fields match by name. Public getters cover url, stream type,
 * description and isDefault, and each reads through realmGet$. format can be read only through
 * realmGet$format.
 */
package com.garbeno.abssstations.dao.model;

import com.garbeno.abssstations.manager.http.APIConstants;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.StreamingLinkRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * An audio, video or other stream of a radio. isDefault is 1 for the default stream of its type.
 * The radio back-link is not part of the JSON.
 */
public class StreamingLink extends RealmObject implements StreamingLinkRealmProxyInterface {

    /**
     * Realm allows one stream per id, so saving one with an existing id updates that record.
     */
    @PrimaryKey
    private long id;
    private String url;
    /**
     * Has no public getter; it is read only through realmGet$format.
     */
    private String format;
    @SerializedName(APIConstants.STREAM_TYPE_TAG)
    private String streamType;
    private String description;
    @SerializedName(APIConstants.DEFAULT_TAG)
    private int isDefault;
    /**
     * Back-link to the owning radio. Nothing here keeps it in step with Radio.streamingLinks.
     */
    private Radio radio;

    public StreamingLink() {
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getStreamType() {
        return realmGet$streamType();
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * Returns the raw int; callers decide "default" by comparing it with 1.
     */
    public int getIsDefault() {
        return realmGet$isDefault();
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
    public String realmGet$format() {
        return format;
    }

    @Override
    public void realmSet$format(String value) {
        format = value;
    }

    @Override
    public String realmGet$streamType() {
        return streamType;
    }

    @Override
    public void realmSet$streamType(String value) {
        streamType = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public int realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(int value) {
        isDefault = value;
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
