/*
 * Shows the current radio's home screen: a wallpaper image and two web views that load the radio's
 * two page addresses, with background colours taken from the radio. onCreate copies the addresses
 * and colours from the application's current radio, or uses two fixed addresses when there is
 * none. onCreateView then picks one of two layouts and, in the web-view layout, loads the
 * wallpaper and starts both pages. Later radio and image updates arrive through onUpdate and
 * onUpdateImages from the base class's receiver; these rewrite the fields and reload. All page
 * loading goes through loadWebViews, which does nothing when the layout without iframes left the
 * web views null.
 */
package com.garbeno.abssstations.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garbeno.abssstations.ARApplication;
import com.garbeno.abssstations.BaseConfig;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.NetworkHelper;
import com.garbeno.abssstations.utils.Utils;
import com.garbeno.abssstations.view.ARTextView;

public class HomeFragment extends TrackableFragment {
    private static final String TAG = LogHelper.makeLogTag(HomeFragment.class);

    //IFrame 1
    private String iframe1;
    //IFrame 2
    private String iframe2;
    private WebView firstWebView;
    private WebView secondWebView;
    private ProgressBar progressBar;
    private ImageView ivWallpaper;
    private ARTextView tvChangeRadio;
    private String firstColor;
    private String secondColor;
    private FrameLayout frameLayout;
    private String imageName;
    /**
     * Read from the application on create and on each radio update; it only chooses the
     * change-radio label text in handleRadioUpdate.
     */
    boolean isSecondRadio = false;

    public HomeFragment() {}


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARApplication appInstance = ARApplication.getInstance();
        Radio radio = appInstance.getCurrentRadio();
        isSecondRadio = appInstance.getIsSecondRadio();

        // Without a radio the colours stay null, so handleBackgroundColors receives null along
        // with the colour resource passed beside it.
        if (radio != null) {
            this.iframe1    = radio.getIframe1();
            this.iframe2    = radio.getIframe2();
            this.firstColor = radio.getFirstColor();
            this.secondColor= radio.getSecondColor();
        } else {
            this.iframe1    = "http://www.radiopositiva.it/asp/pt_mobile.html";
            this.iframe2    = "http://www.radiopositiva.it/asp/pt_aired_mobile.html";
        }

        this.imageName = BaseConfig.RADIO_WALLPAPER_NAME;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // The web-view layout is used unless an address is null or both are empty. For example,
        // iframe1 "" with iframe2 set still takes this branch, and loadWebViews later swaps the
        // empty address for its default. Without a current radio, the defaults set in onCreate
        // also lead here.
        if (this.iframe1 != null && this.iframe2 != null && !(this.iframe1.isEmpty() && this.iframe2.isEmpty())) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            this.frameLayout = (FrameLayout) rootView.findViewById(R.id.frameLayout);
            this.ivWallpaper = (ImageView) rootView.findViewById(R.id.ivWallpaper);

            this.firstWebView = (WebView) rootView.findViewById(R.id.first_iframe);
            this.firstWebView.setHorizontalScrollBarEnabled(false);
            this.firstWebView.setVerticalScrollBarEnabled(false);
            // Both web views start hidden and are shown only by onPageFinished, so an unfinished
            // page is not seen.
            this.firstWebView.setVisibility(View.INVISIBLE);

            this.secondWebView = (WebView) rootView.findViewById(R.id.second_iframe);
            this.secondWebView.setHorizontalScrollBarEnabled(false);
            this.secondWebView.setVerticalScrollBarEnabled(false);
            this.secondWebView.setVisibility(View.INVISIBLE);

            this.progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

            // These calls must come after ivWallpaper, both web views and the progress bar are
            // looked up, because they use those fields.
            handleImagesRadio();
            loadWebViews();

