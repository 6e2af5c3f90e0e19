// Stand-in for the app's backend and side servers (the real ones can't be had here). One listener on
// 127.0.0.1:8800 serves the REST API (POST /api/<method>, AES body and "data" header, plain JSON
// answers), socket.io (protocol v2 / engine.io 3, via netty-socketio) and the passenger/support
// calls; Side serves the side hosts over HTTPS on 443. State and rules live in Store.
package backend;

import com.corundumstudio.socketio.AckCallback;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * start builds the Store from the backend.dir folder, then one netty-socketio server whose
 * pipeline puts Web ahead of the wrong-URL handler, so that full HTTP requests reach http while
 * socket.io traffic passes on. Each listed socket event has its "data" string decrypted (a map
 * without one is used as it is) and is answered by store.socket; if the client asked for an ack,
 * the reply goes back encrypted. The callback passed to store.socket files the socket under the
 * driver id it is given, which push and connected then read and disconnects clear. REST bodies,
 * the data header and acks share one enc/dec format: a random 16-byte IV, then the CBC ciphertext,
 * in Base64.
 */
public final class Backend {
    public static final int PORT = 8800;
    public static final String ADDRESS = "http://127.0.0.1:" + PORT + "/";
    static final ObjectMapper JSON = new ObjectMapper();
    static final String[] EVENTS = {"taxi_update_location", "taxi_confirm_travel", "taxi_refuse_travel", "taxi_arrived",
            "taxi_start_travel", "taxi_finish_travel", "taxi_cancel_travel", "taxi_put_off_travel", "taxi_get_cash",
            "taxi_app_open", "taxi_get_offline", "change-status", "taxi-get-token"};
    static Store store;
    private static SocketIOServer io;
    private static boolean started;
    private static final Map<String, Set<SocketIOClient>> clients = new ConcurrentHashMap<>();

    /** Starts the backend and the side servers once; a port already bound is taken as running. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
        try {
            store = new Store(dir);
            Configuration c = new Configuration();
            c.setHostname("127.0.0.1");
            c.setPort(PORT);
            c.setMaxHttpContentLength(16 << 20);
            c.setHttpCompression(false);
            c.setAllowCustomRequests(true);
            c.getSocketConfig().setReuseAddress(true);
            io = new SocketIOServer(c);
            io.setPipelineFactory(new SocketIOChannelInitializer() {
                @Override
                protected void addSocketioHandlers(ChannelPipeline p) {
                    super.addSocketioHandlers(p);
                    p.addBefore(WRONG_URL_HANDLER, "rest", new Web(Backend::http));
                }
            });
            for (String ev : EVENTS)
                io.addEventListener(ev, Map.class, (client, data, ack) -> {
                    Map<String, Object> reply = socket(ev, client, data);
                    if (ack.isAckRequested()) ack.sendAckData(Store.map("data", enc(json(reply))));
                });
            io.addDisconnectListener(cl -> clients.values().forEach(s -> s.remove(cl)));
            io.start();
            store.startClock();
            Side.start(dir);
            System.out.println("backend: listening on " + ADDRESS + " and https://127.0.0.1:443");
        } catch (Exception e) {
            if (bindError(e)) System.out.println("backend: port already bound, taking it as running");
            else throw new IllegalStateException("backend failed to start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    static boolean bindError(Throwable e) {
        for (; e != null; e = e.getCause()) if (e instanceof BindException) return true;
        return false;
    }

    // ---- socket.io ----

    private static Map<String, Object> socket(String event, SocketIOClient client, Map<?, ?> payload) {
        try {
            Object d = payload == null ? null : payload.get("data");
            Map<String, Object> p = d instanceof String ? parse(dec((String) d)) : Store.cast(payload);
            return store.socket(event, p, driverId -> clients.computeIfAbsent(driverId, k -> ConcurrentHashMap.newKeySet()).add(client));
        } catch (Exception e) {
            e.printStackTrace();
            return Store.envelope(false, 500, "خطای سرور", "", null);
        }
    }

    /** Sends a plain-JSON event to every socket of the driver; with onAck the client is asked for an ack. */
    static void push(String driverId, String event, Runnable onAck, Object... args) {
        Set<SocketIOClient> set = clients.get(driverId);
        if (set == null) return;
        for (SocketIOClient c : set) {
            if (!c.isChannelOpen()) continue;
            if (onAck == null) c.sendEvent(event, args);
            else c.sendEvent(event, new AckCallback<Object>(Object.class, 60) {
                @Override
                public void onSuccess(Object result) {
                    onAck.run();
                }
            }, args);
        }
    }

    static boolean connected(String driverId) {
        Set<SocketIOClient> set = clients.get(driverId);
        return set != null && set.stream().anyMatch(SocketIOClient::isChannelOpen);
    }

