package sybeto.huozhu.core.net;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the server's reply {"code", "msg", "data"}: a code other than 200 fails with msg;
 * otherwise data, Base64 of AES-encrypted JSON, is decrypted and parsed into T. A failed request
 * goes to onError, which shows its message.
 */
public abstract class AesCallBack<T> extends AbsCallback<T> {

    private final Context context;
    private final Type type;

    /**
     * @param showLoading unused here: the screens show their own progress
     */
    public AesCallBack(Context context, boolean showLoading) {
        this.context = context;
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
        if (reply.get("code").getAsInt() != 200) {
            throw new IllegalStateException(reply.get("msg").getAsString());
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Api.AesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] json = cipher.doFinal(Base64.decode(reply.get("data").getAsString(), Base64.DEFAULT));
        return new Gson().fromJson(new String(json, StandardCharsets.UTF_8), type);
    }

    @Override
    public void onError(Response<T> response) {
        Toast.makeText(context, response.getException().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
