/*
 * Connects MessageListActivity to its layout: the constructor looks up the back image, both radio
 * buttons and the fragment container by id, writes them into the activity's fields, and attaches
 * listeners that forward to onViewClicked and onRadioCheck. unbind undoes this by clearing the
 * fields and listeners, and works only once per binding. The one-argument constructor binds
 * against the window's decor view, so the content layout must already be set.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class MessageListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it so a second call can be detected.
     */
    private MessageListActivity target;

    /**
     * Held so unbind can detach listeners from the same views it attached them to.
     */
    private View titleBackView;
    private View rbHomeView;
    private View rbFindView;

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent, so a layout
        // without title_back fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // DebouncingOnClickListener ignores a repeat click arriving before the previous one is
        // cleared, so a quick double tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onRadioCheck'");
        target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        rbHomeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Passes every change, including unchecks, straight through; filtering happens in
            // onRadioCheck.
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_find, "field 'rbFind' and method 'onRadioCheck'");
        target.rbFind = Utils.castView(view, R.id.rb_find, "field 'rbFind'", RadioButton.class);
        rbFindView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        // The container gets no listener, so unbind only has to clear its field.
        target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind throws instead of touching listeners already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.rbHome = null;
        target.rbFind = null;
        target.fragmentContain = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        ((CompoundButton) rbHomeView).setOnCheckedChangeListener(null);
        rbHomeView = null;
        ((CompoundButton) rbFindView).setOnCheckedChangeListener(null);
        rbFindView = null;
    }
}
