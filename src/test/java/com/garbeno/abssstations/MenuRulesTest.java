/*
 * Tests the rules behind the bottom-bar items, the Info items and the language lookups. The first
 * test waits for the synced bar, rewrites the stored radio in a Realm transaction and waits for
 * the bar to rebuild; the others call InfoItem and LanguageManager directly with a null or
 * hand-built Radio.
 */
package com.garbeno.abssstations;

import static com.garbeno.abssstations.TestData.contact;
import static com.garbeno.abssstations.TestData.stream;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.utils.model.InfoItem;
import com.garbeno.abssstations.view.ARBottomView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {

    @Rule
    public final AndroidSystem system = new AndroidSystem();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void barOfFiveItemsHasNoMoreAndSpeaksTheRadiosLanguage() {
        TestServer.get();
        ARBottomView bottom = (ARBottomView) system.startMainActivity().get().findViewById(R.id.arBottomView);
        // Thirteen items is the full synced list, the sign that sync finished before the radio is
        // edited.
        assertTrue(system.runUntil(() -> bottom.items.size() == 13, 20_000));

        // The stored radio changes to: English, videos "iurdtv" and an unknown "XTV", Facebook only.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Radio radio = realm.where(Radio.class).equalTo("id", 5L).findFirst();
        radio.realmSet$lang("en");
        radio.getStreamingLinks().clear();
        radio.getStreamingLinks().add(stream("video", "iurdtv", 0, null));
        radio.getStreamingLinks().add(stream("video", "XTV", 0, null));
        radio.getSocialLinks().removeIf(link -> !link.getSocialType().equals("facebook"));
        realm.commitTransaction();
        realm.close();
        // Waiting for exactly five items shows the committed change reached the bar.
        assertTrue(system.runUntil(() -> bottom.items.size() == 5, 5000));

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 5; i++) titles.add(bottom.items.get(i).getTitle());
        // The unknown XTV video gives no item, and five items leave no room for More, so Info
        // takes the fifth place, in English after the language change.
        assertEquals("[Home, IurdTV, Website, Facebook, Info]", titles.toString());
        assertEquals(View.VISIBLE, bottom.btnFive.getVisibility());
    }

    @Test
    public void infoItemsComeFromTheRadioOrTheResources() {
        // A null radio falls back to the resource contacts, each shown as its type number and
        // text.
        assertEquals("[3 +351 210 000 000, 4 geral@radio.example, 6 http://www.radio.example/pt]",
                describe(InfoItem.contactItemsForRadio(context, null)));
        Radio radio = new Radio();
        radio.realmSet$contacts(new RealmList<>());
        radio.getContacts().add(contact("cellphone", ""));
        radio.getContacts().add(contact("address", "Rua A"));
        radio.getContacts().add(contact("email", "a@radio.pt"));
        radio.getContacts().add(contact("info_website", "www.radio.pt"));
        // An empty cellphone and the address give no item, and the stored website keeps its lack
        // of a scheme.
        assertEquals("[4 a@radio.pt, 6 www.radio.pt]", describe(InfoItem.contactItemsForRadio(context, radio)));

        // A radio without an entidade value gives null, while a null radio takes the resource
        // text.
        assertNull(InfoItem.entidadeItemForRadio(context, radio));
        assertEquals("Entidade Exemplo", InfoItem.entidadeItemForRadio(context, null).getText());
    }

    @Test
    public void languageLookupsFallBack() {
        LanguageManager ptBr = new LanguageManager("pt-br");
        // pt-br has its own live label, while home and the coming-soon string equal the pt ones.
        assertEquals("NO AR", ptBr.getEmDirectoString());
        assertEquals("Início", ptBr.getHomeString());
        assertEquals("Brevemente", ptBr.getBrevementeString());
        // Upper-case PT is matched as pt.
        assertEquals("EM DIRETO", new LanguageManager("PT").getEmDirectoString());
        assertEquals("Plus", new LanguageManager("fr").getMoreString());
        // Languages without strings of their own, such as it and de here, give the English ones.
        assertEquals("Coming soon", new LanguageManager("it").getBrevementeString());
        assertEquals("LIVE", new LanguageManager("de").getEmDirectoString());
        LanguageManager.getInstance("en");
        // The instance for null reports pt even right after en was asked for, so a null language
        // does not keep the previous one.
        assertEquals("pt", LanguageManager.getInstance(null).getLanguage());
    }



    private static String describe(List<InfoItem> items) {
        List<String> lines = new ArrayList<>();
        for (InfoItem item : items) lines.add(item.getType() + " " + item.getText());
        return lines.toString();
    }
}
