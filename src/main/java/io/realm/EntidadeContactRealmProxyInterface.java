/*
 * Getter and setter pairs for a contact record: a long id, type and value strings, and a reference
 * to an Entidade.
 */
package io.realm;

import com.garbeno.abssstations.dao.model.Entidade;

public interface EntidadeContactRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public Entidade realmGet$entidade();
    public void realmSet$entidade(Entidade value);
}