    // ---- HTTP on 8800: REST, passenger/support calls, payment page, images ----

    private static Res http(Req r) {
        try {
            if (r.path.startsWith("/api/") && r.method.equals("POST")) {
                Map<String, Object> body = parse(r.body.isEmpty() ? "{}" : r.body);
                Object d = body.get("data");
                if (d instanceof String) body = parse(dec((String) d));
                String header = r.header("data"), bearer = null;
                if (header != null && !header.isEmpty()) {
                    Object a = parse(dec(header)).get("authorization");
                    if (a instanceof String && ((String) a).startsWith("Bearer ")) bearer = ((String) a).substring(7).trim();
                }
                Object out = store.api(r.path.substring(5), body, bearer);
                return out == null ? Res.text(404, "no such method") : Res.json(out);
            }
            if (r.path.startsWith("/passenger/") || r.path.startsWith("/support/")) {
                Map<String, Object> body = r.body.isEmpty() ? new LinkedHashMap<>() : parse(r.body);
                r.params.forEach((k, v) -> body.putIfAbsent(k, v));
                return Res.json(store.outside(r.path.substring(1), body));
            }
            if (r.path.startsWith("/pay/")) return Res.html(store.gateway(r.path.substring(5), r.params.get("status")));
            if (r.method.equals("GET") && r.path.matches(".*\\.(png|jpg|jpeg)")) return Res.png(image(r.path));
            return Res.text(404, "not found");
        } catch (Exception e) {
            e.printStackTrace();
            return Res.text(500, String.valueOf(e));
        }
    }

    /** A picture for an uploaded-file path: a tile whose colour follows the path. */
    static byte[] image(String path) throws Exception {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++)
            for (int x = 0; x < 96; x++) img.setRGB(x, y, (x - 48) * (x - 48) + (y - 40) * (y - 40) < 400 || (y > 66 && Math.abs(x - 48) < 30) ? 0xffffff : c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- AES (as the app's utils.AESCrypt) and JSON ----

    private static final SecretKeySpec KEY;
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        try {
            KEY = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("ir.calleza.driver".getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static String enc(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
            byte[] ct = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[16 + ct.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(ct, 0, all, 16, ct.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String dec(String coded) throws Exception {
        byte[] all = Base64.getMimeDecoder().decode(coded);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(all, 0, 16));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    static Map<String, Object> parse(String s) throws Exception {
        return Store.cast(JSON.readValue(s, LinkedHashMap.class));
    }

    static String json(Object o) {
        try {
            return JSON.writeValueAsString(o);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- a small HTTP layer over netty, shared with Side ----

    static final class Req {
        final String method, host, path, body;
        final Map<String, String> params = new LinkedHashMap<>();
        private final FullHttpRequest raw;

        Req(FullHttpRequest r) {
            raw = r;
            method = r.method().name();
            String h = r.headers().get(HttpHeaderNames.HOST, "");
            host = h.replaceAll(":\\d+$", "").toLowerCase();
            QueryStringDecoder q = new QueryStringDecoder(r.uri(), StandardCharsets.UTF_8, true, 1024, true);
            path = q.path().replaceAll("/{2,}", "/");
            q.parameters().forEach((k, v) -> params.put(k, v.get(0)));
            body = r.content().toString(StandardCharsets.UTF_8);
            String type = r.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
            if (type.startsWith("application/x-www-form-urlencoded"))
                new QueryStringDecoder(body, StandardCharsets.UTF_8, false, 1024, true).parameters().forEach((k, v) -> params.put(k, v.get(0)));
        }

        String header(String name) {
            return raw.headers().get(name);
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] bytes;

        Res(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Res json(Object o) {
            return new Res(200, "application/json; charset=utf-8", Backend.json(o).getBytes(StandardCharsets.UTF_8));
        }

        static Res text(int status, String s) {
            return new Res(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Res html(String s) {
            return new Res(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Res png(byte[] b) {
            return new Res(200, "image/png", b);
        }
    }

    static final class Web extends ChannelInboundHandlerAdapter {
        private final Function<Req, Res> app;

        Web(Function<Req, Res> app) {
            this.app = app;
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest)) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest r = (FullHttpRequest) msg;
            try {
                Res res = app.apply(new Req(r));
                FullHttpResponse out = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(res.status), Unpooled.wrappedBuffer(res.bytes));
                out.headers().set(HttpHeaderNames.CONTENT_TYPE, res.type).setInt(HttpHeaderNames.CONTENT_LENGTH, res.bytes.length);
                boolean keep = HttpUtil.isKeepAlive(r);
                HttpUtil.setKeepAlive(out, keep);
                if (keep) ctx.writeAndFlush(out);
                else ctx.writeAndFlush(out).addListener(ChannelFutureListener.CLOSE);
            } finally {
                r.release();
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
