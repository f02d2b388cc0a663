/*
 * Shows reference tables fetched once through the presenter and lets the user switch among four
 * groupings with either a radio group or a segmented tab bar. initData requests the data with the
 * saved token and wires up both selectors. getDataSuccess stores the bean in mData, draws the
 * colour grouping and makes the tab bar visible. Each selector handler ignores taps until mData is
 * set, then calls one of four builders that clear the shared group container and fill it again.
 * The three list builders share the same number-badge code and differ only in row layout, text
 * colour and margins.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.MyFlowLayout;
import com.app.lhcs.di.component.DaggerAttributeReferenceComponent;
import com.app.lhcs.mvp.contract.AttributeReferenceContract;
import com.app.lhcs.mvp.model.bean.AttributeReferenceBean;
import com.app.lhcs.mvp.presenter.AttributeReferenceBeanPresent;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class AttributeReferenceFragment extends BaseFragment<AttributeReferenceBeanPresent> implements AttributeReferenceContract.View {

   @BindView(R.id.group)
   LinearLayout group;
   @BindView(R.id.radio_group)
   RadioGroup radioGroup;
   @BindView(R.id.tl_1)
   SegmentTabLayout tabLayout_1;
   /**
    * Last bean delivered by getDataSuccess and null until then. Every selector handler returns
    * early while it is null, so initAnimalTypeLayout, which reads it without a check, only runs
    * once it is set.
    */
   AttributeReferenceBean mData;

   /**
    * Tab titles in index order. onTabSelect relies on this order: 0 draws the colour list, 1 the
    * shengxiao list, 2 the wuxing list and 3 the animal-type layout.
    */
   private final String[] mTitles = {"波色", "生肖", "五行", "家禽野兽"};

   @Override
   public void setupFragmentComponent(@NonNull AppComponent appComponent) {
      // Injecting this fragment is what fills mPresenter, which getData uses in initData.
      DaggerAttributeReferenceComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
   }

   @Override
   public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(R.layout.attribute_reference_layout, container, false);
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      // The data arrives later through getDataSuccess. If a selector fires before then, the null
      // checks on mData make it do nothing.
      getData();
      initTabLayout();
      radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (mData == null) {
               return;
            }
            // Radio ids map to the same four builders as the tab positions. An id outside these
            // four cases leaves the screen unchanged.
            switch (checkedId) {
               case R.id.color:
                  initColorLayout(mData.getColorList());
                  break;
               case R.id.animal:
                  initAnimalLayout(mData.getShengxiaoList());
                  break;
               case R.id.wuxing:
                  initWuxingLayout(mData.getWuxingList());
                  break;
               case R.id.animal_type:
                  initAnimalTypeLayout();
                  break;
            }
         }
      });
   }

   private void initTabLayout() {
      // Creates one tab per title, so the listener only ever sees positions 0 to 3.
      tabLayout_1.setTabData(mTitles);
      tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
         @Override
         public void onTabSelect(int position) {
            if (mData == null) {
               return;
            }
            // These are separate ifs, but the positions are exclusive, so at most one builder runs
            // per tap.
            if (position == 0) {
               initColorLayout(mData.getColorList());
            }
            if (position == 1) {
               initAnimalLayout(mData.getShengxiaoList());
            }
            if (position == 2) {
               initWuxingLayout(mData.getWuxingList());
            }
            if (position == 3) {
               initAnimalTypeLayout();
            }
         }

         @Override
         public void onTabReselect(int position) {
         }
      });
   }

   private void getData() {
      // The only request parameter is the token saved in preferences under the key token, passed
      // to the presenter as it is.
      Map<String, Object> map = new HashMap<>();
      map.put("token", SPUtils.getInstance().getString("token"));
      mPresenter.getAttributeReferenceList(map);
   }


   @Override
   public void setData(@Nullable Object data) {

   }

   /**
    * Messages from the presenter are not shown by this view.
    */
   @Override
   public void showMessage(@NonNull String message) {
   }

   @Override
   public void getDataSuccess(AttributeReferenceBean data) {
      // The bean is stored before drawing so that later taps on either selector can rebuild from
      // it. The screen starts on the colour grouping, matching tab 0, and the radio group's
      // checked item is not changed here.
      this.mData = data;
      initColorLayout(data.getColorList());
      tabLayout_1.setVisibility(View.VISIBLE);
   }

   private void initColorLayout(List<AttributeReferenceBean.ColorList> colorList) {
      // A null or empty list returns before removeAllViews, so whatever grouping was on screen
      // stays there.
      if (colorList == null || colorList.size() == 0) {
         return;
      }
      group.removeAllViews();
      for (int i = 0; i < colorList.size(); i++) {
         // Each colour category gets one inflated row holding a title, a flow layout of number
         // badges and a connector line. Because it is inflated with no parent, the row's own root
         // layout attributes are dropped and group applies its default params when the row is
         // added.
         View view = LayoutInflater.from(mContext).inflate(R.layout.color_layout_item, null);
         TextView title = view.findViewById(R.id.title);
         MyFlowLayout mLayout = view.findViewById(R.id.flow_layout);
         View arrowLine = view.findViewById(R.id.arrow_line);
         title.setText(colorList.get(i).getName());
         //判断最后一个遮住线
         if (i == colorList.size() - 1) {
            // The line is made INVISIBLE rather than GONE, so the last row keeps the same space as
            // the others while its line is hidden.
            arrowLine.setVisibility(View.INVISIBLE);
         }
         // Each category's getList() is read without a null check, so it must be non-null.
         for (int j = 0; j < colorList.get(i).getList().size(); j++) {
            AttributeReferenceBean.BaseList baseList = colorList.get(i).getList().get(j);
            TextView text = new TextView(mContext);
            text.setText(baseList.getNumber());
            text.setTextSize(12);
            text.setTextColor(mContext.getResources().getColor(R.color.color_16));
            // The colour code picks the badge background: 1 gives bg1, 2 gives bg2, and any other
            // value, such as 0 or an unknown code, falls back to bg3. For example, a number with
            // colour 2 is drawn on bg2.
            if (baseList.getColor() == 1) {
               text.setBackgroundResource(R.mipmap.bg1);
            } else if (baseList.getColor() == 2) {
               text.setBackgroundResource(R.mipmap.bg2);
            } else {
               text.setBackgroundResource(R.mipmap.bg3);
            }
            text.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
            // Each badge is a fixed dp_26 square. The margins set next are raw pixel values, not
            // dimension resources, so their on-screen size changes with screen density.
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
            // In colour rows, badges are spaced by a left and a top margin, so they stay apart
            // when the flow layout wraps them onto new lines.
            margin.setMargins(30, 16, 0, 0);
            text.setLayoutParams(margin);
            mLayout.addView(text);
         }
         group.addView(view);
      }
   }

   private void initAnimalLayout(List<AttributeReferenceBean.ShengxiaoList> shengxiaoList) {
      // Same early return as the colour builder: an empty list keeps the current content.
      if (shengxiaoList == null || shengxiaoList.size() == 0) {
         return;
      }
      group.removeAllViews();
      for (int i = 0; i < shengxiaoList.size(); i++) {
         View view = LayoutInflater.from(mContext).inflate(R.layout.reference_shengxiao_layout, null);
         TextView title = view.findViewById(R.id.name);
         // Here the container is a plain LinearLayout, not MyFlowLayout, so the badges follow its
         // orientation instead of wrapping.
         LinearLayout mLayout = view.findViewById(R.id.flow_layout);
         View arrowLine = view.findViewById(R.id.arrow_line);
         title.setText(shengxiaoList.get(i).getName());
         //判断最后一个遮住线
         if (i == shengxiaoList.size() - 1) {
            arrowLine.setVisibility(View.INVISIBLE);
         }
         for (int j = 0; j < shengxiaoList.get(i).getList().size(); j++) {
            AttributeReferenceBean.BaseList baseList = shengxiaoList.get(i).getList().get(j);
            TextView text = new TextView(mContext);
            text.setText(baseList.getNumber());
            text.setTextSize(12);
            text.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
            if (baseList.getColor() == 1) {
               text.setBackgroundResource(R.mipmap.bg1);
            } else if (baseList.getColor() == 2) {
               text.setBackgroundResource(R.mipmap.bg2);
            } else {
               text.setBackgroundResource(R.mipmap.bg3);
            }
            text.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
            // A right margin only, which spaces the badges along a single line.
            margin.setMargins(0, 0, 30, 0);
            text.setLayoutParams(margin);
            mLayout.addView(text);
         }
         group.addView(view);
      }
   }

   private void initWuxingLayout(List<AttributeReferenceBean.WuxingList> list) {
      // Same early return as the other list builders: an empty list keeps the current content.
      if (list == null || list.size() == 0) {
         return;
      }
      group.removeAllViews();
      for (int i = 0; i < list.size(); i++) {
         View view = LayoutInflater.from(mContext).inflate(R.layout.reference_wuxing_layout, null);
         TextView title = view.findViewById(R.id.title);
         MyFlowLayout mLayout = view.findViewById(R.id.flow_layout);
         View arrowLine = view.findViewById(R.id.arrow_line);
         title.setText(list.get(i).getName());
         //判断最后一个遮住线
         if (i == list.size() - 1) {
            arrowLine.setVisibility(View.INVISIBLE);
         }
         for (int j = 0; j < list.get(i).getList().size(); j++) {
            AttributeReferenceBean.BaseList baseList = list.get(i).getList().get(j);
            TextView text = new TextView(mContext);
            text.setText(baseList.getNumber());
            text.setTextSize(12);
            text.setTextColor(mContext.getResources().getColor(R.color.black_text_33));
            if (baseList.getColor() == 1) {
               text.setBackgroundResource(R.mipmap.bg1);
            } else if (baseList.getColor() == 2) {
               text.setBackgroundResource(R.mipmap.bg2);
            } else {
               text.setBackgroundResource(R.mipmap.bg3);
            }
            text.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_3), 0, 0);
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp_26), getResources().getDimensionPixelOffset(R.dimen.dp_26));
            // In wuxing rows the flow layout gets a top margin for wrapped lines and a right
            // margin between badges.
            margin.setMargins(0, 18, 30, 0);
            text.setLayoutParams(margin);
            mLayout.addView(text);
         }
         group.addView(view);
      }
   }

   private void initAnimalTypeLayout() {
      // Unlike the list builders, this clears the container unconditionally, even when there are
      // no animal-type entries.
      group.removeAllViews();
      View view = LayoutInflater.from(mContext).inflate(R.layout.reference_animaltype_layout, null);
      TextView jc = view.findViewById(R.id.tvJC);
      TextView ys = view.findViewById(R.id.tvYS);
      // Both texts start empty because the loop below builds them by appending to their current
      // text.
      jc.setText("");
      ys.setText("");
      List<AttributeReferenceBean.AnimalTypeList> animalTypeList = mData.getAnimalTypeList();
      for (int i = 0; i < animalTypeList.size(); i++) {
         AttributeReferenceBean.AnimalTypeList animalType = animalTypeList.get(i);
         // Each type is added with a leading comma: to jc when the group's name equals 家禽,
         // otherwise to ys. For example, a 家禽 group with types A and B leaves jc as ",A,B".
         for (String type : animalType.getList()) {
            if ("家禽".equals(animalType.getName())) {
               jc.setText(jc.getText().toString() + "," + type);
            } else {
               ys.setText(ys.getText().toString() + "," + type);
            }
         }
      }
      // After trimming, substring(1) drops the leading comma, so ",A,B" becomes "A,B". A side with
      // no types stays empty.
      String string = jc.getText().toString().trim();
      String string1 = ys.getText().toString().trim();
      jc.setText(string.isEmpty() ? "" : string.substring(1));
      ys.setText(string1.isEmpty() ? "" : string1.substring(1));
      group.addView(view);
   }
}
