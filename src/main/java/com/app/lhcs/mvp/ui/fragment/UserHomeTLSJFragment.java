package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.lhcs.R;
import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;
import com.app.lhcs.mvp.ui.activity.UserKingLiuheActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The "淘料" tab of a user's home page: the user's tips-market material lives on the market's
 * user page, which tvStartActivity opens for the user shown (UserHomePageActivity.userId).
 */
public class UserHomeTLSJFragment extends Fragment {

    @BindView(R.id.tvStartActivity)
    TextView tvStartActivity;
    private Unbinder unbinder;

    public static UserHomeTLSJFragment newInstance() {
        return new UserHomeTLSJFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_home_tlsj, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R.id.tvStartActivity)
    public void onViewClicked() {
        if (TextUtils.isEmpty(UserHomePageActivity.userId) || !TextUtils.isDigitsOnly(UserHomePageActivity.userId)) {
            return;
        }
        // The market's user page takes the id as an int "userId" (as BuySellRecordsFragment sends it).
        Intent intent = new Intent(getActivity(), UserKingLiuheActivity.class);
        intent.putExtra("userId", Integer.parseInt(UserHomePageActivity.userId));
        startActivity(intent);
    }
}
