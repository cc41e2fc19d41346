// Stand-in for the game's IM (socket) server (not the real server): takes the app's login, answers a
// game start and the catch with the result the data folder sets, and pushes what it is asked to.
package standin.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens on 127.0.0.1 for the app's IM client (compose.im.IMClient: XML stanzas, one line each
 * from the server). On connect it sends the channel iq (jabber:connect:channel); the first stanza
 * the app sends is its login and is answered with the stream open. Then it pushes DATA/im/push.xml.
 * A gameStart iq (req StartNew) gets the "result" start iq with a new flow and DATA/im/gameStart.xml
 * in its query, unless DATA/im/gameStartError.xml is there: then the start is refused with an iq
 * of type "error" holding the echoed query (unless the file has its own) and that file's content,
 * e.g. <error code="1304" msg="..."/>; the Catch command (jabber:iq:doll:operatDoll) gets a jabber:iq:doll:gameResult iq
 * with DATA/im/gameResult.xml in its query (none when the file is absent). ${flow}, ${roomid},
 * ${dollId}, ${user}, ${userId} and ${machine} in those files are filled from the game. Pings (to
 * ping.*) are echoed as results.
 */
public class ImStandIn {

    private final ServerSocket socket;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    private volatile Path data;
    private volatile String flow;

    /** Starts on the given port, or a free one for 0. */
    public ImStandIn(Path data, int port) throws IOException {
        this.data = data;
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::accept, "im-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
    }

    public void setData(Path data) {
        this.data = data;
    }

    /** Every stanza the app sent, in order. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    public void clear() {
        received.clear();
    }

    /** The flow of the last game started. */
    public String flow() {
        return flow;
    }

    /** Sends the stanza to every logged-in connection; returns how many got it. */
    public int push(String stanza) {
        int n = 0;
        for (Conn c : conns) {
            if (c.loggedIn && c.send(stanza)) n++;
        }
        return n;
    }

    /** Waits up to millis for a logged-in connection. */
    public boolean awaitLogin(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            for (Conn c : conns) if (c.loggedIn) return true;
            Thread.sleep(20);
        }
        return false;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Conn c = new Conn(socket.accept());
                conns.add(c);
                c.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The next whole stanza (top-level element) from the stream, or null at its end. */
    static String nextStanza(Reader in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        int c;
        while ((c = in.read()) != -1) {
            if (c != '<') {
                if (depth > 0) sb.append((char) c);
                continue;
            }
            StringBuilder tag = new StringBuilder("<");
            char quote = 0;
            while ((c = in.read()) != -1) {
                tag.append((char) c);
                if (quote != 0) {
                    if (c == quote) quote = 0;
                } else if (c == '"' || c == '\'') {
                    quote = (char) c;
                } else if (c == '>') {
                    break;
                }
            }
            if (c == -1) return null;
            String t = tag.toString();
            if (t.startsWith("<?")) continue;
            sb.append(t);
            if (t.startsWith("</")) depth--;
            else if (!t.endsWith("/>") && !t.startsWith("<stream:stream")) depth++;
            if (depth <= 0) return sb.toString();
        }
        return null;
    }

    static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static String attr(String s, String name) {
        String head = s.substring(0, s.indexOf('>') + 1);
        String v = find(head, "\\s" + name + "=\"([^\"]*)\"");
        return v == null ? "" : v;
    }

