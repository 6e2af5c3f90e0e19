// Stand-in TLS material for the side servers (Side): a self-signed certificate for their host names,
// made once with the JDK's keytool. The build runs it (java stubs/backend/backend/Tls.java <file>) so
// that the file exists before any test JVM loads it as its trust store; Side calls ensure() as well.
package backend;

import java.io.File;
import java.nio.file.Paths;

public final class Tls {
    public static final String[] HOSTS = {"api.met.no", "nominatim.openstreetmap.org", "overpass-api.de", "bug.app-server.example",
            "bugs.app-vendor.example", "logs.example", "tracking.example", "heatmap.example"};
    public static final String PASSWORD = "changeit";

    public static synchronized File ensure(File store) throws Exception {
        if (store.isFile()) return store;
        File dir = store.getAbsoluteFile().getParentFile();
        dir.mkdirs();
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String h : HOSTS) san.append(",dns:").append(h);
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub side servers",
                "-ext", san.toString(), "-storetype", "PKCS12", "-keystore", store.getAbsolutePath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed for " + store);
        return store;
    }

    public static void main(String[] args) throws Exception {
        ensure(new File(args.length > 0 ? args[0] : "target/stub-tls.p12"));
    }
}
