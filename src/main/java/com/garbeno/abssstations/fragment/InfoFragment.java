/*
 * Shows the current radio's information as a vertical list of an image, a description, contact
 * entries, an optional entity entry and a footer, ordered by InfoItem's own sort. onCreate reads
 * the current radio and builds a LanguageManager from its language, or from "pt" when there is no
 * radio. onCreateView builds the list and the adapter, and the adapter reports clicks back through
 * the listener methods. Contact clicks open the dialer or an email chooser, URL and footer clicks
 * open a browser, and each of these clicks is sent to analytics. Radio updates from the base class
 * rebuild the same list in place and refresh the adapter.
 */
package com.garbeno.abssstations.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.garbeno.abssstations.ARApplication;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.adapter.InfoAdapter;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.AnalyticsTracker;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.utils.AnalyticsConstants;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.Utils;
import com.garbeno.abssstations.utils.model.InfoItem;

import java.util.ArrayList;
import java.util.Collections;

public class InfoFragment extends TrackableFragment implements InfoAdapter.OnInfoItemClickListener {
    public static final String TAG = LogHelper.makeLogTag(InfoFragment.class);

    private FrameLayout frameLayout;
    /**
     * The adapter is given this list, so initInfoItems refills the same list rather than replacing
     * it.
     */
    private ArrayList<InfoItem> infoItems = new ArrayList<>();
    private RecyclerView rvInfo;
    private InfoAdapter adapter;
    private Radio radio;
    /**
     * Used here only for the email chooser title.
     */
    private LanguageManager languageManager;


    public InfoFragment() {
        // Required empty public constructor
    }

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARApplication app = ARApplication.getInstance();
        this.radio = app.getCurrentRadio();

        // Default language when there is no current radio; a radio's own language is passed on
        // unchanged.
        String lang = "pt";
        if (this.radio != null) {
            lang = this.radio.getLang();
        }

