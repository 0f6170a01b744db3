package app.config;

/**
 * The template server's settings, filled from the admob config document by AdConfigEventListener
 * and sent with every template request.
 */
public class ServerConfig {
    public static String auth;
    public static String pass;
    public static String baseUrl;
}
