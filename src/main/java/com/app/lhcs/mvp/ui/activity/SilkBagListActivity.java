/*
 * Shows the silk bag records for one year in an expandable list and lets the user pick another
 * year. initData asks the presenter for the list of years and for the current year's records. The
 * presenter answers through returnYearsList, which builds a year-only picker bounded by those
 * years, and through returnList, which swaps the adapter's data and toggles the empty view.
 * Picking a year stores it in year and reruns the request, so year is the state shared by the
 * picker callback, getListData and the request map.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.TimeUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSilkBagListComponent;
import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.SlikBagBean;
import com.app.lhcs.mvp.model.bean.SlikBagListBean;
import com.app.lhcs.mvp.presenter.SilkBagPresenter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SilkBagListActivity extends BaseActivity<SilkBagPresenter> implements SilkBagContract.View {


    ImageView back;
    LinearLayout empty_layout;
    RecyclerView listView;
    ImageView data;

    /**
     * Year sent with every list request; it starts at the current calendar year and is replaced by
     * each picker selection.
     */
    int year = Calendar.getInstance().get(Calendar.YEAR);
    private TimePickerView pvTime;
    /**
     * Upper bound of the picker when the server returns no years.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Replaced as a whole by returnList; the adapter reads whatever list this field refers to at
     * bind time, so it must be reassigned before notifyDataSetChanged.
     */
    private List<SlikBagBean> datas = new ArrayList<>();
    private SilkBagListAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSilkBagListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.silkbag_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The years and the records are requested separately; the picker exists only after the
        // years answer arrives, so tapping the date icon earlier does nothing.
        mPresenter.getYearsList();
        getListData();
        adapter = new SilkBagListAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    private void getListData() {
        // The request carries the stored login token, the push registration id and the selected
        // year; after picking 2023, for example, year is 2023 here.
        Map<String ,Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("year", year);
        mPresenter.getSilkBagList(map);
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
    public void showMessage(String message) {

    }

    @Override
    public void returnSlikBagBean(SlikBagBean bean) {
    }

    @Override
    public void returnList(SlikBagListBean bean) {
        // An empty list shows the empty layout and hides the recycler; any other size does the
        // reverse.
        if (bean.getList().size() == 0){
            empty_layout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else{
            empty_layout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        datas = bean.getList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnYearsList(ListYearsBean bean) {
        // With no years the picker spans 1970 to the current year. Otherwise the list is read
        // newest first: the last entry is the lower bound and the first the upper, so
        // ["2024","2023","2021"] gives 2021 to 2024. Each entry must parse as an int or parseInt
        // throws.
        if (bean == null || bean.getList().size() <= 0) {
            initTimePicker(1970,currentYear);
        }else {
            initTimePicker(Integer.parseInt(bean.getList().get(bean.getList().size()-1)),Integer.parseInt(bean.getList().get(0)));
        }
    }


    /**
     * The back image closes the activity; the date image opens the year picker, but only once
     * returnYearsList has built it.
     */
    public void OnClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.data:
                if (pvTime != null) pvTime.show();
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker(int startData,int endData) {//Dialog 模式下，在底部弹出
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero based, so the range runs from January 1 of startData to
        // December 31 of endData.
        startDate.set(startData,0,1);
        endDate.set(endData,11,31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));
                // Only the year of the chosen date is kept, taken from its yyyy string, and the
                // list is fetched again for that year.
                year = Integer.parseInt(TimeUtils.getTime_yyyy(date));
                getListData();
            }
        })
                .setCancelColor(Color.parseColor("#a9a9a9"))
                .setSubmitText("完成")
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // In dialog mode the picker's container is stretched to the full screen width and docked
        // at the bottom, and the dialog window gets a slide animation and a light dim of 0.1.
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

    /**
     * Renders one collapsible row per entry of datas: the title is always set, and the first two
     * content strings fill the two text views.
     */
    public class SilkBagListAdapter extends RecyclerView.Adapter<SilkBagListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating without a parent means the root layout params from the item XML are not
            // applied to the row.
            View view = LayoutInflater.from(SilkBagListActivity.this).inflate(R.layout.silkbag_history_item,null,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final SilkBagListAdapter.ViewHolder holder, int position) {
            holder.title.setText(datas.get(position).getTitle());
            // Missing strings are set to empty text so a recycled holder does not keep the
            // previous row's text; an entry with one string leaves the second line empty, and
            // strings past the second are not shown.
            if (datas.get(position).getContent().size() > 0)
            holder.first_text.setText(datas.get(position).getContent().get(0));
            else
                holder.first_text.setText("");
            if (datas.get(position).getContent().size() > 1)
            holder.second_text.setText(datas.get(position).getContent().get(1));
            else
                holder.second_text.setText("");

            // Tapping the title toggles the content area, the line and the arrow icon; the
            // expanded state is kept only in the view's visibility, not in datas.
            holder.title_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.content_layout.getVisibility() == View.GONE){
                        holder.content_layout.setVisibility(View.VISIBLE);
                        holder.arrow.setVisibility(View.GONE);
                        holder.arrowRight.setImageResource(R.drawable.history_up_arrow);
                    }else{
                        holder.content_layout.setVisibility(View.GONE);
                        holder.arrow.setVisibility(View.VISIBLE);
                        holder.arrowRight.setImageResource(R.drawable.history_down_arrow);
                    }
                }
            });
        }



        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Returns the position itself; this matters only if stable ids are turned on for the
         * adapter.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Looks up the row's views once so that binding does no findViewById calls.
         */
        class ViewHolder extends RecyclerView.ViewHolder{

            RelativeLayout title_layout;
            LinearLayout content_layout;
            TextView first_text,second_text,title;
            ImageView arrow;//横线
            ImageView arrowRight;//右边的箭头

            public ViewHolder(View itemView) {
                super(itemView);
                title_layout = itemView.findViewById(R.id.title_layout);
                content_layout = itemView.findViewById(R.id.content_layout);
                first_text = itemView.findViewById(R.id.first_text);
                arrow = itemView.findViewById(R.id.arrow_line);
                arrowRight = itemView.findViewById(R.id.arrow_right);
                second_text = itemView.findViewById(R.id.second_text);
                title = itemView.findViewById(R.id.title);
            }
        }
    }
}