            this.tvChangeRadio = (ARTextView) rootView.findViewById(R.id.tvChangeRadio);
            tvChangeRadio.setVisibility(View.GONE);

        } else {
            rootView = inflater.inflate(R.layout.fragment_home_wout_iframes, container, false);
            this.frameLayout = (FrameLayout) rootView.findViewById(R.id.frameLayout);
            this.ivWallpaper = (ImageView) rootView.findViewById(R.id.ivWallpaper);
            this.ivWallpaper.setImageResource(R.drawable.image_radio);

            // Null web views and a null progress bar are what loadWebViews checks to skip loading
            // in this layout.
            this.firstWebView = null;
            this.secondWebView = null;
            this.progressBar = null;
        }

        // Colours are applied in both layouts, falling back to the app colour resources when the
        // radio's colours are null.
        Utils.handleBackgroundColors(this.frameLayout, this.firstColor, R.color.app_first_color);
        Utils.handleBackgroundColors(this.ivWallpaper, this.secondColor, R.color.app_second_color);
        return rootView;
    }


    /**
     * Re-reads the radio's colours and addresses and reloads the pages into the existing views.
     * The layout chosen in onCreateView is kept, so a fragment inflated without web views stays
     * without them.
     */
    private void handleRadioUpdate(Radio radio) {
        if (radio != null){
            this.firstColor = radio.getFirstColor();
            this.secondColor = radio.getSecondColor();

            this.iframe1 = radio.getIframe1();
            this.iframe2 = radio.getIframe2();

            loadWebViews();

        } else {
            // With no radio the addresses are cleared and then refilled by the getters, which
            // return the default addresses when they see null.
            this.iframe1 = null;
            this.iframe2 = null;
            this.iframe1 = getFirstIframe();
            this.iframe2 = getSecondIframe();

            loadWebViews();
        }

        ARApplication appInstance = ARApplication.getInstance();
        isSecondRadio = appInstance.getIsSecondRadio();

        // The layout without iframes has no change-radio label
        if (tvChangeRadio != null) {
            if(isSecondRadio){
                tvChangeRadio.setText("Clique aqui para Radio Exemplo Um");
            } else {
                tvChangeRadio.setText("Clique aqui para Radio Exemplo Dois");
            }
        }


        Utils.handleBackgroundColors(this.frameLayout, this.firstColor, R.color.app_first_color);
        Utils.handleBackgroundColors(this.ivWallpaper, this.secondColor, R.color.app_second_color);
    }
    

    /**
     * Clears the wallpaper first. It then shows the downloaded image named by imageName if that
     * file exists and decodes to a bitmap; otherwise it decodes the bundled radio drawable.
     */
    public void handleImagesRadio() {
        this.ivWallpaper.setImageBitmap(null);
        String filename = this.imageName;
        if (DataHelper.fileExistsInImagesFolder(getContext(), filename)) {
            Bitmap bitmap = DataHelper.getImageWithFilename(getContext(), filename);
            if (bitmap != null) {
                this.ivWallpaper.setImageBitmap(bitmap);
                return;
            }
        }

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_radio);
        this.ivWallpaper.setImageBitmap(bitmap);
    }


    /**
     * Both web views share this client, so they also share one progress bar: the first page to
     * finish hides it even while the other page is still loading.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Any error hides the progress bar, including errors for sub-resources.
            progressBar.setVisibility(View.INVISIBLE);
            // Only a failed page hides its web view; a failed image or script in it does not.
            if (request.isForMainFrame())
                view.setVisibility(View.INVISIBLE);
        }
    };

    // Blocks all touch interaction with the web views
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };


    /**
     * When the device is online, reloads both pages. When offline, it hides the progress bar and
     * both views so that no old page stays visible. It returns early in the layout without
     * iframes, where these views are null.
     */
    private void loadWebViews() {
        if (this.firstWebView == null || this.secondWebView == null || this.progressBar == null)
            return;

        boolean isOnline = NetworkHelper.isOnline(getContext());
        if (isOnline) {
            // The getters replace a null or empty address with its fixed default.
            String firstIframe  = getFirstIframe();
            String secondIframe = getSecondIframe();

            firstWebView.stopLoading();
            secondWebView.stopLoading();

            progressBar.setVisibility(View.VISIBLE);
            firstWebView.loadUrl(firstIframe);
            secondWebView.loadUrl(secondIframe);

            // Touch blocking, the client and JavaScript are set again on every reload.
            firstWebView.setOnTouchListener(touchListener);
            secondWebView.setOnTouchListener(touchListener);

            firstWebView.setWebViewClient(webViewClient);
            secondWebView.setWebViewClient(webViewClient);

            firstWebView.getSettings().setJavaScriptEnabled(true);
            secondWebView.getSettings().setJavaScriptEnabled(true);

        } else {
            progressBar.setVisibility(View.INVISIBLE);
            firstWebView.setVisibility(View.INVISIBLE);
            secondWebView.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Called by the base class's receiver with the application's current radio, which may be null.
     */
    @Override
    public void onUpdate(Radio radio) {
        handleRadioUpdate(radio);
    }

    @Override
    public void onUpdateImages() {
        handleImagesRadio();
    }


    /**
     * Returns iframe1, or the fixed default page address when iframe1 is null or empty;
     * getSecondIframe does the same for iframe2 with its own default.
     */
    private String getFirstIframe() {
        String firstIframe = "";
        if (this.iframe1 == null || this.iframe1.isEmpty()) {
            firstIframe = "http://www.radiopositiva.it/asp/pt_mobile.html";
        } else {
            firstIframe = this.iframe1;
        }

        return firstIframe;
    }

    private String getSecondIframe() {
        String secondIframe = "";
        if (this.iframe2 == null || this.iframe2.isEmpty()) {
            secondIframe = "http://www.radiopositiva.it/asp/pt_aired_mobile.html";
        } else {
            secondIframe = this.iframe2;
        }

        return secondIframe;
    }

    @Override
    public String fragmentName() {
        return getString(R.string.home_analytics_string);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHelper.d(TAG, "On Destroy HomeFragment");
    }

}
