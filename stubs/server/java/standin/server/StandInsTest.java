// Test of the stand-ins for the game's servers (not of the app): HTTP answers from the data folder and
// records requests; IM takes a login, answers a start with the start iq and the catch with the result.
package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StandInsTest {

    private StandIns s;

    @Before
    public void start() throws Exception {
        s = new StandIns(StandIns.DEFAULT_DATA, 0, 0);
    }

    @After
    public void stop() {
        s.stop();
    }

    private String call(String method, String pathAndQuery, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + s.http.port() + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void httpAnswersFromDataAndRecords() throws Exception {
        String list = Files.readString(StandIns.DEFAULT_DATA.resolve("http/show/home/dollList.json"));
        assertEquals(list, call("GET", "/show/home/dollList?pageNo=1&pageSize=10&dollType=1", null));
        assertEquals(HttpStandIn.EMPTY_SUCCESS, call("POST", "/no/data/here", "{\"a\":1}"));
        s.http.answer("no/data/here", "{\"code\":500}");
        assertEquals("{\"code\":500}", call("GET", "/no/data/here", null));

        List<HttpStandIn.Request> got = s.http.requests();
        assertEquals(3, got.size());
        assertEquals("GET", got.get(0).method);
        assertEquals("show/home/dollList", got.get(0).path);
        assertEquals("pageNo=1&pageSize=10&dollType=1", got.get(0).query);
        assertEquals("POST", got.get(1).method);
        assertEquals("{\"a\":1}", got.get(1).body);
        assertEquals(2, s.http.requests("no/data/here").size());
    }

    @Test
    public void imLoginStartCatchAndPush() throws Exception {
        try (Socket sock = new Socket("127.0.0.1", s.im.port())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(sock.getOutputStream(), StandardCharsets.UTF_8);
            assertTrue(in.readLine().contains("<channelId>"));
            // No line ends: the app's encoder writes the stanzas as they are.
            out.write("<stream:stream sessionId=\"sid1\" xmlns:ns2=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\"/>");
            out.flush();
            assertTrue(in.readLine().startsWith("<stream:stream"));
            assertTrue(s.im.awaitLogin(2000));

            out.write("<iq id=\"a1\" type=\"set\" from=\"10001@mk\" to=\"m7@doll\" roomid=\"r7\" dollId=\"d7\">\n"
                    + "   <query xmlns=\"jabber:iq:doll:gameStart\">\n      <req>StartNew</req>\n   </query>\n</iq>");
            out.flush();
            String start = in.readLine();
            assertTrue(start, start.startsWith("<iq type=\"result\" id=\"a1\" from=\"m7@doll\" to=\"10001@mk\" roomid=\"r7\" dollId=\"d7\">"));
            assertTrue(start, start.contains("<query xmlns=\"jabber:iq:doll:gameStart\"><flow>" + s.im.flow() + "</flow><guaranteeCatch "));

            out.write("<iq id=\"a2\" type=\"set\" from=\"10001@mk\" to=\"m7@doll\" roomid=\"r7\"><query xmlns=\"jabber:iq:doll:operatDoll\">"
                    + "<flow>" + s.im.flow() + "</flow><req>Catch</req></query></iq>");
            out.flush();
            String result = in.readLine();
            assertTrue(result, result.contains("<query xmlns=\"jabber:iq:doll:gameResult\"><flow>" + s.im.flow() + "</flow><hit "));
            assertTrue(result, result.contains("roomid=\"r7\" dollId=\"d7\" userid=\"10001\""));

            assertEquals(1, s.im.push("<message type=\"system\" from=\"notice@server\" to=\"10001@mk\"><body>hi</body></message>"));
            assertEquals("<message type=\"system\" from=\"notice@server\" to=\"10001@mk\"><body>hi</body></message>", in.readLine());
            assertEquals(3, s.im.received().size());
        }
    }
}
