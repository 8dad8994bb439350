/*
 * Serves the app's endpoints over HTTP on the loopback address, with JSON read from a data folder.
 * POSTed predictions are kept only in the in-memory list read from submissions.json, so each new
 * start begins again from that file. Any path or method it does not handle gets a 404 with an
 * empty body.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the servers the app talks to, which can't be had here: the league's own backend
 * (news, sponsor, predictions, userPredictions, user_predictions/five, user_history_win,
 * league/1/teamstats) and the competitions standings API (competitions/{id}/standings). It listens
 * on 127.0.0.1 and serves its data from the JSON files in stubs/data; it stores the predictions
 * that are POSTed and computes the results tables from the stored picks and the fixtures'
 * outcomes. The app reaches it through the "api.url" setting.
 */
public class LeagueServer {
    private final HttpServer server;
    private final Path data;
    private final JsonObject fixtures;
    private final JsonArray submissions;

    private LeagueServer(Path data, int port) throws IOException {
        this.data = data;
        fixtures = read("fixtures.json").getAsJsonObject();
        submissions = read("submissions.json").getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 takes a free one) with the data in dir. */
    public static LeagueServer start(Path dir, int port) throws IOException {
        return new LeagueServer(dir, port);
    }

    /** The base URL for the app's "api.url" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonElement read(String file) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        boolean post = "POST".equals(exchange.getRequestMethod());
        JsonElement body = null;
        int current = Integer.parseInt(fixtures.get("current_game_week").getAsString());
        if (post) {
            if (path.equals("userPredictions"))
                body = submit(new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject());
        } else if (path.equals("news")) {
            body = envelope("1", read("news.json"), "");
        } else if (path.equals("sponsor")) {
            body = envelope("1", read("sponsors.json"), "");
        } else if (path.equals("league/1/teamstats")) {
            body = envelope("1", read("a_div.json"), "");
        } else if (path.equals("predictions")) {
            JsonArray week = new JsonArray();
            for (JsonElement fixture : fixtures.getAsJsonArray("fixtures")) {
                JsonObject shown = fixture.getAsJsonObject().deepCopy();
                // The outcome is the stand-in's own: the app only sees the fixture.
                shown.remove("outcome");
                if (shown.get("game_week_id").getAsInt() == current)
                    week.add(shown);
            }
            body = envelope("1", week, "");
        } else if (path.equals("userPredictions")) {
            body = results(current, current);
        } else if (path.equals("user_predictions/five")) {
            body = results(current - 4, current);
        } else if (path.equals("user_history_win")) {
            body = results(Integer.MIN_VALUE, current);
        } else if (path.matches("competitions/\\d+/standings")) {
            body = read("standings.json").getAsJsonObject().get(path.split("/")[1]);
        }
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(String status, JsonElement data, String message) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.add("data", data);
        response.addProperty("message", message);
        return response;
    }

    /** Stores a predictor's picks; predictions can be done once for each game week. */
    private synchronized JsonObject submit(JsonObject predictor) {
        JsonArray picks = new JsonArray();
        if (predictor.has("predictions"))
            for (JsonElement pick : predictor.getAsJsonArray("predictions"))
                if (pick.getAsJsonObject().has("result"))
                    picks.add(pick);
        if (picks.size() == 0)
            return envelope("0", new JsonPrimitive("No predictions submitted."), "");
        for (JsonElement stored : submissions) {
            JsonObject other = stored.getAsJsonObject();
            if (other.get("phone_no").equals(predictor.get("phone_no"))
                    && other.get("game_week_id").equals(predictor.get("game_week_id")))
                return envelope("0", new JsonPrimitive("Predictions for this game week have already been submitted."), "");
        }
        predictor.add("predictions", picks);
        submissions.add(predictor);
        return envelope("1", new JsonPrimitive("success"), "Your predictions have been submitted.");
    }

    /** name, total_prediction and total_correct of each predictor over game weeks from..to, best first. */
    private synchronized JsonArray results(int from, int to) {
        Map<String, String> outcomes = new LinkedHashMap<>();
        for (JsonElement fixture : fixtures.getAsJsonArray("fixtures")) {
            JsonObject f = fixture.getAsJsonObject();
            int week = f.get("game_week_id").getAsInt();
            if (week >= from && week <= to)
                outcomes.put(f.get("id").getAsString(), f.has("outcome") ? f.get("outcome").getAsString() : "");
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement stored : submissions) {
            JsonObject predictor = stored.getAsJsonObject();
            for (JsonElement pick : predictor.getAsJsonArray("predictions")) {
                JsonObject p = pick.getAsJsonObject();
                String outcome = outcomes.get(p.get("id").getAsString());
                if (outcome == null)
                    continue;
                JsonObject row = rows.computeIfAbsent(predictor.get("phone_no").getAsString(), phone -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("total_prediction", 0);
                    r.addProperty("total_correct", 0);
                    return r;
                });
                row.addProperty("name", predictor.get("name").getAsString());
                row.addProperty("total_prediction", row.get("total_prediction").getAsInt() + 1);
                if (outcome.equals(p.get("result").getAsString()))
                    row.addProperty("total_correct", row.get("total_correct").getAsInt() + 1);
            }
        }
        List<JsonObject> ranked = new ArrayList<>(rows.values());
        ranked.sort((a, b) -> b.get("total_correct").getAsInt() != a.get("total_correct").getAsInt()
                ? b.get("total_correct").getAsInt() - a.get("total_correct").getAsInt()
                : a.get("total_prediction").getAsInt() - b.get("total_prediction").getAsInt());
        JsonArray table = new JsonArray();
        ranked.forEach(table::add);
        return table;
    }
}
