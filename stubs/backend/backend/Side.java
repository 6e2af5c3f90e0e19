// Stand-in for the side servers the app calls over HTTPS: api.met.no (weather forecast computed from
// place and time), nominatim (reverse geocoding) and overpass (roads) from stubs/backend/places.json,
// and the app's own hosts: tracking/heat map, log interval and log upload, app version and server
// messages (from data.json). One listener on 127.0.0.1:443, routed by Host header and path.
package backend;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.cast;
import static backend.Store.list;
import static backend.Store.map;
import static backend.Store.num;
import static backend.Store.str;

/**
 * Answers every HTTPS request that comes through one Netty pipeline by routing on host plus path
 * in handle. Weather is computed from position and time with hashed value noise, so the same place
 * and hour always give the same numbers. Geocoding and road answers come from the places and ways
 * that load reads once from places.json; describe calls load itself, so it works even when start
 * has not run. Tracking points and uploaded logs are kept in lists guarded by synchronized blocks,
 * and each log is also written to a file in the stub-logs folder next to the keystore that start
 * sets up. An exception in any route becomes a 500 text answer, and an unknown route becomes a
 * 404.
 */
final class Side {
    private static List<Object> places = new ArrayList<>(), ways = new ArrayList<>();
    private static final List<Map<String, Object>> points = new ArrayList<>();
    static final List<Map<String, Object>> logs = new ArrayList<>();
    private static File logDir;

