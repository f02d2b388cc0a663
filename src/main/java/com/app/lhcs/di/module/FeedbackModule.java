package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.FeedbackContract;
import com.app.lhcs.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Feedback Model binding.
 */
@Module
public abstract class FeedbackModule {

    /**
     * The Model interface resolves to FeedbackModel, which Dagger must be able to construct.
     */
    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);
}
