// Stand-ins for the game's servers (not the real servers): starts the HTTP and the IM stand-in together
// and gives the app's server setting, dajiale.server = HOST:HTTP_PORT:IM_PORT, that points the app at them.
package standin.server;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * In-process use (Robolectric tests): {@code StandIns.shared()} before the app starts (a static
 * block or @BeforeClass); the app reads dajiale.server once, so one pair serves the whole JVM and a
 * test switches data with {@link #setData} and empties the records with {@link #clear}.
 */
public class StandIns {

    public static final Path DEFAULT_DATA = Paths.get("stubs/server/data").toAbsolutePath();
    private static StandIns shared;

    public final HttpStandIn http;
    public final ImStandIn im;

    /** Starts both on the given ports, or free ones for 0. */
    public StandIns(Path data, int httpPort, int imPort) throws IOException {
        http = new HttpStandIn(data, httpPort);
        im = new ImStandIn(data, imPort);
    }

    /** The pair for this JVM, started on free ports with the default data; sets dajiale.server. */
    public static synchronized StandIns shared() throws IOException {
        if (shared == null) {
            shared = new StandIns(DEFAULT_DATA, 0, 0);
            System.setProperty("dajiale.server", shared.setting());
        }
        return shared;
    }

    /** The value for the system property dajiale.server. */
    public String setting() {
        return "127.0.0.1:" + http.port() + ":" + im.port();
    }

    public void setData(Path data) {
        http.setData(data);
        im.setData(data);
    }

    public void clear() {
        http.clear();
        im.clear();
    }

    public void stop() {
        http.stop();
        im.stop();
    }
}
