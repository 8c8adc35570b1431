package pelvorio.de.tuishuibaoandroid.code.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Plays the video whose URI it is started with (the intent's data, or the "url" extra), else the
 * app's intro video, with the standard play/pause controls, and closes when it ends.
 */
public class VideoActivity extends BaseCompatActivity {
    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        videoView = new VideoView(this);
        setContentView(videoView);
        Uri uri = getIntent().getData();
        String url = getIntent().getStringExtra("url");
        if (uri == null) {
            uri = Uri.parse(url != null ? url : "android.resource://" + getPackageName() + "/" + R.raw.intro_video);
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(mp -> finish());
        videoView.setVideoURI(uri);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
