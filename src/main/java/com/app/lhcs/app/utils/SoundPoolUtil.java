package com.app.lhcs.app.utils;

import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Short sound effects played through one SoundPool.
 */
public class SoundPoolUtil {

    private SoundPool mSoundPool;

    public SoundPoolUtil() {
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
    }

    /** Frees the pool; the instance plays nothing afterwards. */
    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
