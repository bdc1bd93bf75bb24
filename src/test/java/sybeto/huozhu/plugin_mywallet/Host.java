package sybeto.huozhu.plugin_mywallet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;

import okhttp3.Dispatcher;
import server.WalletServer;
import sybeto.huozhu.core.net.Api;

/**
 * The host's part for the tests and the example: the stand-in server where Api.BaseUrl points,
 * and a wait for the requests in flight, whose callbacks then run on the main looper.
 */
public class Host {

    public static void startServer() throws IOException {
        if (System.getProperty("wallet.server.started") == null) {
            WalletServer.start(URI.create(Api.BaseUrl).getPort());
            System.setProperty("wallet.server.started", "true");
        }
    }

    public static void settle() throws InterruptedException {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no answer from " + Api.BaseUrl);
                }
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }
}
