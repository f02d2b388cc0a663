/*
 * Binds the views of AgentAgentDetailsActivity by id under the given root. Clicks on title_back
 * and tv_invite_code_copy, the two ids the activity's onViewClicked switch handles, are routed to
 * that method. All other views, including icJilu, icHongbao and titleRightText, are bound without
 * listeners. The two clickable views are also kept here so unbind can remove their listeners after
 * clearing the activity's fields, and unbind may run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class AgentAgentDetailsActivity_ViewBinding implements Unbinder {
    private AgentAgentDetailsActivity target;
    private View titleBackView;
    private View tvInviteCodeCopyView;

    public AgentAgentDetailsActivity_ViewBinding(AgentAgentDetailsActivity target) {
        // Searching from the decor view requires the activity's content view to be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public AgentAgentDetailsActivity_ViewBinding(final AgentAgentDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of a class other than the field expects, makes ButterKnife throw
        // IllegalStateException quoting the field description, so layout edits surface at binding
        // time, not as a null field.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.icJilu = Utils.findRequiredViewAsType(source, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
        target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
        target.tvMembershipGrade = Utils.findRequiredViewAsType(source, R.id.tv_membership_grade, "field 'tvMembershipGrade'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy' and method 'onViewClicked'");
        target.tvInviteCodeCopy = Utils.castView(view, R.id.tv_invite_code_copy, "field 'tvInviteCodeCopy'", TextView.class);
        tvInviteCodeCopyView = view;
        // The debouncing listener lets only the first of two rapid taps through, so the invite
        // code is not copied and announced twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoginShowTwo = Utils.findRequiredViewAsType(source, R.id.llLoginShowTwo, "field 'llLoginShowTwo'", LinearLayout.class);
        target.tvCJMonry = Utils.findRequiredViewAsType(source, R.id.tvCJMonry, "field 'tvCJMonry'", TextView.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
        target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AgentAgentDetailsActivity target = this.target;
        // Nulling this.target before clearing anything makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleName = null;
        target.icJilu = null;
        target.icHongbao = null;
        target.titleRightText = null;
        target.ivUserImg = null;
        target.tvUserNickName = null;
        target.tvMembershipGrade = null;
        target.tvInviteCode = null;
        target.tvInviteCodeCopy = null;
        target.llLoginShowTwo = null;
        target.tvCJMonry = null;
        target.llNotData = null;
        target.recyclerViewOne = null;

        // The listeners are detached through the saved references because target.titleBack and
        // target.tvInviteCodeCopy are already null at this point, and each listener holds the
        // activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        tvInviteCodeCopyView.setOnClickListener(null);
        tvInviteCodeCopyView = null;
    }
}
