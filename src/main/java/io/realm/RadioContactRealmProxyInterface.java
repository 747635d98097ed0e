/*
 * Getter and setter pairs for a radio contact: a long id, type and value strings, and a reference
 * to a Radio.
 */
package io.realm;

import com.garbeno.abssstations.dao.model.Radio;

public interface RadioContactRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public Radio realmGet$radio();
    public void realmSet$radio(Radio value);
}
