/*
 * Realm entity for one contact of an Entidade: a type string, a value string and a link back to
 * the owning Entidade. Like the other models, its state is reached only through
 * realmGet$/realmSet$ pairs so that a managed Realm proxy can override them. No plain getters are
 * provided.
 */
package com.garbeno.abssstations.dao.model;

import io.realm.EntidadeContactRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A contact of an Entidade. The entidade back-link is not part of the JSON.
 */
public class EntidadeContact extends RealmObject implements EntidadeContactRealmProxyInterface {

    @PrimaryKey
    private long id;
    private String type;
    private String value;
    /**
     * Nothing here keeps this in step with Entidade.contacts. The two links are set independently.
     */
    private Entidade entidade;

    public EntidadeContact() {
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
    public Entidade realmGet$entidade() {
        return entidade;
    }

    @Override
    public void realmSet$entidade(Entidade value) {
        entidade = value;
    }
}
