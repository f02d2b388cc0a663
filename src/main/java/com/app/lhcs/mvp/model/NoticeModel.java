/*
 * Fetches a page of platform notices. The method passes its map to the CommonService
 * getMessageList request obtained from the repository manager and returns the Observable as is.
 * The class injects no fields and keeps the base onDestroy, so the base class does all the
 * cleanup.
 */
package com.app.lhcs.mvp.model;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.NoticeContract;
import com.app.lhcs.mvp.model.bean.NoticesBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The platform notices (系统公告) for NoticeFragment.
 */
@FragmentScope
public class NoticeModel extends BaseModel implements NoticeContract.Model {

    @Inject
    public NoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<NoticesBean>> getObserable_messageList(Map<String, Object> map) {
        // Nothing is sent until the returned Observable is subscribed, and the caller chooses the
        // threads.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageList(map);
    }
}
