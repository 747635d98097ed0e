/*
 * Builds unmanaged Radio, StreamingLink, RadioContact and SocialLink objects for tests, setting
 * fields through their realmSet$ accessors so no Realm instance is needed. The models are wrapped
 * in RealmLists, and menus are turned into lists of tag strings so they can be compared with
 * assertEquals.
 */
package com.garbeno.abssstations;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.dao.model.RadioContact;
import com.garbeno.abssstations.dao.model.SocialLink;
import com.garbeno.abssstations.dao.model.StreamingLink;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.model.ARItem;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Model objects for the tests, built through their realmSet$ accessors, and the menu's tags. */
final class TestData {

    /**
     * Language is fixed to "pt"; only the id and update time vary, the two values the update check
     * compares.
     */
    static Radio radio(long id, long updatedAt) {
        Radio radio = new Radio();
        radio.realmSet$id(id);
        radio.realmSet$lang("pt");
        radio.realmSet$updatedAt(updatedAt);
        return radio;
    }

    /**
     * isDefault is an int flag; the tests pass 1 for the default link and 0 for the others.
     */
    static StreamingLink stream(String type, String description, int isDefault, String url) {
        StreamingLink link = new StreamingLink();
        link.realmSet$streamType(type);
        link.realmSet$description(description);
        link.realmSet$isDefault(isDefault);
        link.realmSet$url(url);
        return link;
    }

    static RadioContact contact(String type, String value) {
        RadioContact contact = new RadioContact();
        contact.realmSet$type(type);
        contact.realmSet$value(value);
        return contact;
    }

    static SocialLink social(String type, String url) {
        SocialLink link = new SocialLink();
        link.realmSet$socialType(type);
        link.realmSet$url(url);
        return link;
    }

    @SafeVarargs
    static <E extends RealmModel> RealmList<E> list(E... items) {
        RealmList<E> list = new RealmList<>();
        list.addAll(Arrays.asList(items));
        return list;
    }

    /**
     * One tag per item through DataHelper, in menu order.
     */
    static List<String> tags(List<ARItem> items) {
        List<String> tags = new ArrayList<>();
        for (ARItem item : items) {
            tags.add(DataHelper.getTagForARItem(item));
        }
        return tags;
    }
}
