// Stand-in for the app's server: HTTP over a folder DIR, whose links.tsv holds lines
// cat_name<TAB>path<TAB>grpName<TAB>text. Other paths answer DIR's files.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.StringJoiner;

/**
 * Serves a loopback HTTP port: getCat.php lists each first-seen category and its path from
 * links.tsv, getGrpLink.php lists rows whose cat_name query matches exactly, and other paths
 * return files inside DIR or 404.
 */
public class LinksServer {
    /** Starts the server on localhost, given PORT DIR, and returns once it listens. */
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args[1]).normalize();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath(), query = exchange.getRequestURI().getQuery();
            boolean categories = path.equals("/api/getCat.php"), links = path.equals("/api/getGrpLink.php");
            StringJoiner json = new StringJoiner(",", "[", "]");
            Set<String> seen = new HashSet<>();
            if (categories || links)
                for (String line : Files.readAllLines(dir.resolve("links.tsv"))) {
                    String[] row = line.split("\t");
                    if (categories && seen.add(row[0]))
                        json.add("{\"cat_name\":" + quote(row[0]) + ",\"path\":" + quote(row[1]) + "}");
                    else if (links && ("cat_name=" + row[0]).equals(query))
                        json.add("{\"grpName\":" + quote(row[2]) + ",\"cat_name\":" + quote(row[0]) + ",\"text\":" + quote(row[3]) + "}");
                }
            Path file = dir.resolve(path.substring(1)).normalize();
            byte[] body = categories || links ? json.toString().getBytes("UTF-8")
                    : file.startsWith(dir) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null)
                exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
