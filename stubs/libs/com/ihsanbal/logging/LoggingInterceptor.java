// Stand-in for the ihsanbal logging library's LoggingInterceptor: an OkHttp interceptor that writes each
// request and response line to the Android log at the priority and under the tags its Builder sets.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder settings;

    private LoggingInterceptor(Builder settings) {
        this.settings = settings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.println(settings.priority, settings.requestTag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.println(settings.priority, settings.responseTag, "<-- " + response.code() + " " + response.message()
                + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }

    public static class Builder {
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        /** BASIC, the one level there is: the request line, then the response line with its time */
        public Builder setLevel(Level level) {
            return this;
        }

        /** the Android log priority, e.g. Log.VERBOSE */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
