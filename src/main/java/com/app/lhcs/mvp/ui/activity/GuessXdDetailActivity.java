/*
 * Shows one guessing play, picked by the "type" extra, as a grid of options. Each tap stakes a
 * fixed per-tap amount, and the stakes are sent through the presenter. initData reads the intent
 * extras and the saved per-tap amount, lays out the grid, then asks the presenter for the options.
 * The presenter answers through the *Success callbacks, which fill the grid, show the balance,
 * open the amount picker or close the screen. numberList holds the options shown, selectList holds
 * those with a stake, and totalPay is the running sum, which the tap, remove and clear handlers
 * keep in step.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerGuessXdDetailComponent;
import com.app.lhcs.mvp.contract.GuessXdDetailContract;
import com.app.lhcs.mvp.model.bean.AccountInfoBean;
import com.app.lhcs.mvp.model.bean.ChoseJF;
import com.app.lhcs.mvp.model.bean.GuessSelectBean;
import com.app.lhcs.mvp.presenter.GuessXdDetailPresenter;
import com.app.lhcs.mvp.ui.adapter.ChoseJFAdapter;
import com.app.lhcs.mvp.ui.adapter.GuessNumberAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class GuessXdDetailActivity extends BaseActivity<GuessXdDetailPresenter> implements GuessXdDetailContract.View{
    @BindView(R.id.status_bar_view)
    View status_bar_view;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_bar_left)
    TextView tv_bar_left;
    @BindView(R.id.iv_right_img)
    ImageView iv_right_img;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_commen_title)
    TextView tv_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.bet_num)
    TextView bet_num;
    @BindView(R.id.tv_expense)
    TextView tv_expense;
    @BindView(R.id.tv_guess_setting)
    TextView tv_guess_setting;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.tv_macion_num)
    TextView tv_macion_num;
    /**
     * Views inside the confirm dialog; they stay null until showConfirmDialog first builds that
     * dialog and looks them up.
     */
    TextView tv_my_macion, tv_totalmoney, tv_confirm , tv_result;


    /**
     * type selects the play (titles and column counts for 1 to 10 in initView); lotteryType and
     * period are passed to the presenter unchanged, with defaults 1, 1 and 0 when the extras are
     * absent.
     */
    private  int type  , lotteryType , period;
    /**
     * Stake added per tap, saved under "SINGLEMACION" with a default of 100; it is also the value
     * marked as chosen in the amount picker.
     */
    private int single; //每一注分数
    /**
     * dialog is the per-tap amount picker and dialog1 the bet confirmation; each is built on first
     * use and then reused.
     */
    private DialogPlus dialog , dialog1;
    private GuessNumberAdapter guessNumberAdapter;
    private  RecyclerView mRecyclerView;
    /**
     * Replaced by the presenter's list in getGuessSelectBeanSuccess, so it is the same list the
     * adapter shows; positions from adapter clicks index into it.
     */
    List<GuessSelectBean> numberList = new ArrayList<>();
    /**
     * Options that carry a stake, each held once, in the order they were first tapped; the confirm
     * summary and the bet count are built from it.
     */
    List<GuessSelectBean> selectList = new ArrayList<>();
    Drawable selectyes;
    Drawable selectno;
    private ChoseJFAdapter choseJFAdapter;
    /**
     * Score from the latest account response; it stays 0 until the first response arrives and is
     * compared with totalPay in the confirm dialog.
     */
    long currencyAvailable ;//获取余额
    /**
     * Equals the stakes added by taps minus the stakes removed, and is reset to 0 by the clear
     * button.
     */
    private long totalPay = 0L;
    /**
     * Choices for the amount picker, filled once from the first non-empty list the presenter
     * returns.
     */
    private List<ChoseJF> mData = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData and the click handlers dereference, so injection has
        // to happen before them.
        DaggerGuessXdDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarView(status_bar_view)//状态栏View，可选的
                .transparentStatusBar()
                .init();

        // Read before initView, because its switch on type sets the title, text and column count.
        type = getIntent().getIntExtra("type" , 1);
        lotteryType = getIntent().getIntExtra("lotteryType" , 1);
        period = getIntent().getIntExtra("period" , 0);
        initView();
        selectyes = getDrawable(R.drawable.yellow_solid_corner3);
        selectno = getDrawable(R.drawable.yellow_stroke_corner3);
        // Loaded before initguessSetting shows it and before any tap adds it to a stake.
        single = SPUtils.getInstance().getInt("SINGLEMACION" , 100);
        initguessSetting();
        // Asynchronous; the options reach the grid in getGuessSelectBeanSuccess.
        mPresenter.getGuessSelectBean(type , lotteryType);
    }

    @Override
    protected void onResume() {
        super.onResume();
//        获取余额
        refreshMacion();
    }

    /**
     * Sends the stored token and lets getAccountInfoSuccess store and show the balance it returns.
     */
    private void refreshMacion(){
        Map<String ,String> requestMap = new HashMap<>();
        requestMap.put("token",SPUtils.getInstance().getString("token"));
        mPresenter.getAccountInfo(requestMap);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guess_xd_detail;
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToolsUtils.  showerro(message,this);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Sets the title, the description and the grid width for the play: 4 columns for type 1, 3 for
     * types 4 to 7, and 2 for types 2, 3, 8, 9 and 10. It then attaches the adapter and the tap
     * and remove handlers.
     */
    private void initView(){
        StaggeredGridLayoutManager staggeredGridLayoutManager = null ;
        switch (type){
            case 1:
                tv_name.setText("特码号码");
                tv_introduce.setText("猜特码号码");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                break;
            case 2:
                tv_name.setText("特码大小");
                tv_introduce.setText("猜特码大小(49为和)");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                break;
            case 3:
                tv_name.setText("特码单双");
                tv_introduce.setText("猜特码单双(49为和)");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                break;
            case 4:
                tv_name.setText("特码波色");
                tv_introduce.setText("猜特码所属颜色");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                break;
            case 5:
                tv_name.setText("特码生肖");
                tv_introduce.setText("猜特码所属生肖");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

                break;
            case 6:
                tv_name.setText("特码头数");
                tv_introduce.setText("猜特码数字的头数");

                staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

                break;
            case 7:
                tv_name.setText("特码尾数");
                tv_introduce.setText("猜特码数字的尾数");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

                break;
            case 8:
                tv_name.setText("特特码单双");
                tv_introduce.setText("猜特码两数相加后的单双(49为和)");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

                break;
            case 9:
                tv_name.setText("家禽野兽");
                tv_introduce.setText("猜特碼所屬的動物屬性");
                tv_introduce.setText("彩特码所属的动物属性");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                break;
            case 10:
                tv_name.setText("尾大小");
                tv_introduce.setText("猜特码尾数大小(49为和)");
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                break;

             default:
                 break;
        }
        rv_content.setLayoutManager(staggeredGridLayoutManager);
        guessNumberAdapter = new GuessNumberAdapter(numberList);
        rv_content.setAdapter(guessNumberAdapter);
        // A tap adds single to the option's stake unless that would pass its limit. With single
        // 100, stake 400 and limit 500, the stake becomes 500 because 500 is not above 500; a
        // further tap gives 600 and is refused with a toast.
        guessNumberAdapter.setOnItemClickListener((adapter, view, position) -> {
            GuessSelectBean bean = guessNumberAdapter.getData().get(position);
            long total = bean.getTotal();
            if(single + total > bean.getLimitCurrency()){
                ToastUtils.showMessage(GuessXdDetailActivity.this,"单注已超上限，请提交后再來");
                return;
            }
            bean.setTotal(total + single);
            guessNumberAdapter.notifyItemChanged(position);
            // A repeat tap only raises the stake, so each option enters selectList once and
            // bet_num counts options, not taps.
            if(selectList.contains(bean)){
            }else
                selectList.add(bean);
            totalPay += single;
            tv_expense.setText("消费"+totalPay);
            bet_num.setText(selectList.size()+"");
        });
        // A child view in the row clears that option's whole stake and takes the option out of
        // selectList.
        guessNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuessSelectBean bean = guessNumberAdapter.getData().get(position);
                long total = bean.getTotal();
                bean.setTotal(0);
                guessNumberAdapter.notifyItemChanged(position);
                // Subtracts the full stake just cleared, keeping totalPay equal to the sum of the
                // stakes that remain.
                totalPay =  totalPay - total;
                Iterator<GuessSelectBean> iterator = selectList.iterator();
                while (iterator.hasNext()) {
                    GuessSelectBean bean1= iterator.next();
                    // Matches on the name of the option at the clicked position and removes only
                    // the first entry with that name.
                    if (bean1.getName().equals(numberList.get(position).getName())) {
                        iterator.remove();
                        break;
                    }}
                tv_expense.setText("消费"+totalPay);
                bet_num.setText(selectList.size()+"");
            }
        });

    }
    /**
     * Shows the per-tap amount, for example "X100".
     */
    void initguessSetting(){
          tv_guess_setting.setText("X" + single);
    }

    /**
     * Wired to these views by GuessXdDetailActivity_ViewBinding; the back icon and the left bar
     * text both close the screen.
     */
    @OnClick({R.id.iv_back,R.id.tv_bar_left ,R.id.rl_guess_setting , R.id.tv_clear , R.id.tv_commit})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.tv_bar_left:
                finish();
                break;
            case R.id.rl_guess_setting:
                // The picker opens only after the presenter returns the amounts, in
                // getCurrencyListSuccess.
                mPresenter.getCurrencyList();
                break;
            case R.id.tv_clear:
                // Clears every option's stake, then the selection and the running total, so all
                // three agree again.
                for(int i = 0 ; i<numberList.size() ; i++){
                    numberList.get(i).setTotal(0);
                }
                guessNumberAdapter.notifyDataSetChanged();
                selectList.clear();
                totalPay = 0;
                tv_expense.setText("消费"+totalPay);
                bet_num.setText("0");
                break;
            case R.id.tv_commit:
                showConfirmDialog();
                break;
        }
    }

    /**
     * Builds the confirmation dialog and finds its views only on the first call. Every call
     * refreshes the summary, totals and button state before showing it.
     */
    public void showConfirmDialog(){
        if(dialog1 == null){
            dialog1 = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.dialog_confirm_bet))
                    .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()){
                                case R.id.iv_close:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    // An empty summary means selectList was empty when the dialog
                                    // was last refreshed.
                                    if(TextUtils.isEmpty(tv_result.getText().toString())){
                                        ToastUtils.showMessage(GuessXdDetailActivity.this,"没有选择项");
                                        return;
                                    }

                                    Map<String, String> requestMap = new HashMap<String, String>();
                                    String userId = SPUtils.getInstance().getString("token");
                                    requestMap.put("token", userId);
                                    // Sends the summary string, the number of selected options,
                                    // the play type, the period and the total stake; the result
                                    // comes back in bettingSuccess.
                                    mPresenter.betting(tv_result.getText().toString() , lotteryType,selectList.size(),type,period,totalPay);
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
            tv_result = (TextView) dialog1.getHolderView().findViewById(R.id.tv_result);
            tv_my_macion = (TextView) dialog1.getHolderView().findViewById(R.id.tv_my_macion);
            tv_totalmoney = (TextView)dialog1.getHolderView().findViewById(R.id.tv_totalmoney);
            tv_confirm = (TextView)dialog1.getHolderView().findViewById(R.id.tv_confirm);
            initconfirmdialogview();
        }else {
            initconfirmdialogview();
        }
        dialog1.show();
    }

    /**
     * Joins the selection as name-stake pairs separated by commas, for example "3-200,7-100" for
     * two options. It fills in the total and the balance, then sets the confirm button.
     */
    private void initconfirmdialogview(){
        StringBuilder builder = new StringBuilder();
        for(int i = 0 ;i<selectList.size() ;i++){
            if(i==0){
                builder.append(selectList.get(i).getName()+"-"+selectList.get(i).getTotal());
            }else
                builder.append(","+selectList.get(i).getName()+"-"+selectList.get(i).getTotal());
        }
        tv_result.setText(builder);
        tv_totalmoney.setText(totalPay + "");
        tv_my_macion.setText(currencyAvailable + "");

        // The button is turned off only when the balance is below the total; a balance of 500
        // against a total of 500 still allows confirming.
        if(currencyAvailable < totalPay){
            tv_confirm.setText("积分不足");
            tv_confirm.setBackground(getResources().getDrawable(R.drawable.grey_corner_solid5));
            tv_confirm.setClickable(false);
        }else {
            tv_confirm.setText("确认");
            tv_confirm.setBackground(getResources().getDrawable(R.drawable.yellow_solid_corner3));
            tv_confirm.setClickable(true);
        }

    }

    /**
     * Shows the per-tap amount picker as a three-column grid built once. Choices come from
     * currencyArr on the first non-empty call; later calls only re-mark the choice equal to
     * single.
     */
    public void showSettingDialog(List<String> currencyArr){
        if(dialog == null){
            dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.dialog_single_macion_setting_new))
                    .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()){
                                case R.id.iv_close:
                                    break;
                                case R.id.tv_confirm: {
                                    dialog.dismiss();
                                    for (ChoseJF jf : mData) {
                                        if (jf.isSelected()) {
                                            // An empty count falls back to 100; otherwise the
                                            // count text is parsed as the new per-tap stake.
                                            single = TextUtils.isEmpty(jf.getCount()) ? 100 : Integer.parseInt(jf.getCount());
                                            tv_guess_setting.setText("X" + jf.getCount());
                                            // Saved so that initData restores this amount the next
                                            // time the screen opens.
                                            SPUtils.getInstance().put("SINGLEMACION", single);
                                        }
                                    }
                                    break;
                                }
                                default:
                                    return;
                            }
                            dialog.dismiss();
                        }
                    }).create();
            mRecyclerView= (RecyclerView)dialog.getHolderView().findViewById(R.id.recyclerView);
            choseJFAdapter = new ChoseJFAdapter(mData);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mRecyclerView.setAdapter(choseJFAdapter);
            choseJFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ChoseJF choseJF = (ChoseJF) adapter.getItem(position);
                    for(int i=0;i<mData.size();i++){
                        // Keeps a single choice: only the tapped position stays selected.
                        mData.get(i).setSelected(position==i);
                    }
                    choseJFAdapter.notifyDataSetChanged();
                }
            });
        }
        // Takes the choices only while mData is empty. Later calls ignore currencyArr and just
        // re-mark the choice; if single equals none of the counts, nothing is marked.
        if(mData.size()==0&&currencyArr!=null&&currencyArr.size()>0){
            for (String arr : currencyArr){
                mData.add(new ChoseJF(arr,String.valueOf(single).equals(arr)));
            }
        }else {
            for (ChoseJF jf : mData){
                jf.setSelected(String.valueOf(single).equals(jf.getCount()));
            }
        }
        if (choseJFAdapter != null) {
            choseJFAdapter.notifyDataSetChanged();
        }
        dialog.show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getGuessSelectBeanSuccess(List<GuessSelectBean> o) {
        // Both the field and the adapter point at the new list, so the clear loop and the remove
        // lookup work on the options shown.
        numberList = o;
        guessNumberAdapter.setNewData(numberList);
    }

    @Override
    public void getAccountInfoSuccess(AccountInfoBean o) {
        // Kept for the balance check in the confirm dialog, and shown in the header.
        this.currencyAvailable = o.getScoreAvailable();
        this.tv_macion_num.setText(currencyAvailable + "");
    }

    @Override
    public void bettingSuccess(String msg) {
        ToastUtils.showMessage(GuessXdDetailActivity.this,msg);
        // The screen closes after a successful bet, and its selection and stakes are dropped with
        // it.
        finish();
    }

    @Override
    public void getCurrencyListSuccess(List<String> list) {
        // Opens the picker with the amounts returned for the setting row.
        showSettingDialog(list);
    }
}
