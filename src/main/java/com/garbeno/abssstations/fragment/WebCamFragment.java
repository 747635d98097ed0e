package com.garbeno.abssstations.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.NetworkHelper;
import com.garbeno.abssstations.utils.Utils;

import java.io.InputStream;
import java.net.URL;

/**
 * Use the {@link WebCamFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WebCamFragment extends TrackableFragment {
    private static final String TAG = LogHelper.makeLogTag(WebCamFragment.class);

    /**
     * Self-rescheduling loop: each run starts one download and queues the next run, until
     * stopWebcam removes it.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            LogHelper.v(TAG, "Runnable run");
            new LoadImage().execute(urlCam);
            handler.postDelayed(this, DOWNLOAD_INTERVAL_MS);
        }
    };
    /**
     * One refresh every 10 seconds.
     */
    private static int DOWNLOAD_INTERVAL_MS = 10 * 1000;

    private ImageView imageView;
    private ProgressBar progressBar;
    private Handler handler;

    @Override
    public String fragmentName() {
        return getString(R.string.webcam_analytics_string);
    }

    private static final String ARG_CAM_URL = "cam_url";
    private static final String ARG_FIRST_COLOR = "firstColor";

    private String urlCam;
    private String firstColor;
    private RelativeLayout rlMain;

    private Bitmap bitmap = null;

    private class LoadImage extends AsyncTask<String, String, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Bitmap doInBackground(String... args) {
            String imageURL = args[0];
            try (InputStream inStream = new URL(imageURL).openStream()) {
                return BitmapFactory.decodeStream(inStream);
            } catch (Exception e) {
                // On any failure null is returned and the view keeps its last frame.
                return null;
            }
        }
        @Override
        protected void onPostExecute(Bitmap image) {
            super.onPostExecute(image);

            // A null image leaves the view as it is, but the progress bar is hidden anyway after
            // the first attempt.
            if (image != null) {
                imageView.setImageBitmap(image);
                // The previous frame is recycled here on the UI thread, once the view no longer
                // shows it.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                bitmap = image;
            }
            progressBar.setVisibility(View.GONE);
        }
    }

    public WebCamFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param urlCam URL from cam.
     * @param backgroundColor Background color.
     * @return A new instance of fragment WebCamFragment.
     */
    public static WebCamFragment newInstance(String urlCam, String backgroundColor) {
        WebCamFragment fragment = new WebCamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CAM_URL, urlCam);
        args.putString(ARG_FIRST_COLOR, backgroundColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            urlCam = getArguments().getString(ARG_CAM_URL);
            firstColor = getArguments().getString(ARG_FIRST_COLOR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_cam, container, false);

        rlMain = (RelativeLayout) view.findViewById(R.id.rlMain);

        imageView = (ImageView) view.findViewById(R.id.ivCam);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        Utils.handleBackgroundColors(rlMain, firstColor, R.color.app_first_color);

        return view;
    }

    @Override
    public void onUpdate(Radio radio) {
        urlCam = DataHelper.getRadioStreamingLink(radio, "webcam");

        firstColor = null;
        if (radio != null) {
            firstColor = radio.getFirstColor();
        }
        // An empty string replaces null so that LoadImage gets a string; the download then fails
        // and returns null instead of showing a frame.
        if (urlCam == null) {
            urlCam = "";
        }
        Utils.handleBackgroundColors(rlMain, firstColor, R.color.app_first_color);
        // Restart web cam download loop.
        stopWebcam();
        startWebcam();
    }

    @Override
    public void onUpdateImages() {

    }

    private void startDownloadLoop() {
        // A new Handler is created on each start; stopWebcam only clears the current one, so every
        // start must be preceded by a stop.
        handler = new Handler();
        new LoadImage().execute(urlCam);

        handler.postDelayed(runnable, DOWNLOAD_INTERVAL_MS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always triggers a download; a loop that onUpdate started is stopped first.
        stopWebcam();
        startWebcam();
    }

    private void startWebcam() {
        boolean isOnline = NetworkHelper.isOnline(getContext());
        if (isOnline) {
            startDownloadLoop();
        }
    }

    private void stopWebcam() {
        // The handler only exists once the download loop has been started.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.v(TAG, "WebCam fragment onPause");
        stopWebcam();
    }
}
