// Stand-in for RxHttp's RxHttpPlugins: keeps the OkHttpClient the requests go through and the hook that
// sees every Param before its request is built; it logs nothing of its own, debug or not.
package rxhttp;

import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Consumer<? super Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okClient) {
        plugins.okClient = okClient;
        return plugins;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /**
     * The client given to init, or a plain one before init.
     */
    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            plugins.okClient = new OkHttpClient();
        }
        return plugins.okClient;
    }

    /**
     * The param-assembly hook, or null when none is set.
     */
    public static Consumer<? super Param<?>> getOnParamAssembly() {
        return plugins.onParamAssembly;
    }
}
