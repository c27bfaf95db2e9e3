/*
 * Subscribes to RxJava 1 streams of BaseResponse and turns each reply or error into one of two
 * calls. Subclasses then see either the data or a single message string.
 */
package com.velmetix.twapp.server;

import android.text.TextUtils;

import rx.Subscriber;

/**
 * 解开 BaseResponse：code 为 0 时把 data 交给 onSuccess，否则把服务器的 message 交给 onFail。
 * 网络或解析出错也走 onFail，带异常的信息；异常没有信息时给一句通用的网络错误提示。
 * onCompleted 留给子类实现。
 */
public abstract class BaseObserver<T> extends Subscriber<BaseResponse<T>> {

    @Override
    public void onNext(BaseResponse<T> response) {
        // onSuccess gets data exactly as parsed, so it may be null for a reply that carries no
        // data.
        if (response.getCode() == 0) {
            onSuccess(response.getData());
        } else {
            onFail(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        onFail(TextUtils.isEmpty(message) ? "网络异常，请检查网络后重试" : message);
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(String msg);
}
