// Stand-in for the story server, which can't be reached from here: a small HTTP server on
// 127.0.0.1 that the app reaches as its HTTP proxy. A POST answers the UniPacket calls getStory and
// getNetStoryInfo of servant "story" from stubs/server/stories.properties; a GET serves the file
// stubs/server/files/<path>.
package storyserver;

import KP.SGetNetStoryReq;
import KP.SGetNetStoryResp;
import KP.SGetStoryReq;
import KP.SNetStory;
import KP.SRFile;
import KP.SStory;

import com.qq.jce.wup.UniPacket;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Its folder is the system property storyserver.root (default stubs/server). Return codes under
 * the key "": 0 success, 404 unknown story id, 501 unknown servant or function.
 */
public final class StoryServer {
    public static final int UNKNOWN_STORY = 404;
    public static final int UNSUPPORTED = 501;

    private final Properties stories = new Properties();
    private final Path root = Paths.get(System.getProperty("storyserver.root", "stubs/server"));
    private HttpServer server;

    /** Reads the stories and listens on the port (0: any free one). */
    public static StoryServer start(int port) throws IOException {
        StoryServer s = new StoryServer();
        try (Reader in = Files.newBufferedReader(s.root.resolve("stories.properties"), StandardCharsets.UTF_8)) {
            s.stories.load(in);
        }
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = null;
        int status = 404;
        if ("POST".equals(exchange.getRequestMethod())) {
            UniPacket request = new UniPacket();
            try {
                request.decode(exchange.getRequestBody().readAllBytes());
                UniPacket reply = request.createResponse();
                answer(request, reply);
                body = reply.encode();
                status = 200;
            } catch (IllegalArgumentException e) {
                status = 400;
            }
        } else {
            Path file = root.resolve("files").resolve("." + exchange.getRequestURI().getPath()).normalize();
            if (file.startsWith(root.resolve("files").normalize()) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                status = 200;
            }
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private void answer(UniPacket request, UniPacket reply) {
        Object req = request.get("req");
        Object resp = null;
        if (!"story".equals(request.getServantName())) {
            reply.put("", UNSUPPORTED);
            return;
        } else if ("getStory".equals(request.getFuncName()) && req instanceof SGetStoryReq) {
            resp = story(((SGetStoryReq) req).uID);
        } else if ("getNetStoryInfo".equals(request.getFuncName()) && req instanceof SGetNetStoryReq) {
            resp = netStory(((SGetNetStoryReq) req).uID);
        } else {
            reply.put("", UNSUPPORTED);
            return;
        }
        reply.put("", resp == null ? UNKNOWN_STORY : 0);
        if (resp != null) {
            reply.put("resp", resp);
        }
    }

    /** The story's low resolution file, then its high one; null for an unknown id. */
    private SStory story(long id) {
        SStory story = new SStory();
        story.vecRes = new ArrayList();
        for (String res : new String[] { "low", "high" }) {
            String url = stories.getProperty(id + "." + res);
            if (url != null) {
                SRFile file = new SRFile();
                file.strUrl = url;
                file.uVer = Long.parseLong(stories.getProperty(id + "." + res + "Ver", "0"));
                file.uSize = Long.parseLong(stories.getProperty(id + "." + res + "Size", "0"));
                story.vecRes.add(file);
            }
        }
        return story.vecRes.isEmpty() ? null : story;
    }

    private SGetNetStoryResp netStory(long id) {
        String prefix = id + ".net.";
        String res = stories.getProperty(prefix + "res");
        if (res == null) {
            return null;
        }
        return new SGetNetStoryResp(0, new SNetStory(id, stories.getProperty(prefix + "name", ""),
                stories.getProperty(prefix + "src", ""), stories.getProperty(prefix + "icon", ""), res));
    }
}
