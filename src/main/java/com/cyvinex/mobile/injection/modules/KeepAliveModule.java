package com.cyvinex.mobile.injection.modules;

import android.content.Context;

import com.cyvinex.mobile.injection.scope.PerActivityScope;
import com.cyvinex.mobile.mvp.interactors.KeepAliveInteractor;
import com.cyvinex.mobile.mvp.interactors.impl.KeepAliveInteractorImpl;
import com.cyvinex.mobile.uploadQueue.KeepAliveUploadQueue;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class KeepAliveModule {

    /**
     * One queue per activity scope, built from the injected Context. Its entries are stored with a
     * plain Gson: the injected one drops the fields without @Expose, the upload attempts among them.
     */
    @Provides
    @PerActivityScope
    public KeepAliveUploadQueue provideUploadQueue(Context context, Gson gson){
        return new KeepAliveUploadQueue(context, new Gson());
    }

    /**
     * Unlike the queue, this binding has no scope, so it does not hold one interactor per
     * activity.
     */
    @Provides
    public KeepAliveInteractor provideKeepAliveInteractor(KeepAliveInteractorImpl keepAliveInteractor) {
        return keepAliveInteractor;
    }
}
