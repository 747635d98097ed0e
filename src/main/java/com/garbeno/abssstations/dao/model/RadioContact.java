/*
 * Realm entity for one contact entry of a radio: a type string, a value string and a link back to
 * the owning Radio. The two public getters, for type and value, read through realmGet$ so they
 * also work on a managed proxy. The id and the back-link are reached only through their realm
 * accessors.
 */
package com.garbeno.abssstations.dao.model;

import io.realm.RadioContactRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A contact of a radio (phone, email, website, address...). The radio back-link is not part of
 * the JSON.
 */
public class RadioContact extends RealmObject implements RadioContactRealmProxyInterface {

    /**
     * Realm allows one contact per id, so saving one with an existing id updates that record.
     */
    @PrimaryKey
    private long id;
    private String type;
    private String value;
    /**
     * Nothing here keeps this in step with Radio.contacts. The two links are set independently.
     */
    private Radio radio;

    public RadioContact() {
    }

    public String getType() {
        return realmGet$type();
    }

    public String getValue() {
        return realmGet$value();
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        // this.value is required because the parameter has the same name as the field.
        this.value = value;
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