    static void start(File dir) throws Exception {
        load(dir);
        File ks = Tls.ensure(new File(System.getProperty("backend.tls", "target/stub-tls.p12")));
        logDir = new File(ks.getAbsoluteFile().getParentFile(), "stub-logs");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks)) {
            store.load(in, Tls.PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, Tls.PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        try {
            new ServerBootstrap().group(new NioEventLoopGroup(2, new DefaultThreadFactory("backend-side", true)))
                    .channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            SSLEngine e = ssl.createSSLEngine();
                            e.setUseClientMode(false);
                            ch.pipeline().addLast(new SslHandler(e), new HttpServerCodec(), new HttpObjectAggregator(64 << 20), new Backend.Web(Side::handle));
                        }
                    }).bind("127.0.0.1", 443).sync();
        } catch (Exception e) {
            if (!Backend.bindError(e)) throw e;
            System.out.println("backend: port 443 already bound, taking the side servers as running");
        }
    }

    static synchronized void load(File dir) throws Exception {
        if (!places.isEmpty()) return;
        Map<String, Object> p = Backend.parse(Files.readString(new File(dir, "places.json").toPath()));
        places = list(p.get("places"));
        ways = list(p.get("ways"));
    }

    private static Backend.Res handle(Backend.Req r) {
        try {
            String key = r.host + r.path;
            if (r.host.equals("api.met.no") && r.path.endsWith("/compact"))
                return Backend.Res.json(forecast(num(r.params.get("lat")), num(r.params.get("lon")), Instant.now()));
            if (key.equals("nominatim.openstreetmap.org/reverse")) {
                Map<String, Object> place = reverse(num(r.params.get("lat")), num(r.params.get("lon")));
                if (place == null) return Backend.Res.json(map("error", "Unable to geocode"));
                if (!"geojson".equals(r.params.get("format"))) return Backend.Res.json(place);
                Object lat = place.remove("lat"), lon = place.remove("lon"), box = place.remove("boundingbox");
                return Backend.Res.json(map("type", "FeatureCollection", "licence", place.remove("licence"), "features", List.of(map("type", "Feature",
                        "properties", place, "bbox", box, "geometry", map("type", "Point", "coordinates", List.of(num(lon), num(lat)))))));
            }
            if (key.equals("overpass-api.de/api/interpreter")) return Backend.Res.json(overpass(String.valueOf(r.params.get("data"))));
            if (key.equals("tracking.example/db/htmp.php")) return Backend.Res.json(track(r.params));
            if (key.equals("heatmap.example/db/sndloc.php")) {
                if (str(cast(r.params), "key").isEmpty()) return Backend.Res.json(map("success", false, "message", "invalid key"));
                synchronized (points) {
                    List<Object> data = new ArrayList<>();
                    for (Map<String, Object> pt : points) data.add(map("utmx", pt.get("utmx"), "utmy", pt.get("utmy")));
                    return Backend.Res.json(map("success", true, "message", data.size() + " points", "data", data));
                }
            }
            if (key.equals("bugs.app-vendor.example/db/logtime.php"))
                return Backend.Res.json(map("time_in_hour", String.valueOf(Backend.store.setting("log_upload_hours"))));
            if (key.equals("logs.example/db/eld.php")) return Backend.Res.json(saveLog(r.params));
            if (key.equals("bug.app-server.example/get_app_version.php"))
                return Backend.Res.json(map("appversion", String.valueOf(Backend.store.setting("app_version")), "vermess", Backend.store.setting("update_message"),
                        "verlink", Backend.store.setting("update_url"), "silorload", String.valueOf(Backend.store.setting("update_sound")),
                        "ver_img", Backend.store.setting("update_image")));
            if (key.equals("bug.app-server.example/sendmsgdi.php")) return Backend.Res.json(Backend.store.serverMessage());
            if (r.host.equals("bug.app-server.example") && r.path.matches(".*\\.(png|jpg|jpeg)")) return Backend.Res.png(Backend.image(r.path));
            return Backend.Res.text(404, "not found: " + key);
        } catch (Exception e) {
            e.printStackTrace();
            return Backend.Res.text(500, String.valueOf(e));
        }
    }

    // ---- weather: a met.no "compact" forecast derived from latitude, longitude, season and hour ----

    static Map<String, Object> forecast(double lat, double lon, Instant now) {
        ZonedDateTime start = now.atZone(java.time.ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        List<Object> series = new ArrayList<>();
        for (int h = 0; h < 240; h += h < 60 ? 1 : 6) {
            ZonedDateTime t = start.plusHours(h);
            double[] w = weather(lat, lon, t);
            Map<String, Object> data = map("instant", map("details", map("air_pressure_at_sea_level", r1(w[5]), "air_temperature", r1(w[0]),
                    "cloud_area_fraction", r1(w[1]), "relative_humidity", r1(w[2]), "wind_from_direction", r1(w[4]), "wind_speed", r1(w[3]))));
            if (h < 60) data.put("next_1_hours", period(lat, lon, t, 1));
            data.put("next_6_hours", period(lat, lon, t, 6));
            data.put("next_12_hours", map("summary", map("symbol_code", symbol(weather(lat, lon, t.plusHours(6)), 0))));
            series.add(map("time", t.toInstant().toString(), "data", data));
        }
        Map<String, Object> units = map("air_pressure_at_sea_level", "hPa", "air_temperature", "celsius", "cloud_area_fraction", "%",
                "precipitation_amount", "mm", "relative_humidity", "%", "wind_from_direction", "degrees", "wind_speed", "m/s");
        return map("type", "Feature", "geometry", map("type", "Point", "coordinates", List.of(lon, lat, 0)),
                "properties", map("meta", map("updated_at", start.toInstant().toString(), "units", units), "timeseries", series));
    }

    private static Map<String, Object> period(double lat, double lon, ZonedDateTime t, int hours) {
        double rain = 0;
        for (int i = 0; i < hours; i++) rain += weather(lat, lon, t.plusHours(i))[6];
        return map("summary", map("symbol_code", symbol(weather(lat, lon, t.plusMinutes(hours * 30L)), rain / hours)),
                "details", map("precipitation_amount", r1(rain)));
    }

    /** {temperature, cloud %, humidity %, wind m/s, wind direction, pressure hPa, rain mm/h, local solar hour}. */
    private static double[] weather(double lat, double lon, ZonedDateTime t) {
        double hours = t.toEpochSecond() / 3600.0, solar = ((t.getHour() + lon / 15) % 24 + 24) % 24;
        double season = Math.cos(2 * Math.PI * (t.getDayOfYear() - 200) / 365.0) * Math.signum(lat == 0 ? 1 : lat);
        double temp = 27 - 0.9 * (Math.abs(lat) - 25) + 11 * season + (smooth(lat, lon, hours, 1) - 0.5) * 8
                + 6 * Math.sin(2 * Math.PI * (solar - 9) / 24);
        double cloud = clamp((smooth(lat, lon, hours, 2) * 1.5 - 0.3) * 100 + (1 - season) * 8, 0, 100);
        double humidity = clamp(25 + 40 * smooth(lat, lon, hours, 3) + cloud * 0.35 - (temp - 15) * 0.8, 8, 100);
        double rain = cloud > 85 ? (cloud - 85) / 15 * 3 * smooth(lat, lon, hours, 4) : 0;
        return new double[]{temp, cloud, humidity, 0.5 + 9 * Math.pow(smooth(lat, lon, hours, 5), 2), 360 * smooth(lat, lon, hours, 6),
                1000 + 25 * smooth(lat, lon, hours, 7), rain, solar};
    }

    private static String symbol(double[] w, double rain) {
        double temp = w[0], cloud = w[1];
        rain = Math.max(rain, w[6]);
        String sfx = w[7] >= 6 && w[7] < 19 ? "_day" : "_night";
        if (rain >= 2.5) return temp < 0 ? "lightsnow" : "heavyrain";
        if (rain >= 0.8) return temp < 0 ? "lightsnow" : temp < 2 ? "lightsleet" : "rain";
        if (rain > 0.4) return "rainshowers" + sfx;
        if (rain > 0.1) return "lightrainshowers" + sfx;
        if (w[2] > 93 && cloud < 40) return "fog";
        if (cloud > 85) return "cloudy";
        if (cloud > 55) return "partlycloudy" + sfx;
        return cloud > 20 ? "fair" + sfx : "clearsky" + sfx;
    }

    /** Value noise over six-hour steps, the same for places within about 5 km. */
    private static double smooth(double lat, double lon, double hours, int salt) {
        long k = (long) Math.floor(hours / 6);
        double f = hours / 6 - k;
        f = f * f * (3 - 2 * f);
        return noise(lat, lon, k, salt) * (1 - f) + noise(lat, lon, k + 1, salt) * f;
    }

    private static double noise(double lat, double lon, long slot, int salt) {
        long h = Math.round(lat * 20) * 73856093L ^ Math.round(lon * 20) * 19349663L ^ slot * 83492791L ^ salt * 2654435761L;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return (h >>> 11) / (double) (1L << 53);
    }

    private static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static double r1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    // ---- reverse geocoding and roads from places.json ----

    /** The nearest road (within 1 km) and the nearest place and neighbourhood, as nominatim's reverse answers them. */
    static Map<String, Object> reverse(double lat, double lon) {
        Map<String, Object> place = nearest(places, lat, lon, 150);
        if (place == null) return null;
        Map<String, Object> hood = nearest(list(place.get("neighbourhoods")), lat, lon, 6), way = nearestWay(lat, lon, 1.0);
        Map<String, Object> address = new LinkedHashMap<>();
        if (way != null) address.put("road", way.get("name"));
        if (hood != null) address.put("neighbourhood", hood.get("name"));
        for (String k : List.of("village", "city", "county", "state")) if (place.get(k) != null) address.put(k, place.get(k));
        // The country is always the same fixed pair here, unlike nominatim, which gives the
        // country that the point actually lies in.
        address.put("country", "ایران");
        address.put("country_code", "ir");
        List<String> names = new ArrayList<>();
        address.forEach((k, v) -> {
            if (!k.equals("country_code")) names.add(String.valueOf(v));
        });
        long osm = (long) num(way != null ? way.get("osm_id") : place.get("osm_id"));
        // The place_id is derived from the OSM id, unlike nominatim, where it is an id from its
        // own database.
        return map("place_id", Math.abs((osm * 31) % 900000000L), "licence", "Data © OpenStreetMap contributors, ODbL 1.0. https://osm.org/copyright",
                "osm_type", way != null ? "way" : "relation", "osm_id", osm, "lat", String.valueOf(lat), "lon", String.valueOf(lon),
                "class", way != null ? "highway" : "boundary", "type", way != null ? way.get("highway") : "administrative",
                "place_rank", way != null ? 26 : 16, "importance", way != null ? 0.1 : 0.5, "addresstype", way != null ? "road" : "city",
                "name", way != null ? way.get("name") : place.get("city"), "display_name", String.join(", ", names), "address", address,
                "boundingbox", List.of(String.format(Locale.ROOT, "%.7f", lat - 0.001), String.format(Locale.ROOT, "%.7f", lat + 0.001), String.format(Locale.ROOT, "%.7f", lon - 0.001), String.format(Locale.ROOT, "%.7f", lon + 0.001)));
    }

    /** A short place text for a passenger's origin/destination given without a name. */
    static String describe(double lat, double lon) {
        try {
            load(new File(System.getProperty("backend.dir", "stubs/backend")));
        } catch (Exception e) {
            return "";
        }
        Map<String, Object> p = reverse(lat, lon);
        if (p == null) return String.format(Locale.ROOT, "%.4f, %.4f", lat, lon);
        Map<String, Object> a = cast(p.get("address"));
        List<String> parts = new ArrayList<>();
        for (String k : List.of("city", "neighbourhood", "road")) if (a.get(k) != null) parts.add(String.valueOf(a.get(k)));
        return String.join("، ", parts);
    }

    private static Map<String, Object> overpass(String query) {
        List<Object> elements = new ArrayList<>();
        // Only way(id) and way(around:radius,lat,lon) clauses are read from the query by regex,
        // and any other query finds nothing; the real Overpass API runs the whole query language.
        // The node ids below are built as osm_id times 100 plus the point's index, not real OSM
        // node ids, and no node elements with coordinates are returned.
        Matcher byId = Pattern.compile("way\\((\\d+)\\)").matcher(query);
        Matcher around = Pattern.compile("way\\(around:([0-9.]+),\\s*(-?[0-9.]+),\\s*(-?[0-9.]+)\\)").matcher(query);
        for (Object o : ways) {
            Map<String, Object> w = cast(o);
            boolean hit = false;
            byId.reset();
            while (byId.find()) hit |= (long) num(w.get("osm_id")) == Long.parseLong(byId.group(1));
            around.reset();
            while (around.find())
                hit |= distanceToWay(w, num(around.group(2)), num(around.group(3))) * 1000 <= num(around.group(1));
            if (!hit) continue;
            List<Object> nodes = new ArrayList<>();
            for (int i = 0; i < list(w.get("points")).size(); i++) nodes.add((long) num(w.get("osm_id")) * 100 + i);
            Map<String, Object> tags = map("highway", w.get("highway"), "name", w.get("name"));
            if (w.get("maxspeed") != null) tags.put("maxspeed", w.get("maxspeed"));
            elements.add(map("type", "way", "id", (long) num(w.get("osm_id")), "nodes", nodes, "tags", tags));
        }
        return map("version", 0.6, "generator", "Overpass API (stand-in)", "osm3s", map("timestamp_osm_base", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
                "copyright", "The data included in this document is from www.openstreetmap.org. The data is made available under ODbL."), "elements", elements);
    }

    private static Map<String, Object> nearest(List<Object> items, double lat, double lon, double maxKm) {
        Map<String, Object> best = null;
        double bestKm = maxKm;
        for (Object o : items) {
            Map<String, Object> m = cast(o);
            double km = Store.haversine(lat, lon, num(m.get("lat")), num(m.get("lon")));
            if (km <= bestKm) {
                bestKm = km;
                best = m;
            }
        }
        return best;
    }

    private static Map<String, Object> nearestWay(double lat, double lon, double maxKm) {
        Map<String, Object> best = null;
        for (Object o : ways) {
            double km = distanceToWay(cast(o), lat, lon);
            if (km <= maxKm) {
                maxKm = km;
                best = cast(o);
            }
        }
        return best;
    }

    /** Kilometres from a point to a way's polyline (flat projection, fine at city scale). */
    private static double distanceToWay(Map<String, Object> w, double lat, double lon) {
        double kx = 111.32 * Math.cos(Math.toRadians(lat)), ky = 110.57, best = Double.MAX_VALUE;
        List<Object> pts = list(w.get("points"));
        for (int i = 0; i + 1 < pts.size(); i++) {
            List<Object> a = list(pts.get(i)), b = list(pts.get(i + 1));
            double ax = (num(a.get(1)) - lon) * kx, ay = (num(a.get(0)) - lat) * ky, bx = (num(b.get(1)) - lon) * kx, by = (num(b.get(0)) - lat) * ky;
            double dx = bx - ax, dy = by - ay, len = dx * dx + dy * dy;
            double f = len == 0 ? 0 : clamp(-(ax * dx + ay * dy) / len, 0, 1);
            best = Math.min(best, Math.hypot(ax + f * dx, ay + f * dy));
        }
        return best;
    }

    // ---- the app's own side hosts ----

    private static Map<String, Object> track(Map<String, String> p) {
        double lat = num(p.get("utmx")), lon = num(p.get("utmy"));
        if (lat == 0 || Math.abs(lat) > 90 || Math.abs(lon) > 180) return map("success", false, "message", "invalid position");
        synchronized (points) {
            points.add(map("utmx", lat, "utmy", lon, "driverid", p.get("driverid"), "drivername", p.get("drivername"), "time", Instant.now().toString()));
            return map("success", true, "message", "saved", "count", points.size());
        }
    }

    private static Map<String, Object> saveLog(Map<String, String> p) throws Exception {
        String text = p.get("logcat_text");
        if (text == null) return map("success", false, "message", "logcat_text is missing");
        Map<String, Object> entry = new LinkedHashMap<>(p);
        entry.put("time", Instant.now().toString());
        synchronized (logs) {
            logs.add(entry);
            logDir.mkdirs();
            String name = entry.get("time").toString().replaceAll("[^0-9T]", "") + "-" + String.valueOf(p.get("app_user")).replaceAll("[^A-Za-z0-9_-]", "_") + ".txt";
            Files.write(new File(logDir, name).toPath(), ("user=" + p.get("app_user") + " version=" + p.get("app_version") + " (" + p.get("ver_code") + ") android="
                    + p.get("android_version") + " maker=" + p.get("company_name") + "\n" + text).getBytes(StandardCharsets.UTF_8));
            return map("success", true, "message", "log saved", "id", logs.size());
        }
    }
}