    private String read(String name) {
        try {
            Path f = data.resolve("im").resolve(name);
            return Files.isRegularFile(f) ? Files.readString(f).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private class Conn extends Thread {
        final Socket s;
        final Writer out;
        final String channelId = "c" + ids.incrementAndGet();
        volatile boolean loggedIn;
        String roomid = "", dollId = "", user = "", machine = "", gameFlow = "";

        Conn(Socket s) throws IOException {
            super("im-stand-in-conn");
            setDaemon(true);
            this.s = s;
            out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
        }

        synchronized boolean send(String stanza) {
            try {
                out.write(stanza.replace("\n", "").replace("\r", "") + "\n");
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            try (Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)) {
                send("<iq type=\"set\" id=\"" + channelId + "\"><query xmlns=\"jabber:connect:channel\"><channelId>"
                        + channelId + "</channelId></query></iq>");
                String st;
                while ((st = nextStanza(in)) != null) {
                    received.add(st);
                    handle(st);
                }
            } catch (IOException ignored) {
            } finally {
                loggedIn = false;
                conns.remove(this);
                close();
            }
        }

        private void handle(String st) throws IOException {
            if (!loggedIn) {
                send("<stream:stream from=\"mk\" id=\"" + channelId
                        + "\" xmlns:stream=\"http://etherx.jabber.org/streams\"/>");
                loggedIn = true;
                String push = read("push.xml");
                if (push != null) {
                    Reader r = new StringReader(push);
                    for (String p; (p = nextStanza(r)) != null; ) send(p);
                }
                return;
            }
            if (!st.startsWith("<iq")) return;
            String ns = find(st, "<query[^>]*\\sxmlns=\"([^\"]*)\"");
            String req = find(st, "<req>([^<]*)</req>");
            String from = attr(st, "from"), to = attr(st, "to");
            if (to.startsWith("ping.")) {
                send(st.replaceFirst("\\stype=\"set\"", " type=\"result\"")
                        .replaceFirst("\\sfrom=\"[^\"]*\"", " from=\"\u0000\"")
                        .replaceFirst("\\sto=\"[^\"]*\"", " to=\"" + Matcher.quoteReplacement(from) + "\"")
                        .replace("\u0000", to));
            } else if ("jabber:iq:doll:gameStart".equals(ns) && "StartNew".equals(req)) {
                roomid = attr(st, "roomid");
                dollId = attr(st, "dollId");
                user = from;
                machine = to;
                if (refuseStart(st)) return;
                gameFlow = "F" + System.currentTimeMillis() + ids.incrementAndGet();
                flow = gameFlow;
                String extra = read("gameStart.xml");
                send("<iq type=\"result\" id=\"" + attr(st, "id") + "\" from=\"" + machine + "\" to=\"" + user
                        + "\" roomid=\"" + roomid + "\" dollId=\"" + dollId
                        + "\"><query xmlns=\"jabber:iq:doll:gameStart\"><flow>" + gameFlow + "</flow>"
                        + fill(extra == null ? "<guaranteeCatch totalTradingValue=\"0\" currentTradingValue=\"0\"/>" : extra)
                        + "</query></iq>");
            } else if ("jabber:iq:doll:operatDoll".equals(ns) && "Catch".equals(req)) {
                String result = read("gameResult.xml");
                String f = find(st, "<flow>([^<]*)</flow>");
                if (f != null) gameFlow = f;
                if (result != null) {
                    send("<iq type=\"set\" id=\"r" + ids.incrementAndGet() + "\" from=\"" + machine + "\" to=\"" + user
                            + "\" roomid=\"" + roomid + "\"><query xmlns=\"jabber:iq:doll:gameResult\"><flow>"
                            + gameFlow + "</flow>" + fill(result) + "</query></iq>");
                }
            }
        }

        /**
         * Refuses the start when DATA/im/gameStartError.xml is there: an "error" iq of the start's
         * namespace with the file's content (the app finds its bean by the first xmlns, so the
         * empty query goes first unless the file brings its own); false when there is no file.
         */
        private boolean refuseStart(String st) {
            String error = read("gameStartError.xml");
            if (error == null) return false;
            send("<iq type=\"error\" id=\"" + attr(st, "id") + "\" from=\"" + machine + "\" to=\"" + user
                    + "\" roomid=\"" + roomid + "\" dollId=\"" + dollId + "\">"
                    + (error.contains("<query") ? "" : "<query xmlns=\"jabber:iq:doll:gameStart\"/>")
                    + fill(error) + "</iq>");
            return true;
        }

        private String fill(String s) {
            return s.replace("${flow}", gameFlow).replace("${roomid}", roomid).replace("${dollId}", dollId)
                    .replace("${user}", user).replace("${userId}", user.replaceAll("@.*", ""))
                    .replace("${machine}", machine);
        }
    }
}
