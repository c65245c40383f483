package app.net;

public final class NetworkUtils {
    public static int state;
}
