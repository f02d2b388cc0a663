package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AcInviteFriendContract;
import com.app.lhcs.mvp.model.AcInviteFriendModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AcInviteFriend Model binding.
 */
@Module
public abstract class AcInviteFriendModule {

    @Binds
    abstract AcInviteFriendContract.Model bindAcInviteFriendModel(AcInviteFriendModel model);
}
