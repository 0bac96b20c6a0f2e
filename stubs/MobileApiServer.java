// STAND-IN FOR THE HOTEL SYSTEM'S MOBILE API (POST /modhms/modmobile/api.php), WHICH CAN'T BE HAD HERE.
// It reads the form fields PARAM1...PARAM4 as Module1.getHXR sends them and checks a LOGIN against
// stubs/users.txt (one user a line: login;password;state;name, state ACTIF or another word).
// Run it from the project's root: java stubs/MobileApiServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class MobileApiServer {

    static final String API_PATH = "/modhms/modmobile/api.php";
    static final Map<String, String[]> USERS = new HashMap<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of("stubs", "users.txt"), StandardCharsets.UTF_8)) {
            String[] user = line.split(";");
            if (user.length == 4) {
                USERS.put(user[0], user);
            }
        }
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API_PATH, exchange -> {
            if (!exchange.getRequestMethod().equals("POST")) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : body.split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                        pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
            }
            // the app reads the reply as ISO-8859-1
            byte[] reply = answer(form).getBytes(StandardCharsets.ISO_8859_1);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.out.println("LISTENING ON http://127.0.0.1:" + port + API_PATH);
    }

    // PARAM2 of a LOGIN: user__password__lang__type__device, as PageLogin.SubmitForm builds it
    static String answer(Map<String, String> form) {
        if (!"LOGIN".equals(form.get("PARAM1"))) {
            return "UNKNOWN ACTION: " + form.get("PARAM1");
        }
        String[] sent = form.getOrDefault("PARAM2", "").split("__");
        String[] user = USERS.get(sent[0]);
        if (user == null || sent.length < 2 || !user[1].equals(sent[1])) {
            return "LOGIN-FAILED__UTILISATEUR OU MOT DE PASSE INCORRECT";
        }
        if (!user[2].equals("ACTIF")) {
            return "LOGIN-STATE__LE COMPTE DE " + user[3] + " N'EST PAS ACTIF";
        }
        return "LOGIN-DONE__BIENVENUE " + user[3];
    }
}
