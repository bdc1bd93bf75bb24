package sybeto.huozhu.core.net;

/**
 * Where the app's server is. The system property huozhu.api points BaseUrl at another server;
 * by default it is the stand-in server on this machine.
 */
public class Api {

    public static String BaseUrl = System.getProperty("huozhu.api", "http://localhost:18086/api/");

    /**
     * AES key of the data in the server's replies.
     */
    public static String AesKey = "huozhu_wallet_16";
}
