/*
 * Getter and setter pairs for a social link: a long id, URL and socialType strings, and a
 * reference to a Radio.
 */
package io.realm;

import com.garbeno.abssstations.dao.model.Radio;

public interface SocialLinkRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$socialType();
    public void realmSet$socialType(String value);
    public Radio realmGet$radio();
    public void realmSet$radio(Radio value);
}
