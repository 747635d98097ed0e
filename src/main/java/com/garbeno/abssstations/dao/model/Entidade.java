/*
 * Realm entity for an Entidade record, also filled by Gson from the API JSON. SerializedName tags
 * map the logo path and both timestamps to their JSON keys. Fields are reached only through the
 * realmGet$/realmSet$ pairs, which a Realm proxy subclass overrides for managed objects. The only
 * public getter, getName, reads through realmGet$name.
 */
package com.garbeno.abssstations.dao.model;

import com.garbeno.abssstations.manager.http.APIConstants;
import com.google.gson.annotations.SerializedName;

import io.realm.EntidadeRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The entity (owner organisation) a radio belongs to.
 */
public class Entidade extends RealmObject implements EntidadeRealmProxyInterface {

    /**
     * Realm keeps one object per id, so saving an Entidade with an existing id updates that record
     * instead of adding another.
     */
    @PrimaryKey
    private long id;
    private String name;
    @SerializedName(APIConstants.LOGO_PATH_TAG)
    private String logoUrl;
    /**
     * Contact list of this entity. After Gson parsing it is null when the JSON has no contacts
     * key.
     */
    private RealmList<EntidadeContact> contacts;
    @SerializedName(APIConstants.UPDATED_AT_TAG)
    private long updatedAt;
    @SerializedName(APIConstants.CREATED_AT_TAG)
    private long createdAt;

    public Entidade() {
    }

    /**
     * Reads through realmGet$name rather than the field, so a managed proxy returns the stored
     * value.
     */
    public String getName() {
        return realmGet$name();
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public void realmSet$logoUrl(String value) {
        logoUrl = value;
    }

    @Override
    public RealmList<EntidadeContact> realmGet$contacts() {
        return contacts;
    }

    @Override
    public void realmSet$contacts(RealmList<EntidadeContact> value) {
        contacts = value;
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
