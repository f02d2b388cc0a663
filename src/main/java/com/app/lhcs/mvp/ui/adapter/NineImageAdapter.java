/*
 * Supplies a NineGridView with one image cell per URL string from the list given at construction.
 * The grid calls getCount for the number of cells, getItem for a URL and getView for the cell
 * view. getView loads the URL with Glide into an ImageView, using request options that are set
 * once in the constructor.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.NineGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {

    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private Context mContext;
    private List<String> mImageBeans;

    public NineImageAdapter(Context context, RequestOptions requestOptions, DrawableTransitionOptions drawableTransitionOptions,
                            List<String> imageBeans) {
        this.mContext = context;
        this.mDrawableTransitionOptions = drawableTransitionOptions;
        this.mImageBeans = imageBeans;

        //不使用内存缓存，磁盘缓存原始图片，并设置加载中和加载失败时显示的图片
        this.mRequestOptions = requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy
                .DATA).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error);
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the grid shows nothing rather than failing.
        return mImageBeans == null ? 0 : mImageBeans.size();
    }

    @Override
    public String getItem(int index) {
        // Returns null when the list is null or the index is at or past its size; for example,
        // index 3 of a three-item list gives null.
        return mImageBeans != null && index < mImageBeans.size() ? mImageBeans.get(index) : null;
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        // A recycled view is reused as it is; only a newly created one gets full-width,
        // content-height layout params.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) convertView;
        }
        String imageUrl = mImageBeans.get(position);
        Glide.with(mContext)
                .load(imageUrl)
                .apply(mRequestOptions)
                .into(imageView);
        return imageView;
    }
}
