/*
 * Generic envelope that each API reply is parsed into, where T is the type of data. BaseObserver
 * reads code, message and data from it.
 */
package com.velmetix.twapp.server;

/**
 * 接口返回的统一外层：{code, message, data, totalCount}。code 为 0 表示成功，否则 message 是服务器给出的原因。
 * totalCount 只在分页列表里有值，其余接口为 0。
 */
public class BaseResponse<T> {

    /**
     * code : 0
     * message : 操作成功
     * data : {}
     * totalCount : 0
     */
    private int code;
    /**
     * A message also comes with success, as the sample above shows. So a non-empty message alone
     * does not mean the call failed, and only code says that.
     */
    private String message;
    private T data;
    private int totalCount;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
