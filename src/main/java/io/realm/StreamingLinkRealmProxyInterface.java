/*
 * Getter and setter pairs for a streaming link: id, URL, format, stream type, description, a
 * default flag and a reference to a Radio.
 */
package io.realm;

import com.garbeno.abssstations.dao.model.Radio;

public interface StreamingLinkRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$format();
    public void realmSet$format(String value);
    public String realmGet$streamType();
    public void realmSet$streamType(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * The default flag is stored as an int, not a boolean.
     */
    public int realmGet$isDefault();
    public void realmSet$isDefault(int value);
    public Radio realmGet$radio();
    public void realmSet$radio(Radio value);
}
