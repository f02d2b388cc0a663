/*
 * Declares one invite ranking request taking a token and a View callback receiving the
 * ShareRankingBean that the Observable wraps.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface PromotionRankingContract {
    interface Model extends IModel{
        Observable<BaseResponse<ShareRankingBean>> getInviteRankingData(@Field("token")String token);
    }

    interface View extends IView {
        void success(ShareRankingBean data);
    }
}