        this.languageManager = new LanguageManager(lang);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_info, container, false);
        this.frameLayout = (FrameLayout) v.findViewById(R.id.frameLayout);
        this.rvInfo = (RecyclerView) v.findViewById(R.id.rvInfo);
        this.rvInfo.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvInfo.setLayoutManager(llm);
        this.rvInfo.setItemAnimator(new DefaultItemAnimator());

        // Items are built before the adapter is created below, so the adapter starts with the full
        // list.
        initInfoItems(this.radio);

        // The second colour is passed to the adapter for its image background; it is null when
        // there is no radio.
        String ivBackgroundColor = null;
        if (this.radio != null) {
            Utils.handleBackgroundColors(this.frameLayout, this.radio.getFirstColor(), R.color.app_first_color);
            ivBackgroundColor = this.radio.getSecondColor();
        } else {
            Utils.handleBackgroundColors(this.frameLayout, null, R.color.app_first_color);
        }

        this.adapter = new InfoAdapter(getContext(), this.infoItems, ivBackgroundColor);
        this.adapter.setOnInfoOnClickListener(this);
        this.rvInfo.setAdapter(this.adapter);

        return v;
    }

    /**
     * Clears and rebuilds the list; clearing first keeps repeated calls from duplicating entries.
     * The entity item is added only when the factory returns one. The final sort, not the order of
     * the add calls, decides the order shown.
     */
    private void initInfoItems(Radio radio) {
        this.infoItems.clear();

        InfoItem imageItem =  InfoItem.imageItemForRadio(getContext());
        this.infoItems.add(imageItem);

        InfoItem descriptionItem = InfoItem.descriptionItemForRadio(getContext(), radio);
        this.infoItems.add(descriptionItem);

        ArrayList<InfoItem> contacts = InfoItem.contactItemsForRadio(getContext(), radio);
        this.infoItems.addAll(contacts);

        InfoItem entidadeItem = InfoItem.entidadeItemForRadio(getContext(), radio);
        if (entidadeItem != null) {
            this.infoItems.add(entidadeItem);
        }

        InfoItem footerItem = InfoItem.footerItem(getContext());
        this.infoItems.add(footerItem);

        Collections.sort(this.infoItems);
    }

    /**
     * Stores the new radio, recolours the background, rebuilds the items and gives the adapter the
     * new second colour before notifying it of the whole change. Requires onCreateView to have
     * run, because the adapter is created there.
     */
    @Override
    public void onUpdate(Radio radio) {
        this.radio = radio;
        handleRadioUpdate(this.radio);
        initInfoItems(this.radio);
        this.adapter.setIVBackgroundColor(radio != null ? radio.getSecondColor() : null, false);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * An image update leaves the list unchanged; only the background colour is reapplied from the
     * stored radio.
     */
    @Override
    public void onUpdateImages() {
        handleRadioUpdate(this.radio);
    }

    private void handleRadioUpdate(Radio radio) {
        Utils.handleBackgroundColors(this.frameLayout, radio != null ? radio.getFirstColor() : null, R.color.app_first_color);
    }

    @Override
    public void onContactClick(InfoItem infoItem, int position) {
        handleContactClick(infoItem);
    }

    @Override
    public void onUrlClick(InfoItem infoItem, int position) {
        handleURLClick(infoItem);
    }

    @Override
    public void onFooterClick(InfoItem infoItem, int position) {
        handleFooterClick();
    }

    private void handleContactClick(InfoItem infoItem) {

        // Only the phone and email types act here; any other type is ignored.
        if (infoItem.getType() == InfoItem.RADIO_CELLPHONE_TYPE) {
            String phoneNumber = infoItem.getText();
            AnalyticsTracker.trackEvent(getContext(), AnalyticsConstants.CATEGORY.CALL_PHONE_NUMBER, AnalyticsConstants.ACTION.CLICK, phoneNumber);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // A device without a dialer, such as a Wi-Fi tablet, has nothing to handle it.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getContext(), getString(R.string.something_went_wrong_string), Toast.LENGTH_SHORT).show();
            }
        } else if (infoItem.getType() == InfoItem.RADIO_EMAIL_TYPE) {
            String email =  infoItem.getText();
            AnalyticsTracker.trackEvent(getContext(), AnalyticsConstants.CATEGORY.SEND_EMAIL, AnalyticsConstants.ACTION.CLICK, email);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle email messages.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Android App");
            intent.putExtra(Intent.EXTRA_TEXT, "");

            // Guards against no app handling the send intent, as for the dial intent above.
            try {
                startActivity(Intent.createChooser(intent, this.languageManager.getSendEmailString()));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getContext(), getString(R.string.something_went_wrong_string), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void handleFooterClick() {
        String url = "http://" + getString(R.string.info_abss_site_value);
        openUrl(url);
        AnalyticsTracker.trackEvent(getContext(), AnalyticsConstants.CATEGORY.OPEN_ABSS_WEBSITE, AnalyticsConstants.ACTION.CLICK, url);
    }

    private void handleURLClick(InfoItem infoItem) {
        String url = infoItem.getText();
        openUrl(url);
        AnalyticsTracker.trackEvent(getContext(), AnalyticsConstants.CATEGORY.OPEN_RADIO_WEBSITE, AnalyticsConstants.ACTION.CLICK, url);
    }

    private void openUrl(String url) {
        LogHelper.v(TAG, "Open Url: " + url);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);

        String urlToOpen = url;

        if (!(urlToOpen.contains("http://") || urlToOpen.contains("https://"))) {
            urlToOpen = "http://" + urlToOpen;
        }

        browserIntent.setData(Uri.parse(urlToOpen));
        startActivity(browserIntent);
    }

    @Override
    public String fragmentName() {
        return getString(R.string.info_analytics_string);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.d(TAG, "ON DESTROY INFO FRAGMENT");
    }
}
