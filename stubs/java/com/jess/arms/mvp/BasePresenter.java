// Stand-in for MVPArms (com.jess.arms): BasePresenter, holds the model and the view of one screen.
package com.jess.arms.mvp;

/**
 * Base presenter: keeps {@link #mModel} and {@link #mRootView} until {@link #onDestroy()}.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
        // Hook for subclasses; nothing to set up here.
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
