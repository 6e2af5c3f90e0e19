package ir.calleza.driver.network;

/**
 * Result of a request sent through ConnectionManager: onSuccess gets (data, response code).
 */
public interface NetworkResponseCallback {
    void onSuccess(Object... args);

    void onError(int code, String message);

    void notConnection();
}
