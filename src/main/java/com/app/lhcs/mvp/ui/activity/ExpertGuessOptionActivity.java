/*
 * Lets the user pick 特肖 options (at most 3, from the animal list) or 特码 options (at most 6, from
 * the number list) for one lottery period, then submits them through the presenter. initData reads
 * the intent extras, pads the period, and sets the title and the commit button state. It then
 * calls initRecyclerView, which loads the options from an asset JSON through getNumberToolsList.
 * Item taps and the clear button change resultList and each item's select flag together, and keep
 * the "n/limit" counter in step. Commit joins resultList with commas and calls submitExpert, and
 * submitExpertSuccess then locks the page into the joined state.
 */
package com.app.lhcs.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.OpenLotterutils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerExpertGuessOptionComponent;
import com.app.lhcs.mvp.contract.ExpertGuessOptionContract;
import com.app.lhcs.mvp.model.bean.ExpertGuessChooseBean;
import com.app.lhcs.mvp.presenter.ExpertGuessOptionPresenter;
import com.app.lhcs.mvp.ui.adapter.ExpertGuessAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v2.TipDialog;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExpertGuessOptionActivity extends BaseActivity<ExpertGuessOptionPresenter> implements ExpertGuessOptionContract.View {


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
    TextView tv_commen_title;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_clear)
    TextView tv_clear;

    ExpertGuessAdapter expertGuessAdapter; // 猜中内容的适配器
    /**
     * Names are kept in tap order, and that order is the order they are sent in on commit. A name
     * is only added when it is absent, so the list never holds duplicates.
     */
    List<String> resultList = new ArrayList<>();//猜中的结果集合

    boolean texiao;//是否特肖,true表示特肖，false表示特码
    int lotteryType;//彩种, 1香港, 2澳门, 3台湾, 4新加坡, 线路默认是1
    String period;//期号

    /**
     * Derived from texiao in initData and passed unchanged to submitExpert.
     */
    private int type;//1特肖，0特码
    private int bettingFlag;//是否参与 0表示未参与，可以参与，1表示已参与，不可以参与

    /**
     * getNumberToolsList reads this only when bettingFlag is 1, matching option names against it
     * by substring.
     */
    String myResult;//服务器给我的结果

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Sets mPresenter on this activity through the members injector, so it must run before any
        // call that uses mPresenter.
        DaggerExpertGuessOptionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expert_guess_option;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to number mode, lottery type 1 and not joined; period and
        // myResult stay null when absent.
        texiao = getIntent().getBooleanExtra("texiao", false);
        lotteryType = getIntent().getIntExtra("lotteryType", 1);
        period = getIntent().getStringExtra("period");
        bettingFlag = getIntent().getIntExtra("bettingFlag", 0);
        myResult = getIntent().getStringExtra("myResult");

        type = texiao ? 1 : 0;//类型 1特肖，0特码

        String nowYear = OpenLotterutils.getNowYears();
        // Pads the period to three digits, so "7" becomes "007" and "12" becomes "012". Longer
        // values are kept as they are, and a null period skips padding.
        if (period != null) {
            if (period.length() == 1) {
                period = "00" + period;
            } else if (period.length() == 2) {
                period = "0" + period;
            }
        }

        // A lotteryType outside 1 to 4 leaves tv_title with whatever text the layout gives it.
        if (lotteryType == 1) {
            tv_title.setText("香港六合彩" + "-" + nowYear + "" + period + "期");
        } else if (lotteryType == 2) {
            tv_title.setText("澳门六合彩" + "-" + nowYear + "" + period + "期");
        } else if (lotteryType == 3) {
            tv_title.setText("台湾六合彩" + "-" + nowYear + "" + period + "期");
        } else if (lotteryType == 4) {
            tv_title.setText("新加坡六合彩" + "-" + nowYear + "" + period + "期");
        }

        // Any value other than 0 counts as joined: clear is hidden and commit stops taking clicks.
        if (bettingFlag == 0) { // 0表示未参与，
            tv_commit.setText("提交");
            tv_commit.setBackground(getResources().getDrawable(R.drawable.red_corner_solid4));
            tv_commit.setClickable(true);//按钮可以点击
        } else { // 1表示已参与
            tv_clear.setVisibility(View.GONE);
            tv_commit.setText("本期已参与");
            tv_commit.setBackground(getResources().getDrawable(R.drawable.grey_corner_solid5));
            tv_commit.setClickable(false);//按钮不能点击
        }

        //设置顶部状态栏
        ImmersionBar.with(this).statusBarView(status_bar_view)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .init();                       //初始化，默认透明状态栏和黑色导航栏

        // The denominators 3 and 6 match the limits enforced in the item click handler.
        if (texiao) {
            tv_commen_title.setText("特肖竞选");
            tv_result.setText("0/3");
        } else {
            tv_commen_title.setText("特码竞选");
            tv_result.setText("0/6");
        }
        ll_right.setVisibility(View.GONE); //右侧按钮不需要显示
        // Runs after the counter is set, because in the joined state getNumberToolsList overwrites
        // the counter with the echoed count.
        initRecyclerView();
    }

    private void initRecyclerView() {
        expertGuessAdapter = new ExpertGuessAdapter();
        recycler.setAdapter(expertGuessAdapter);
        // Each tap toggles the tapped item. An item whose name is already chosen is removed;
        // otherwise it is added if the mode's limit is not yet reached.
        expertGuessAdapter.setOnItemClickListener(((adapter, view, position) -> {//列表点击彩色圆点

            ExpertGuessChooseBean.ListBean listBean = expertGuessAdapter.getData().get(position);

            // Membership is decided by name equality, not by position, so the list and the item
            // flags stay linked through the name.
            if (resultList.contains(listBean.getName())) { //结果集合已经包含了当前点击的红色或则绿色的item，这时可以去掉本次的点击
                Iterator<String> it = resultList.iterator();
                while (it.hasNext()) {
                    String s = it.next();
                    if (listBean.getName().equals(s)) {
                        //移除与当前点击项名称相同的字符串
                        it.remove();
                        // Stopping after the first match is enough because resultList holds no
                        // duplicates.
                        break;
                    }
                }
                listBean.setSelect(0); //设置不选择
                if (texiao) {
                    tv_result.setText(resultList.size() + "/3");
                } else {
                    tv_result.setText(resultList.size() + "/6");
                }
            } else { //点击后需要选择
                if (!texiao) { //目前是特码，不能再加第7个了
                    // The check runs before adding. With 6 names already chosen, a 7th tap shows
                    // the tip and returns without changing the list or redrawing the row.
                    if (resultList.size() == 6) {
                        TipDialog.build(this, "特码最多选择6个", 0, 0)
                                .setCanCancel(true)
                                .showDialog();
                        return;
                    }
                    resultList.add(listBean.getName());
                    listBean.setSelect(1); //设置选择
                    tv_result.setText(resultList.size() + "/6");
                } else {
                    if (resultList.size() == 3) {//目前是特肖，不能再加第4个了
                        TipDialog.build(this, "特肖最多选择3个", 0, 0)
                                .setCanCancel(true)
                                .showDialog();
                        return;
                    }
                    resultList.add(listBean.getName()); //没到3个，还可以继续加
                    listBean.setSelect(1); //设置选择
                    tv_result.setText(resultList.size() + "/3");
                }
            }
            // Only the tapped row is redrawn to show its new select flag.
            expertGuessAdapter.notifyItemChanged(position);
        }));

        // The same parsed bean supplies both lists; texiao decides which one the adapter shows.
        if (texiao) {
            expertGuessAdapter.setNewData(getNumberToolsList(this).getAnimalList());
        } else {
            expertGuessAdapter.setNewData(getNumberToolsList(this).getNumberList());
        }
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
        ToolsUtils.showerro(message, this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void submitExpertSuccess(String msg) {
        ToastUtils.showMessage(this, msg);
        // With the flag set to 1, the joined-state branch below runs: clear is hidden and commit
        // is disabled, so the same period cannot be submitted twice from this screen.
        bettingFlag = 1;
        if (bettingFlag == 0) { // 0表示未参与，
            tv_commit.setText("提交");
            tv_commit.setBackground(getResources().getDrawable(R.drawable.red_corner_solid4));
            tv_commit.setClickable(true);//按钮可以点击
        } else { // 1表示已参与
            tv_clear.setVisibility(View.GONE);
            tv_commit.setText("本期已参与");
            tv_commit.setBackground(getResources().getDrawable(R.drawable.grey_corner_solid5));
            tv_commit.setClickable(false);//按钮不能点击
        }
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @OnClick({R.id.iv_back, R.id.tv_bar_left, R.id.tv_commit, R.id.tv_clear})
    public void onViewClick(View view) {
        // Back and the left bar text both close the page.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_bar_left:
                finish();
                break;
            case R.id.tv_clear://清空
                // Resets every item's flag, not only the chosen ones, and then redraws the whole
                // list.
                resultList.clear();
                for (int i = 0; i < expertGuessAdapter.getData().size(); i++) {
                    ExpertGuessChooseBean.ListBean listBean = expertGuessAdapter.getData().get(i);
                    listBean.setSelect(0); //设置不选择
                }
                expertGuessAdapter.notifyDataSetChanged();

                if (texiao) {
                    tv_result.setText(resultList.size() + "/3");
                } else {
                    tv_result.setText(resultList.size() + "/6");
                }
                break;
            case R.id.tv_commit: //提交猜中结果
                // Joins with commas and no trailing separator, so ["A","B"] becomes "A,B". An
                // empty list sends "".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < resultList.size(); i++) {
                    if (i == 0) {
                        sb.append(resultList.get(i));
                    } else {
                        sb.append("," + resultList.get(i));
                    }
                }
                mPresenter.submitExpert(sb.toString(), lotteryType, period, type);
                break;
        }
    }

    /**
     * If reading or parsing the asset throws, the empty bean created here is returned instead.
     */
    private ExpertGuessChooseBean getNumberToolsList(Context context) { // 从assets读取选项列表
        ExpertGuessChooseBean expertGuessChooseBean = new ExpertGuessChooseBean();
        try {
            String json = getTxtFromAss(context, "expert_guess_animal.json");
            Gson gson = new Gson();
            expertGuessChooseBean = gson.fromJson(json, ExpertGuessChooseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bettingFlag==1){ //已经参与过了，回显已选数据
            // Both lists must be present before echoing, because the later branch reads only one
            // of them.
            if (expertGuessChooseBean != null &&
                    expertGuessChooseBean.getAnimalList() != null &&
                    expertGuessChooseBean.getNumberList() != null) {
                if (texiao) {
                    int count = 0;
                    for (int i = 0; i < expertGuessChooseBean.getAnimalList().size(); i++) {
                        // Uses String.contains on the whole myResult, so a name counts as chosen
                        // wherever it appears in that string.
                        if (myResult.contains(expertGuessChooseBean.getAnimalList().get(i).getName())) {
                            expertGuessChooseBean.getAnimalList().get(i).setSelect(1);
                            count++;
                        }
                        // Rewritten on every pass, so the text left at the end shows the total
                        // matched count.
                        tv_result.setText(count + "/3");
                    }
                } else {
                    int count = 0;
                    for (int i = 0; i < expertGuessChooseBean.getNumberList().size(); i++) {
                        if (myResult.contains(expertGuessChooseBean.getNumberList().get(i).getName())) {
                            expertGuessChooseBean.getNumberList().get(i).setSelect(1);
                            count++;
                        }
                        tv_result.setText(count + "/6");
                    }
                }
            }
        }
        return expertGuessChooseBean;
    }

    /**
     * Reads the whole asset in 4 KB chunks through a 16 KB buffered reader, using the platform
     * default charset. Any exception is printed and null is returned.
     */
    public static String getTxtFromAss(Context context, String fileName) {
        String result = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            StringWriter sw = new StringWriter();
            BufferedReader br = new BufferedReader(new InputStreamReader(is), 16 * 1024);
            char[] temp = new char[4 * 1024];
            int l;
            while ((l = br.read(temp)) != -1) {
                sw.write(temp, 0, l);
            }
            br.close();
            is.close();
            result = sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
