/*
 * Getter and setter pairs for a Radio record, each field read through realmGet$ and written
 * through realmSet$. It covers names and text, link lists, visual settings, two iframe strings and
 * a reference to an Entidade.
 */
package io.realm;

import com.garbeno.abssstations.dao.model.Entidade;
import com.garbeno.abssstations.dao.model.RadioContact;
import com.garbeno.abssstations.dao.model.SocialLink;
import com.garbeno.abssstations.dao.model.StreamingLink;

public interface RadioRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$info();
    public void realmSet$info(String value);
    /**
     * Social and streaming links are kept as RealmLists of their own record types, each of which
     * refers back to a Radio.
     */
    public RealmList<SocialLink> realmGet$socialLinks();
    public void realmSet$socialLinks(RealmList<SocialLink> value);
    public RealmList<StreamingLink> realmGet$streamingLinks();
    public void realmSet$streamingLinks(RealmList<StreamingLink> value);
    /**
     * The Entidade is reachable both as a numeric id here and as an object reference through
     * realmGet$entidade.
     */
    public long realmGet$entidadeId();
    public void realmSet$entidadeId(long value);
    public RealmList<RadioContact> realmGet$contacts();
    public void realmSet$contacts(RealmList<RadioContact> value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$wallpaperUrl();
    public void realmSet$wallpaperUrl(String value);
    /**
     * The two colours are stored as strings, not as parsed colour ints.
     */
    public String realmGet$firstColor();
    public void realmSet$firstColor(String value);
    public String realmGet$secondColor();
    public void realmSet$secondColor(String value);
    /**
     * The iframe1 and iframe2 values are plain strings.
     */
    public String realmGet$iframe1();
    public void realmSet$iframe1(String value);
    public String realmGet$iframe2();
    public void realmSet$iframe2(String value);
    public Entidade realmGet$entidade();
    public void realmSet$entidade(Entidade value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
}
