// Stand-in for the servers the app fetches from (OpenWeatherMap's current weather, met.no's
// location forecast, HERE's place search, the shop's promo banner and watch faces, the app's own token endpoint),
// which can't be reached here: one small HTTP server on this machine that works out each answer from
// the request and its own data, and keeps the tokens it receives.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class HttpStandIn {

    /** Its places: name, latitude, longitude, and the weather there (an OpenWeatherMap icon kind). */
    private static final Object[][] PLACES = {
            {"Oslo, Norway", 59.9139, 10.7522, "13"},
            {"Bergen, Norway", 60.3913, 5.3221, "10"},
            {"London, United Kingdom", 51.5072, -0.1276, "09"},
            {"Paris, France", 48.8566, 2.3522, "03"},
            {"Berlin, Germany", 52.5200, 13.4050, "04"},
            {"New York, United States", 40.7128, -74.0060, "02"},
            {"Cairo, Egypt", 30.0444, 31.2357, "01"},
            {"Tokyo, Japan", 35.6762, 139.6503, "11"},
            {"Sydney, Australia", -33.8688, 151.2093, "01"},
            {"San Francisco, United States", 37.7749, -122.4194, "50"},
    };

    /** met.no's symbol codes for the OpenWeatherMap icon kinds. */
    private static final Map<String, String> SYMBOL_CODES = Map.of("01", "clearsky", "02", "fair",
            "03", "partlycloudy", "04", "cloudy", "09", "rainshowers", "10", "rain", "11", "rainandthunder",
            "13", "snow", "50", "fog");

    /** The shop's promoted app, and its banner: width, height and colour. */
    private static final String PROMO_PACKAGE = "com.ixmelia.richface.promo";
    private static final int[] BANNER = {600, 300, 0xFF3F51B5};

    /** The shop's watch faces: name, package and colour; each image is a disc of its colour. */
    private static final Object[][] FACES = {
            {"Classic", "com.ixmelia.richface.classic", 0xFF2E7D32},
            {"Sport", "com.ixmelia.richface.sport", 0xFFC62828},
            {"Night", "com.ixmelia.richface.night", 0xFF37474F},
    };

    private final HttpServer server;
    private final List<String> tokens = new CopyOnWriteArrayList<>();

    private HttpStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data/2.5/weather", exchange -> answer(exchange, currentWeather(query(exchange))));
        server.createContext("/weatherapi/locationforecast/2.0/compact", exchange -> answer(exchange, forecast(query(exchange))));
        server.createContext("/places/v1/autosuggest", exchange -> answer(exchange, places(query(exchange))));
        server.createContext("/token", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            tokens.add(URLDecoder.decode(form.replaceFirst("^token=", ""), StandardCharsets.UTF_8));
            answer(exchange, new JsonPrimitive("registered"));
        });
        server.createContext("/main_banner_data", exchange -> answer(exchange, promoBanner()));
        server.createContext("/banner.png", this::banner);
        server.createContext("/json.php", exchange -> answer(exchange, watchFaces()));
        server.createContext("/faces/", this::faceImage);
        server.start();
    }

    /**
     * Starts a server on a free port of this machine.
     */
    public static HttpStandIn start() throws IOException {
        return new HttpStandIn();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Points the app's server settings at this server.
     */
    public HttpStandIn useForAll() {
        for (String setting : new String[]{"richface.owm.url", "richface.yr.url", "richface.here.url"}) {
            System.setProperty(setting, url());
        }
        System.setProperty("richface.token.url", url() + "/");
        System.setProperty("richface.shop.url", url() + "/");
        return this;
    }

    /**
     * The messaging tokens posted to it, oldest first.
     */
    public List<String> tokens() {
        return tokens;
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject promoBanner() {
        JsonObject body = new JsonObject();
        body.addProperty("link", PROMO_PACKAGE);
        body.addProperty("imageUrl", url() + "/banner.png");
        return body;
    }

    /**
     * The banner image: a PNG of its size and colour with a white band across it.
     */
    private void banner(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(BANNER[0], BANNER[1], BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(BANNER[2], true));
        graphics.fillRect(0, 0, BANNER[0], BANNER[1]);
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, BANNER[1] / 3, BANNER[0], BANNER[1] / 3);
        graphics.dispose();
        png(exchange, image);
    }

    private JsonArray watchFaces() {
        JsonArray faces = new JsonArray();
        for (Object[] face : FACES) {
            JsonObject body = new JsonObject();
            body.addProperty("name", (String) face[0]);
            body.addProperty("packageName", (String) face[1]);
            body.addProperty("imageUrl", url() + "/faces/" + face[1] + ".png");
            body.addProperty("gpUrl", "https://play.google.com/store/apps/details?id=" + face[1]);
            body.addProperty("imageUrlSmall", url() + "/faces/" + face[1] + ".png?size=small");
            faces.add(body);
        }
        return faces;
    }

    /**
     * A face's image, /faces/<package>.png: a disc of its colour, 360 pixels across or 120 when small.
     */
    private void faceImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/faces/".length());
        int size = "small".equals(query(exchange).get("size")) ? 120 : 360;
        for (Object[] face : FACES) {
            if (name.equals(face[1] + ".png")) {
                BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(new Color((int) face[2], true));
                graphics.fillOval(0, 0, size, size);
                graphics.dispose();
                png(exchange, image);
                return;
            }
        }
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
    }

    private static void png(HttpExchange exchange, BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static Object[] nearestPlace(double latitude, double longitude) {
        Object[] nearest = PLACES[0];
        double best = Double.MAX_VALUE;
        for (Object[] place : PLACES) {
            double distance = Math.hypot((double) place[1] - latitude, (double) place[2] - longitude);
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }

    /**
     * Warmer towards the equator: 30 °C there, 0 °C at 75 degrees.
     */
    private static double temperature(double latitude) {
        return Math.round((30 - Math.abs(latitude) * 0.4) * 10) / 10.0;
    }

    /**
     * OpenWeatherMap picks the d or n icon suffix from real sunrise and sunset. This code instead
     * calls hours 7 to 21 day, on a UTC clock shifted by longitude over 15: Tokyo's 139.65 rounds
     * to plus 9 hours.
     */
    private static boolean isDay(Instant time, double longitude) {
        int hour = (int) ((time.getEpochSecond() / 3600 + Math.round(longitude / 15)) % 24 + 24) % 24;
        return hour > 6 && hour < 22;
    }

    /**
     * Unlike OpenWeatherMap, this ignores the appid key and the units parameter. There, leaving
     * out units means kelvin; here the answer is always in degrees Celsius. A request without lat
     * or lon throws here instead of getting the error answer that service sends.
     */
    private static JsonObject currentWeather(Map<String, String> query) {
        double latitude = Double.parseDouble(query.get("lat"));
        double longitude = Double.parseDouble(query.get("lon"));
        Object[] place = nearestPlace(latitude, longitude);
        // The values are made up, not observed: latitude 59.9 gives 30 − 23.97, rounded to 6.0,
        // with a fixed minimum 3 below it and a fixed maximum 4 above it.
        double temp = temperature(latitude);
        JsonObject main = new JsonObject();
        main.addProperty("temp", temp);
        main.addProperty("temp_min", temp - 3);
        main.addProperty("temp_max", temp + 4);
        JsonObject weather = new JsonObject();
        weather.addProperty("icon", place[3] + (isDay(Instant.now(), longitude) ? "d" : "n"));
        JsonArray weatherList = new JsonArray();
        weatherList.add(weather);
        JsonObject body = new JsonObject();
        body.addProperty("name", ((String) place[0]).split(",")[0]);
        body.addProperty("dt", Instant.now().getEpochSecond());
        body.add("main", main);
        body.add("weather", weatherList);
        return body;
    }

    /**
     * met.no refuses requests without an identifying User-Agent and answers GeoJSON with geometry,
     * next_12_hours and more details. This accepts any request and gives 72 hourly steps that hold
     * only temperatures and symbols.
     */
    private static JsonObject forecast(Map<String, String> query) {
        double latitude = Double.parseDouble(query.get("lat"));
        double longitude = Double.parseDouble(query.get("lon"));
        String code = SYMBOL_CODES.get((String) nearestPlace(latitude, longitude)[3]);
        double temp = temperature(latitude);
        JsonArray steps = new JsonArray();
        Instant start = Instant.now().truncatedTo(ChronoUnit.HOURS);
        for (int hour = 0; hour < 72; hour++) {
            Instant time = start.plus(hour, ChronoUnit.HOURS);
            // Each hourly temperature is a 3-degree sine of the UTC hour around the latitude
            // value: plus 3 at 15:00 UTC and minus 3 at 03:00.
            double stepTemp = temp + 3 * Math.sin((time.getEpochSecond() / 3600 % 24 - 9) * Math.PI / 12);
            JsonObject details = new JsonObject();
            details.addProperty("air_temperature", Math.round(stepTemp * 10) / 10.0);
            JsonObject instant = new JsonObject();
            instant.add("details", details);
            // The symbol never takes met.no's _polartwilight suffix. Only the codes that vary by
            // time of day get _day or _night.
            String symbol = code + (code.equals("cloudy") || code.equals("rain") || code.equals("snow")
                    || code.equals("fog") || code.equals("rainandthunder") ? "" : isDay(time, longitude) ? "_day" : "_night");
            JsonObject data = new JsonObject();
            data.add("instant", instant);
            data.add("next_1_hours", period(symbol, null));
            JsonObject sixHours = new JsonObject();
            sixHours.addProperty("air_temperature_min", Math.round((temp - 3) * 10) / 10.0);
            sixHours.addProperty("air_temperature_max", Math.round((temp + 3) * 10) / 10.0);
            data.add("next_6_hours", period(symbol, sixHours));
            JsonObject step = new JsonObject();
            step.addProperty("time", time.toString());
            step.add("data", data);
            steps.add(step);
        }
        JsonObject properties = new JsonObject();
        properties.add("timeseries", steps);
        JsonObject body = new JsonObject();
        body.add("properties", properties);
        return body;
    }

    private static JsonObject period(String symbolCode, JsonObject details) {
        JsonObject summary = new JsonObject();
        summary.addProperty("symbol_code", symbolCode);
        JsonObject period = new JsonObject();
        period.add("summary", summary);
        if (details != null) {
            period.add("details", details);
        }
        return period;
    }

    /**
     * The places whose name starts with the query, ignoring case; the app's query has its spaces.
     */
    private static JsonObject places(Map<String, String> query) {
        // HERE's place search needs an API key and matches loosely. This ignores any key and keeps
        // only its own place names that begin with the query, so an empty query finds nothing.
        String text = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (Object[] place : PLACES) {
            if (!text.isEmpty() && ((String) place[0]).toLowerCase(Locale.ROOT).startsWith(text)) {
                JsonArray position = new JsonArray();
                position.add((double) place[1]);
                position.add((double) place[2]);
                JsonObject result = new JsonObject();
                result.addProperty("title", (String) place[0]);
                result.add("position", position);
                results.add(result);
            }
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        return body;
    }
}
