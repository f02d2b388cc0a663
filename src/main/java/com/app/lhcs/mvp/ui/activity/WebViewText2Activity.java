/*
 * Plays one fixed video stream in a CustomJzvdStd player that sits behind a preview panel.
 * onCreate loads a thumbnail for the stream address into ivVideoImage and shows either the failure
 * panel or the preview panel, depending on whether the address is empty. A tap on start_video
 * hides the preview and starts playback. onDestroy releases every Jzvd player.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CustomJzvdStd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class WebViewText2Activity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    RelativeLayout rlTitleLayout;
    RelativeLayout failVideo;
    ImageView ivVideoImage;
    ImageView startVideo;
    RelativeLayout preVideo;
    CustomJzvdStd jzVideo;
    LinearLayout llVideo;

    String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_text2);
        ButterKnife.bind(this);

        videoUrl = "https://media.example/live/stream.m3u8";

        // Glide shows ic_placeholder2 while loading and ic_error if the load fails, cropping the
        // image to fill ivVideoImage.
        Glide.with(this).load(videoUrl).apply(new RequestOptions().transforms(new CenterCrop())
                .placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error)).into(ivVideoImage);

        // Only one of the two panels is made visible here: failVideo for an empty address,
        // preVideo otherwise.
        if (TextUtils.isEmpty(videoUrl)) {
            failVideo.setVisibility(View.VISIBLE);
        } else {
            preVideo.setVisibility(View.VISIBLE);
        }

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.start_video) {
            // Hiding preVideo uncovers the player before setVideo(true) starts it.
            preVideo.setVisibility(View.GONE);
            setVideo(true);
        }
    }

    public void setVideo(boolean isShow) {
        if (isShow) {
            // SAVE_PROGRESS is static, so turning it off affects every CustomJzvdStd in the
            // process, not only jzVideo.
            CustomJzvdStd.SAVE_PROGRESS = false;
            // The player is set up with the stored address and an empty title before startVideo is
            // called.
            jzVideo.setUp(videoUrl, "");
            jzVideo.startVideo();
        } else {
            // releaseAllVideos is static and stops every Jzvd player, not only this screen's.
            Jzvd.releaseAllVideos();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is released after super.onDestroy, so a started stream does not outlive the
        // screen.
        setVideo(false);
    }
}
