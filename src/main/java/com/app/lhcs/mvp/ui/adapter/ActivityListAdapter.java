/*
 * Renders activity rows with title, description, button label and an optional reward. The button
 * colour depends on login state, sub-type and status. Sub-type 100 adds a progress bar, and
 * sub-type 1 with status 4 adds a countdown. Deadlines are kept per bean in mEndTimes, so a
 * rebound row resumes from the same deadline. One CountDownTimer is shared by the whole adapter,
 * so starting a countdown cancels the previous one. When a timer finishes, the
 * CountDownTimerInterface given to the constructor is called.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.activity.ActivityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.IdentityHashMap;
import java.util.Map;

public class ActivityListAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    /**
     * Holds at most one running timer for the whole adapter.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Keys by object identity, so a bean from a fresh reload gets a new deadline even if equal to
     * an old one; values are elapsedRealtime deadlines in ms.
     */
    private final Map<ActivityListBean, Long> mEndTimes = new IdentityHashMap<>();
    CountDownTimerInterface countDownTimerInterface;
    public ActivityListAdapter(CountDownTimerInterface countDownTimerInterface) {
        super(R.layout.adapter_activity_list_item);
        this.countDownTimerInterface=countDownTimerInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        helper.setText(R.id.tvTitle,item.getName());
        helper.setText(R.id.tvDescription,item.getDescription());
        helper.setText(R.id.tvRequestSubmit,item.getButtonName());
        ProgressBar BProBar = helper.getView(R.id.llJDTProBar);//进度条
        // TextUtils.isEmpty also treats null as empty, so a null reward hides the reward row.
        if (TextUtils.isEmpty(item.getReward())){
            helper.setVisible(R.id.llJLLayout,false);
        }else {
            helper.setVisible(R.id.llJLLayout,true);
            helper.setText(R.id.llJLMonry, "+"+item.getReward());
        }
        //未登录 去登录
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            helper.setBackgroundRes(R.id.tvRequestSubmit,R.drawable.bac_solid_4aa7fe_13);
        }else{
            // When logged in, sub-types 1 and 6 use ff4909; other sub-types go by status: 3 gives
            // ff4909, 4 gives c2bfc2, any other status gives 4aa7fe.
            if(item.getActivitySubType() == 1 || item.getActivitySubType() == 6){
                helper.setBackgroundRes(R.id.tvRequestSubmit,R.drawable.bac_solid_ff4909_13);
            }else {
                int status = item.getStatus();
                switch (status){
                    case 3:
                        helper.setBackgroundRes(R.id.tvRequestSubmit,R.drawable.bac_solid_ff4909_13);
                        break;

                    case 4:
                        helper.setBackgroundRes(R.id.tvRequestSubmit,R.drawable.bac_solid_c2bfc2_13);

                        break;

                    default:
                        helper.setBackgroundRes(R.id.tvRequestSubmit,R.drawable.bac_solid_4aa7fe_13);
                        break;

                }
            }

        }

        switch (item.getActivitySubType()){
            case 100:
                helper.setVisible(R.id.llDzsLayout,false);
                if (item.getConditionList()!=null&&item.getConditionList().size()>0){
                    helper.setVisible(R.id.llJDTLayout,true);
                    //初始化进度条数据
                    BProBar.setMax((int) Double.parseDouble(item.getConditionList().get(0).getRequire()));
                    BProBar.setProgress((int) Double.parseDouble(item.getConditionList().get(0).getAcquired()));
                    helper.setText(R.id.llJDTNumber,item.getConditionList().get(0).getAcquired()+"/"+item.getConditionList().get(0).getRequire());//显示进度数字
                }else{
                    helper.setVisible(R.id.llJDTLayout,false);
                }
                break;
            case 101:
                helper.setVisible(R.id.llDzsLayout,false);
                helper.setVisible(R.id.llJDTLayout,false);
                break;
            case 1:
                helper.setVisible(R.id.llJDTLayout,false);
                if (item.getStatus()==4){
                    // The first bind fixes the deadline at now + countdown, and later binds reuse
                    // it, e.g. countdown 60000 bound at t=1000 gives end 61000, and a rebind at
                    // t=21000 passes 40000.
                    Long end = mEndTimes.get(item);
                    if (end == null) {
                        end = SystemClock.elapsedRealtime() + item.getCountdown();
                        mEndTimes.put(item, end);
                    }
                    getCountDownTime(end - SystemClock.elapsedRealtime(),helper);
                    helper.setVisible(R.id.llDzsLayout,true);
                }else{
                    helper.setVisible(R.id.llDzsLayout,false);
                }

                break;
                default:
                    helper.setVisible(R.id.llJDTLayout,false);
                    helper.setVisible(R.id.llDzsLayout,false);
                    break;
        }
        helper.addOnClickListener(R.id.tvRequestSubmit);

    }
    /**
     * 倒计时显示距离结束还剩多久
     * endTime 剩余毫秒数
     * */
    private void getCountDownTime(long endTime,BaseViewHolder helper) {

        // A deadline already past returns without starting a timer or calling onFinish.
        if(endTime < 0) return;
        // Cancels the shared timer before replacing it, so only the row bound last gets ticks.
        onCountDownTimerCancel();


        mCountDownTimer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // days is used only to take the remainder; hours is the total hour count, and
                // minutes and second are what is left within the hour, e.g. 90061000 ms gives
                // hours 25, minutes 1, second 1.
                long days = millisUntilFinished / (60 * 60 * 24 * 1000);
                long hours = (millisUntilFinished / (60 * 60 * 1000)) ;
                long minutes = ((millisUntilFinished - days * (60 * 60 * 24 * 1000)) - (millisUntilFinished - days * (60 * 60 * 24 * 1000)) / (60 * 60 * 1000) * (60 * 60 * 1000)) / (60 * 1000);
                long second = (((millisUntilFinished - days * (60 * 60 * 24 * 1000)) - (millisUntilFinished - days * (60 * 60 * 24 * 1000)) / (60 * 60 * 1000) * (60 * 60 * 1000)) - minutes * (60* 1000)) / (1000);

                if(helper != null){
                    // Writes into the holder captured at bind time; Utils.getDownTime formats each
                    // value.
                    helper.setText(R.id.llDzsHH, Utils.getDownTime(hours));
                    helper.setText(R.id.llDzsMM, Utils.getDownTime(minutes));
                    helper.setText(R.id.llDzsSS, Utils.getDownTime(second));
                }
            }
            @Override
            public void onFinish() {
            // Tells the owner that the countdown reached zero.
            countDownTimerInterface.onFinish();
            }
        }.start();
    }
    /**
     * Stops and drops the shared timer; does nothing when no timer is running.
     */
    public void onCountDownTimerCancel(){
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
  /**
   * Supplied by the owner to react when a countdown ends.
   */
  public interface CountDownTimerInterface{
      void onFinish();
  }
}
