// Stand-in for the story server, which is not reachable from here: a small local HTTP server
// that the app reaches as its HTTP proxy. POST answers the UniPacket calls getStory and
// getNetStoryInfo of servant "story" from stubs/server/stories.properties; GET serves files from
// stubs/server/files/ by URI path.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1. Its folder is the system property storyserver.root (default
 * stubs/server, relative to the working directory). Return codes under the key "": 0 success,
 * 404 unknown story id, 501 unknown servant or function or a missing request.
 */
public final class StoryServer
{
	public static final int OK = 0;
	public static final int UNKNOWN_STORY = 404;
	public static final int UNSUPPORTED = 501;

	private final HttpServer server;
	private final ExecutorService executor;
	private final Properties stories;
	private final Path files;

	private StoryServer(HttpServer server, ExecutorService executor, Properties stories, Path files)
	{
		this.server = server;
		this.executor = executor;
		this.stories = stories;
		this.files = files;
	}

	/**
	 * Reads the stories and starts listening; port 0 takes any free port.
	 */
	public static StoryServer start(int port) throws IOException
	{
		Path root = Paths.get(System.getProperty("storyserver.root", "stubs/server"));
		Properties stories = new Properties();
		try (Reader in = Files.newBufferedReader(root.resolve("stories.properties"), StandardCharsets.UTF_8))
		{
			stories.load(in);
		}
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		ExecutorService executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "story-server");
			t.setDaemon(true);
			return t;
		});
		StoryServer s = new StoryServer(http, executor, stories, root.resolve("files").toAbsolutePath().normalize());
		http.createContext("/", s::handle);
		http.setExecutor(executor);
		http.start();
		return s;
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		try
		{
			String method = exchange.getRequestMethod();
			if ("POST".equals(method))
			{
				call(exchange);
			}
			else if ("GET".equals(method))
			{
				file(exchange);
			}
			else
			{
				send(exchange, 405, "text/plain", new byte[0]);
			}
		}
		finally
		{
			exchange.close();
		}
	}

	private void call(HttpExchange exchange) throws IOException
	{
		byte[] body;
		try (InputStream in = exchange.getRequestBody())
		{
			body = in.readAllBytes();
		}
		UniPacket request = new UniPacket();
		try
		{
			request.decode(body);
		}
		catch (RuntimeException e)
		{
			send(exchange, 400, "text/plain", "bad packet".getBytes(StandardCharsets.UTF_8));
			return;
		}
		UniPacket reply = request.createResponse();
		answer(request, reply);
		send(exchange, 200, "application/octet-stream", reply.encode());
	}

	private void answer(UniPacket request, UniPacket reply)
	{
		Object req = request.get("req");
		if (!"story".equals(request.getServantName()))
		{
			reply.put("", UNSUPPORTED);
		}
		else if ("getStory".equals(request.getFuncName()) && req instanceof SGetStoryReq)
		{
			SStory story = story(((SGetStoryReq) req).uID);
			reply.put("", story == null ? UNKNOWN_STORY : OK);
			if (story != null)
			{
				reply.put("resp", story);
			}
		}
		else if ("getNetStoryInfo".equals(request.getFuncName()) && req instanceof SGetNetStoryReq)
		{
			SNetStory net = netStory(((SGetNetStoryReq) req).uID);
			reply.put("", net == null ? UNKNOWN_STORY : OK);
			if (net != null)
			{
				reply.put("resp", new SGetNetStoryResp(0, net));
			}
		}
		else
		{
			reply.put("", UNSUPPORTED);
		}
	}

	private SStory story(long id)
	{
		ArrayList files = new ArrayList();
		for (String res : new String[] { "low", "high" })
		{
			String url = stories.getProperty(id + "." + res);
			if (url != null)
			{
				long ver = Long.parseLong(stories.getProperty(id + "." + res + "Ver", "0").trim());
				long size = Long.parseLong(stories.getProperty(id + "." + res + "Size", "0").trim());
				files.add(new SRFile(url.trim(), ver, size));
			}
		}
		return files.isEmpty() ? null : new SStory(id, "", files);
	}

	private SNetStory netStory(long id)
	{
		String prefix = id + ".net.";
		String res = stories.getProperty(prefix + "res");
		if (res == null)
		{
			return null;
		}
		return new SNetStory(id, stories.getProperty(prefix + "name", ""), stories.getProperty(prefix + "src", ""),
				stories.getProperty(prefix + "icon", ""), res.trim());
	}

	private void file(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		Path file = files.resolve("./" + (path == null ? "" : path)).normalize();
		if (!file.startsWith(files) || !Files.isRegularFile(file))
		{
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(exchange, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
	}

	private static String contentType(String name)
	{
		String n = name.toLowerCase();
		if (n.endsWith(".png"))
		{
			return "image/png";
		}
		if (n.endsWith(".jpg") || n.endsWith(".jpeg"))
		{
			return "image/jpeg";
		}
		if (n.endsWith(".mp4"))
		{
			return "video/mp4";
		}
		if (n.endsWith(".mp3"))
		{
			return "audio/mpeg";
		}
		if (n.endsWith(".apk"))
		{
			return "application/vnd.android.package-archive";
		}
		return "application/octet-stream";
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException
	{
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}
}
