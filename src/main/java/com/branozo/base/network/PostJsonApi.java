package com.branozo.base.network;

/**
 * 描 述：JSON 请求体的请求，add 的参数组成一个 JSON 对象
 */
public class PostJsonApi extends ApiTool.Api {

    PostJsonApi(RxHttp<?> rxHttp) {
        super(rxHttp);
    }

    @Override
    public PostJsonApi add(String key, Object value) {
        super.add(key, value);
        return this;
    }
}
