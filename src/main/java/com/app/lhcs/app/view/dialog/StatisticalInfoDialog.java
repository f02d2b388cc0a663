/*
 * Shows a full-screen, transparent dialog that lists entries read from the asset file
 * statistical_dialog.json in a four-column grid and highlights the entry at selectIndex. The list
 * is parsed once with Gson when the dialog is created. Tapping an entry reports its title and
 * position to the onDialogItemClickInterface callback and closes the dialog, and tapping root_view
 * also closes it. setSelectIndex moves the highlight, including while the dialog is showing.
 */
package com.app.lhcs.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.StaticDialogBean;
import com.aspsine.irecyclerview.IRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public class StatisticalInfoDialog extends Dialog{
    IRecyclerView grid_view;
    RelativeLayout root_view;

    private StaticalAdapter adapter;

    private Context mContext;

    private StaticDialogBean bean;

    /**
     * Grid position to highlight, counted from 0, so 0 marks the first entry and a value outside
     * the list highlights none.
     */
    private int selectIndex = 0;

    public StatisticalInfoDialog(Context context, int index) {
        super(context, R.style.custom_dialog2);
        mContext=context;
        selectIndex = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statistics_dialog_layout);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //去掉dialog背景
        // MATCH_PARENT in both directions together with the transparent window background makes
        // the dialog fill the screen, so only the layout's own drawing is visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView(){
        bean = getCourseList(mContext);
        // Four columns, filled row by row, so position 5 lands in the second row, second column.
        GridLayoutManager manager = new GridLayoutManager(mContext,4);
        grid_view.setLayoutManager(manager);
        adapter = new StaticalAdapter();
        grid_view.setAdapter(adapter);
        adapter.setNewData(bean.getList());
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticalInfoDialog.this.dismiss();
            }
        });
    }

    /**
     * Before onCreate the adapter does not exist yet, so the index is only stored and is used when
     * the grid is first bound; after that, the whole grid is rebound to move the highlight.
     */
    public void setSelectIndex(int index){
        selectIndex = index;
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickInterface(onDialogItemClickInterface listener){
        itemClickInterface = listener;
    }

    /**
     * Looks up a resource id by name and type in the app's own package; Android returns 0 when no
     * such resource exists.
     */
    public int getResource(String imageName,Context mContext,String type){
        return mContext.getResources().getIdentifier(imageName, type, mContext.getPackageName());
    }

    /**
     * Starts from an empty bean, so a read or parse exception still returns a bean rather than
     * null; the exception is only printed.
     */
    public StaticDialogBean getCourseList(Context context) {
        StaticDialogBean bean = new StaticDialogBean();
        try {
            String str = getTxtFromAss(context,"statistical_dialog.json");
            Gson gson = new Gson();
            bean = gson.fromJson(str, StaticDialogBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Reads the whole asset as text in 4 KB chunks through a 16 KB buffered reader, using the
     * platform's default charset; returns null when the asset can't be opened or read.
     */
    public static String getTxtFromAss(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            StringWriter sw = new StringWriter();
            BufferedReader br = new BufferedReader(new InputStreamReader(is), 16*1024);
            char[] temp = new char[4 * 1024];
            for (int len = 0; (len = br.read(temp)) != -1; ) {
                sw.write(temp, 0, len);
            }
            br.close();
            is.close();
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }





    public interface onDialogItemClickInterface{
        void onItemClick(String title, int index);
    }

    private onDialogItemClickInterface itemClickInterface;

    private class StaticalAdapter extends BaseQuickAdapter<StaticDialogBean.ListBean, BaseViewHolder> {

        public StaticalAdapter() {
            super(R.layout.static_dialog_item_layout);
        }

        /**
         * Sets the title and uses the item's bg field as the name of a mipmap resource for the
         * icon background.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final StaticDialogBean.ListBean item) {

            helper.setText(R.id.name,item.getDetail_title());
            helper.setBackgroundRes(R.id.top_icon,getResource(item.getBg(),mContext,"mipmap"));

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a registered callback, a tap neither reports the item nor closes the
                    // dialog.
                    if(itemClickInterface != null){
                        itemClickInterface.onItemClick(item.getDetail_title(),helper.getAdapterPosition());
                        StatisticalInfoDialog.this.dismiss();
                    }
                }
            });

            // The background is set in both branches because rows are recycled; setting only the
            // highlighted case would leave the highlight on reused cells.
            if(helper.getAdapterPosition() == selectIndex){
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.dividerColor));
            }else{
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

    }

}
