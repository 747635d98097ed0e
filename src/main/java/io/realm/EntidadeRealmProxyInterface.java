/*
 * Getter and setter pairs for an Entidade record: id, name, logo URL, a contacts list and two long
 * stamps.
 */
package io.realm;

import com.garbeno.abssstations.dao.model.EntidadeContact;

public interface EntidadeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    /**
     * Contacts are held as a RealmList of EntidadeContact records.
     */
    public RealmList<EntidadeContact> realmGet$contacts();
    public void realmSet$contacts(RealmList<EntidadeContact> value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
}
