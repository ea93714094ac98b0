/*
 * Holds the parameters of one HTTP request and turns them into a cold Observable. Each
 * subscription builds an OkHttp Request from the Param and runs it synchronously on the io
 * scheduler through the OkHttpClient from RxHttpPlugins. It emits the single value the parser
 * produces, then completes. The request is built at subscribe time, not when asParser is called,
 * so parameters added before subscribing are included. The body kind follows the Param: a query
 * string for GET, JSON, a urlencoded form, or multipart once any file is added.
 */
package com.branozo.base.network;

import com.blankj.utilcode.util.GsonUtils;
import com.branozo.base.BranoZoApplication;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;

/**
 * 描 述：一次请求：Param 在发出前交给 RxHttpPlugins 的组装回调，再由其 OkHttpClient 在 io 线程执行，
 * 响应交给解析器
 *
 * @param <P> 请求参数的类型
 */
public class RxHttp<P extends Param<?>> {

    /**
     * Content type of a postJson body.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Content type of every uploaded file part, whatever the file actually holds.
     */
    private static final MediaType FILE = MediaType.get("application/octet-stream");

    /**
     * Changed in place by add, addFile and buildRequest, so one RxHttp describes exactly one
     * request.
     */
    private final P param;

    private RxHttp(P param) {
        this.param = param;
    }

    public static RxHttp<Param<?>> get(String url) {
        return new RxHttp<>(Param.get(url));
    }

    public static RxHttp<Param<?>> postForm(String url) {
        return new RxHttp<>(Param.postForm(url));
    }

    public static RxHttp<Param<?>> postJson(String url) {
        return new RxHttp<>(Param.postJson(url));
    }

    public RxHttp<P> add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp<P> addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    public String getUrl() {
        return param.getUrl();
    }

    /**
     * 解析统一返回结构，data 转为 tClass
     */
    public <T> Observable<T> asBranoZoResponse(Class<T> tClass) {
        return asParser(new BranoZoResponseParser<>(tClass));
    }

    /**
     * 解析统一返回结构，data 为 tClass 的数组
     */
    public <T> Observable<List<T>> asBranoZoResponseList(Class<T> tClass) {
        // TypeToken builds the parameterized List of tClass type that Gson needs to fill a list
        // from a data array.
        return asParser(new BranoZoResponseParser<>(TypeToken.getParameterized(List.class, tClass).getType()));
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        // Nothing runs until subscription, and each subscription sends a new request.
        return Observable.<T>create(emitter -> {
            try {
                Call call = RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
                // Disposing the subscription cancels the OkHttp call, which makes a blocked
                // execute throw.
                emitter.setCancellable(call::cancel);
                // try-with-resources closes the response once the parser has read it, even if
                // parsing throws.
                try (Response response = call.execute()) {
                    emitter.onNext(parser.onParse(response));
                }
                emitter.onComplete();
            } catch (Throwable e) {
                // 请求已被取消时不再投递错误
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    private Request buildRequest() throws Throwable {
        // Only a path not starting with http gets the base URL in front, joined as is with no
        // separator added. Once prefixed with a base URL that starts with http, a later
        // subscription does not prefix it twice.
        if (!param.getUrl().startsWith("http")) {
            param.setUrl(BranoZoApplication.getInstance().getAppConfig().getBaseUrl() + param.getUrl());
        }
        Consumer<? super Param<?>> onParamAssembly = RxHttpPlugins.getOnParamAssembly();
        if (onParamAssembly != null) {
            // Runs before headers, method and params are read below, so anything the callback adds
            // to the Param ends up in the request.
            onParamAssembly.accept(param);
        }
        Request.Builder builder = new Request.Builder().headers(param.getHeaders());
        // For GET every param goes into the query string via String.valueOf, so a null value is
        // sent as the text null, and no body is built.
        if ("GET".equals(param.getMethod())) {
            HttpUrl.Builder url = HttpUrl.get(param.getUrl()).newBuilder();
            for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return builder.url(url.build()).build();
        }
        RequestBody body;
        // A postJson Param sends the whole param map as one JSON object; added files are not sent.
        if (param.isJson()) {
            body = RequestBody.create(GsonUtils.toJson(param.getParams()), JSON);
        } else if (param.getFiles().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (Map.Entry<String, File> entry : param.getFiles().entrySet()) {
                File file = entry.getValue();
                // Each file becomes a part named by its key, with the file's own name as the
                // filename.
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file, FILE));
            }
            body = multipart.build();
        }
        return builder.url(param.getUrl()).method(param.getMethod(), body).build();
    }
}
