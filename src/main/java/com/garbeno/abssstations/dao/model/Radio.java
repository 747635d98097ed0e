/*
 * Realm entity for a radio station, filled by Gson from the web service JSON. SerializedName tags
 * map the JSON keys for the link lists, the entity id, the image paths and the timestamps; the
 * other fields match their JSON keys by name. A radio owns lists of SocialLink, StreamingLink and
 * RadioContact and a to-one Entidade, while entidadeId keeps the owner's id as a plain number.
 * Each public getter reads through its realmGet$ method, so the same call works on an unmanaged
 * object and on a Realm-managed proxy.
 */
package com.garbeno.abssstations.dao.model;

import com.garbeno.abssstations.manager.http.APIConstants;
import com.google.gson.annotations.SerializedName;

import io.realm.RadioRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A radio station as stored in Realm and read from the web service JSON. The realm accessors are
 * public and the class is not final because the generated RadioRealmProxy extends it.
 */
public class Radio extends RealmObject implements RadioRealmProxyInterface {

    /**
     * Realm allows one radio per id, so saving a radio whose id already exists updates that
     * record.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String lang;
    private String info;
    @SerializedName(APIConstants.SOCIAL_LINKS_TAG)
    private RealmList<SocialLink> socialLinks;
    @SerializedName(APIConstants.STREAMING_LINKS_TAG)
    private RealmList<StreamingLink> streamingLinks;
    @SerializedName(APIConstants.ENTIDADE_ID_TAG)
    private long entidadeId;
    private RealmList<RadioContact> contacts;
    @SerializedName(APIConstants.ICON_PATH_TAG)
    private String iconUrl;
    @SerializedName(APIConstants.WALLPAPER_PATH_TAG)
    private String wallpaperUrl;
    /**
     * Both colours are plain strings. Nothing in this class checks their format.
     */
    private String firstColor;
    private String secondColor;
    /**
     * Both iframe fields are stored and returned as strings without any processing.
     */
    private String iframe1;
    private String iframe2;
    /**
     * To-one link to the owning entity. It is separate from entidadeId and is not filled from that
     * id here.
     */
    private Entidade entidade;
    @SerializedName(APIConstants.UPDATED_AT_TAG)
    private long updatedAt;
    @SerializedName(APIConstants.CREATED_AT_TAG)
    private long createdAt;

    public Radio() {
    }

    /**
     * Getters go through realmGet$ because on a managed object the proxy serves the stored values
     * and this class's own fields are not used. createdAt and entidadeId have no public getter.
     */
    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getLang() {
        return realmGet$lang();
    }

    public String getInfo() {
        return realmGet$info();
    }

    /**
     * Returns the list itself, not a copy. On an unmanaged radio it is null when the JSON had no
     * social links key.
     */
    public RealmList<SocialLink> getSocialLinks() {
        return realmGet$socialLinks();
    }

    public RealmList<StreamingLink> getStreamingLinks() {
        return realmGet$streamingLinks();
    }

    public RealmList<RadioContact> getContacts() {
        return realmGet$contacts();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public String getWallpaperUrl() {
        return realmGet$wallpaperUrl();
    }

    public String getFirstColor() {
        return realmGet$firstColor();
    }

    public String getSecondColor() {
        return realmGet$secondColor();
    }

    public String getIframe1() {
        return realmGet$iframe1();
    }

    public String getIframe2() {
        return realmGet$iframe2();
    }

    public Entidade getEntidade() {
        return realmGet$entidade();
    }

    /**
     * Returns the updatedAt value exactly as parsed from the JSON; no conversion is done.
     */
    public long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * The realmGet$/realmSet$ pairs below implement RadioRealmProxyInterface and simply read or
     * assign the matching field.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long value) {
        id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$lang() {
        return lang;
    }

    @Override
    public void realmSet$lang(String value) {
        lang = value;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(String value) {
        info = value;
    }

    @Override
    public RealmList<SocialLink> realmGet$socialLinks() {
        return socialLinks;
    }

    @Override
    public void realmSet$socialLinks(RealmList<SocialLink> value) {
        socialLinks = value;
    }

    @Override
    public RealmList<StreamingLink> realmGet$streamingLinks() {
        return streamingLinks;
    }

    @Override
    public void realmSet$streamingLinks(RealmList<StreamingLink> value) {
        streamingLinks = value;
    }

    @Override
    public long realmGet$entidadeId() {
        return entidadeId;
    }

    @Override
    public void realmSet$entidadeId(long value) {
        entidadeId = value;
    }

    @Override
    public RealmList<RadioContact> realmGet$contacts() {
        return contacts;
    }

    @Override
    public void realmSet$contacts(RealmList<RadioContact> value) {
        contacts = value;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public void realmSet$iconUrl(String value) {
        iconUrl = value;
    }

    @Override
    public String realmGet$wallpaperUrl() {
        return wallpaperUrl;
    }

    @Override
    public void realmSet$wallpaperUrl(String value) {
        wallpaperUrl = value;
    }

    @Override
    public String realmGet$firstColor() {
        return firstColor;
    }

    @Override
    public void realmSet$firstColor(String value) {
        firstColor = value;
    }

    @Override
    public String realmGet$secondColor() {
        return secondColor;
    }

    @Override
    public void realmSet$secondColor(String value) {
        secondColor = value;
    }

    @Override
    public String realmGet$iframe1() {
        return iframe1;
    }

    @Override
    public void realmSet$iframe1(String value) {
        iframe1 = value;
    }

    @Override
    public String realmGet$iframe2() {
        return iframe2;
    }

    @Override
    public void realmSet$iframe2(String value) {
        iframe2 = value;
    }

    @Override
    public Entidade realmGet$entidade() {
        return entidade;
    }

    @Override
    public void realmSet$entidade(Entidade value) {
        entidade = value;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(long value) {
        updatedAt = value;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long value) {
        createdAt = value;
    }
}
