// Stand-in for MVPArms (com.jess.arms): IPresenter, the presenter type held by BaseActivity/BaseFragment.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called once when the presenter is constructed. */
    void onStart();

    /** Called by the owning activity or fragment when it is destroyed. */
    void onDestroy();
}
