/*
 * A ViewPager adapter that builds a new ZoomImageView for each page in instantiateItem, loads that
 * page's picture with Glide into it, and removes the view again in destroyItem. The returned view
 * is itself the page key, which isViewFromObject compares by identity. The page count follows the
 * list given to the constructor, and views are not reused between pages.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.lhcs.R;
import com.app.lhcs.app.view.ZoomImageView;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
import com.app.lhcs.mvp.ui.activity.ShowBigImageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * One zoomable page per picture of a discovery post. A long press reports the page to the
 * viewer (which offers to save it); a tap closes the viewer.
 */
public class MyImageAdapter extends PagerAdapter {
    private final List<FindDetailsBean.PictureListBean> datas;
    private final Context context;
    private final ShowBigImageActivity.BannerLongClick longClick;

    public MyImageAdapter(List<FindDetailsBean.PictureListBean> datas, Context context, ShowBigImageActivity.BannerLongClick longClick) {
        this.datas = datas;
        this.context = context;
        this.longClick = longClick;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for a page and datas.get
        // is never reached.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ZoomImageView image = new ZoomImageView(context);
        Glide.with(context)
                .load(datas.get(position).getImageUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                .into(image);
        // position is captured per page, so a long press on page 3 reports 3. Returning true
        // consumes the press, so the release that follows doesn't also count as a tap and close
        // the viewer.
        image.setOnLongClickListener(v -> {
            if (longClick != null) {
                longClick.longClick(position);
            }
            return true;
        });
        // The viewer closes only when the context is an Activity; with any other context a tap
        // does nothing.
        image.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        // The page is added at full width and height so the zoom view fills it.
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
