// Stand-in for IRecyclerView 0.0.7 (com.aspsine.irecyclerview): the app uses it only as a plain
// RecyclerView (setLayoutManager / setAdapter), so it is one.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IRecyclerView extends RecyclerView {

    public IRecyclerView(Context context) {
        super(context);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
