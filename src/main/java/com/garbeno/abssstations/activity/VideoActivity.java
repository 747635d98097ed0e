/*
 * Shows one video in its own activity. start packs a name and a URL into the intent, onCreate
 * reads them back and puts a VideoFragment built from both into the container, and the fragment's
 * onFinish callback closes the activity.
 */
package com.garbeno.abssstations.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.fragment.VideoFragment;
import com.garbeno.abssstations.utils.LogHelper;

public class VideoActivity extends AppCompatActivity implements VideoFragment.OnVideoFragmentListener {

    private static final String TAG = LogHelper.makeLogTag(VideoActivity.class);

    private static final String ARG_FRAG_NAME = "frag_name";
    private static final String ARG_URL = "video_url";

    /**
     * The first argument reaches VideoFragment as its name; MainActivity passes an analytics
     * string here. Both values travel as intent extras under ARG_FRAG_NAME and ARG_URL.
     */
    public static void start(Activity context,@NonNull String fragName, @NonNull String videoUrl) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(ARG_FRAG_NAME, fragName);
        intent.putExtra(ARG_URL, videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Intent intent = getIntent();
        if(intent != null){
            String url = intent.getStringExtra(ARG_URL);
            LogHelper.d(TAG, "VIDEO URL " + url);
            String fragName = intent.getStringExtra(ARG_FRAG_NAME);
            // If either extra is missing, the activity shows an empty container instead of
            // failing. After a configuration change the restored fragment stays.
            if(url != null && fragName != null && savedInstanceState == null) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.frame_container, VideoFragment.newInstance(fragName, url));
                ft.commit();
            }
        }
    }

    /**
     * Called by VideoFragment through OnVideoFragmentListener. Finishing returns to the activity
     * that started this one.
     */
    @Override
    public void onFinish() {
        finish();
    }
}
