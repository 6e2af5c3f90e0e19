/*
 * Wraps a socket.io Socket: on() wraps each listener in Listener, so the wrapper can later tell
 * its own listeners apart and unwrap them for off(fn) and listeners(). emit adds a 20-second reply
 * timeout on a shared daemon Timer and an AtomicBoolean so the caller's CustomAck hears exactly
 * one outcome. events records every name passed to on() so off() can walk them.
 */
package ir.calleza.driver.utils.CustomSocket;

import android.util.Log;

import io.socket.client.Ack;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.thread.EventThread;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * The app's one socket.io connection. Listeners added through on() get a server ack argument as
 * a CustomAck; off(), off(event) and listeners(event) concern only those listeners, so the
 * owner's own connect/disconnect listeners on the wrapped socket stay.
 */
public class CustomSocket {

    private static final long ACK_TIMEOUT_MS = 20000;
    /**
     * One daemon timer thread serves the timeouts of every instance and does not keep the process
     * alive.
     */
    private static final Timer ackTimer = new Timer("socket-ack-timeout", true);

    private final Socket socket;
    /**
     * Concurrent set: names are only added, never removed, so off() may visit events with no
     * listeners left, which is harmless.
     */
    private final Set<String> events = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public CustomSocket(Socket socket) {
        this.socket = socket;
    }

    public CustomSocket connect() {
        socket.connect();
        return this;
    }

    public boolean connected() {
        return socket.connected();
    }

    public Manager io() {
        return socket.io();
    }

    public CustomSocket on(String event, Emitter.Listener fn) {
        events.add(event);
        socket.on(event, new Listener(fn));
        return this;
    }

    public CustomSocket off() {
        for (String event : events)
            off(event);
        return this;
    }

    public CustomSocket off(String event) {
        for (Emitter.Listener l : socket.listeners(event))
            if (l instanceof Listener)
                socket.off(event, l);
        return this;
    }

    public CustomSocket off(String event, Emitter.Listener fn) {
        for (Emitter.Listener l : socket.listeners(event))
            if (l instanceof Listener && ((Listener) l).fn == fn) {
                socket.off(event, l);
                break;
            }
        return this;
    }

    public List<Emitter.Listener> listeners(String event) {
        List<Emitter.Listener> list = new ArrayList<>();
        for (Emitter.Listener l : socket.listeners(event))
            if (l instanceof Listener)
                list.add(((Listener) l).fn);
        return list;
    }

    /**
     * Emits with an ack. The ack gets exactly one of: call (the server's reply), noConnection (not
     * connected) or onError(0, …) when no reply came within ACK_TIMEOUT_MS.
     */
    public void emit(final String event, JSONObject data, final CustomAck ack) {
        if (!socket.connected()) {
            // No timer is scheduled when the socket is down.
            ack.noConnection();
            return;
        }
        // Whichever of reply and timeout flips this first wins; the other is dropped. Example: a
        // reply at 3s cancels the task; a reply at 21s finds answered already true and is ignored.
        final AtomicBoolean answered = new AtomicBoolean(false);
        final TimerTask timeout = new TimerTask() {
            @Override
            public void run() {
                // The timer thread hands the error to the socket's event thread, so onError runs
                // on the same thread as replies.
                EventThread.exec(() -> {
                    if (answered.compareAndSet(false, true)) {
                        Log.e("socket", "no ack for " + event);
                        ack.onError(0, AndroidUtilities.getString(R.string.fatal_error_msg));
                    }
                });
            }
        };
        ackTimer.schedule(timeout, ACK_TIMEOUT_MS);
        socket.emit(event, new Object[]{data}, args -> {
            if (answered.compareAndSet(false, true)) {
                timeout.cancel();
                ack.call(args);
            }
        });
    }

    /**
     * Hands a server-sent ack on as a CustomAck.
     */
    private static class Listener implements Emitter.Listener {
        final Emitter.Listener fn;

        Listener(Emitter.Listener fn) {
            this.fn = fn;
        }

        @Override
        public void call(Object... args) {
            // Cloned so replacing entries leaves the socket library's array unchanged.
            Object[] out = args.clone();
            for (int i = 0; i < out.length; i++)
                if (out[i] instanceof Ack && !(out[i] instanceof CustomAck)) {
                    final Ack serverAck = (Ack) out[i];
                    out[i] = new CustomAck() {
                        @Override
                        public void call(Object... reply) {
                            serverAck.call(reply);
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.e("socket", "server ack error " + code + ": " + message);
                        }

                        @Override
                        public void noConnection() {
                            Log.e("socket", "server ack: no connection");
                        }
                    };
                }
            fn.call(out);
        }
    }
}
