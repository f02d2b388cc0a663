/*
 * Shows a chosen year's result rows, each with six normal cells and one special cell, fetched
 * through the presenter and drawn into a custom line layout, with an ad banner and a year picker
 * above it. initData asks the presenter for the year range, the ads and a first query result, and
 * the answers come back through returnYearsList, getAdListSuccess and returnQueryResult. The query
 * popup and the year picker change the shared query state (year, queryType, value, valueList), and
 * a new request is sent through getData, which posts all three values as one map. Each result is
 * kept whole in mRols and copied into filterRols, which the filter checkbox narrows in place. The
 * loading dialog opened in getData or by the checkbox is closed by showData, or by
 * returnQueryResult when the result is null.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.TimeUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.LineLinerLayout;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.popuwindow.QueryHelpPopWindow;
import com.app.lhcs.di.component.DaggerQueryToolsComponent;
import com.app.lhcs.mvp.contract.QueryToolsContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.QueryToolBean;
import com.app.lhcs.mvp.model.bean.TailAnimalExcelBean;
import com.app.lhcs.mvp.presenter.QueryToolsPersent;
import com.app.lhcs.mvp.ui.adapter.QueryListAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryToolsActivity extends BaseActivity<QueryToolsPersent> implements QueryToolsContract.View{

    /**
     * Kept so the banner click handler can read the ad at the clicked index from the same list the
     * images came from.
     */
    private CommAdvertBean commAdvertBean;
    LinearLayout query_type;
    LinearLayout time_pick;
    LinearLayout query_layout;
    RecyclerView recyclerView;
    ImageView query_help;
    LinearLayout excel_list_layout;
    LinearLayout help_layout;
    CheckBox filter;
    TextView title_name;
    ScrollView scroll_view;
    Banner top_banner;
    LineLinerLayout dataLayout;

    private TimePickerView pvTime;
    private Canvas mCanvas;
    private Paint mPaint;
    /**
     * Year sent with each query: the current calendar year at start, then whatever year the picker
     * returns.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Upper bound of the fallback picker range, recomputed in initData from the formatted current
     * time.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Starts as "1"; filterList matches by value for "1" and "2" and by the red flag for any other
     * type.
     */
    private String queryType = "1";
    private String value="";// 根据条件选择值
    private QueryListAdapter queryListAdapter;
    /**
     * Full row list of the last result, shown when the filter is off; replaced by reference on
     * every result.
     */
    private List<QueryToolBean.Rols> mRols = new ArrayList<>();
    /**
     * Separate list holding the same rows, narrowed in place by filterList so removals never touch
     * mRols.
     */
    private List<QueryToolBean.Rols> filterRols = new ArrayList<>();
    /**
     * Mirrors the checkbox so a result that arrives later is filtered too.
     */
    private boolean needFilter = false;
    /**
     * Created on the first query_type tap and reused afterwards.
     */
    QueryHelpPopWindow queryHelpPopWindow;
    /**
     * Match values for the "1"/"2" filter, also handed to dataLayout.setType; filled by setValue
     * or, with no value chosen, from the first row's special cell.
     */
    private List<String> valueList = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerQueryToolsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_name.setText("查询助手");
        // Runs before the requests so the header views and adapter exist when the first result
        // arrives.
        initRecycler();
        currentYear = Integer.parseInt(TimeUtils.getTime_yyyy(new Date(System.currentTimeMillis())));
        // Three requests go out, and each answer comes back through its own view callback; getData
        // starts with year = current year, queryType "1" and an empty value.
        mPresenter.getYearsList();
        mPresenter.getAdList();
        getData();

        filter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored so later results in returnQueryResult keep the checkbox choice.
                needFilter = isChecked;
                Log.d(TAG, "onCheckedChanged: "+isChecked);
                // Both branches end in showData, which hides this dialog again.
                showLoading();
                if(isChecked){
                    filterList();
                }else{
                    showData(mRols);
                }
            }
        });
    }

    public void initTopAd(CommAdvertBean commAdvertBean){
        // The banner is set up and made visible only when at least one ad exists; otherwise it is
        // left as the layout defines it.
        if(commAdvertBean!=null&&commAdvertBean.getAdvertList()!=null
                &&commAdvertBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            this.commAdvertBean = commAdvertBean;
            List<String> images=new ArrayList<>();
            // Image paths are collected in ad order, so banner index i in the click handler maps
            // to getAdvertList().get(i).
            for(int i = 0;i<this.commAdvertBean.getAdvertList().size();i++){
                images.add(this.commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide loads each path, showing the placeholder while loading and the error
                    // image on failure.
                    Glide.with(QueryToolsActivity.this).load(path).apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_error)).into(imageView);
                }
            });
            top_banner.setIndicatorGravity(6);
            top_banner.setBannerStyle(1);
            top_banner.isAutoPlay(true);
            // Pages change every 3000 ms while auto-play is on.
            top_banner.setDelayTime(3000);
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    String title = QueryToolsActivity.this.commAdvertBean.getAdvertList().get(i).getName();
                    String url = QueryToolsActivity.this.commAdvertBean.getAdvertList().get(i).getUrl();
                    QueryToolsActivity.this.commAdvertBean.getAdvertList().get(i).getWebBrowser();
                    String isToBet = QueryToolsActivity.this.commAdvertBean.getAdvertList().get(i).getIsToBet();
                    String gameCode =QueryToolsActivity.this.commAdvertBean.getAdvertList().get(i).getGameCode();
                    // The clicked ad's isToBet, gameCode, name and url are all passed to
                    // Utils.getLoadIntentUrl, which decides what to open.
                    Utils.getLoadIntentUrl(QueryToolsActivity.this,isToBet,gameCode,title,url);
                }
            });
            top_banner.setImages(images);
            //banner设置方法全部调用完毕时最后调用
            top_banner.start();
        }
    }
    /**
     * Column header views, looked up once in initRecycler and filled by setHeadData.
     */
    TextView lable,number1,number2,number3,number4,number5,number6,specile;
    private void initRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        queryListAdapter = new QueryListAdapter(this);
        lable = findViewById(R.id.label);
        number1 = findViewById(R.id.number1);
        number2 = findViewById(R.id.number2);
        number3 = findViewById(R.id.number3);
        number4 = findViewById(R.id.number4);
        number5 = findViewById(R.id.number5);
        number6 = findViewById(R.id.number6);
        specile = findViewById(R.id.special);
        recyclerView.setAdapter(queryListAdapter);
    }

    private void getData(){
        // Keys year, queryType and value form the request; with defaults that is the current year,
        // "1" and "".
        Map<String,Object> map = new HashMap<>();
        map.put("year",year);
        map.put("queryType",queryType);
        map.put("value",value);
        Log.d(TAG, "getData: "+year+"   "+queryType+"    "+value);
        mPresenter.getQueryResult(map);
        showLoading();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.query_tools_layout;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(QueryToolsActivity.this);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }



    @Override
    public void returnQueryResult(QueryToolBean bean) {

        // A null bean or null row list only closes the loading dialog, so the previous rows stay
        // on screen.
        if(bean==null||bean.getRols()==null){
            hideLoading();
            return;
        }
        mRols = bean.getRols();
        // filterRols is refilled from the new result so filtering always starts from the full row
        // set.
        filterRols.clear();
        filterRols.addAll(bean.getRols());

        setHeadData(bean.getRows());
        // With no chosen value, the special value of the first row (if any: a year may have no
        // draws) becomes the only match value.
        if(TextUtils.isEmpty(value) && !bean.getRols().isEmpty()){
            valueList.clear();
            valueList.add(bean.getRols().get(0).getSpecial().getValue());
        }
        // The layout gets the type, match list and value before the rows are handed to it in
        // showData.
        dataLayout.setType(queryType,valueList,value);
        if(needFilter){
            filterList();
        }else{
            showData(mRols);
        }
    }

    @Override
    public void returnYearsList(ListYearsBean bean) {
        // The list is read newest first: its last entry becomes the picker's start year and its
        // first entry the end year.
        if(bean!=null&&bean.getList().size()>0) {
            initTimePicker(Integer.parseInt(bean.getList().get(bean.getList().size()-1)),
                    Integer.parseInt(bean.getList().get(0)));
        }else{
            // An empty answer falls back to the range 1970 through currentYear.
            initTimePicker(1970,currentYear);
        }
    }

    @Override
    public void getAdListSuccess(CommAdvertBean commAdvertBean) {
        initTopAd(commAdvertBean);
    }

    private void setHeadData(List<TailAnimalExcelBean.Rows> lists){
        // Eight labels are needed: index 0 is the label column, 1 to 6 the six normal numbers and
        // 7 the special; fewer leaves the headers unchanged.
        if(lists == null || lists.size() < 8){
            return;
        }
        lable.setText(lists.get(0).getLabel());
        number1.setText(lists.get(1).getLabel());
        number2.setText(lists.get(2).getLabel());
        number3.setText(lists.get(3).getLabel());
        number4.setText(lists.get(4).getLabel());
        number5.setText(lists.get(5).getLabel());
        number6.setText(lists.get(6).getLabel());
        specile.setText(lists.get(7).getLabel());

    }

    private void initTimePicker(int yearStart,int yearEnd) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 and 11 make the range cover whole years from
        // January 1 to December 31.
        startDate.set(yearStart, 0, 1);
        endDate.set(yearEnd, 11, 31);


        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect------"+  TimeUtils.getTime_yyyy(date));
                // Only the year of the chosen date is kept, since the picker shows the year column
                // alone.
                year = Integer.parseInt(TimeUtils.getTime_yyyy(date));
                // Picking a year sends the request at once with the current queryType and value.
                getData();
                // The popup can still be open when the picker was opened from its showDate
                // callback, so it is closed once a year is chosen.
                if(queryHelpPopWindow!=null&&queryHelpPopWindow.isShowing()){
                    queryHelpPopWindow.dismiss();
                }
            }
        })
                .setCancelColor(Color.parseColor("#a9a9a9"))
                .setSubmitColor(Color.parseColor("#4597E0"))
                .setTitleText("选择日期")
                .setSubmitText("完成")
                .setTitleColor(Color.parseColor("#434343"))
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setType(new boolean[]{true, false, false,false,false,false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // In dialog mode the picker's container is stretched to screen width and pinned to the
        // bottom, with a slide animation and light dimming.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_type:
                // The popup and its listener are created only once; later taps just show it again.
                if(queryHelpPopWindow==null){
                    queryHelpPopWindow = new QueryHelpPopWindow(this);
                    queryHelpPopWindow.setListener(new QueryHelpPopWindow.OnConfirmQueryListener() {
                        @Override
                        public void onConfirm(String title,String type, List<String> list) {
                            Log.d(TAG, "onConfirm: "+list.size());
                            // Confirming stores the new query state and fetches immediately.
                            setValue(title,type, list);
                            getData();
                        }

                        @Override
                        public void showDate(String title,String type, List<String> list) {
                            // Here the state is stored but no request is sent; getData runs only
                            // after a year is picked in onTimeSelect.
                            if(pvTime!=null){
                                pvTime.show();
                            }
                            setValue(title,type, list);
                        }

                        @Override
                        public void back() {
                            // Going back from the popup closes the whole activity.
                            finish();
                        }
                    });
                }
                queryHelpPopWindow.show();
                break;
            case R.id.data:
                if(pvTime!=null){
                    pvTime.show();
                }
                break;
            case R.id.query_help:
                // The help dialog cannot be cancelled by tapping outside; only the dialog_cancel
                // view dismisses it.
                View rule = LayoutInflater.from(this).inflate(R.layout.dialog_query_help, null, false);
                DialogPlus dialogRule = DialogPlus.newDialog(this)
                        .setContentHolder(new ViewHolder(rule))
                        .setGravity(Gravity.CENTER)
                        .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                        .setCancelable(false)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                if (view.getId() == R.id.dialog_cancel) {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .create();
                dialogRule.show();
                break;
            case R.id.title_back:
                // The title back button and the system back key share the same back() logic.
                back();
                break;
            default:
                break;
        }
    }

    private void back(){
        // An open help layout is closed first, restoring the list and title; only when it is
        // already hidden does back() finish the activity.
        if(help_layout.getVisibility()==View.VISIBLE){
            help_layout.setVisibility(View.GONE);
            excel_list_layout.setVisibility(View.VISIBLE);
            title_name.setText("查询助手");
        }else{
            finish();
        }
    }

    private void setValue(String title,String type, List<String> lists){
        // Chosen entries are joined without separators, e.g. ["03","15"] gives "0315"; an empty
        // list uses the title instead.
        value = "";
        if(!lists.isEmpty()){
            for(int i = 0;i<lists.size();i++){
                value = value + lists.get(i);
            }
        }else{
            value = title;
        }
        // valueList is replaced with the same entries, so an empty choice leaves it empty.
        valueList.clear();
        valueList.addAll(lists);
        queryType = type;

    }

    private  void filterList(){
        // Types "1" and "2" keep rows that contain any chosen value; every other type keeps rows
        // with at least one red cell.
        if("1".equals(queryType)||"2".equals(queryType)) {
            // Walking from the end lets rows be removed by index without skipping the element that
            // shifts into the freed slot.
            for(int i = filterRols.size()-1;i>=0;i--){
                if(!isContain(filterRols.get(i),valueList)){
                    filterRols.remove(i);
                }
            }
        }else {
            for(int i = filterRols.size()-1;i>=0;i--){
                if(!isContain(filterRols.get(i))){
                    filterRols.remove(i);
                }
            }
        }
        showData(filterRols);
    }

    private void showData(List<QueryToolBean.Rols> list){
        // Old row views are removed before the new list is set, so rows never pile up across
        // results.
        dataLayout.removeAllViews();
        dataLayout.setData(list);
        // Each new list is shown from the top, and this is also where the loading dialog is
        // closed.
        scroll_view.scrollTo(0,0);
        hideLoading();
    }
    /**
     * True when any of the seven cells, the six normal ones or the special one, has a value in the
     * list.
     */
    private  boolean isContain(QueryToolBean.Rols rols,List<String>  list){
       return list.contains(rols.getNormal1().getValue())||list.contains(rols.getNormal2().getValue()) ||
                list.contains(rols.getSpecial().getValue()) ||list.contains(rols.getNormal3().getValue())||
                list.contains(rols.getNormal4().getValue()) ||list.contains(rols.getNormal5().getValue())||
                list.contains(rols.getNormal6().getValue());
    }

    /**
     * True when any of the seven cells has red equal to 1.
     */
    private boolean isContain(QueryToolBean.Rols rols){
      return rols.getNormal1().getRed() == 1 || rols.getNormal2().getRed() == 1 || rols.getNormal3().getRed() == 1
                || rols.getNormal4().getRed() == 1 || rols.getNormal5().getRed() == 1 || rols.getNormal6().getRed() == 1 ||
                rols.getSpecial().getRed() == 1;
    }



    @Override
    public void onBackPressed() {
        // The back key goes through back() so an open help layout closes before the activity does.
        back();
    }
}
