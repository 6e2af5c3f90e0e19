package ir.calleza.driver.utils.CustomSocket;

import io.socket.client.Ack;

/**
 * An ack that also hears of failures: onError when the reply cannot be had (code 0 for a
 * timeout), noConnection when the socket is not connected.
 */
public abstract class CustomAck implements Ack {

    public abstract void onError(int code, String message);

    public abstract void noConnection();
}
