// Stand-in for MVPArms (com.jess.arms): IView, the base of every contract's View.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * What a presenter may ask of its view. Only {@link #showMessage(String)} must be implemented;
 * some screens leave the others out, so they default to doing nothing, except launchActivity,
 * which starts the screen as MVPArms does (SilkBagActivity relies on it).
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
