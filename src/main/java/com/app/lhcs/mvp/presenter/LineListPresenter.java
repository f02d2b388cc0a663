/*
 * Drives a line-picking screen in two steps. First, myGameLineList fetches the available lines and
 * hands the list to the view. Then requestAppGameBgUrl asks for the game page address on the
 * picked line and passes it to getGameOpenUrl. Both requests go through RxUtils.applySchedulers
 * with the view and an ErrorHandleSubscriber built on mErrorHandler. Transport errors therefore go
 * to that handler, while an answer the server refuses shows its subMsg.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.LineListContract;
import com.app.lhcs.mvp.model.bean.LineListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The game line picker: loads the lines, then asks for the game's page on the chosen line.
 */
@ActivityScope
public class LineListPresenter extends BasePresenter<LineListContract.Model, LineListContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public LineListPresenter(LineListContract.Model model, LineListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown. Both request methods pass mErrorHandler to
        // their subscriber, so neither should run after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** The lines of the game platform, answered through getMyGameLineList. */
    public void myGameLineList() {
        mModel.myGameLineList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LineListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LineListBean>> response) {
                        // Only the success flag is checked, so getMyGameLineList can receive null
                        // when a successful answer carries no list.
                        if (response.isSuccess()) {
                            mRootView.getMyGameLineList(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, gameCode, lineId (app/game/open/url). The page's address goes to
     * getGameOpenUrl; an empty one counts as a failure.
     */
    public void requestAppGameBgUrl(Map<String, Object> params) {
        mModel.gameOpenUrl(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Three checks in order: success flag, non-null data, non-empty string.
                        // For example, a success with data "" fails the last check and goes to the
                        // else branch.
                        if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.getGameOpenUrl(response.getData());
                        } else {
                            // The message depends on which check failed. A success with a null or
                            // empty address shows the fixed text here, while a refused answer
                            // shows the server's subMsg.
                            mRootView.showMessage(response.isSuccess() ? "获取游戏地址失败" : response.getSubMsg());
                        }
                    }
                });
    }
}
