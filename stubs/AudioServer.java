/*
 * Stand-in for the showplace's audio host, which can't be had here: serves the files of
 * stubs/audio on this machine with Content-Length and Accept-Ranges, and answers
 * "Range: bytes=N-" with 206 and the rest of the file.
 * Run: java stubs/AudioServer.java [port]   (port 8765 by default, the one the bundled urls name)
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AudioServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path folder = Paths.get(System.getProperty("audio.dir", "stubs/audio")).toAbsolutePath();
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("Serving " + folder + " on http://localhost:" + port + "/");
            while (true) {
                try (Socket socket = server.accept()) {
                    serve(socket, folder);
                } catch (Exception e) {
                    System.out.println("Failed: " + e);
                }
            }
        }
    }

    private static void serve(Socket socket, Path folder) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String path = in.readLine().split(" ")[1];
        long from = -1;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("range: bytes=")) {
                // Only the start of the range is read, so for bytes=0-99 the end is ignored and
                // the whole file from byte 0 is sent, where an HTTP server honouring ranges would
                // send just bytes 0 to 99.
                from = Long.parseLong(line.substring("range: bytes=".length(), line.indexOf('-')));
            }
        }
        Path file = folder.resolve(path.substring(1)).normalize();
        OutputStream out = socket.getOutputStream();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        int start = from < 0 ? 0 : (int) from;
        String head = (from < 0 ? "HTTP/1.1 200 OK\r\n"
                : "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-" + (bytes.length - 1) + "/" + bytes.length + "\r\n")
                + "Content-Type: audio/wav\r\nAccept-Ranges: bytes\r\nContent-Length: " + (bytes.length - start) + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes, start, bytes.length - start);
        out.flush();
    }
}
