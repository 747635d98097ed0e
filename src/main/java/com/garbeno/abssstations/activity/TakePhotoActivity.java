/*
 * Collects a name, a text and an optional camera photo, then posts them to the web service. The
 * photo button calls takePhoto, which creates an empty target file and passes its content URI to
 * the camera app. When the capture succeeds, onActivityResult stores that file's path in photoPath
 * and previews it. The send button checks both text fields and shows a progress dialog the user
 * cannot dismiss. It then passes photoPath, which is still null if no photo was taken, to
 * APIService.postSuggestion. The callback dismisses the dialog and either closes the screen or
 * shows an error toast.
 */
package com.garbeno.abssstations.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.garbeno.abssstations.BaseConfig;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.manager.LanguageManager;
import com.garbeno.abssstations.manager.http.APIService;
import com.garbeno.abssstations.manager.http.response.BaseResponse;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.model.AlbumStorageDirFactory;
import com.garbeno.abssstations.utils.model.AppAlbumDirFactory;
import com.garbeno.abssstations.view.ARTextView;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Fale" screen: sends the station a suggestion with a name, a text and an optional photo
 * taken with the camera.
 */
public class TakePhotoActivity extends AppCompatActivity {

    private static final String TAG = LogHelper.makeLogTag(TakePhotoActivity.class);
    /**
     * Request code that onActivityResult matches to pick out the camera's result from any other
     * result.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    private EditText etName;
    private EditText etText;
    private ImageView ivPhoto;
    private ProgressDialog dialog;
    private LanguageManager languageManager;
    private AlbumStorageDirFactory albumStorageDirFactory;
    /**
     * File the camera was told to write into. Each takePhoto call replaces it, so only the latest
     * capture can be attached.
     */
    private File cameraFile;
    /**
     * Path sent with the suggestion. It stays null until a capture returns RESULT_OK, which is
     * what makes the photo optional.
     */
    private String photoPath;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TakePhotoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);

        // Supplies the localized strings for the title, the progress text and the toasts.
        languageManager = LanguageManager.getInstance(BaseConfig.APP_LANGUAGE);
        albumStorageDirFactory = new AppAlbumDirFactory(this);

        ARTextView tvTitle = (ARTextView) findViewById(R.id.tvTitle);
        tvTitle.setText(languageManager.getFaleString());
        etName = (EditText) findViewById(R.id.etName);
        etText = (EditText) findViewById(R.id.etText);
        ivPhoto = (ImageView) findViewById(R.id.ivPhoto);

        findViewById(R.id.btnTakePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSuggestion();
            }
        });
    }

    /**
     * The camera app writes the photo into a new file of the album folder, shared through the
     * FileProvider.
     */
    private void takePhoto() {
        File albumDir = albumStorageDirFactory.getAlbumStorageDir(getString(R.string.app_name));
        // Creates the album folder if it is missing, so the camera has a parent folder to write
        // the new file into.
        albumDir.mkdirs();
        // The millisecond timestamp in the name gives each capture its own file, in the form
        // fale_<millis>.jpg.
        cameraFile = new File(albumDir, "fale_" + System.currentTimeMillis() + ".jpg");
        // The authority built here must match the one declared for the FileProvider, or
        // getUriForFile throws.
        Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Without this grant, the camera app could not write through the content URI into this
        // app's file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture fails this test and leaves photoPath unchanged, so a photo from an
        // earlier capture stays attached.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && cameraFile != null) {
            photoPath = cameraFile.getAbsolutePath();
            ivPhoto.setImageBitmap(BitmapFactory.decodeFile(photoPath));
            ivPhoto.setVisibility(View.VISIBLE);
        }
    }

    private void sendSuggestion() {
        String name = etName.getText().toString().trim();
        String text = etText.getText().toString().trim();
        // The values were trimmed above, so a field holding only spaces counts as empty and the
        // request is not sent.
        if (name.isEmpty() || text.isEmpty()) {
            Toast.makeText(this, languageManager.getFillInAllFieldsString(), Toast.LENGTH_SHORT).show();
            return;
        }

        // The last two arguments make the dialog indeterminate and not cancelable, so it stays up
        // until a callback dismisses it.
        dialog = ProgressDialog.show(this, "", languageManager.getSendingString(), true, false);
        LogHelper.d(TAG, "Sending suggestion, photo: " + photoPath);
        APIService.postSuggestion(BaseConfig.RADIO_REMOTE_ID, name, text, photoPath, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                dialog.dismiss();
                // isSuccessful tests only the HTTP status (200 to 299); the code field inside
                // BaseResponse is not read here.
                if (response.isSuccessful()) {
                    Toast.makeText(TakePhotoActivity.this, languageManager.getSuggestionSentWithSuccessString(), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(TakePhotoActivity.this, getString(R.string.something_went_wrong_string), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached on a network error or when the body cannot be converted. The user sees
                // the same toast as for an HTTP error.
                dialog.dismiss();
                Toast.makeText(TakePhotoActivity.this, getString(R.string.something_went_wrong_string), Toast.LENGTH_LONG).show();
            }
        });
    }
}
