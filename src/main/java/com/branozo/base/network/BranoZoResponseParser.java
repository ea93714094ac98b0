/*
 * Turns an OkHttp response whose body is the common code/msg/data envelope into the requested Java
 * type; RxHttp.asParser calls it on the io thread. Each failure is thrown, so it reaches the
 * Observable as an error.
 */
package com.branozo.base.network;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.branozo.base.bus.Messenger;
import com.branozo.base.network.exception.LogicException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.parse.Parser;

/**
 * 描 述：解析统一返回 {"code":200,"msg":"...","data":...}
 * 200：data 转为所需类型，String 类型取 data 的文本（对象为其 JSON 文本），data 为空时取 msg；
 * 其它 code 为业务失败，抛出带 msg 的 LogicException；401 为登录过期，另发送重新登录消息
 */
public class BranoZoResponseParser<T> implements Parser<T> {

    private final Type type;

    public BranoZoResponseParser(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T onParse(Response response) throws IOException {
        // Throws if the body is not a JSON object, and the next line throws if code is missing;
        // either becomes the Observable's error.
        JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
        int code = json.get("code").getAsInt();
        JsonElement msg = json.get("msg");
        // msg may be absent or JSON null; both give a null message, which then becomes the
        // LogicException message or the String result.
        String message = msg == null || msg.isJsonNull() ? null : msg.getAsString();
        // Checked before the throw below, so a 401 both posts the re-login message on the UI
        // thread and fails the request with a LogicException.
        if (code == 401) {
            ThreadUtils.runOnUiThread(() -> Messenger.getDefault().sendNoMsg("MESSENGER_KEY_RE_LOGIN"));
        }
        if (code != 200) {
            throw new LogicException(message);
        }
        JsonElement data = json.get("data");
        if (type == String.class) {
            if (data == null || data.isJsonNull()) {
                return (T) message;
            }
            // A primitive gives its text without quotes, e.g. "abc" gives abc; an object or array
            // gives its JSON text, e.g. {"id":1} stays {"id":1}.
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        // Gson returns null when data is missing or JSON null.
        return GsonUtils.getGson().fromJson(data, type);
    }
}
