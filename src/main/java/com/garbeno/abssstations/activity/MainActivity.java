/*
 * Runs the main screen: a player bar on top, a tab bar at the bottom, and a container whose
 * fragment changes with the selected tab. On create it reads the radio from Realm through
 * RadioDao, hands it to ARApplication, builds the tabs and asks RemoteService for the radio. Any
 * later change in this Realm runs radioChangeListener, which reloads the radio, queues its images
 * and rebuilds the tabs. Play and stop go to StreamService, and state comes back as broadcasts on
 * PLAYBACK_UPDATES that drive the player bar, with one automatic retry after an error.
 */
package com.garbeno.abssstations.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garbeno.abssstations.ARApplication;
import com.garbeno.abssstations.BaseConfig;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.RadioDao;
import com.garbeno.abssstations.dao.RadioDaoImpl;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.fragment.HomeFragment;
import com.garbeno.abssstations.fragment.InfoFragment;
import com.garbeno.abssstations.fragment.MoreFragment;
import com.garbeno.abssstations.fragment.TrackableFragment;
import com.garbeno.abssstations.fragment.WebCamFragment;
import com.garbeno.abssstations.fragment.WebViewFragment;
import com.garbeno.abssstations.manager.AnalyticsTracker;
import com.garbeno.abssstations.manager.ImageDownloader;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.service.RemoteService;
import com.garbeno.abssstations.service.StreamService;
import com.garbeno.abssstations.utils.AnalyticsConstants;
import com.garbeno.abssstations.utils.Config;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.NetworkHelper;
import com.garbeno.abssstations.utils.Utils;
import com.garbeno.abssstations.utils.model.ARItem;
import com.garbeno.abssstations.utils.model.ImageDownload;
import com.garbeno.abssstations.utils.model.PlayingRadio;
import com.garbeno.abssstations.view.ARBottomView;
import com.garbeno.abssstations.view.PlayerTopView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements PlayerTopView.PlayerTopViewListener, ARBottomView.ARBottomViewListener,
        MoreFragment.OnMoreFragmentInteraction {

    private static final String TAG = LogHelper.makeLogTag(MainActivity.class);
    /**
     * Action of the playback broadcast this activity registers for. The int extra under
     * PLAYBACK_EXTRA_TAG carries one of the four states below.
     */
    public static final String PLAYBACK_UPDATES = "com.garbeno.abssstations.UPDATES_" + BaseConfig.ACTION_SERVICE;
    public static final String PLAYBACK_EXTRA_TAG = "key_playback";
    public static final int PLAYBACK_NOT_PLAYING = 0;
    public static final int PLAYBACK_LOADING = 1;
    public static final int PLAYBACK_PLAYING = 2;
    public static final int PLAYBACK_ERROR = 3;

    private PlayerTopView playerTopView;
    private ARBottomView bottomView;
    private ArrayList<ARItem> bottomItems = new ArrayList<>();

    /**
     * The same object is handed to ARApplication in setCurrentRadio, so the flags changed through
     * either one are what getUrlToPlay and the other shared getters see.
     */
    private PlayingRadio radio;
    private LanguageManager languageManager;
    private RadioDao radioDao;
    private ImageDownloader imageDownloader;

    /**
     * Created with the activity on the main thread, so the delayed retry posted in
     * playbackReceiver runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    private Realm realm;
    /**
     * Realm calls this after changes to the instance it is registered on. Only a Realm argument is
     * handled; anything else is ignored.
     */
    private RealmChangeListener radioChangeListener = new RealmChangeListener() {
        @Override
        public void onChange(Object element) {
            if(element instanceof Realm) {
                Realm realm = (Realm)element;
                RealmResults<Radio> results = realm.where(Radio.class)
                        .findAll();

                // Every stored radio queues an icon and a wallpaper, each saved under the fixed
                // names from BaseConfig and sized by the Config constants.
                for(Radio rad : results) {
                    String url = rad.getIconUrl();
                    String filename = BaseConfig.RADIO_IMAGE_NAME;
                    ImageDownload icon = new ImageDownload(url, filename, Config.ICON_WIDTH, Config.ICON_HEIGHT);

                    url = rad.getWallpaperUrl();
                    filename = BaseConfig.RADIO_WALLPAPER_NAME;
                    ImageDownload wallpaper = new ImageDownload(url, filename, Config.WALLPAPER_WIDTH, Config.WALLPAPER_HEIGHT);


                    imageDownloader.addImageDownload(icon);
                    imageDownloader.addImageDownload(wallpaper);
                }

                // Picks the row that matches the current second-radio flag, the same choice
                // setCurrentRadio makes through RadioDao.
                Radio rad;
                if(radio.isSecondRadio()) {
                    rad = realm.where(Radio.class)
                            .equalTo("id", BaseConfig.SECOND_RADIO_REMOTE_ID)
                            .findFirst();
                }
                else {
                    rad = realm.where(Radio.class)
                            .equalTo("id", BaseConfig.RADIO_REMOTE_ID)
                            .findFirst();
                }
                radio.setRadio(rad);
                // The web and webcam screens are made again with the new radio's links.
                websiteFragment = camFragment = facebookFragment = twitterFragment = youtubeFragment = flickrFragment = null;


                // Rebuilding the tabs also reselects the current tab, so the shown fragment is
                // made again with the new radio's links.
                initBottomItems(radio.getRadio());
                // Tells open fragments that the radio changed. The image downloads start next, and
                // their onFinished listener later sends the images-updated broadcast.
                TrackableFragment.sendBroadcastRadioUpdated(getApplicationContext());
                imageDownloader.startDownloadingImages(true);
            }
        }
    };

    private BroadcastReceiver playbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing extra gives -1, which matches no case, so the intent is ignored.
                int state = intent.getIntExtra(PLAYBACK_EXTRA_TAG, -1);
                switch (state) {
                    case PLAYBACK_NOT_PLAYING:
                        playerTopView.setPlaying(false);
                        break;
                    case PLAYBACK_LOADING:
                        playerTopView.setLoading();
                        break;
                    case PLAYBACK_PLAYING:
                        playerTopView.setPlaying(true);
                        break;
                    // Allows one retry per play. On the first error the flag is still false, so
                    // after 400 ms it is set to true and play is requested again. If that attempt
                    // also fails, the flag is already true, so it is reset to false for the next
                    // play and an alert is shown.
                    case PLAYBACK_ERROR:
                        playerTopView.setPlaying(false);
                        boolean isSecondStream = ARApplication.getInstance().getTrySecondStream();
                        if(!isSecondStream) {
                            //resend play command after 400ms
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ARApplication.getInstance().setTrySecondStream(true);
                                    // Passing the not-playing state takes the start branch of
                                    // onButtonPlayClick, which reads the URL from ARApplication
                                    // after the flag has been set.
                                    onButtonPlayClick(PlayerTopView.BTN_STATE_NOT_PLAYING);
                                }
                            }, 400);
                        }
                        else {
                            //reset and error
                            ARApplication.getInstance().setTrySecondStream(false);
                            Utils.presentSimpleAlertDialog(MainActivity.this, "", getString(R.string.something_went_wrong_string), getString(android.R.string.yes), true, null);
                        }
                        break;
                }
            }
        }
    };

    /**
     * Builds the tab list from Config and shows it. For example, 7 static items get the More item
     * inserted at index 4, giving 8 items with More in the fifth slot; 5 or fewer items get no
     * More item.
     */
    private void initBottomItems(Radio radio) {
        ArrayList<ARItem> staticItems = Config.getStaticItems(getApplicationContext(), radio);
        if(staticItems.size() > 5) {
            ARItem moreItem = new ARItem(languageManager.getMoreString(),
                    R.drawable.more, R.drawable.more_selected, R.drawable.selector_more_button);
            staticItems.add(4, moreItem);
        }
        // The same list instance is cleared and refilled rather than replaced, so bottomItems
        // stays the list handed to the tab bar.
        bottomItems.clear();
        bottomItems.addAll(staticItems);
        bottomView.setBottomItems(bottomItems);
        // Reselects whatever tab the bar reports as current. A null item falls back to the first
        // entry of bottomItems inside selectFragment.
        ARItem currentItem = bottomView.getCurrentItem();
        selectFragment(currentItem);
    }

    /**
     * Builds one transaction that puts the fragment for the item's tag into the container, with
     * fade animations. Info and More fragments are created once and kept. A null tag commits
     * nothing.
     */
    private void selectFragment(ARItem item) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        String tag = DataHelper.getTagForARItem((item == null) ? bottomItems.get(0) : item);
        if(tag != null) {
            final String website,twitter,facebook,youtube,flickr, cam;
            switch (tag) {
                case DataHelper.Tags.HOME:
                    selectHomeFragment(ft);
                    break;
                // Each video tab puts the home fragment in the container and then opens
                // VideoActivity, so returning from the video lands on the home tab.
                case DataHelper.Tags.CMMG_TV:
                    String cmmgtvAnalytics = getString(R.string.cmmgtv_analytics_string);
                    String cmmgtvUrl = radio.getVideoUrlToPlay(tag);
                    selectHomeFragment(ft);
                    openVideoActivity(cmmgtvAnalytics, cmmgtvUrl);
                    break;
                case DataHelper.Tags.IURD_TV:
                    String analytics = getString(R.string.iurdtv_analytics_string);
                    String videoToSend = radio.getVideoUrlToPlay(tag);
                    selectHomeFragment(ft);
                    openVideoActivity(analytics, videoToSend);
                    break;
                case DataHelper.Tags.POSITIVA_TV:
                    String positivaAnalytics = getString(R.string.positivatv_analytics_string);
                    String positivaUrl = radio.getVideoUrlToPlay(tag);
                    selectHomeFragment(ft);
                    openVideoActivity(positivaAnalytics, positivaUrl);
                    break;
                case DataHelper.Tags.WEBSITE:
                    // The fragment is created with the URL from its first selection and is reused
                    // until the radio changes.
                    website = radio.getWebsiteUrl();
                    if(websiteFragment == null) {
                        websiteFragment = WebViewFragment.newInstance(website, getString(R.string.website_analytics_string));
                    }
                    ft.replace(R.id.frame_container, websiteFragment);
                    break;
                // The webcam fragment also gets the radio's first colour as its background.
                case DataHelper.Tags.WEBCAM:
                    cam = radio.getWebCamUrl();
                    String backgroundColorCam = null;
                    if(radio != null) {
                        backgroundColorCam = radio.getFirstColor();
                    }
                    if(camFragment == null) {
                        camFragment = WebCamFragment.newInstance(cam, backgroundColorCam);
                    }
                    ft.replace(R.id.frame_container, camFragment);
                    break;
                case DataHelper.Tags.FACEBOOK:
                    facebook = radio.getFacebookUrl();
                    if(facebookFragment == null) {
                        facebookFragment = WebViewFragment.newInstance(facebook, getString(R.string.facebook_analytics_string));
                    }
                    ft.replace(R.id.frame_container, facebookFragment);
                    break;
                case DataHelper.Tags.TWITTER:
                    twitter = radio.getTwitterUrl();
                    if(twitterFragment == null) {
                        twitterFragment = WebViewFragment.newInstance(twitter, getString(R.string.twitter_analytics_string));
                    }
                    ft.replace(R.id.frame_container, twitterFragment);
                    break;
                case DataHelper.Tags.YOUTUBE:
                    youtube = radio.getYoutubeUrl();
                    if(youtubeFragment == null) {
                        youtubeFragment = WebViewFragment.newInstance(youtube, getString(R.string.youtube_analytics_string));
                    }
                    ft.replace(R.id.frame_container, youtubeFragment);
                    break;
                case DataHelper.Tags.FLICKR:
                    flickr = radio.getFlickrUrl();
                    if(flickrFragment == null) {
                        flickrFragment = WebViewFragment.newInstance(flickr, getString(R.string.flickr_analytics_string));
                    }
                    ft.replace(R.id.frame_container, flickrFragment);
                    break;
                case DataHelper.Tags.INFO:
                    if(infoFragment == null) {
                        infoFragment = InfoFragment.newInstance();
                    }
                    ft.replace(R.id.frame_container, infoFragment);
                    break;
                case DataHelper.Tags.MORE:
                    if(moreFragment == null) {
                        moreFragment = MoreFragment.newInstance();
                    }
                    ft.replace(R.id.frame_container, moreFragment);
                    break;
                // The photo tab shows no fragment of its own: it puts home in the container and
                // opens TakePhotoActivity on top.
                case DataHelper.Tags.FALE:
                    selectHomeFragment(ft);
                    TakePhotoActivity.startActivity(this);
                    break;
            }
            // A radio change can arrive while the activity is in the background, after its state
            // was saved.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Cache of created fragments. The six web and webcam ones are set to null whenever the radio
     * changes, while home, info and more live as long as the activity.
     */
    private TrackableFragment homeFragment, websiteFragment, camFragment, facebookFragment,
            twitterFragment, youtubeFragment, flickrFragment, infoFragment, moreFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        playerTopView = (PlayerTopView) findViewById(R.id.playerTopView);
        bottomView = (ARBottomView) findViewById(R.id.arBottomView);

        // Needs the default configuration set in ARApplication.onCreate. The listener is
        // registered before RemoteService is asked for data.
        realm = Realm.getDefaultInstance();
        realm.addChangeListener(radioChangeListener);
        languageManager = LanguageManager.getInstance(BaseConfig.APP_LANGUAGE);
        radioDao = new RadioDaoImpl(realm);

        // Once all queued images are done, this listener refreshes the fragments and the player
        // icon; download errors are ignored.
        imageDownloader = new ImageDownloader(getApplicationContext());
        imageDownloader.setListener(new ImageDownloader.OnDownloadImageListener() {
            @Override
            public void onFinished() {
                LogHelper.d(TAG, "Images Download finished");
                TrackableFragment.sendBroadcastImagesUpdated(getApplicationContext());
                playerTopView.handleRadioIconUpdate();
            }

            @Override
            public void onError() {
            }
        });

        // Shows the icon already on disk before any new download finishes.
        playerTopView.handleRadioIconUpdate();

        // setCurrentRadio must run before initBottomItems, because selectFragment reads the tab
        // links from radio.
        setCurrentRadio();
        initBottomItems(radio.getRadio());

        // Only the first radio's id is requested here, not SECOND_RADIO_REMOTE_ID.
        long[] radios = {BaseConfig.RADIO_REMOTE_ID};

        RemoteService.GetRadios(getApplicationContext(), radios);
        // Registered last and unregistered in onDestroy, so playback updates reach the player bar
        // for the whole life of the activity, including while it is in the background.
        registerReceiver(playbackReceiver, new IntentFilter(PLAYBACK_UPDATES));
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerTopView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerTopView.pause();
    }

    /**
     * btnState is the button's current state, not the requested one: playing or loading means
     * stop, and not playing means start. The URL is read once before the switch, so the analytics
     * event carries the same URL that is started or stopped.
     */
    @Override
    public void onButtonPlayClick(int btnState) {
        ARApplication app = ARApplication.getInstance();
        String url = app.getUrlToPlay();
        switch (btnState) {
            case PlayerTopView.BTN_STATE_PLAYING:
                StreamService.stopPlaying(getApplicationContext());
                AnalyticsTracker.trackEvent(getApplicationContext(), AnalyticsConstants.CATEGORY.STOP_FROM_APP,
                        AnalyticsConstants.ACTION.CLICK, url);
                break;
            case PlayerTopView.BTN_STATE_LOADING:
                StreamService.stopPlaying(getApplicationContext());
                AnalyticsTracker.trackEvent(getApplicationContext(), AnalyticsConstants.CATEGORY.STOP_FROM_APP,
                        AnalyticsConstants.ACTION.CLICK, url);
                break;
            case PlayerTopView.BTN_STATE_NOT_PLAYING:
                // When offline, nothing is started and no analytics event is sent; the alert text
                // comes from LanguageManager.
                if(!NetworkHelper.isOnline(getApplicationContext())) {
                    String title = "";
                    String message = languageManager.getCheckInternetString();
                    String buttonTitle = getString(android.R.string.yes);
                    Utils.presentSimpleAlertDialog(MainActivity.this, title, message, buttonTitle, true, null);
                }
                else {
                    StreamService.startPlaying(getApplicationContext(), url);
                    AnalyticsTracker.trackEvent(getApplicationContext(), AnalyticsConstants.CATEGORY.PLAY,
                            AnalyticsConstants.ACTION.CLICK, url);
                }
                break;
        }
    }

    @Override
    public void onBottomButtonClick(ARItem item, int index) {
        selectFragment(item);
    }

    /**
     * The bar is moved to the chosen index first, so the highlight matches the fragment picked
     * from the More list.
     */
    @Override
    public void onMoreItemClick(ARItem item, int index) {
        bottomView.selectItem(index);
        selectFragment(item);
    }

    /**
     * Always highlights index 0 as well as showing home, which is how the video and photo tabs
     * move the highlight back to the first tab.
     */
    private void selectHomeFragment(FragmentTransaction ft) {
        if(homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        bottomView.selectItem(0);
        ft.replace(R.id.frame_container, homeFragment);
    }

    /**
     * The first call creates the PlayingRadio with the first radio and the second flag off. Later
     * calls keep the object and reload the radio for its current flag. Either way the object is
     * then given to ARApplication, replacing the one created in its onCreate.
     */
    private void setCurrentRadio() {
        if(radio == null) {
            radio = new PlayingRadio();

            radio.setRadio(radioDao.get(BaseConfig.RADIO_REMOTE_ID));
            radio.setSecondRadio(false);
        }
        else {
            long radioId = radio.isSecondRadio() ? BaseConfig.SECOND_RADIO_REMOTE_ID : BaseConfig.RADIO_REMOTE_ID;
            radio.setRadio(radioDao.get(radioId));
        }
        ARApplication app = ARApplication.getInstance();
        app.setCurrentRadio(radio);
    }

    /**
     * Order matters here. The flag flips first, so setCurrentRadio loads the other id. The cached
     * web fragments are dropped so they are rebuilt with the new links, and playback of the old
     * URL stops. homeFragment must be non-null, which holds once any home selection has run.
     */
    public void toggleSecondRadio() {
        radio.toggleSecondRadio();
        setCurrentRadio();
        websiteFragment = camFragment = facebookFragment = twitterFragment = youtubeFragment = flickrFragment = null;
        StreamService.stopPlaying(getApplicationContext());
        homeFragment.onUpdate(radio.getRadio());
    }

    /**
     * Audio is stopped before the video screen starts, so the two do not play together.
     */
    private void openVideoActivity(String analytics, String videoUrl) {
        StreamService.stopPlaying(getApplicationContext());
        VideoActivity.start(this, analytics, videoUrl);
    }

    /**
     * Teardown order: the receiver goes first, so no playback broadcast reaches the player bar
     * after the stop. ARApplication is then cleared, leaving its shared radio null, and the Realm
     * listener is removed before the Realm is closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(playbackReceiver);
        StreamService.stopPlaying(getApplicationContext());
        radio.setRadio(null);
        radio = null;
        ARApplication app = ARApplication.getInstance();
        app.clear();
        realm.removeChangeListener(radioChangeListener);
        realm.close();
    }


}
