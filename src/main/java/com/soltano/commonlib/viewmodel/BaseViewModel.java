/*
 * Base view model holding a model of an AppHolder type, a CompositeDisposable and six one-shot
 * event channels for the view layer. It is itself an RxJava Consumer of Disposable, so it can be
 * passed wherever such a consumer is accepted, and each Disposable it receives is collected.
 * onCleared disposes all collected Disposables together when the ViewModel is cleared. The event
 * fields start null and are created lazily by their getters.
 */
package com.soltano.commonlib.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltano.commonlib.event.SingleLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.holder.AppHolder;

public class BaseViewModel<M extends AppHolder> extends AndroidViewModel implements Consumer<Disposable> {

    public M model;
    public CompositeDisposable disposables;

    public SingleLiveData<Void> loadEvent;
    public SingleLiveData<String> messageEvent;
    public SingleLiveData<Void> finishEvent;//结束
    public SingleLiveData<Void> retryEvent;//重试
    public SingleLiveData<Void> refreshEvent;//刷新
    public SingleLiveData<Void> dismissEvent;//关闭对话框

    public BaseViewModel(@NonNull Application application,M model) {
        super(application);
        disposables = new CompositeDisposable();
        this.model=model;
    }


    @Override
    public void accept(Disposable disposable) throws Exception {
        Log.e("-main-","disposable accept");
        disposables.add(disposable);
    }

    public <T> MutableLiveData<T> ensureLiveData(MutableLiveData<T> liveData) {
        // Returns the given LiveData, or a new one when it is null. Callers must store the result,
        // as the getters do, or every call yields a new instance.
        return liveData == null ? new MutableLiveData<>() : liveData;
    }

    public <T> SingleLiveData<T> ensureSingleLiveData(SingleLiveData<T> liveData) {
        return liveData == null ? new SingleLiveData<>() : liveData;
    }

    /**
     * Assigning the result back to the field creates the channel on the first call and returns
     * that same instance afterwards. Reading the public field before any getter runs gives null;
     * the same holds for every getter below.
     */
    public SingleLiveData<Void> getDismissEvent() {
        return dismissEvent = ensureSingleLiveData(dismissEvent);
    }

    public SingleLiveData<Void> getRefreshEvent() {
        return refreshEvent = ensureSingleLiveData(refreshEvent);
    }

    public SingleLiveData<Void> getFinishEvent() {
        return finishEvent = ensureSingleLiveData(finishEvent);
    }

    public SingleLiveData<Void> getRetryEvent() {
        return retryEvent = ensureSingleLiveData(retryEvent);
    }

    public SingleLiveData<Void> getLoadEvent() {
        return loadEvent = ensureSingleLiveData(loadEvent);
    }

    public SingleLiveData<String> getMessageEvent() {
        return messageEvent = ensureSingleLiveData(messageEvent);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        //ViewModel销毁时会执行，同时取消所有异步任务
        Log.e("-main-","disposable onCleared"+disposables.size());
        // After dispose, the CompositeDisposable also disposes anything added later, so a
        // Disposable passed to accept after this point is cancelled at once.
        disposables.dispose();
    }
}
