/*
 * Fragment that loads one URL into a WebView with JavaScript on, showing a progress bar until a
 * page finishes loading. newInstance stores the URL and the analytics name in the arguments
 * bundle, and onCreate reads them back. onCreateView then builds the WebView and starts the load,
 * and fragmentName reports the analytics name to TrackableFragment. The radio and image update
 * hooks are empty, so this screen ignores those updates.
 */
package com.garbeno.abssstations.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.model.Radio;

/**
 * Shows one page in a WebView; the analytics name given at creation is the screen name.
 */
public class WebViewFragment extends TrackableFragment {

    /**
     * Keys shared by newInstance, which writes the arguments bundle, and onCreate, which reads it.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_ANALYTICS_NAME = "analytics_name";

    private String url;
    private String analyticsName;
    private ProgressBar progressBar;

    public WebViewFragment() {
        // Required empty public constructor
    }

    /**
     * The values go in the arguments bundle rather than constructor parameters because Android
     * keeps the bundle when it recreates the fragment.
     */
    public static WebViewFragment newInstance(String url, String analyticsName) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_ANALYTICS_NAME, analyticsName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was created without newInstance, url and analyticsName stay null.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_URL);
            analyticsName = getArguments().getString(ARG_ANALYTICS_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_view, container, false);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);

        WebView webView = (WebView) v.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of leaving the app.
        webView.setWebViewClient(new WebViewClient() {
            // The bar is only ever hidden, never shown again, so calls for redirects or later
            // pages leave it hidden.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);

        return v;
    }

    /**
     * The screen name that TrackableFragment uses for analytics is the one given to newInstance.
     */
    @Override
    public String fragmentName() {
        return analyticsName;
    }

    /**
     * Empty because the page does not depend on the selected radio.
     */
    @Override
    public void onUpdate(Radio radio) {
    }

    @Override
    public void onUpdateImages() {
    }
}
