// A stand-in for the app's REST back end, which can't be had: a small HTTP server written from the
// app's calls (app.data.api.*), with in-memory state that the calls change. It also serves the
// remote-config values (read by the Remote Config stand-in), the content images, the policy PDFs and
// the payment gateway stand-in's pages (PaymentGateway). Content comes from stubs/data/content.json.
// Run it alone: java stubs.backend.BackendServer [port]   (settings: see README)
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    static final Gson GSON = new Gson();

    /** Remote-config values set for this run by setConfig; others come from system properties. */
    private static final Map<String, String> CONFIG = new HashMap<>();
    private static final Map<String, String> CONFIG_DEFAULTS = new LinkedHashMap<>();

    static {
        CONFIG_DEFAULTS.put("MinApplicationVersion", "1.0.0");
        CONFIG_DEFAULTS.put("LababakEnabled", "false");
    }

    /** Unique across servers of one run, as the gateway's record of paid transactions is. */
    private static final AtomicLong TRANSACTION_IDS = new AtomicLong(System.currentTimeMillis());

    private static final String[] SLOT_STARTS = {"09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00"};

    private final HttpServer server;
    private final Path dataDir;
    private final JsonObject content;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<Long, Quotation> quotations = new HashMap<>();
    private final Map<String, Transaction> transactions = new HashMap<>();

    private static final class Session {
        final String deviceId;
        final Long userId;

        Session(String deviceId, Long userId) {
            this.deviceId = deviceId;
            this.userId = userId;
        }
    }

    private static final class User {
        long id;
        String fullNameAr, fullNameEn, email, mobileNumber, idNumber, nationality, password;
        boolean verified;
        final List<JsonObject> car = new ArrayList<>();
        final List<JsonObject> travel = new ArrayList<>();
        JsonObject appointment;
    }

    private static final class Quotation {
        long id;
        long userId;
        String itemType;
        String subType;
        double price;
        JsonObject request;
    }

    private static final class Transaction {
        String id;
        long userId;
        long quotationId;
        JsonObject confirmation;
    }

    /** An error answered as ApiErrorResponse JSON {status, message}. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        dataDir = Paths.get(System.getProperty("backend.data", "stubs/data"));
        content = JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("content.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port), seeded from -Dbackend.seed if set. */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            String seed = System.getProperty("backend.seed");
            if (seed != null) {
                backend.seed(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8));
            }
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in at " + backend.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the setting api.base.url, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Sets a remote-config value (MinApplicationVersion, LababakEnabled) for this run. */
    public static synchronized void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    /** The last OTP issued for a mobile number, or null. */
    public synchronized String otpFor(String mobileNumber) {
        return otps.get(mobileNumber);
    }

    /** The pending password-reset code for an e-mail, or null. */
    public synchronized String resetCodeFor(String email) {
        return resetCodes.get(email.toLowerCase(Locale.ROOT));
    }

    /**
     * The user's details as login answers them, with a new auth token: what the app saves as its
     * signed-in user.
     */
    public synchronized String userJsonFor(String email) {
        User user = userByEmail(email);
        if (user == null) {
            throw new IllegalArgumentException("No user " + email);
        }
        return GSON.toJson(userJson(user, newToken(null, user.id)));
    }

    /**
     * Adds users with their policies: {"users":[{"email","password","full_name_en","full_name_ar",
     * "mobile_number","id_number","nationality","verified","car":[...],"travel":[...]}]}. A car
     * policy is {"document_no","mt_plate_no","effective_date","expiry_date","car_details":
     * {"sum_insured","vehicle_model_text","production_year"}}, a travel policy {"amount",
     * "effective_date","expiry_date","is_worldwide","member_name"}; dates "yyyy-MM-dd", or
     * "expires_in_days" in place of both dates (effective one year before expiry). Ids are assigned.
     * An optional "appointment" is the booked one, as getAppointment answers it.
     */
    public synchronized void seed(String json) {
        for (JsonElement element : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("users")) {
            JsonObject seed = element.getAsJsonObject();
            User user = new User();
            user.id = nextId++;
            user.email = string(seed, "email");
            user.password = string(seed, "password");
            user.fullNameEn = string(seed, "full_name_en");
            user.fullNameAr = seed.has("full_name_ar") ? string(seed, "full_name_ar") : user.fullNameEn;
            user.mobileNumber = string(seed, "mobile_number");
            user.idNumber = seed.has("id_number") ? string(seed, "id_number") : "";
            user.nationality = string(seed, "nationality");
            user.verified = !seed.has("verified") || seed.get("verified").getAsBoolean();
            if (seed.has("car")) {
                for (JsonElement car : seed.getAsJsonArray("car")) {
                    JsonObject policy = seededDates(car.getAsJsonObject().deepCopy());
                    policy.addProperty("document_id", nextId++);
                    user.car.add(policy);
                }
            }
            if (seed.has("travel")) {
                for (JsonElement travel : seed.getAsJsonArray("travel")) {
                    JsonObject policy = seededDates(travel.getAsJsonObject().deepCopy());
                    policy.addProperty("id", nextId++);
                    policy.addProperty("policy_number", nextId++);
                    user.travel.add(policy);
                }
            }
            if (seed.has("appointment")) {
                user.appointment = seed.getAsJsonObject("appointment");
            }
            users.put(user.id, user);
        }
    }

    private static JsonObject seededDates(JsonObject policy) {
        if (policy.has("expires_in_days")) {
            LocalDate expiry = LocalDate.now().plusDays(policy.remove("expires_in_days").getAsLong());
            policy.addProperty("effective_date", expiry.minusYears(1).toString());
            policy.addProperty("expiry_date", expiry.toString());
        }
        return policy;
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] requestBody = readAll(exchange);
        int code = 200;
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            Object result;
            synchronized (this) {
                result = route(exchange, method, path, new String(requestBody, StandardCharsets.UTF_8));
            }
            if (result instanceof Binary) {
                answer = ((Binary) result).bytes;
                type = ((Binary) result).type;
            } else if (result instanceof Redirect) {
                exchange.getResponseHeaders().set("Location", ((Redirect) result).location);
                code = 303;
                answer = new byte[0];
            } else {
                answer = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            answer = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = error(400, "The request could not be read");
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(code));
        error.addProperty("message", message);
        return GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
    }

    private static final class Binary {
        final byte[] bytes;
        final String type;

        Binary(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    private Object route(HttpExchange exchange, String method, String path, String body) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Matcher m;
        switch (method + " " + path) {
            case "GET /config":
                return config();
            case "POST /session":
                return session(json(body));
            case "POST /users/register":
                return register(json(body).getAsJsonObject("user"));
            case "POST /users/login":
                return login(json(body).getAsJsonObject("user"));
            case "POST /users/logout":
                sessions.remove(string(json(body), "access_token"));
                return new JsonObject();
            case "GET /user":
                return userJson(user(exchange), token(exchange));
            case "PUT /user":
                return updateUser(user(exchange), json(body).getAsJsonObject("user"), token(exchange));
            case "POST /user/password":
                return changePassword(user(exchange), json(body).getAsJsonObject("user"));
            case "POST /otp/send":
                return sendOtp(json(body).getAsJsonObject("otp"));
            case "POST /otp/verify":
                return verifyOtp(user(exchange), json(body).getAsJsonObject("otp"), token(exchange));
            case "POST /password/forgot":
                return forgotPassword(json(body).getAsJsonObject("user"));
            case "POST /password/reset":
                return resetPassword(json(body).getAsJsonObject("user"));
            case "GET /lookups/nationalities":
                return content.getAsJsonArray("nationalities");
            case "GET /content/announcement":
                return content.getAsJsonObject("announcement");
            case "GET /content/offers":
                JsonArray offers = new JsonArray();
                for (JsonElement offer : content.getAsJsonArray("offers")) {
                    offers.add(offerJson(offer.getAsJsonObject(), base));
                }
                return offers;
            case "GET /policies":
                return policies(user(exchange));
            case "POST /policies/travel/quotation":
                return travelQuotation(user(exchange), json(body), false);
            case "POST /policies/travel/low-cost/quotation":
                return travelQuotation(user(exchange), json(body), true);
            case "POST /policies/car/quotation":
                return carQuotation(user(exchange), json(body));
            case "POST /payments/details":
                return paymentDetails(user(exchange), json(body), base);
            case "POST /payments/confirm":
                return confirmPayment(user(exchange), string(json(body), "transaction_id"));
            case "POST /gateway/pay":
                return gatewayPay(form(body));
            case "GET /payments/response":
                return responsePage(query.get("TransactionID"));
            case "GET /appointments/current":
                return currentAppointment(user(exchange));
            case "DELETE /appointments/current":
                return cancelAppointment(user(exchange));
            case "GET /appointments/slots":
                user(exchange);
                return timeSlots(parseDate(query.get("date")));
            case "GET /appointments/availability":
                user(exchange);
                JsonObject availability = new JsonObject();
                availability.addProperty("result", covered(query.get("location")));
                return availability;
            case "POST /appointments":
                return createAppointment(user(exchange), json(body));
            default:
                break;
        }
        if (method.equals("GET") && (m = Pattern.compile("/content/offers/(\\d+)").matcher(path)).matches()) {
            long id = Long.parseLong(m.group(1));
            for (JsonElement offer : content.getAsJsonArray("offers")) {
                if (offer.getAsJsonObject().get("id").getAsLong() == id) {
                    return offerJson(offer.getAsJsonObject(), base);
                }
            }
            throw new ApiError(404, "This offer is no longer available");
        }
        if (method.equals("GET") && (m = Pattern.compile("/images/([A-Za-z0-9._-]+)").matcher(path)).matches()) {
            Path image = dataDir.resolve("images").resolve(m.group(1));
            if (!Files.isRegularFile(image)) {
                throw new ApiError(404, "No such image");
            }
            return new Binary(Files.readAllBytes(image), "image/png");
        }
        if (method.equals("GET") && (m = Pattern.compile("/policies/(\\d+)/download").matcher(path)).matches()) {
            User user = user(exchange);
            if (findPolicy(user, Long.parseLong(m.group(1))) == null) {
                throw new ApiError(404, "No such policy");
            }
            JsonObject download = new JsonObject();
            download.addProperty("policyUrl", base + "files/policies/" + m.group(1) + ".pdf");
            return download;
        }
        if (method.equals("GET") && (m = Pattern.compile("/files/policies/(\\d+)\\.pdf").matcher(path)).matches()) {
            for (User user : users.values()) {
                JsonObject policy = findPolicy(user, Long.parseLong(m.group(1)));
                if (policy != null) {
                    return new Binary(policyPdf(user, policy), "application/pdf");
                }
            }
            throw new ApiError(404, "No such policy");
        }
        throw new ApiError(404, "Not found: " + method + " " + path);
    }

    // --- config, session, account ----------------------------------------------------------------

    private static JsonObject config() {
        JsonObject values = new JsonObject();
        synchronized (BackendServer.class) {
            for (Map.Entry<String, String> entry : CONFIG_DEFAULTS.entrySet()) {
                String key = entry.getKey();
                values.addProperty(key, CONFIG.containsKey(key) ? CONFIG.get(key)
                        : System.getProperty("remoteconfig." + key, entry.getValue()));
            }
        }
        return values;
    }

    private JsonObject session(JsonObject request) {
        String deviceId = string(request, "device_id");
        if (deviceId.trim().isEmpty()) {
            throw new ApiError(422, "The device id is missing");
        }
        JsonObject session = new JsonObject();
        session.addProperty("auth_token", newToken(deviceId, null));
        return session;
    }

    private String newToken(String deviceId, Long userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(deviceId, userId));
        return token;
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    /** The signed-in user that the call's token names. */
    private User user(HttpExchange exchange) {
        Session session = sessions.get(token(exchange));
        if (session == null || session.userId == null) {
            throw new ApiError(401, "Your session has ended, please log in again");
        }
        return users.get(session.userId);
    }

    private User userByEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private JsonObject nationality(String code) {
        for (JsonElement element : content.getAsJsonArray("nationalities")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(422, "Please choose a nationality from the list");
    }

    private JsonObject userJson(User user, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("full_name_ar", user.fullNameAr);
        json.addProperty("full_name_en", user.fullNameEn);
        json.addProperty("email", user.email);
        json.addProperty("mobile_number", user.mobileNumber);
        json.addProperty("id_number", user.idNumber);
        json.add("nationality", nationality(user.nationality));
        json.addProperty("is_verified", user.verified);
        json.addProperty("auth_token", token);
        json.addProperty("on_hold", false);
        json.addProperty("black_list", false);
        return json;
    }

    private JsonObject register(JsonObject details) {
        if (userByEmail(string(details, "email")) != null) {
            throw new ApiError(409, "This e-mail is already registered");
        }
        User user = new User();
        user.id = nextId++;
        user.nationality = string(details, "nationality");
        nationality(user.nationality);
        user.email = string(details, "email").trim();
        user.password = string(details, "password");
        user.fullNameAr = string(details, "full_name_ar");
        user.fullNameEn = string(details, "full_name_en");
        user.idNumber = string(details, "id_number");
        user.mobileNumber = string(details, "mobile_number");
        users.put(user.id, user);
        return userJson(user, newToken(null, user.id));
    }

    private JsonObject login(JsonObject details) {
        User user = userByEmail(string(details, "email"));
        if (user == null || !user.password.equals(string(details, "password"))) {
            throw new ApiError(401, "The e-mail or password is incorrect");
        }
        return userJson(user, newToken(null, user.id));
    }

    private JsonObject updateUser(User user, JsonObject details, String token) {
        User other = userByEmail(string(details, "email"));
        if (other != null && other != user) {
            throw new ApiError(409, "This e-mail is already registered");
        }
        nationality(string(details, "nationality"));
        user.nationality = string(details, "nationality");
        user.fullNameAr = string(details, "full_name_ar");
        user.fullNameEn = string(details, "full_name_en");
        user.idNumber = string(details, "id_number");
        user.email = string(details, "email").trim();
        user.mobileNumber = string(details, "mobile_number");
        return userJson(user, token);
    }

    private JsonObject changePassword(User user, JsonObject details) {
        if (!user.password.equals(string(details, "old_password"))) {
            throw new ApiError(422, "The current password is incorrect");
        }
        user.password = string(details, "new_password");
        return new JsonObject();
    }

    private JsonObject sendOtp(JsonObject details) {
        String mobile = string(details, "mobile_number");
        if (mobile.trim().isEmpty()) {
            throw new ApiError(422, "The mobile number is missing");
        }
        otps.put(mobile, String.format("%04d", random.nextInt(10000)));
        return new JsonObject();
    }

    private JsonObject verifyOtp(User user, JsonObject details, String token) {
        String code = otps.get(user.mobileNumber);
        if (code == null || !code.equals(string(details, "code").trim())) {
            throw new ApiError(422, "The code is not valid");
        }
        otps.remove(user.mobileNumber);
        user.verified = true;
        return userJson(user, token);
    }

    private JsonObject forgotPassword(JsonObject details) {
        User user = userByEmail(string(details, "email"));
        if (user == null) {
            throw new ApiError(404, "No account uses this e-mail");
        }
        resetCodes.put(user.email.toLowerCase(Locale.ROOT), String.format("%06d", random.nextInt(1000000)));
        return message("A reset code was sent to your e-mail");
    }

    private JsonObject resetPassword(JsonObject details) {
        User user = userByEmail(string(details, "email"));
        String code = user == null ? null : resetCodes.get(user.email.toLowerCase(Locale.ROOT));
        if (code == null || !code.equals(string(details, "code").trim())) {
            throw new ApiError(422, "The reset code is not valid");
        }
        resetCodes.remove(user.email.toLowerCase(Locale.ROOT));
        user.password = string(details, "password");
        return message("Your password was changed");
    }

    // --- content ---------------------------------------------------------------------------------

    private static JsonObject offerJson(JsonObject offer, String base) {
        JsonObject json = offer.deepCopy();
        json.addProperty("image", base + offer.get("image").getAsString());
        return json;
    }

    // --- policies, quotations, payments ----------------------------------------------------------

    private static JsonObject policies(User user) {
        JsonObject json = new JsonObject();
        JsonArray travel = new JsonArray();
        user.travel.forEach(travel::add);
        JsonArray car = new JsonArray();
        user.car.forEach(car::add);
        json.add("travel", travel);
        json.add("car", car);
        return json;
    }

    /** A travel policy by id or a car policy by document id, of this user. */
    private static JsonObject findPolicy(User user, long id) {
        for (JsonObject policy : user.travel) {
            if (policy.get("id").getAsLong() == id) {
                return policy;
            }
        }
        for (JsonObject policy : user.car) {
            if (policy.get("document_id").getAsLong() == id) {
                return policy;
            }
        }
        return null;
    }

    /**
     * Price per day of the trip: premium 1.50, or 2.50 worldwide; low cost by coverage area
     * (plan 1 KSA 0.50, 2 Turkey/Egypt 0.75, 3 USA/Canada/Japan/Australia 1.25, 4 other
     * countries 1.00). At least 10.00 (premium) or 5.00 (low cost).
     */
    private JsonObject travelQuotation(User user, JsonObject request, boolean lowCost) {
        JsonObject policy = request.getAsJsonObject("policy");
        LocalDate effective = parseDate(string(policy, "effective_date"));
        LocalDate expiry = parseDate(string(policy, "expiry_date"));
        if (expiry.isBefore(effective)) {
            throw new ApiError(422, "The return date is before the departure date");
        }
        if (effective.isBefore(LocalDate.now())) {
            throw new ApiError(422, "The departure date has passed");
        }
        long days = ChronoUnit.DAYS.between(effective, expiry) + 1;
        double rate;
        String subType;
        if (lowCost) {
            double[] rates = {0.50, 0.75, 1.25, 1.00};
            int plan = policy.get("plan").getAsInt();
            if (plan < 1 || plan > rates.length) {
                throw new ApiError(422, "Please choose a coverage area");
            }
            rate = rates[plan - 1];
            subType = "low_cost";
        } else {
            rate = policy.get("is_worldwide").getAsBoolean() ? 2.50 : 1.50;
            subType = "premium";
        }
        double price = round(Math.max(lowCost ? 5.0 : 10.0, days * rate));
        return quotation(user, "travel", subType, price, request);
    }

    /**
     * 3% of the sum insured plus 0.25% for each year of the car's age, at least 150.00. The sum
     * insured must lie within 90% to 100% of the policy's.
     */
    private JsonObject carQuotation(User user, JsonObject request) {
        JsonObject policy = findPolicy(user, request.get("policy_id").getAsLong());
        if (policy == null || !policy.has("car_details")) {
            throw new ApiError(404, "No such car policy");
        }
        JsonObject car = policy.getAsJsonObject("car_details");
        double sumInsured = request.get("sum_insured").getAsDouble();
        double policySum = car.get("sum_insured").getAsDouble();
        if (sumInsured < policySum * 0.9 - 0.005 || sumInsured > policySum + 0.005) {
            throw new ApiError(422, "The amount must be between 90% and 100% of the sum insured");
        }
        int age = Math.max(0, LocalDate.now().getYear() - car.get("production_year").getAsInt());
        double price = round(Math.max(150.0, sumInsured * (0.03 + 0.0025 * age)));
        return quotation(user, "car", "renewal", price, request);
    }

    private JsonObject quotation(User user, String itemType, String subType, double price, JsonObject request) {
        Quotation quotation = new Quotation();
        quotation.id = nextId++;
        quotation.userId = user.id;
        quotation.itemType = itemType;
        quotation.subType = subType;
        quotation.price = price;
        quotation.request = request;
        quotations.put(quotation.id, quotation);
        JsonObject json = new JsonObject();
        json.addProperty("quotation_id", quotation.id);
        json.addProperty("price", price);
        return json;
    }

    /** The quotation is found by its id and its item_type, "car" or "travel". */
    private JsonObject paymentDetails(User user, JsonObject request, String base) {
        Quotation quotation = quotations.get(request.get("item_id").getAsLong());
        if (quotation == null || quotation.userId != user.id || !quotation.itemType.equals(string(request, "item_type"))) {
            throw new ApiError(404, "No such quotation");
        }
        Transaction transaction = new Transaction();
        transaction.id = String.valueOf(TRANSACTION_IDS.incrementAndGet());
        transaction.userId = user.id;
        transaction.quotationId = quotation.id;
        transactions.put(transaction.id, transaction);
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("Amount", String.valueOf(Math.round(quotation.price * 1000)));
        fields.put("CurrencyISOCode", "400");
        fields.put("MerchantID", "STANDIN0001");
        fields.put("MessageID", "1");
        fields.put("PaymentMethod", "1");
        fields.put("TransactionID", transaction.id);
        fields.put("ResponseBackURL", base + "payments/response");
        fields.put("SecureHash", PaymentGateway.secureHash(fields));
        return GSON.toJsonTree(fields).getAsJsonObject();
    }

    /** Issues what the quotation was for, once the gateway holds the transaction as paid. */
    private JsonObject confirmPayment(User user, String transactionId) {
        Transaction transaction = transactions.get(transactionId);
        if (transaction == null || transaction.userId != user.id) {
            throw new ApiError(404, "No such payment");
        }
        if (!PaymentGateway.isPaid(transactionId)) {
            throw new ApiError(402, "The payment was not completed");
        }
        if (transaction.confirmation != null) {
            return transaction.confirmation;
        }
        Quotation quotation = quotations.get(transaction.quotationId);
        long purchasedId;
        if (quotation.itemType.equals("travel")) {
            JsonObject policy = quotation.request.getAsJsonObject("policy");
            JsonObject issued = new JsonObject();
            purchasedId = nextId++;
            issued.addProperty("amount", quotation.price);
            issued.add("effective_date", policy.get("effective_date"));
            issued.add("expiry_date", policy.get("expiry_date"));
            issued.addProperty("id", purchasedId);
            issued.addProperty("is_worldwide", policy.has("is_worldwide") && policy.get("is_worldwide").getAsBoolean());
            issued.addProperty("member_name", string(quotation.request.getAsJsonObject("member"), "name"));
            issued.addProperty("policy_number", nextId++);
            user.travel.add(issued);
        } else {
            purchasedId = quotation.request.get("policy_id").getAsLong();
            JsonObject renewed = findPolicy(user, purchasedId);
            LocalDate oldExpiry = parseDate(renewed.get("expiry_date").getAsString());
            LocalDate effective = oldExpiry.isBefore(LocalDate.now()) ? LocalDate.now() : oldExpiry;
            renewed.addProperty("effective_date", effective.toString());
            renewed.addProperty("expiry_date", effective.plusYears(1).toString());
            renewed.getAsJsonObject("car_details").add("sum_insured", quotation.request.get("sum_insured"));
        }
        JsonObject confirmation = new JsonObject();
        confirmation.addProperty("item_sub_type", quotation.subType);
        confirmation.addProperty("item_type", quotation.itemType);
        confirmation.addProperty("price", quotation.price);
        confirmation.addProperty("purchased_item_id", purchasedId);
        confirmation.addProperty("status", true);
        transaction.confirmation = confirmation;
        return confirmation;
    }

    /** The gateway's form post: checks the secure hash, then sends the browser back to the app's page. */
    private Object gatewayPay(Map<String, String> fields) {
        if (!PaymentGateway.secureHash(fields).equals(fields.get("SecureHash"))
                || !transactions.containsKey(fields.get("TransactionID"))) {
            throw new ApiError(400, "The payment request is not valid");
        }
        return new Redirect(fields.get("ResponseBackURL") + "?TransactionID=" + fields.get("TransactionID"));
    }

    /** The page the gateway returns to; PaymentWebViewClient hands its reqBody to the app's bridge. */
    private static Binary responsePage(String transactionId) {
        String page = "<html><body><script>var reqBody = JSON.stringify("
                + PaymentGateway.answer(transactionId) + ");</script></body></html>";
        return new Binary(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** A one-page PDF with the policy's details. */
    private static byte[] policyPdf(User user, JsonObject policy) {
        List<String> lines = new ArrayList<>();
        if (policy.has("car_details")) {
            JsonObject car = policy.getAsJsonObject("car_details");
            lines.add("Car insurance policy " + policy.get("document_no").getAsString());
            lines.add("Vehicle: " + car.get("vehicle_model_text").getAsString() + " " + car.get("production_year").getAsString());
            lines.add("Plate: " + policy.get("mt_plate_no").getAsString());
            lines.add("Sum insured: " + car.get("sum_insured").getAsString());
        } else {
            lines.add("Travel insurance policy " + policy.get("policy_number").getAsString());
            lines.add("Member: " + policy.get("member_name").getAsString());
            lines.add("Worldwide: " + (policy.get("is_worldwide").getAsBoolean() ? "yes" : "no"));
            lines.add("Amount: " + policy.get("amount").getAsString());
        }
        lines.add("Policy holder: " + user.fullNameEn);
        lines.add("From " + policy.get("effective_date").getAsString() + " to " + policy.get("expiry_date").getAsString());
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 72 770 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") Tj 0 -22 Td");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.size()));
            write(pdf, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xrefOffset = pdf.size();
        write(pdf, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefOffset + "\n%%EOF\n");
        return pdf.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    // --- booking ---------------------------------------------------------------------------------

    private static JsonObject currentAppointment(User user) {
        if (user.appointment != null) {
            return user.appointment;
        }
        JsonObject none = new JsonObject();
        none.addProperty("note", "");
        none.addProperty("carMovement", false);
        none.addProperty("segmentCode", "");
        none.addProperty("startDateTime", "");
        none.addProperty("endDateTime", "");
        return none;
    }

    private JsonObject cancelAppointment(User user) {
        if (user.appointment == null) {
            throw new ApiError(404, "You have no booked appointment");
        }
        user.appointment = null;
        return message("Your appointment was cancelled");
    }

    /** Hourly slots from 09:00 to 16:00, Sunday to Thursday, from tomorrow on, less booked ones. */
    private JsonObject timeSlots(LocalDate date) {
        if (!date.isAfter(LocalDate.now()) || date.getDayOfWeek() == DayOfWeek.FRIDAY
                || date.getDayOfWeek() == DayOfWeek.SATURDAY) {
            throw new ApiError(422, "No appointments can be booked on this day");
        }
        JsonArray times = new JsonArray();
        for (String from : SLOT_STARTS) {
            if (!booked(date + "T" + from)) {
                JsonObject slot = new JsonObject();
                slot.addProperty("from", from);
                slot.addProperty("to", String.format("%02d:00", Integer.parseInt(from.substring(0, 2)) + 1));
                times.add(slot);
            }
        }
        JsonObject json = new JsonObject();
        json.add("times", times);
        return json;
    }

    private boolean booked(String dateAndTime) {
        for (User user : users.values()) {
            if (user.appointment != null && user.appointment.get("startDateTime").getAsString().startsWith(dateAndTime)) {
                return true;
            }
        }
        return false;
    }

    /** Whether "latitude,longitude" lies within the covered area of content.json. */
    private boolean covered(String location) {
        String[] parts = location.split(",");
        JsonObject area = content.getAsJsonObject("covered_area");
        double lat1 = Math.toRadians(Double.parseDouble(parts[0].trim()));
        double lat2 = Math.toRadians(area.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(area.get("longitude").getAsDouble() - Double.parseDouble(parts[1].trim()));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h)) <= area.get("radius_km").getAsDouble();
    }

    /** startDateTime is "yyyy-MM-ddTHH:mm:ss" with the start of one of the day's free slots. */
    private JsonObject createAppointment(User user, JsonObject request) {
        if (user.appointment != null) {
            throw new ApiError(409, "You already have a booked appointment");
        }
        LocalDateTime start = LocalDateTime.parse(string(request, "startDateTime"));
        String from = String.format("%02d:%02d", start.getHour(), start.getMinute());
        boolean offered = false;
        for (JsonElement slot : timeSlots(start.toLocalDate()).getAsJsonArray("times")) {
            offered |= slot.getAsJsonObject().get("from").getAsString().equals(from);
        }
        if (!offered) {
            throw new ApiError(409, "This time is no longer available, please choose another");
        }
        if (!covered(request.get("latitude").getAsDouble() + "," + request.get("longitude").getAsDouble())) {
            throw new ApiError(422, "Your area is not covered yet");
        }
        JsonObject appointment = new JsonObject();
        appointment.add("note", request.get("note"));
        appointment.add("carMovement", request.get("carMovement"));
        appointment.add("segmentCode", request.get("segmentCode"));
        appointment.add("startDateTime", request.get("startDateTime"));
        appointment.add("endDateTime", request.get("endDateTime"));
        user.appointment = appointment;
        return appointment;
    }

    // --- helpers ---------------------------------------------------------------------------------

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    private static LocalDate parseDate(String date) {
        return LocalDate.parse(date.trim());
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Form or query fields; values are decoded when they are URL-encoded. */
    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return fields;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
