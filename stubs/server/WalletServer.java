/*
 * Listens only on the loopback address and reads the data file once at start, so later edits to
 * the file show only after a restart. A failing request, such as an unknown api name or a missing
 * or non-numeric page or pageSize, still gets HTTP 200, with code 400 and the exception's message
 * as msg. The consumption total is the negated sum of the records' money.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import sybeto.huozhu.core.net.Api;

/**
 * Stand-in for the app's server, on this machine: answers personQuota, personConsumption,
 * settlementList and voucherList under /api/ from stubs/server/wallet-data.json. Lists are paged by
 * page and pageSize and vouchers filtered by status; the consumption figures are summed from the
 * records. Each reply is {"code", "msg", "data"}, data being Base64 of the AES-encrypted JSON.
 */
public class WalletServer {

    public static HttpServer start(int port) throws IOException {
        final JsonObject store;
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream("stubs/server/wallet-data.json"), StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", exchange -> {
            JsonObject reply = new JsonObject();
            try {
                reply.addProperty("data", encrypt(answer(store, exchange).toString()));
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
            } catch (RuntimeException e) {
                reply.addProperty("code", 400);
                reply.addProperty("msg", e.getMessage());
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static JsonObject answer(JsonObject store, HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String api = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject quota = store.getAsJsonObject("quota");
        JsonObject data = new JsonObject();
        switch (api) {
            case "personQuota":
                data = quota.deepCopy();
                data.add("list", page(store.getAsJsonArray("quotaRecords"), params));
                break;
            case "personConsumption":
                data.addProperty("total", sum(store.getAsJsonArray("consumptionRecords")).negate().toPlainString());
                data.addProperty("settled_money", sum(store.getAsJsonArray("settlements")).toPlainString());
                data.add("surplus_quota", quota.get("surplus_quota"));
                data.add("list", page(store.getAsJsonArray("consumptionRecords"), params));
                break;
            case "settlementList":
                data.add("list", page(store.getAsJsonArray("settlements"), params));
                break;
            case "voucherList":
                JsonArray vouchers = new JsonArray();
                for (JsonElement voucher : store.getAsJsonArray("vouchers")) {
                    if (voucher.getAsJsonObject().get("status").getAsString().equals(params.get("status"))) {
                        vouchers.add(voucher);
                    }
                }
                data.add("list", page(vouchers, params));
                break;
            default:
                throw new IllegalArgumentException("no such api: " + api);
        }
        return data;
    }

    /**
     * Page number page (from 1) of pageSize records.
     */
    private static JsonArray page(JsonArray records, Map<String, String> params) {
        int pageSize = Integer.parseInt(params.get("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (Integer.parseInt(params.get("page")) - 1) * pageSize; i >= 0 && page.size() < pageSize && i < records.size(); i++) {
            page.add(records.get(i));
        }
        return page;
    }

    private static BigDecimal sum(JsonArray records) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement record : records) {
            sum = sum.add(new BigDecimal(record.getAsJsonObject().get("money").getAsString()));
        }
        return sum;
    }

    private static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Api.AesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
