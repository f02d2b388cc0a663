/*
 * Runs a once-a-day draw of three numbers from 1 to 49, revealed by shaking the phone. initData
 * either restores today's saved draw from SPUtils and shows it at once, or draws new numbers and
 * keeps them hidden. onResume registers the accelerometer listener only while no draw is saved for
 * today. The listener measures how fast acceleration changes and posts a message to the handler,
 * which plays a sound and calls initResult once. initResult builds the number badges, saves the
 * time and numbers, and unregisters the listener so later shakes are not counted.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ToolsYaoYiYaoActivtiy extends BaseActivity {
    ImageView back;
    LinearLayout yao_result, result_layout;
    private SoundPool mSoundPool;

    /**
     * Pool of candidate numbers, filled with 1 to 49 in initData before any draw uses it.
     */
    private Integer[] canSelectIntStrs = new Integer[49];
    /**
     * The three numbers to show, set in initData either from storage or by a fresh draw;
     * initResult reads positions 0 to 2.
     */
    private Integer[] randomArray = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.yaoyiyao_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // sensorManager and vibrator are kept for onResume, onPause and the shake listener.
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        //初始化数据数组
        for (int x = 0 ; x < 49; x++) {
            canSelectIntStrs[x] = x+1;
        }
        // A draw saved today is restored and shown at once, with the listener removed; otherwise
        // three numbers are drawn from the pool now but stay hidden until a shake reaches the
        // handler.
        if (ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.YAO_YI_YAO_TIME))) {
            if (sensorManager != null)
                sensorManager.unregisterListener(sensorEventListener);

            String  yao_result = SPUtils.getInstance().getString(AppConstants.YAO_YI_YAO_NUMBER);
            // The saved value has the form written by initResult, e.g. "7-23-41", which splits
            // into three strings and parses to 7, 23 and 41.
            String[] array = yao_result.split("-");
            Integer[] randomArray1 = new Integer[3];
            for (int i = 0; i < array.length; i++){
                randomArray1[i] = Integer.parseInt(array[i]);
            }
            randomArray = randomArray1;
            // initResult also rewrites the saved time and numbers, so showing a restored draw
            // resets the saved time to now.
            initResult();

        } else {
            //摇摇乐随机数控制为3个
            randomArray = ToolsUtils.getRandomArray(3,canSelectIntStrs );
        }
        // The back icon only closes the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Appends one 26dp square badge per number to result_layout without clearing it first, then
     * records the draw and stops shake detection; the isTurn flag in the handler keeps repeated
     * shake messages from calling it a second time.
     */
    private void initResult() {
        for (int j = 0; j < randomArray.length; j++) {
            TextView textView = new TextView(this);
            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#161616"));
            int result = randomArray[j];
            String resultStr = result+"";
            // Single-digit numbers get a leading zero, e.g. 7 becomes "07"; this padded text is
            // also what ToolsUtils.getBigBarBgId receives to choose the background.
            if (result < 10 ) {
                resultStr = "0"+result;
            }
            textView.setText(resultStr);
            textView.setBackgroundResource(ToolsUtils.getBigBarBgId(resultStr));
            textView.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4),
                    getResources().getDimensionPixelOffset(R.dimen.dp_3),0,0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26),
                    getResources().getDimensionPixelOffset(R.dimen.dp_26));
            // The first badge has no left margin and each later one sits 20dp after the previous,
            // so three badges span 26 + 20 + 26 + 20 + 26 = 118dp.
            if (j == 0)
                layoutParams.setMargins(0,0,0,0);
            else
                layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_20),0,0,0);
            textView.setLayoutParams(layoutParams);
            result_layout.addView(textView);
        }
        // The container switches to the result background once the badges are in place.
        yao_result.setBackgroundResource(R.drawable.yaoyiyao_result);
        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_TIME,System.currentTimeMillis());
        // Saved without zero padding, e.g. 7, 23, 41 becomes "7-23-41", which initData parses back
        // on a later visit the same day.
        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_NUMBER,randomArray[0]+"-" + randomArray[1] + "-" + randomArray[2]);
        // Clearing sensor, together with the saved time now falling on today, keeps onResume from
        // registering the listener again.
        sensor = null;
        if (sensorManager != null)
            sensorManager.unregisterListener(sensorEventListener);

    }


    private static final String TAG = "TestSensorActivity";
    //速度阈值，当摇晃速度达到这值后产生作用
    private static final int SPEED_SHRESHOLD = 30;
    //两次检测的时间间隔
    private static final int UPTATE_INTERVAL_TIME = 50;
    //传感器管理器
    private SensorManager sensorManager;
    //震动
    private Vibrator vibrator;
    //加速度传感器
    private Sensor sensor;
    //上次检测时间
    private long lastUpdateTime;
    //上次x y z轴的加速度值
    private float lastX,lastY, lastZ;
    /**
     * Value of what for the messages the listener posts to the handler.
     */
    private static final int SENSOR_SHAKE = 10;
    /**
     * Becomes true on the first shake message handled; later queued shake messages are ignored so
     * the badges are not added twice.
     */
    private boolean isTurn = false;
    /**
     * Compares each reading with the previous one, at most once per 50 ms, and treats a fast
     * enough change as a shake.
     */
    private SensorEventListener sensorEventListener = new SensorEventListener(){
        @Override
        public void onSensorChanged(SensorEvent event) {
            // lastUpdateTime starts at 0, so the first event passes the interval check with a very
            // large interval.
            long currentTime = System.currentTimeMillis();
            //两次检测的时间间隔
            long timeInterval = currentTime - lastUpdateTime;
            //判断是否达到了检测时间间隔
            if (timeInterval < UPTATE_INTERVAL_TIME) return;
            //现在的时间变成last时间
            lastUpdateTime = currentTime;
            //获得x,y,z加速度
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            //获得x,y,z的变化值
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;

            // Stored before the threshold test so the next change is measured against this
            // reading. Since lastX, lastY and lastZ start at 0, the first change is the whole
            // reading, e.g. gravity near 9.8, but divided by the huge first interval it stays far
            // below the threshold.
            lastX = x; lastY = y;lastZ = z;
            // Size of the change in acceleration across all three axes.
            double shake = Math.sqrt(deltaX*deltaX + deltaY * deltaY + deltaZ * deltaZ);

            //达到速度阀值，发出提示
            if (shake / timeInterval * 100 >= SPEED_SHRESHOLD){
                // The test above fires when change divided by interval in ms, times 100, reaches
                // 30: a change of 15 over 50 ms gives 30 and fires, while 12 over 50 ms gives 24
                // and does not.
                vibrator.vibrate(300);
                Message message = new Message();
                message.what = SENSOR_SHAKE;
                // The result is posted to the handler rather than shown here, so initResult runs
                // inside handleMessage.
                handler.sendMessage(message);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    };

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity and handleMessage runs on that thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case SENSOR_SHAKE:
                    if (!isTurn) {
                        isTurn = true;
                        Log.i(TAG,"检测到摇晃，执行操作！");
                        // The sound starts as the badges appear; see createSoundPoolIfNeeded.
                        createSoundPoolIfNeeded();
                        initResult();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The sensor is looked up only while no draw is saved for today; otherwise sensor keeps
        // its current value, which initResult sets to null.
        if (sensorManager != null &&!ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.YAO_YI_YAO_TIME))) {
            // 获取加速度传感器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // Registration repeats on each resume after onPause removed the listener, until a draw has
        // been shown.
        if (sensor != null) {
            // 第一个参数是监听器，第二个是传感器，第三个是延迟类型
            sensorManager.registerListener(sensorEventListener,sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops readings while the activity is not in front; onResume registers again if still
        // needed.
        if (sensorManager != null) {
            // 注销监听器
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the pool's loaded sounds when the screen goes away.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        super.onDestroy();
    }
    /**
     * 创建音频池，加载并播放摇晃音效
     */
    private void createSoundPoolIfNeeded() {
        // The pool is built once and kept for the activity's life, but every call starts a new
        // load of the shake sound.
        if (mSoundPool == null) {
            //SDK版本>=21（Android 5.0 [Lollipop]）以上使用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attr = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
                // Both branches allow 16 streams at once on the music stream type.
                mSoundPool = new SoundPool.Builder().setMaxStreams(16)//能同时播放的最大流数
                        .setAudioAttributes(attr)//设置音频属性
                        .build();//创建SoundPool对象
            } else {
                /**
                 * @param maxStreams 能同时播放的流的最大数
                 * @param streamType 流类型。这里放音乐
                 * @param srcQuality 采样率转换质量，默认0
                 */
                mSoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
            }
        }
        //加载音频，返回一个soundId
        final int voiceId = mSoundPool.load(this, R.raw.music_res, 1);//加载资源id,加载都是优先级为1
        // 在OnLoadCompleteListener 加载完成监听中调用pool.play()。setOnLoadCompleteListener这个用来监听音频加载完成
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            // Plays the sound once at full volume on both sides, only when loading succeeded;
            // status 0 means success.
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                //status:0为成功
                if (status == 0) {//soundId：音频id  leftVolume：左音量,0最小,1最大 rightVolume：右音量,0最小,1最大
                    // priority：流的优先级，值越大优先级高，影响当同时播放数量超出了最大支持数时上一个音频该如何处理 loop：循环次数,0不循环，-1永远循环
                    //rate:播放的速率,范围0.5-2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速)
                    pool.play(voiceId,1, 1,1, 0,1);
                }
            }
        });
    }
}
